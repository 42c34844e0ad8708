/*
 * Hosts the recipe chooser screen: a pager of filter pages with an indicator, a choose button
 * bound through the layout's presenter, and a search action in the options menu. onCreate opts
 * into the menu, onCreateView inflates the binding, and onActivityCreated applies the light
 * typeface, sets this fragment as presenter and builds the pager adapter. onClickedChoose relies
 * on that adapter, so it only works after setUpViewPager has run. Choosing asks the adapter which
 * filter the current page stands for and hands it to RecipeFilterActivity; search opens
 * RecipesResultsActivity.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RecipeFilterActivity;
import com.galsalia.tupperwareapac.activity.RecipesResultsActivity;
import com.galsalia.tupperwareapac.adapters.pager.BaseRecipeFilterPagerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentRecipesBinding;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class RecipesFragment extends Fragment {

    private FragmentRecipesBinding binding;

    /**
     * Kept as a field because onClickedChoose maps the current page back to a filter through it.
     */
    private BaseRecipeFilterPagerAdapter filterPagerAdapter;

    public static RecipesFragment newInstance() {
        return new RecipesFragment();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipes, container, false);
        return binding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtHeaderRecipeChooser.setTypeface(typeface);
        binding.btnChoose.setTypeface(typeface);

        // The layout reaches onClickedChoose through this presenter.
        binding.setPresenter(this);
        setUpViewPager();
    }

    @Override public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back from the filter or search screens reports the
        // screen again.
        AnalyticsUtil.sendScreen(getActivity(), "Recipes");
    }

    /**
     * menu
     **/
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_recipes, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The search item is consumed here by returning true; any other item goes to the
            // default handling.
            case R.id.action_search:
                openRecipesSearchActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void openRecipesSearchActivity() {
        Intent intent = new Intent(getContext(), RecipesResultsActivity.class);
        startActivity(intent);
    }

    private void setUpViewPager() {
        // A new adapter is built each time the activity is created for this view, and the
        // indicator is then tied to the same pager.
        filterPagerAdapter = new BaseRecipeFilterPagerAdapter(getChildFragmentManager());
        binding.viewPagerFilter.setAdapter(filterPagerAdapter);
        binding.viewPagerIndicator.setViewPager(binding.viewPagerFilter);
    }

    /**
     * Methods binder.
     */

    /**
     * Click on filter button. <br/>
     * Start activity to do the filter.
     */
    public void onClickedChoose() {
        // The pager's current index is turned into an int filter code by the adapter; if the user
        // is on page 2, the filter tied to page 2 is sent. The receiving activity must read it
        // under the same literal key EXTRA_FILTER_TYPE.
        int recipeFilter = filterPagerAdapter.getRecipeFilterOfPosition(
                binding.viewPagerFilter.getCurrentItem());

        Intent intent = new Intent(getContext(), RecipeFilterActivity.class);
        intent.putExtra("EXTRA_FILTER_TYPE", recipeFilter);
        startActivity(intent);
    }
}
