/*
 * Shows the guest recipes screen: a view pager of recipe filter pages with an indicator, a choose
 * button, and a search action in the menu. onCreate binds the layout with this activity as its
 * presenter and styles the toolbar and header. It then builds the pager adapter, which
 * onClickedChoose reads to map the visible page to a filter type for RecipeFilterActivity, so
 * setUpViewPager must run before any choose click. A fragment click is routed to the same choose
 * logic.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.BaseRecipeFilterPagerAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityGuestRecipesBinding;
import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Presents the Recipes section for Guest access mode.
 */
public class GuestRecipeActivity extends AppCompatActivity implements RecipeFilterPageFragment.Callback {

    /**
     * Kept so that onClickedChoose can read the pager's current item after onCreate.
     */
    private ActivityGuestRecipesBinding binding;
    /**
     * Assigned only in setUpViewPager, and read by onClickedChoose to turn a page position into a
     * filter type.
     */
    private BaseRecipeFilterPagerAdapter filterPagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guest_recipes);
        // Exposes this activity to the layout's data binding as the presenter.
        binding.setPresenter(this);

        // Setting up the toolbar.
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        binding.defaultToolbar.txtTitle.setTypeface(lightTypeface);
        binding.defaultToolbar.txtTitle.setText(R.string.m_recipes);

        // Setting up other views UI.
        binding.txtHeaderRecipeChooser.setTypeface(lightTypeface);
        binding.btnChoose.setTypeface(lightTypeface);

        // Setting data.
        setUpViewPager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recipes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_search:
                openRecipesSearchActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void openRecipesSearchActivity() {
        Intent recipesSearchIntent = new Intent(this, RecipesResultsActivity.class);
        startActivity(recipesSearchIntent);
    }

    /**
     * Set the Pages for the recipes section.
     */
    private void setUpViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        filterPagerAdapter = new BaseRecipeFilterPagerAdapter(fragmentManager);
        binding.viewPagerFilter.setAdapter(filterPagerAdapter);
        // The indicator is bound after the adapter is set, so it reflects the pager's pages.
        binding.viewPagerIndicator.setViewPager(binding.viewPagerFilter);
    }

    /**
     * Opens the Recipes Filter selection Screen
     */
    public void onClickedChoose() {
        // The filter type comes from the page currently shown, so choosing always applies to the
        // visible page.
        int recipeFilterType = filterPagerAdapter.getRecipeFilterOfPosition(binding.viewPagerFilter.
                getCurrentItem());
        // Creating an intent to launch the recipes filter activity with the given filter.
        Intent recipesFilterIntent = new Intent(this, RecipeFilterActivity.class);
        // The filter type is passed as an int extra under this key.
        recipesFilterIntent.putExtra("EXTRA_FILTER_TYPE", recipeFilterType);
        startActivity(recipesFilterIntent);
    }

    @Override
    public void onClick() {
        // A click reported by a filter page fragment behaves exactly like the choose button.
        onClickedChoose();
    }
}
