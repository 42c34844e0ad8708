/*
 * Shows recipes as RecyclerView rows with a name, an image, and icons and texts for cost,
 * difficulty and time worked out by RecipesUtil. Each row's layout receives this adapter as
 * presenter, and onRecipeClicked passes a clicked recipe to the callback given to the constructor.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemRecipeBinding;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.utils.RecipesUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class RecipesAdapter extends RecyclerView.Adapter<RecipesAdapter.RecipeViewHolder> {

    class RecipeViewHolder extends BindViewHolder<ItemRecipeBinding> {

        RecipeViewHolder(ItemRecipeBinding binding) {
            super(binding);
        }

    }

    private Context adapterContext;
    private LayoutInflater layoutInflater;

    private AdapterCallback adapterCallback;

    private Typeface tupperLight;
    private Typeface tupperMedium;

    private List<Recipe> recipeList;

    private RequestManager requestManager;

    public interface AdapterCallback {
        void onRecipeClicked(Recipe recipe);
    }

    /**
     * Keeps the list reference as given; a null list yields zero rows, and the callback may be
     * null.
     */
    public RecipesAdapter(Context context, List<Recipe> recipeList, AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
        this.adapterContext = context;
        layoutInflater = LayoutInflater.from(adapterContext);

        requestManager = Glide.with(adapterContext);

        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);

        this.recipeList = recipeList;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Typefaces are applied when the holder is created, because recycled holders keep them.
        ItemRecipeBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recipe, parent, false);
        binding.txtRecipeName.setTypeface(tupperMedium);
        binding.txtCookingTime.setTypeface(tupperLight);
        binding.txtCookingDifficulty.setTypeface(tupperLight);

        return new RecipeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder holder, int position) {
        final ItemRecipeBinding binding = holder.getBindObject();

        Recipe recipe = recipeList.get(position);

        binding.setRecipe(recipe);
        binding.setPresenter(this);
        // Runs the recipe and presenter bindings now rather than on the next frame, so a recycled
        // row shows this recipe before it is drawn.
        binding.executePendingBindings();

        binding.mgvCookingCost.setImageResource(RecipesUtil.getRecipeCostImage(recipe));
        binding.mgvCookingDifficulty.setImageResource(RecipesUtil.getRecipeDifficultyImage(recipe));
        binding.mgvCookingTime.setImageResource(RecipesUtil.getRecipeTimeImage(recipe));

        binding.txtCookingTime.setText(RecipesUtil.getRecipeTimeText(adapterContext, recipe));
        binding.txtCookingDifficulty.setText(RecipesUtil.getRecipeDifficultyText(adapterContext, recipe));

        // Without an image URL, Glide loads the img_ejemplo drawable, with ic_default_photo_48dp
        // if that fails; with a URL, img_ejemplo is the fallback. Loading through Glide in both
        // cases replaces any earlier request on the recycled view.
        if (TextUtils.isEmpty(recipe.getImageUrl())) {
            requestManager.load(R.drawable.img_ejemplo).error(R.drawable.ic_default_photo_48dp).into(binding.mgvRecipe);
        } else {
            requestManager.load(recipe.getImageUrl()).error(R.drawable.img_ejemplo).into(binding.mgvRecipe);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (recipeList == null) ? 0 : recipeList.size();
    }

    /**
     * To be invoked when a {@link Recipe} in the list is clicked; forwards it to the callback
     * @param recipe The clicked {@link Recipe}
     */
    public void onRecipeClicked(Recipe recipe) {
        if (adapterCallback != null) {
            adapterCallback.onRecipeClicked(recipe);
        }
    }

}
