/*
 * Shows one recipe: a collapsing header with name, cost, difficulty and time icons and texts plus
 * a photo, and a tabbed ViewPager of details built by RecipeDetailAdapter. The recipe comes from
 * the EXTRA_RECIPE parcelable on first launch or from saved state on recreation. When
 * EXTRA_RECIPE_ID is present instead, the screen starts empty, runs RecipesLoader, and
 * onLoadFinished fills it with the loaded recipe whose id matches. A share action sends the
 * recipe's page URL, and the header's colours flip when the app bar is fully collapsed.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.ActivityNotFoundException;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.RecipeDetailAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeBinding;
import com.galsalia.tupperwareapac.loaders.RecipesLoader;
import com.galsalia.tupperwareapac.loaders.payload.RecipesLoaderPayload;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.RecipesUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class RecipeActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<RecipesLoaderPayload> {

    /**
     * Saved-state key, so a recreated activity keeps its recipe without reading extras or loading
     * again.
     */
    private static final String STATE_RECIPE = "STATE_RECIPE";
    public static final String EXTRA_RECIPE = "EXTRA_RECIPE";
    /**
     * When this extra is present, EXTRA_RECIPE is ignored and the recipe is looked up by this id
     * after loading.
     */
    public static final String EXTRA_RECIPE_ID = "EXTRA_RECIPE_ID";
    public static final String EXTRA_IS_NOTIFICATION = "EXTRA_IS_NOTIFICATION";
    private static final int LOADER_ID_RECIPES = 126;
    /**
     * Null until it is known in the id case; shareRecipe and onLoadFinished both depend on that
     * null check.
     */
    private Recipe recipe;
    private ActivityRecipeBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent is read only on first creation. A restored null recipe, saved before the
        // loader found a match, leads to the loader being started again below.
        if (savedInstanceState == null) {
            // With an id extra the recipe stays null here; otherwise getExtraRecipe throws if no
            // recipe was passed.
            recipe = getIntent().hasExtra(EXTRA_RECIPE_ID) ? null : getExtraRecipe();
        } else {
            recipe = savedInstanceState.getParcelable(STATE_RECIPE);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        Typeface font = TypefaceUtils.getLightTypeface(this);
        Typeface boldFont = TypefaceUtils.getMediumTypeface(this);

        binding.txtRecipeName.setTypeface(boldFont);
        binding.txtCookingTime.setTypeface(font);
        binding.txtCookingDifficulty.setTypeface(font);
        binding.txtTitle.setTypeface(font);
        binding.txtTitle.setText(R.string.recipe);

        if (recipe == null) {
            // A notification names the recipe by id only: it is looked up among the listed recipes.
            getSupportLoaderManager().initLoader(LOADER_ID_RECIPES, null, this);
        } else {
            setUpRecipe(recipe);
            binding.viewPagerDetails.setAdapter(new RecipeDetailAdapter(getSupportFragmentManager(),
                    this, recipe));
        }

        // Linking the tabs is posted so it runs after the current layout pass rather than inside
        // onCreate.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.viewPagerDetails);
            }
        });

        // The bar is fully collapsed when the offset's magnitude equals the total scroll range:
        // with a range of 300, an offset of -300 gives the primary background with white text,
        // while -299 or 0 gives white with black text.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {
                    binding.layoutRecipeName.setBackgroundColor(ContextCompat
                            .getColor(RecipeActivity.this, R.color.colorPrimary));
                    binding.txtRecipeName.setTextColor(Color.WHITE);
                    binding.txtCookingTime.setTextColor(Color.WHITE);
                    binding.txtCookingDifficulty.setTextColor(Color.WHITE);
                } else {
                    binding.layoutRecipeName.setBackgroundColor(ContextCompat
                            .getColor(RecipeActivity.this, R.color.white));
                    binding.txtRecipeName.setTextColor(Color.BLACK);
                    binding.txtCookingTime.setTextColor(Color.BLACK);
                    binding.txtCookingDifficulty.setTextColor(Color.BLACK);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recipe_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (id == R.id.action_share) {
            shareRecipe();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null when the loader has not yet found the recipe; onCreate handles that case
        // on restore.
        outState.putParcelable(STATE_RECIPE, recipe);
    }

    @Override
    public Loader<RecipesLoaderPayload> onCreateLoader(int id, Bundle args) {
        // The loader is given no filter arguments, and onLoadFinished searches by id every recipe
        // it returns.
        return new RecipesLoader(this, null, null);
    }

    @Override
    public void onLoadFinished(Loader<RecipesLoaderPayload> loader, RecipesLoaderPayload data) {
        // On failure or with no list, the screen stays empty and recipe stays null, so sharing
        // does nothing.
        if (!data.wasSuccessful() || data.getRecipes() == null) {
            return;
        }
        for (Recipe item : data.getRecipes()) {
            // The id defaults to -1 when the extra is missing. Because recipe must still be null,
            // only the first matching item is shown and any later duplicate is ignored.
            if (recipe == null && item.getId() == getIntent().getIntExtra(EXTRA_RECIPE_ID, -1)) {
                recipe = item;
                setUpRecipe(recipe);
                binding.viewPagerDetails.setAdapter(new RecipeDetailAdapter(getSupportFragmentManager(),
                        this, recipe));
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<RecipesLoaderPayload> loader) {
    }

    /**
     * Does nothing until a recipe is known. ActivityNotFoundException is caught so a missing share
     * target becomes a toast.
     */
    private void shareRecipe() {
        if (recipe == null) {
            return;
        }
        try {
            startActivity(CommonIntents.makeShareTextIntentCompat(this, recipe.getPageUrl()));
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(this, "Please install a share capable application", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the header from one recipe. executePendingBindings applies the bound values now,
     * before the icons and texts set directly below, instead of on the next frame.
     */
    private void setUpRecipe(Recipe recipe) {
        binding.setRecipe(recipe);
        binding.executePendingBindings();

        binding.mgvCookingCost.setImageResource(RecipesUtil.getRecipeCostImage(recipe));
        binding.mgvCookingDifficulty.setImageResource(RecipesUtil.getRecipeDifficultyImage(recipe));
        binding.mgvCookingTime.setImageResource(RecipesUtil.getRecipeTimeImage(recipe));

        binding.txtCookingTime.setText(RecipesUtil.getRecipeTimeText(this, recipe));
        binding.txtCookingDifficulty.setText(RecipesUtil.getRecipeDifficultyText(this, recipe));

        RequestManager glideRequestManager = Glide.with(this);
        // A null or empty image URL shows the bundled sample photo. A remote image that fails to
        // load falls back to that same sample photo.
        if (TextUtils.isEmpty(recipe.getImageUrl())) {
            glideRequestManager
                    .load(R.drawable.img_ejemplo)
                    .error(R.drawable.ic_default_photo_48dp)
                    .into(binding.mgvRecipe);
        } else {
            glideRequestManager
                    .load(recipe.getImageUrl())
                    .error(R.drawable.img_ejemplo)
                    .into(binding.mgvRecipe);
        }
    }

    /**
     * Throws IllegalStateException when there is no intent or it carries no EXTRA_RECIPE
     * parcelable, so the screen never runs without a recipe.
     */
    private Recipe getExtraRecipe() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a recipe to the activity via extras");
        }
        Recipe recipe = getIntent().getParcelableExtra(EXTRA_RECIPE);
        if (recipe == null) {
            throw new IllegalStateException("You need to provide a recipe to the activity via extras");
        }

        return recipe;
    }
}
