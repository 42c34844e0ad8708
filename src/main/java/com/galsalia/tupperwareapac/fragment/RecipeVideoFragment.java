/*
 * Shows one recipe's video. The recipe arrives as a Parcelable argument through newInstance.
 * onCreate reads it from the arguments on first creation and from saved state afterwards, and
 * onSaveInstanceState writes it back under the same key. onActivityCreated then shows either the
 * no-video layout or the web view loading the id taken from the URL. Both recipe and binding must
 * be set, in onCreate and onCreateView, before onActivityCreated reads them.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeVideoBinding;
import com.galsalia.tupperwareapac.model.Recipe;

public class RecipeVideoFragment extends Fragment {

    private FragmentRecipeVideoBinding binding;
    private Recipe recipe;

    /**
     * One key serves both the creation arguments and the saved-state bundle, so either source is
     * read the same way.
     */
    private static final String FRAG_ARG_RECIPE = "FRAG_ARG_RECIPE";

    public static RecipeVideoFragment newInstance(Recipe recipe) {
        // A capacity of 1 matches the single entry stored.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(FRAG_ARG_RECIPE, recipe);

        RecipeVideoFragment recipeVideoFragment = new RecipeVideoFragment();
        recipeVideoFragment.setArguments(bundle);
        return recipeVideoFragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means first creation, so the recipe comes from the arguments; on
        // re-creation the copy saved in onSaveInstanceState is used.
        if (savedInstanceState == null) {
            recipe = getFragRecipe();
        } else {
            recipe = savedInstanceState.getParcelable(FRAG_ARG_RECIPE);
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_video, container, false);
        return binding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // TextUtils.isEmpty counts both a null and an empty URL as having no video.
        if (TextUtils.isEmpty(recipe.getVideoUrl())) {
            // show layout no video url
            binding.layoutNoVideoLayout.setVisibility(View.VISIBLE);
        } else {
            // show youtube layout and load video or thumb
            String videoId = extractVideoID(recipe.getVideoUrl());
            binding.webViewYoutube.setVisibility(View.VISIBLE);
            binding.webViewYoutube.loadYoutubeVideo(getContext(), videoId);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(FRAG_ARG_RECIPE, recipe);
    }

    /**
     * Fails fast when the fragment was built without arguments or without a recipe under the key,
     * for example through the plain constructor instead of newInstance.
     */
    private Recipe getFragRecipe() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a reference for the recipe");
        }

        Recipe recipe = getArguments().getParcelable(FRAG_ARG_RECIPE);
        if (recipe == null) {
            throw new IllegalStateException("You need to provide a reference for the recipe");
        }
        return recipe;
    }

    /*
    * Example URL: https://www.youtube.com/watch?v=XaLxJnmW3_4
    * https://www.youtube.com/watch?feature=player_embedded&v=ukCb6_etmKw
    * https://www.youtube.com/watch?v=_lVh7WCxUTs
    * http://youtu.be/XaLxJnmW3_4
     */
    private String extractVideoID(String videoURL) {
        // The v query parameter wins, so both watch?v=abc and watch?feature=x&v=abc give abc. When
        // v is missing or empty, as in youtu.be/abc, the last path segment abc is used instead.
        Uri uri = Uri.parse(videoURL);
        String videoID = uri.getQueryParameter("v");
        return TextUtils.isEmpty(videoID) ? uri.getLastPathSegment() : videoID;
    }
}
