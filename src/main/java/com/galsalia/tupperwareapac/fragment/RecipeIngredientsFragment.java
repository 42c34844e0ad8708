/*
 * Shows a recipe's ingredient text and a list of related articles. newInstance puts both into the
 * arguments. onCreate takes them from there on first creation, or from the saved state later.
 * onCreateView binds the ingredients. onActivityCreated sets typefaces and fills the RecyclerView
 * with a RecipeArticlesAdapter over the article list, laid out by a vertical LinearLayoutManager
 * with a divider decoration.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.RecipeArticlesAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeIngredientsBinding;
import com.galsalia.tupperwareapac.model.RecipeArticleReference;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;

/**
 * This fragment is in charge of showing the recipe ingredients and related articles (if any).
 */
public class RecipeIngredientsFragment extends Fragment {

    private static final String FRAG_ARG_INGREDIENTS = "FRAG_ARG_INGREDIENTS";
    private static final String FRAG_ARG_RELATED_ARTICLES = "FRAG_ARG_RELATED_ARTICLES";

    /**
     * Saved-state keys, written in onSaveInstanceState and read back in onCreate; they differ from
     * the argument keys, so both sets must stay paired with their readers.
     */
    private static final String STATE_INGREDIENTS = "STATEz_INGREDIENTS";
    private static final String STATE_RELATED_ARTICLES = "STATE_RELATED_ARTICLES";

    private FragmentRecipeIngredientsBinding binding;

    private String ingredients;
    private ArrayList<RecipeArticleReference> articleReferences;

    /**
     * The ingredients text must be non-empty or onCreate throws; the article list is not checked
     * and may be null.
     */
    public static RecipeIngredientsFragment newInstance(String ingredients,
                                                        ArrayList<RecipeArticleReference> articleReferences) {

        final Bundle args = new Bundle();
        args.putString(FRAG_ARG_INGREDIENTS, ingredients);
        args.putParcelableArrayList(FRAG_ARG_RELATED_ARTICLES, articleReferences);

        final RecipeIngredientsFragment fragment = new RecipeIngredientsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new fragment reads its arguments, where empty ingredients throw; a restored one reads
        // the saved state without any check.
        if (savedInstanceState == null) {

            ingredients = getFragArgIngredients();
            articleReferences = getFragArgRelatedArticles();

        } else {

            ingredients = savedInstanceState.getString(STATE_INGREDIENTS);
            articleReferences = savedInstanceState.getParcelableArrayList(STATE_RELATED_ARTICLES);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_ingredients, container, false);
        // onCreate has already set the ingredients, so they can be bound as soon as the view is
        // inflated.
        binding.setIngredients(ingredients);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Typeface light = TypefaceUtils.getLightTypeface(getContext());

        binding.txtIngredients.setTypeface(light);
        binding.txtRelatedProducts.setTypeface(light);

        // Layout manager, divider and adapter are set each time the view is built; the adapter
        // receives the list exactly as held in the field, null included.
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.relatedRecycler.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        binding.relatedRecycler.setAdapter(new RecipeArticlesAdapter(articleReferences, getContext()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_INGREDIENTS, ingredients);
        outState.putParcelableArrayList(STATE_RELATED_ARTICLES, articleReferences);
    }

    /**
     * Throws IllegalStateException when there are no arguments, and also when the text is null or
     * empty, since TextUtils.isEmpty covers both cases.
     */
    private String getFragArgIngredients() {

        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a reference for the ingredients");
        }

        final String resultIngredients = getArguments().getString(FRAG_ARG_INGREDIENTS, null);

        if (TextUtils.isEmpty(resultIngredients)) {
            throw new IllegalStateException("You need to provide a reference for the ingredients");
        }

        return resultIngredients;
    }

    /**
     * Only missing arguments throw; an absent list key returns null, which is passed on to the
     * adapter unchanged.
     */
    private ArrayList<RecipeArticleReference> getFragArgRelatedArticles() {

        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a related articles array list");
        }

        return getArguments().getParcelableArrayList(FRAG_ARG_RELATED_ARTICLES);
    }
}
