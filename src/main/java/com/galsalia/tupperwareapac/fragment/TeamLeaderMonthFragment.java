/*
 * Shows one month's team leader data for a given month and year in a WorkingRecyclerView, loaded
 * by TeamLeaderLoader. Month and year come from the arguments on first creation and from saved
 * state after that, and reloadData can switch them and reload in place. Each load also reports
 * footer values to the parent pager screen through a local broadcast on ACTION_WEEK_LOADED. It
 * sends empty extras when a load starts, then the sales, status and incentive of the entry whose
 * team is "1" when the load finishes.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.TeamLeaderResumeAdapter;
import com.galsalia.tupperwareapac.dao.TeamLead;
import com.galsalia.tupperwareapac.databinding.FragmentUnitWeekBinding;
import com.galsalia.tupperwareapac.loaders.TeamLeaderLoader;
import com.galsalia.tupperwareapac.loaders.payload.TeamLeaderLoaderPayload;
import com.galsalia.tupperwareapac.model.response.TeamLeadResponse;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class TeamLeaderMonthFragment extends Fragment implements

        WorkingRecyclerView.RecyclerCallback,
        LoaderManager.LoaderCallbacks<TeamLeaderLoaderPayload> {

    private static final String FRAG_ARG_MONTH = "FRAG_ARG_MONT"; //watch out
    private static final String FRAG_ARG_YEAR = "FRAG_ARG_YEAR";
    private static final int LOADER_ID_TEAM_LEADER_MONTH = 546;
    private static final String STATE_MONTH =  "STATE_MONTH";
    private static final String STATE_YEAR = "STATE_YEAR";
    /**
     * Public because the parent pager screen registers a receiver for this action and reads these
     * extras.
     */
    public static final String ACTION_WEEK_LOADED = "ACTION_WEEK_LOADED";
    public static final String ACTION_EXTRA_SALES = "ACTION_EXTRA_SALES";
    public static final String ACTION_EXTRA_INCENTIVE= "ACTION_EXTRA_INCENTIVE";
    public static final String ACTION_EXTRA_STATUS = "ACTION_EXTRA_STATUS";

    private FragmentUnitWeekBinding binding;
    private int month;
    private int year;
    /**
     * Null until a successful load; the parent checks it to decide whether to zero its footer when
     * this page is selected.
     */
    private TeamLeadResponse teamLeadResponse;

    public static TeamLeaderMonthFragment newInstance(int month, int year) {
        // Sized for two entries. getFragArgWeek and getFragArgYear reject -1 when reading these
        // back, so -1 cannot be passed as either value.
        final Bundle bundle = new Bundle(2);
        bundle.putInt(FRAG_ARG_MONTH, month);
        bundle.putInt(FRAG_ARG_YEAR, year);
        final TeamLeaderMonthFragment fragment = new TeamLeaderMonthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit_week, container, false);
        binding.weekWorkingRecycler.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state takes precedence over the arguments; a missing key there falls back to -1
        // rather than throwing.
        if(savedInstanceState != null) {
            month = savedInstanceState.getInt(STATE_MONTH, -1);
            year = savedInstanceState.getInt(STATE_YEAR, -1);
        } else {
            //first time instantiated
            month = getFragArgWeek();
            year = getFragArgYear();
        }

        // Must come after month and year are set, because onCreateLoader passes them to the
        // loader.
        getLoaderManager().initLoader(LOADER_ID_TEAM_LEADER_MONTH, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MONTH, month);
        outState.putInt(STATE_YEAR, year);
    }

    /**
     * Throws IllegalStateException when there are no arguments or when the month key is absent,
     * which the -1 default detects.
     */
    private int getFragArgWeek() {
        if(getArguments() == null) {
            throw new IllegalStateException("You need to provide a week to the fragment");
        }
        final int week = getArguments().getInt(FRAG_ARG_MONTH, -1);
        if(week == -1) {
            throw new IllegalStateException("You need to provide a week to the fragment");
        }
        return week;
    }

    private int getFragArgYear() {
        if(getArguments() == null) {
            throw new IllegalStateException("You need to provide a year to the fragment");
        }
        final int year = getArguments().getInt(FRAG_ARG_YEAR, -1);
        if(year == -1) {
            throw new IllegalStateException("You need to provide a year to the fragment");
        }
        return year;
    }
    public  TeamLeadResponse getTeamLeadResponse(){
        return teamLeadResponse;
    }
    @Override
    public void onReloadClicked() {
        getLoaderManager().restartLoader(LOADER_ID_TEAM_LEADER_MONTH, null, this);
    }

    @Override
    public Loader<TeamLeaderLoaderPayload> onCreateLoader(int id, Bundle args) {
        binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);

        //When a new loader is created let the top know values should be cleared
        final Intent intent = new Intent(ACTION_WEEK_LOADED);
        intent.putExtra(ACTION_EXTRA_SALES, "");
        intent.putExtra(ACTION_EXTRA_INCENTIVE, "");
        intent.putExtra(ACTION_EXTRA_STATUS, "");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        // Reads the current fields, so reloadData must assign them before it restarts the loader.
        return new TeamLeaderLoader(getContext(), month, year);
    }

    @Override
    public void onLoadFinished(Loader<TeamLeaderLoaderPayload> loader, TeamLeaderLoaderPayload data) {
        // Drops results that arrive after the fragment is detached, since both the broadcast and
        // the adapter need a live context.
        if (loader.getId() == LOADER_ID_TEAM_LEADER_MONTH && isAdded() && getContext() != null) {
            if(data.wasSuccessful()) {
                // Stored before the null checks, so a response with a null list still counts as
                // loaded for the parent's footer check.
                teamLeadResponse = data.getTeamLeadResponse();
                if(teamLeadResponse == null || teamLeadResponse.getLisTeamLead() == null) {
                    binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                } else {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    TeamLeaderResumeAdapter adapter = new TeamLeaderResumeAdapter(getContext(), teamLeadResponse);
                    binding.weekWorkingRecycler.setAdapter(adapter, linearLayoutManager);

                    final Intent intent = new Intent(ACTION_WEEK_LOADED);
                    final List<TeamLead>lisTeamLead =  teamLeadResponse.getLisTeamLead() ;
                    // Only the first entry whose team equals "1", ignoring case, is reported. If
                    // none matches or the list is empty, the intent has no extras; the parent then
                    // reads null, which its empty check turns into 0 for sales and incentive.
                    if(!lisTeamLead.isEmpty() ) {
                        for(TeamLead team : lisTeamLead){
                            if(team.getTeam().equalsIgnoreCase("1")) {
                                intent.putExtra(ACTION_EXTRA_SALES, team.getTeamSale());
                                intent.putExtra(ACTION_EXTRA_STATUS, team.gettLStatus());
                                intent.putExtra(ACTION_EXTRA_INCENTIVE, team.getIncentive());
                                break;
                            }
                        }
                    }

                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                }
            } else {
                binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<TeamLeaderLoaderPayload> loader) {
        binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    public void reloadData(int month, int year) {
        this.month = month;
        this.year = year;
        // Also written into the arguments, which must be non-null, so the fragment has to have
        // been made by newInstance.
        getArguments().putInt(FRAG_ARG_MONTH, this.month);
        getArguments().putInt(FRAG_ARG_YEAR, this.year);
        // The restart runs onCreateLoader, which shows the loading state and clears the parent's
        // footer before the new month loads.
        onReloadClicked();
    }
}
