/*
 * Searches distributors from a SearchView in the toolbar menu and lists the results. Expanding the
 * search item shows the list and starts a DistributorsLoader. Each text change while expanded
 * restarts it with the new query, and onLoadFinished maps the payload to WorkingRecyclerView
 * states. Collapsing destroys the loader, empties the list and fades the default view back in.
 * Only the query survives recreation. Rows call back into onCallPhone and onSendEmail to open the
 * dialer or an email app.
 */
package com.galsalia.tupperwareapac.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.DistributorsAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityIndonesiaFindDistributorBinding;
import com.galsalia.tupperwareapac.loaders.DistributorsLoader;
import com.galsalia.tupperwareapac.loaders.payload.DistributorsLoaderPayload;
import com.galsalia.tupperwareapac.model.Distributor;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * This screen just displays values which are fetched from DistributorsLoader
 */
public class IndonesiaFindDistributorActivity
    extends AppCompatActivity implements LoaderManager.LoaderCallbacks<DistributorsLoaderPayload>, SearchView.OnQueryTextListener,
    WorkingRecyclerView.RecyclerCallback, DistributorsAdapter.AdapterCallback{

    /**
     * Id shared by initLoader, every restartLoader call and both destroyLoader calls.
     */
    private static final int LOADER_ID_DISTRIBUTORS = 123;

    private ActivityIndonesiaFindDistributorBinding binding;
    /**
     * Written only for a non-empty query, so a recreated screen with no saved query starts idle.
     */
    private static final String STATE_QUERY = "STATE_QUERY";

    private String query;
    /**
     * Replaced with a new instance on each non-empty result, and with an empty one on collapse.
     */
    private DistributorsAdapter distributorsAdapter;

    //Query changes only reload while the search view is expanded
    private boolean isSearchOpen;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_indonesia_find_distributor);

        Toolbar toolbar = binding.includedToolbar.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtToolbarTitle = binding.includedToolbar.txtTitle;
        txtToolbarTitle.setText(R.string.find_a_distributor);
        txtToolbarTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        binding.distributorsRecyclerView.setCallbackListener(this);

        // Only the query is restored; isSearchOpen starts false again, so text changes are ignored
        // until the search item is expanded.
        if (savedInstanceState != null) {
            query = savedInstanceState.getString(STATE_QUERY, null);
        }

        // Without a query nothing is fetched and the recycler is just marked loaded; with one, the
        // saved search runs again through initLoader.
        if (TextUtils.isEmpty(query)) {
            binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
        } else {
            getSupportLoaderManager().initLoader(LOADER_ID_DISTRIBUTORS, null, this);
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!TextUtils.isEmpty(query)) {
            outState.putString(STATE_QUERY, query);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);

        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Expanding starts a load at once with the current query, which is null after a
                // collapse.
                isSearchOpen = true;
                binding.distributorsRecyclerView.setVisibility(View.VISIBLE);
                binding.layoutDefaultView.setVisibility(View.GONE);
                restartLoader();

                return true;
            }

            @Override public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                isSearchOpen = false;
                // Destroying the loader first keeps any pending result from reaching
                // onLoadFinished after the list is hidden; the empty adapter then clears the rows
                // shown.
                getSupportLoaderManager().destroyLoader(LOADER_ID_DISTRIBUTORS);
                distributorsAdapter = new DistributorsAdapter(IndonesiaFindDistributorActivity.this, new ArrayList<Distributor>(), IndonesiaFindDistributorActivity.this);
                binding.distributorsRecyclerView.setAdapter(distributorsAdapter, new LinearLayoutManager(IndonesiaFindDistributorActivity.this));

                binding.distributorsRecyclerView.setVisibility(View.GONE);
                binding.layoutDefaultView.setVisibility(View.VISIBLE);
                // onClose nulls the query and fades the default view back in.
                onClose();

                return true;
            }
        });

        return true;
    }

    //region Callbacks

    @Override public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView; searching already happens on every
        // text change.
        return false;
    }

    @Override public boolean onQueryTextChange(String query) {
        // Each change while expanded replaces the running load with one for the new text, so
        // typing "ab" restarts the loader twice.
        if (isSearchOpen) {
            this.query = query;
            restartLoader();
        }
        return false;
    }

    /**
     * Triggered from the recycler's reload control; it repeats the search for the current query.
     */
    @Override public void onReloadClicked() {
        getSupportLoaderManager().restartLoader(LOADER_ID_DISTRIBUTORS, null, this);
    }

    @Override public Loader<DistributorsLoaderPayload> onCreateLoader(int id, Bundle args) {
        // 1 = loading
        binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new DistributorsLoader(this, query);
    }

    @Override
    public void onLoadFinished(Loader<DistributorsLoaderPayload> loader, DistributorsLoaderPayload data) {
        // The default view fades out whatever the outcome, leaving the recycler's state visible.
        showStartView(false);
        if (data.wasSuccessful()) {
            List<Distributor> distributorList = data.getDistributorList();
            // A null list and an empty list both give the empty state, and the previous adapter
            // stays in place.
            if (distributorList == null || distributorList.isEmpty()) {
                // 3 = empty
                binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                distributorsAdapter = new DistributorsAdapter(this, distributorList, this);
                binding.distributorsRecyclerView.setAdapter(distributorsAdapter, new LinearLayoutManager(this));
                // 4 = filled
                binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            // 2 = error
            binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
        // Dropping the loader after delivery means the LoaderManager keeps no result, so a
        // recreation with a saved query runs a fresh load through initLoader.
        getSupportLoaderManager().destroyLoader(LOADER_ID_DISTRIBUTORS);
    }

    @Override public void onLoaderReset(Loader<DistributorsLoaderPayload> loader) {
        binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    //endregion

    public boolean onClose() {
        // Called from the collapse handler, which ignores the return value.
        query = null;
        showStartView(true);
        return false;
    }

    private void restartLoader() {
        getSupportLoaderManager().restartLoader(LOADER_ID_DISTRIBUTORS, null, this);
    }

    private void showStartView(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        binding.layoutDefaultView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                // As with the fade, visibility changes only when the animation ends, so GONE
                // applies after the view has faded out.
                binding.layoutDefaultView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override public void onCallPhone(String phoneNumber) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but places no call. Any
            // exception, including having no dialer app, shows the invalid-phone toast.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_invalid_phone, Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void onSendEmail(String email) {
        try {
            // The message has one recipient, the app name as subject and an empty body. Only
            // ActivityNotFoundException is caught, and it shows the missing-email-app toast.
            Intent sendMailIntent = CommonIntents.makeSendMailIntent(new String[]{ email }, getString(R.string.app_name), "");
            startActivity(sendMailIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.email_app_missing, Toast.LENGTH_SHORT).show();
        }
    }
}
