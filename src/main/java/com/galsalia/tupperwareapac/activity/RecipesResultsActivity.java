/*
 * Runs a recipe search and shows its outcome in a WorkingRecyclerView, with a name search in the
 * toolbar and a filter drawer on the end edge. The search lives in two fields, recipeFilter and
 * query, restored from the saved bundle or taken from the intent. Every change to them (submitting
 * a name, collapsing the search, applying filters, reload) goes through restartLoader.
 * onCreateLoader then builds a RecipesLoader from their current values. onLoadFinished sets the
 * list state and destroys the loader after each delivery.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.FiltersAdapter;
import com.galsalia.tupperwareapac.adapters.RecipesAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeResultsBinding;
import com.galsalia.tupperwareapac.loaders.RecipesLoader;
import com.galsalia.tupperwareapac.loaders.payload.RecipesLoaderPayload;
import com.galsalia.tupperwareapac.model.AdvancedRecipeFilter;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.model.RecipeFilter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * Lists the recipes that match a name search and the advanced filters. It starts from the
 * RecipeFilter chosen in RecipeFilterActivity (EXTRA_RECIPE_FILTER), or from no filter at all when
 * opened from a search action, in which case the search view opens right away.
 */
public class RecipesResultsActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<RecipesLoaderPayload>,
        SearchView.OnQueryTextListener, WorkingRecyclerView.RecyclerCallback, RecipesAdapter.AdapterCallback {

    /**
     * Read only on first creation; after recreation the saved STATE_FILTER wins over the intent.
     */
    public static final String EXTRA_RECIPE_FILTER = "EXTRA_RECIPE_FILTER";

    /**
     * The same id ties together initLoader, restartLoader and destroyLoader, so at most one recipe
     * load runs at a time.
     */
    private static final int LOADER_ID_RECIPES = 125;

    private static final String STATE_FILTER = "STATE_FILTER";
    private static final String STATE_QUERY = "STATE_QUERY";

    private ActivityRecipeResultsBinding binding;
    private FiltersAdapter filtersAdapter;
    private SearchView searchView;

    /**
     * The filters of the last search; null when none was ever set.
     */
    private AdvancedRecipeFilter recipeFilter;

    /**
     * The name searched; null when the search is not by name.
     */
    private String query;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the query stays null and only the intent filter is used. After
        // recreation both come from the bundle, so filters applied in the drawer survive instead
        // of falling back to the intent's.
        if (savedInstanceState == null) {
            recipeFilter = getExtraRecipeFilter();
        } else {
            recipeFilter = savedInstanceState.getParcelable(STATE_FILTER);
            query = savedInstanceState.getString(STATE_QUERY);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_results);
        // The presenter lets the layout call onClickedFilters and onClickedApplyFilters.
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        binding.defaultToolbar.txtTitle.setTypeface(lightTypeface);
        binding.defaultToolbar.txtTitle.setText(R.string.m_recipes);
        binding.txtFilters.setTypeface(lightTypeface);
        binding.btnApplyFilters.setTypeface(lightTypeface);

        // Must run after recipeFilter is set, because the adapter preselects it and the filters
        // text counts it.
        setUpFilters();

        binding.recipesRecyclerView.setCallbackListener(this);
        binding.recipesRecyclerView.setEmptyTexts(getString(R.string.recipes_empty_title),
                getString(R.string.recipes_empty_message));

        // No arguments are passed: the loader reads recipeFilter and query from the fields when
        // onCreateLoader builds it.
        getSupportLoaderManager().initLoader(LOADER_ID_RECIPES, null, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // recipeFilter may be null here; getParcelable then returns null again on restore, which
        // keeps the search-only mode.
        outState.putParcelable(STATE_FILTER, recipeFilter);
        outState.putString(STATE_QUERY, query);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // Kept in a field so onQueryTextSubmit can clear its focus.
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);

        // Opened for a search (no filter) or with a name searched before: the search view is shown.
        if (recipeFilter == null || !TextUtils.isEmpty(query)) {
            searchItem.expandActionView();
            // Passing false fills in the text without submitting it, so restoring a searched name
            // does not start a second load.
            searchView.setQuery(query, false);
        }

        // Closing the search view drops the name from the search.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Returning true lets the search view expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Restarts only when a name was searched. For example, with query "cake" a
                // collapse sets it to null and reloads with the filters alone, while collapsing
                // with no name searched reloads nothing.
                if (query != null) {
                    query = null;
                    restartLoader();
                }
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first and leaves the screen only when the drawer is
        // already closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Methods binder.
     */

    /**
     * Click on the filters bar: shows the filters.
     */
    public void onClickedFilters() {
        binding.drawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * Click on apply: searches again with the filters selected in the drawer.
     */
    public void onClickedApplyFilters() {
        // The drawer's selection replaces the current filter completely, then the text count, the
        // drawer and the list are updated in that order.
        recipeFilter = filtersAdapter.getSelectedFilter();
        updateFiltersText();
        binding.drawerLayout.closeDrawer(GravityCompat.END);
        restartLoader();
    }

    //region Callbacks

    /**
     * The name is searched when submitted, not on every change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // The submitted text replaces any earlier name while the filters stay as they are, and
        // clearing focus takes the cursor out of the search field.
        this.query = query;
        searchView.clearFocus();
        restartLoader();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the default handling, so no load starts while the name
        // is edited.
        return false;
    }

    /**
     * Reload repeats the search with the same name and filters.
     */
    @Override
    public void onReloadClicked() {
        restartLoader();
    }

    @Override
    public Loader<RecipesLoaderPayload> onCreateLoader(int id, Bundle args) {
        // The loading state is shown each time a loader is built, which is on the first load and
        // after every restart.
        binding.recipesRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        // The loader takes the filter and name as they are at this moment, so later changes only
        // take effect through restartLoader.
        return new RecipesLoader(this, recipeFilter, query);
    }

    @Override
    public void onLoadFinished(Loader<RecipesLoaderPayload> loader, RecipesLoaderPayload data) {
        // A failure shows the error state, whose reload goes to onReloadClicked. A success with a
        // null or empty list shows the empty texts, and only a non-empty list gets an adapter.
        if (data.wasSuccessful()) {
            List<Recipe> recipes = data.getRecipes();
            if (recipes == null || recipes.isEmpty()) {
                binding.recipesRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                // A new adapter is made for each result, with this activity as both context and
                // click callback.
                RecipesAdapter recipesAdapter = new RecipesAdapter(this, recipes, this);
                binding.recipesRecyclerView.setAdapter(recipesAdapter, new LinearLayoutManager(this));
                binding.recipesRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            binding.recipesRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
        // Dropped once consumed, so coming back from a recipe keeps the list as it is.
        getSupportLoaderManager().destroyLoader(LOADER_ID_RECIPES);
    }

    @Override
    public void onLoaderReset(Loader<RecipesLoaderPayload> loader) {
        binding.recipesRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onRecipeClicked(Recipe recipe) {
        Intent intent = new Intent(this, RecipeActivity.class);
        // The chosen Recipe travels in the intent, so RecipeActivity gets its own copy under
        // EXTRA_RECIPE.
        intent.putExtra(RecipeActivity.EXTRA_RECIPE, recipe);
        startActivity(intent);
    }

    //endregion

    private void setUpFilters() {
        // The drawer starts with the filters of the current search selected.
        filtersAdapter = new FiltersAdapter(this, FiltersAdapter.generateReference(this), recipeFilter);
        binding.filtersRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.filtersRecycler.setAdapter(filtersAdapter);
        updateFiltersText();
    }

    private void updateFiltersText() {
        // A null filter counts as zero and shows the plain label. For example, three selected
        // filters show the count string formatted with 3.
        int filterQuantity = recipeFilter == null ? 0 : recipeFilter.getFilterQuantity();
        if (filterQuantity == 0) {
            binding.txtFilters.setText(R.string.recipes_filters);
        } else {
            binding.txtFilters.setText(getString(R.string.recipes_filters_count, filterQuantity));
        }
    }

    private void restartLoader() {
        // restartLoader drops any load still running and calls onCreateLoader again with the
        // current fields.
        getSupportLoaderManager().restartLoader(LOADER_ID_RECIPES, null, this);
    }

    /**
     * The filter is optional: without it every recipe is listed.
     */
    private AdvancedRecipeFilter getExtraRecipeFilter() {
        // A missing intent or extra gives null, which means no filter. Otherwise the RecipeFilter
        // is turned into an AdvancedRecipeFilter.
        RecipeFilter filter = getIntent() == null ? null
                : (RecipeFilter) getIntent().getParcelableExtra(EXTRA_RECIPE_FILTER);
        return filter == null ? null : filter.toAdvancedFilter();
    }
}
