/*
 * Shows one unit's title and manager name above a list of its promotions, which a loader fetches
 * by the unit's ID. On a first start onCreate takes the ID, name and owner from the launching
 * intent. After recreation it takes them from the saved bundle instead, which onSaveInstanceState
 * fills with the same three values. The loader is started at the end of onCreate, after unitID is
 * set, because onCreateLoader passes unitID into the loader. Loader callbacks move the recycler
 * view through its loading, empty, loaded and error states.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.PromotionsAdapter;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.ActivityUnitDetailBinding;
import com.galsalia.tupperwareapac.loaders.UnitDetailLoader;
import com.galsalia.tupperwareapac.loaders.payload.UnitDetailPayload;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class UnitDetailActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<UnitDetailPayload> {

    /**
     * Intent extra keys the caller must set; a missing ID, or a null or empty name or owner, makes
     * onCreate throw on a first start.
     */
    public static final String EXTRA_UNIT_ID = "EXTRA_UNIT_ID";
    public static final String EXTRA_UNIT_NAME = "EXTRA_UNIT_NAME";
    public static final String EXTRA_UNIT_OWNER = "EXTRA_UNIT_OWNER";

    // States
    public static final String STATE_UNIT_ID = "STATE_UNIT_ID";
    public static final String STATE_UNIT_NAME = "STATE_UNIT_NAME";
    public static final String STATE_UNIT_OWNER = "STATE_UNIT_OWNER";

    // Loader ids
    public static final int LOADER_ID_UNIT_INFO = 987;

    /**
     * Kept as a field because the loader callbacks, which run after onCreate, use it to reach the
     * recycler view.
     */
    private ActivityUnitDetailBinding binding;

    /**
     * Set once in onCreate and read by onCreateLoader; an ID of -1 from the intent is rejected
     * before it gets here.
     */
    private long unitID;
    private String unitName;
    private String unitOwner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unit_detail);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A null bundle means a fresh start, so the values come from the intent and are validated;
        // after recreation the saved copies are used and the intent is not read.
        if (savedInstanceState == null) {
            this.unitID = getExtraUnitId();
            this.unitName = getExtraUnitName();
            this.unitOwner = getExtraUnitOwner();
        } else {
            // getLong and getString return 0 and null for absent keys, but onSaveInstanceState
            // writes all three keys, so the stored values come back as saved.
            this.unitID = savedInstanceState.getLong(STATE_UNIT_ID);
            this.unitName = savedInstanceState.getString(STATE_UNIT_NAME);
            this.unitOwner = savedInstanceState.getString(STATE_UNIT_OWNER);
        }

        // The same light typeface is applied to the title, the manager label and the manager name.
        Typeface typeface = TypefaceUtils.getLightTypeface(this);
        TextView txtTitle = binding.txtTitle;
        txtTitle.setText(unitName);
        txtTitle.setTypeface(typeface);
        binding.txtTagManager.setTypeface(typeface);
        binding.txtManager.setText(unitOwner);
        binding.txtManager.setTypeface(typeface);

        // With no existing loader this calls onCreateLoader at once, which shows the loading
        // state; after a configuration change the existing loader and its last result are reused
        // instead.
        getSupportLoaderManager().initLoader(LOADER_ID_UNIT_INFO, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled above, just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(STATE_UNIT_ID, unitID);
        outState.putString(STATE_UNIT_NAME, unitName);
        outState.putString(STATE_UNIT_OWNER, unitOwner);
    }

    /**
     * -1 is the fallback when the extra is absent, so an ID of -1 counts as missing and cannot be
     * passed as a real unit ID.
     */
    private long getExtraUnitId() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a unit ID");
        }
        long unitId = getIntent().getLongExtra(EXTRA_UNIT_ID, -1);
        if (unitId == -1) {
            throw new IllegalStateException("You need to provide a unit ID");
        }
        return unitId;
    }

    private String getExtraUnitName() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a unit name");
        }
        String unitName = getIntent().getStringExtra(EXTRA_UNIT_NAME);
        // TextUtils.isEmpty rejects both a null value (extra absent) and an empty string.
        if (TextUtils.isEmpty(unitName)) {
            throw new IllegalStateException("You need to provide a unit name");
        }
        return unitName;
    }

    private String getExtraUnitOwner() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a unit owner");
        }
        String unitOwner = getIntent().getStringExtra(EXTRA_UNIT_OWNER);
        if (TextUtils.isEmpty(unitOwner)) {
            throw new IllegalStateException("You need to provide a unit owner");
        }
        return unitOwner;
    }


    // ---------------------------- LOADING

    @Override
    public Loader<UnitDetailPayload> onCreateLoader(int id, Bundle args) {
        // Switches the list to its loading state before the loader starts, so progress is visible
        // while the payload is fetched.
        binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new UnitDetailLoader(this, unitID);
    }

    @Override
    public void onLoadFinished(Loader<UnitDetailPayload> loader, UnitDetailPayload data) {
        // A successful payload with a null or empty list shows the empty state, and only a
        // non-empty list gets an adapter; a failed payload shows the error state whatever its list
        // holds.
        if (data.wasSuccessful()) {
            List<PromoteUpData> promoteUpDataList = data.getPromoteUpDataList();
            if (promoteUpDataList == null || promoteUpDataList.isEmpty()) {
                binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                PromotionsAdapter adapter = new PromotionsAdapter(this, promoteUpDataList);
                // A new adapter and layout manager are built for each delivered result.
                binding.detailWorkingRecycler.setAdapter(adapter, new LinearLayoutManager(this));
                binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<UnitDetailPayload> loader) {
        // Once the loader is reset its data is no longer valid, so the list goes back to the
        // loading state.
        binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }
}
