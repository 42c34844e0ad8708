/*
 * Shows the promotion state held in one PromoteUpData: owner, promotion week, a success or failure
 * icon and four sales graphs. The data comes from the launching intent on first creation and from
 * the saved-state bundle after recreation; onSaveInstanceState writes it back under its own key.
 * The two personal graphs, current and last month, share the personal target and purple; the two
 * total graphs share the total target and orange.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.ActivityPromotedDetailBinding;
import com.galsalia.tupperwareapac.utils.GraphHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Displays detailed information of a promotion up
 */
public class PromotedDetailActivity extends BaseActivity {

    /**
     * Extra callers must supply; getExtraPromoteUpData throws when it is absent.
     */
    public static final String EXTRA_PROMOTE_UP_DATA = "EXTRA_PROMOTE_UP_DATA";

    /**
     * Bundle key written in onSaveInstanceState and read back in onCreate.
     */
    public static final String STATE_PROMOTE_UP_DATA = "STATE_PROMOTE_UP_DATA";

    private ActivityPromotedDetailBinding binding;
    /**
     * Set in onCreate before any view is filled; every setter below dereferences it.
     */
    private PromoteUpData promoteUpData;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Inflate and bind
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promoted_detail);

        // Set action bar
		setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
        	actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Set promotion data
        if (savedInstanceState == null) {
            // First launch: the intent must carry the data, otherwise IllegalStateException is
            // thrown.
            promoteUpData = getExtraPromoteUpData();
        } else {
            // Recreation: restores the object saved in onSaveInstanceState instead of rereading
            // the intent.
            promoteUpData = savedInstanceState.getParcelable(STATE_PROMOTE_UP_DATA);
        }
        // One light typeface object is shared by every label.
        Typeface typeface = TypefaceUtils.getLightTypeface(this);
        binding.txtPromotedOwner.setTypeface(typeface);
        binding.txtPromotedWeek.setTypeface(typeface);
        binding.txtPromotedWeekTag.setTypeface(typeface);
        binding.txtPersonalSalesCurrentMonthGraphName.setTypeface(typeface);
        binding.txtPersonalSalesCurrentMonthGraphTarget.setTypeface(typeface);
        binding.txtPersonalSalesCurrentMonthGraphTotal.setTypeface(typeface);
        binding.txtPersonalSalesLastMonthGraphName.setTypeface(typeface);
        binding.txtPersonalSalesLastMonthGraphTarget.setTypeface(typeface);
        binding.txtPersonalSalesLastMonthGraphTotal.setTypeface(typeface);
        binding.txtTotalSalesCurrentMonthGraphName.setTypeface(typeface);
        binding.txtTotalSalesCurrentMonthGraphTarget.setTypeface(typeface);
        binding.txtTotalSalesCurrentMonthGraphTotal.setTypeface(typeface);
        binding.txtTotalSalesLastMonthGraphName.setTypeface(typeface);
        binding.txtTotalSalesLastMonthGraphTarget.setTypeface(typeface);
        binding.txtTotalSalesLastMonthGraphTotal.setTypeface(typeface);
        binding.txtPromotedOwner.setText(promoteUpData.getOwner());
        binding.txtPromotedWeek.setText(promoteUpData.getPromotionWeek());
        // canPromote() picks the icon: true shows success, false shows failed.
        @DrawableRes final int drawable = promoteUpData.canPromote() ? R.drawable.success : R.drawable.failed;
        // The four graph calls below share one argument order: bar, color, target label, total
        // label, target value, achieved value, progress container, target indicator; current and
        // last month pass the same target and differ only in the achieved value.
        binding.mgvPromotionState.setImageResource(drawable);

        // Set Graph Personal Sales Current Month
        GraphHelper.setGraphValues(
                binding.progressPersonalSalesCurrentMonthGraph,
                ContextCompat.getColor(this, R.color.tupper_purple),
                binding.txtPersonalSalesCurrentMonthGraphTarget,
                binding.txtPersonalSalesCurrentMonthGraphTotal,
                promoteUpData.getPersonalTargetSales(),
                promoteUpData.getPersonalSales(),
                binding.layoutPersonalSalesCurrentMonthProgressContainer,
                binding.mgvTargetPersonalSalesCurrentMonthIndicator,
                this);

        // Set Graph Personal Sales Last Month
        GraphHelper.setGraphValues(
                binding.progressPersonalSalesLastMonthGraph,
                ContextCompat.getColor(this, R.color.tupper_purple),
                binding.txtPersonalSalesLastMonthGraphTarget,
                binding.txtPersonalSalesLastMonthGraphTotal,
                promoteUpData.getPersonalTargetSales(),
                promoteUpData.getPersonalLastMonthSales(),
                binding.layoutPersonalSalesLastMonthProgressContainer,
                binding.mgvTargetPersonalSalesLastMonthIndicator,
                this);

        // Set Graph Total Sales Current Month
        GraphHelper.setGraphValues(
                        binding.progressTotalSalesCurrentMonthGraph,
                        ContextCompat.getColor(this, R.color.tupper_orange),
                        binding.txtTotalSalesCurrentMonthGraphTarget,
                        binding.txtTotalSalesCurrentMonthGraphTotal,
                        promoteUpData.getTotalTargetSales(),
                        promoteUpData.getTotalSales(),
                        binding.layoutTotalSalesCurrentMonthProgressContainer,
                        binding.mgvTargetTotalSalesCurrentMonthIndicator,
                        this);

        // Set Graph Total Sales Last Month
        GraphHelper.setGraphValues(
                        binding.progressTotalSalesLastMonthGraph,
                        ContextCompat.getColor(this, R.color.tupper_orange),
                        binding.txtTotalSalesLastMonthGraphTarget,
                        binding.txtTotalSalesLastMonthGraphTotal,
                        promoteUpData.getTotalTargetSales(),
                        promoteUpData.getTotalLastMonthSales(),
                        binding.layoutTotalSalesLastMonthProgressContainer,
                        binding.mgvTargetTotalSalesLastMonthIndicator,
                        this);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
        	// Up navigation just finishes; no result is set.
        	finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the data so a recreated activity takes the restore branch in onCreate rather than
        // the intent branch.
        outState.putParcelable(STATE_PROMOTE_UP_DATA, promoteUpData);
    }

    /**
     * Both a null intent and a missing extra fail fast with the same IllegalStateException instead
     * of returning null, so onCreate never gets a null object on first launch.
     */
    private PromoteUpData getExtraPromoteUpData() {
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalStateException("You need to provide a promotion data object via extras");
        }
        PromoteUpData promoteUpData = getIntent().getParcelableExtra(EXTRA_PROMOTE_UP_DATA);
        if (promoteUpData == null) {
            throw new IllegalStateException("You need to provide a promotion data object via extras");
        }
        return promoteUpData;
    }
}
