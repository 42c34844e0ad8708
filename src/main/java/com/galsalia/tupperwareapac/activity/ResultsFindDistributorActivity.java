/*
 * Searches distributors for a state, city and area and lists them in a WorkingRecyclerView, moving
 * it through its loading, error, empty and loaded states. onCreate reads the request from the
 * intent before initLoader, because onCreateLoader builds the DistributorsLoader from that
 * request's three names. Each result is shown once and the loader is then destroyed, and reload
 * restarts it with the same request. Taps on a distributor's phone or email open the dialer or a
 * mail app, with a toast when that fails.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.DistributorsAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityResultsFindDistributorBinding;
import com.galsalia.tupperwareapac.loaders.DistributorsLoader;
import com.galsalia.tupperwareapac.loaders.payload.DistributorsLoaderPayload;
import com.galsalia.tupperwareapac.model.Distributor;
import com.galsalia.tupperwareapac.model.FindDistributorLocalRequest;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * Lists the distributors of the state, city and area chosen in FindDistributorActivity. The
 * search comes as a FindDistributorLocalRequest in EXTRA_REQUEST, or creation fails.
 */
public class ResultsFindDistributorActivity
    extends AppCompatActivity implements LoaderManager.LoaderCallbacks<DistributorsLoaderPayload>,
    WorkingRecyclerView.RecyclerCallback, DistributorsAdapter.AdapterCallback {

    /**
     * The same literal FindDistributorActivity puts the request under.
     */
    public static final String EXTRA_REQUEST = "EXTRA_REQUEST";

    /**
     * The same id is used by initLoader, restartLoader and destroyLoader, so only one distributor
     * load exists at a time.
     */
    private static final int LOADER_ID_DISTRIBUTORS = 124;

    private ActivityResultsFindDistributorBinding binding;
    /**
     * This field is never null once onCreate returns. It is read again from the intent on each
     * creation rather than from saved state.
     */
    private FindDistributorLocalRequest request;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_results_find_distributor);

        // The toolbar comes from the included layout; its built-in title is hidden so txtTitle can
        // show the title in the light typeface.
        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtToolbarTitle = binding.includedToolbar.txtTitle;
        txtToolbarTitle.setText(R.string.find_a_distributor);
        txtToolbarTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // This must come before initLoader, since onCreateLoader dereferences the request. A
        // missing extra throws here, so the screen never starts without a search.
        request = getRequestFromIntent();

        binding.distributorsRecyclerView.setCallbackListener(this);

        getSupportLoaderManager().initLoader(LOADER_ID_DISTRIBUTORS, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private FindDistributorLocalRequest getRequestFromIntent() {
        // A null intent and an absent extra are treated the same, and both lead to the exception
        // below.
        FindDistributorLocalRequest localRequest = getIntent() == null ? null :
                (FindDistributorLocalRequest) getIntent().getParcelableExtra(EXTRA_REQUEST);
        if (localRequest == null) {
            throw new IllegalStateException("You need to provide a search via: EXTRA_REQUEST");
        }
        return localRequest;
    }

    //region Callbacks

    /**
     * Reload repeats the search with the same request.
     */
    @Override public void onReloadClicked() {
        // Restarting discards any previous loader and calls onCreateLoader again with the
        // unchanged request.
        getSupportLoaderManager().restartLoader(LOADER_ID_DISTRIBUTORS, null, this);
    }

    @Override public Loader<DistributorsLoaderPayload> onCreateLoader(int id, Bundle args) {
        // 1 = loading
        binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        // The loader gets the state, city and area names of the request.
        return new DistributorsLoader(this, request.getStateName(), request.getCityName(), request.getLocationName());
    }

    @Override
    public void onLoadFinished(Loader<DistributorsLoaderPayload> loader, DistributorsLoaderPayload data) {
        // A null or empty list on success shows the empty state, and only a non-empty list gets an
        // adapter.
        if (data.wasSuccessful()) {
            List<Distributor> distributorList = data.getDistributorList();
            if (distributorList == null || distributorList.isEmpty()) {
                // 3 = empty
                binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                // A new adapter is made for each result, with this activity as the callback for
                // phone and email taps.
                DistributorsAdapter distributorsAdapter = new DistributorsAdapter(this, distributorList, this);
                binding.distributorsRecyclerView.setAdapter(distributorsAdapter, new LinearLayoutManager(this));
                // 4 = filled
                binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            // 2 = error
            binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
        // Dropped once consumed, so a recreated screen searches again instead of getting this
        // result redelivered.
        getSupportLoaderManager().destroyLoader(LOADER_ID_DISTRIBUTORS);
    }

    @Override public void onLoaderReset(Loader<DistributorsLoaderPayload> loader) {
        // The list goes back to the loading state when the loader's data is reset.
        binding.distributorsRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override public void onCallPhone(String phoneNumber) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in without placing the call. Any
            // exception, such as having no dialer installed, shows the invalid phone toast.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_invalid_phone, Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void onSendEmail(String email) {
        try {
            // The address goes in as a one-element array, together with the app name and an empty
            // string.
            Intent sendMailIntent = CommonIntents.makeSendMailIntent(new String[]{ email }, getString(R.string.app_name), "");
            startActivity(sendMailIntent);
        } catch (ActivityNotFoundException e) {
            // Only a missing mail app is caught here; any other exception from building or
            // starting the intent is not.
            Toast.makeText(this, R.string.email_app_missing, Toast.LENGTH_SHORT).show();
        }
    }

    //endregion
}
