/*
 * Lets the user pick one value for a single recipe filter category chosen by an integer type from
 * the intent: 0 course, 1 origin, 2 difficulty, 3 cost, 4 cooking time. The type drives the
 * toolbar title, the pager header and the RecipeFilterPagerAdapter that lays out one page per
 * option. Choosing, either from the choose button bound through the layout's presenter or from a
 * page fragment's Callback, reads the current page's value into a RecipeFilter and opens
 * RecipesResultsActivity with it. The search menu action opens the same results screen without a
 * filter.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.RecipeFilterPagerAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeFilterBinding;
import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;
import com.galsalia.tupperwareapac.model.RecipeFilter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class RecipeFilterActivity extends AppCompatActivity implements RecipeFilterPageFragment.Callback {

    /**
     * The same key names the intent extra and the saved-state entry.
     */
    public static final String EXTRA_FILTER_TYPE = "EXTRA_FILTER_TYPE";
    private ActivityRecipeFilterBinding binding;
    /**
     * Turns the pager's current position into the value stored in the filter.
     */
    private RecipeFilterPagerAdapter filterPagerAdapter;
    /**
     * Expected to be 0 to 4; any other value throws in getActivityTitle during onCreate.
     */
    private int filterType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is required only on first creation; afterwards the saved type is used.
        if (savedInstanceState == null) {
            filterType = getExtraFilterType();
        } else {
            filterType = savedInstanceState.getInt(EXTRA_FILTER_TYPE);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_filter);
        // The layout's bindings receive this activity as their presenter.
        binding.setPresenter(this);

        Typeface fontLight = TypefaceUtils.getLightTypeface(this);
        binding.defaultToolbar.txtTitle.setTypeface(fontLight);
        binding.btnChoose.setTypeface(fontLight);
        binding.txtHeaderRecipeChooser.setTypeface(fontLight);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.defaultToolbar.txtTitle.setText(getActivityTitle());
        setUpViewPager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recipes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            openRecipesSearchActivity();

            return true;
        } else if (id == android.R.id.home) {
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_FILTER_TYPE, filterType);
    }

    /**
     * Builds a filter holding only the chosen category. For example, with type 2 and the pager on
     * position 1, the adapter's value for position 1 is stored as the difficulty.
     */
    public void onClickedChoose() {
        RecipeFilter filter = new RecipeFilter();
        filter.setCurrentFilter(filterType);
        int positionValue = filterPagerAdapter.getPositionValue(binding.viewPagerFilter.getCurrentItem());

        // Filter types: 0 course, 1 origin, 2 difficulty, 3 cost, 4 cooking time
        switch (filterType) {
            case 0:
                filter.setCourse(positionValue);
                break;
            case 1:
                filter.setOrigin(positionValue);
                break;
            case 2:
                filter.setDifficulty(positionValue);
                break;
            case 3:
                filter.setCost(positionValue);
                break;
            case 4:
                filter.setCookingTime(positionValue);
                break;
            default:
                // getCurrentFilter returns the type set above, so the message reports the same
                // value as filterType.
                throw new IllegalArgumentException("Invalid current step for the recipe filter " + filter.getCurrentFilter());
        }

        // The filter is passed under the literal key EXTRA_RECIPE_FILTER.
        Intent intent = new Intent(this, RecipesResultsActivity.class);
        intent.putExtra("EXTRA_RECIPE_FILTER", filter);
        startActivity(intent);
    }

    /**
     * The adapter's pages depend on filterType, so the type must be set before this runs; the
     * indicator is bound to the pager after the adapter is set.
     */
    private void setUpViewPager() {
        filterPagerAdapter = new RecipeFilterPagerAdapter(getSupportFragmentManager(),
                filterType);
        binding.viewPagerFilter.setAdapter(filterPagerAdapter);
        binding.viewPagerIndicator.setViewPager(binding.viewPagerFilter);
        binding.txtHeaderRecipeChooser.setText(getPagerTitle());
    }

    /**
     * Opens results without a filter extra.
     */
    private void openRecipesSearchActivity() {
        startActivity(new Intent(this, RecipesResultsActivity.class));
    }

    private String getActivityTitle() {
        switch (filterType) {
            case 0:
                return getString(R.string.course);
            case 1:
                return getString(R.string.origin);
            case 2:
                return getString(R.string.difficulty);
            case 3:
                return getString(R.string.cost);
            case 4:
                return getString(R.string.cooking_time);
            default:
                throw new IllegalArgumentException("Invalid current step for the recipe filter title " + filterType);
        }
    }

    private String getPagerTitle() {
        switch (filterType) {
            case 0:
                return getString(R.string.choose_course);
            case 1:
                return getString(R.string.choose_origin);
            case 2:
                return getString(R.string.choose_difficulty);
            case 3:
                return getString(R.string.choose_cost);
            case 4:
                return getString(R.string.choose_cooking_time);
            default:
                throw new IllegalArgumentException("Invalid current step for the recipe filter title " + filterType);
        }
    }

    /**
     * -1 marks a missing extra, so an explicit -1 is rejected too. Both a missing intent and a
     * missing type throw IllegalStateException.
     */
    private int getExtraFilterType() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a filter type via intent extras");
        }
        int filterType = getIntent().getIntExtra(EXTRA_FILTER_TYPE, -1);
        if (filterType == -1) {
            throw new IllegalStateException("You need to provide a filter type via intent extras");
        }

        return filterType;
    }

    /**
     * A page fragment's Callback triggers the same choice as the choose button.
     */
    @Override
    public void onClick() {
        onClickedChoose();
    }
}
