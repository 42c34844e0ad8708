/*
 * Shows the directions of a Recipe passed in through the arguments. newInstance stores the recipe
 * as a Parcelable. onCreate reads it from the arguments on first creation, or from the saved state
 * after recreation. onActivityCreated then binds its directions into the view inflated in
 * onCreateView.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeDirectionsBinding;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * This fragment is in charge of showing the recipe directions.
 */
public class RecipeDirectionsFragment extends Fragment {

    private static final String FRAG_ARG_RECIPE = "FRAG_ARG_RECIPE";

    private FragmentRecipeDirectionsBinding binding;

    private Recipe recipe;

    /**
     * Bundle(1) only sizes the bundle for its single entry; a null recipe makes onCreate throw
     * when it reads the arguments.
     */
    public static RecipeDirectionsFragment newInstance(Recipe recipe) {

        final Bundle args = new Bundle(1);
        args.putParcelable(FRAG_ARG_RECIPE, recipe);

        final RecipeDirectionsFragment recipeDirectionsFragment = new RecipeDirectionsFragment();
        recipeDirectionsFragment.setArguments(args);

        return recipeDirectionsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the recipe comes from onSaveInstanceState, stored under the same key as
        // the argument.
        if (savedInstanceState == null) {
            recipe = getFragRecipe();
        } else {
            recipe = savedInstanceState.getParcelable(FRAG_ARG_RECIPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_directions, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Typefaces are set first; executePendingBindings then applies the directions at once
        // rather than on the next frame.
        final Typeface medium = TypefaceUtils.getLightTypeface(getActivity());

        binding.txtDescription.setTypeface(medium);
        binding.txtTagDescription.setTypeface(medium);

        binding.setDirections(recipe.getDirections());

        binding.executePendingBindings();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(FRAG_ARG_RECIPE, recipe);
    }

    /**
     * Throws IllegalStateException when the arguments or the recipe inside them are missing, so a
     * fragment not built through newInstance fails in onCreate.
     */
    private Recipe getFragRecipe() {

        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a reference for the recipe");
        }

        Recipe resultingRecipe = getArguments().getParcelable(FRAG_ARG_RECIPE);
        if (resultingRecipe == null) {
            throw new IllegalStateException("You need to provide a reference for the recipe");
        }

        return resultingRecipe;
    }
}
