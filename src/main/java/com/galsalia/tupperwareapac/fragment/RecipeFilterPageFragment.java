/*
 * Shows one page of a recipe filter, an image and a label picked from an int filter type and an
 * int filter value, and passes clicks on to the host. newInstance stores both ints as arguments.
 * onActivityCreated takes them from the arguments or the saved state, then asks getFilterDrawable
 * and getFilterName for the image and the text. Both lookups use the same table of types 0 to 4
 * (course, origin, difficulty, cost, cooking time), each with FILTER_VALUE_START_PAGE or its own
 * positive values, and throw IllegalArgumentException for any pair outside it. The layout reaches
 * onClick through its presenter variable, and onClick relays to the Callback set in onAttach.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeFilterPageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * This fragment shows a filter fragment with a given type (course, origin, etc) and value.
 */
public class RecipeFilterPageFragment extends Fragment {

    /**
     * Marks the page for a filter type as a whole rather than one of its options; every type maps
     * it to its heading string and image.
     */
    public static final int FILTER_VALUE_START_PAGE = -1;

    private static final String FRAG_ARG_FILTER_TYPE = "FRAG_ARG_FILTER_TYPE";
    private static final String FRAG_ARG_FILTER_VALUE = "FRAG_ARG_FILTER_VALUE";

    /**
     * Saved-state keys, separate from the argument keys; onSaveInstanceState writes both ints
     * under them.
     */
    private static final String STATE_FILTER_VALUE = "STATE_FILTER_VALUE";
    private static final String STATE_FILTER_TYPE = "STATE_FILTER_TYPE";

    private FragmentRecipeFilterPageBinding binding;

    /**
     * Only set in onActivityCreated, so getFilterName and getFilterDrawable must not run before
     * that.
     */
    private int filterType;
    private int filterValue;

    private Callback callback;

    public static RecipeFilterPageFragment newInstance(int filterType, int filterValue) {

        final Bundle args = new Bundle(2);
        args.putInt(FRAG_ARG_FILTER_TYPE, filterType);
        args.putInt(FRAG_ARG_FILTER_VALUE, filterValue);

        final RecipeFilterPageFragment filterPageFragment = new RecipeFilterPageFragment();
        filterPageFragment.setArguments(args);

        return filterPageFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at once with a ClassCastException naming the context class if the host does not
        // implement Callback.
        try {
            callback = (Callback) context;
        } catch (ClassCastException classCastException) {
            throw new ClassCastException("Parent context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_filter_page, container, false);
        // Points the layout's presenter variable at this fragment, so its click binding can call
        // onClick.
        binding.setPresenter(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtFilterName.setTypeface(lightTypeface);

        // A restored fragment takes both values from the saved state; a new one takes them from
        // its arguments, where a missing value throws.
        if (savedInstanceState == null) {

            filterValue = getFragArgFilterValue();
            filterType = getFragArgFilterType();

        } else {

            filterValue = savedInstanceState.getInt(STATE_FILTER_VALUE);
            filterType = savedInstanceState.getInt(STATE_FILTER_TYPE);
        }

        // The drawable lookup runs first, so an invalid pair throws from getFilterDrawable before
        // the name is looked up.
        binding.mgvFilterForPage.setImageResource(getFilterDrawable());

        binding.setFilerName(getFilterName());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callback = null;
    }

    /**
     * Called from the layout binding; once the fragment is detached, callback is null and the
     * click is dropped.
     */
    public void onClick() {

        if (callback != null) {
            callback.onClick();
        }
    }

    /**
     * Finds the label with a nested switch: the outer switch picks the filter type and the inner
     * one the value within that type. For example, type 1 with value 2 gives origin_asian, and
     * type 2 with FILTER_VALUE_START_PAGE (-1) gives the difficulty heading. Case labels are not
     * in numeric order in every type, so find a value by its label, not by its position. Every
     * unlisted type or value throws, so the initial null is never returned.
     */
    private String getFilterName() {

        String returnString = null;

        switch (filterType) {

            // Course values run from 1 to 7, where 2 is cakes and 3 the main course; any other
            // value, including 0, throws.
            case 0: { // course

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnString = getString(R.string.menu_courses);

                        break;

                    case 1:

                        returnString = getString(R.string.course_appetizer);

                        break;
                    case 3:

                        returnString = getString(R.string.course_main_course);

                        break;
                    case 4:

                        returnString = getString(R.string.course_dessert);

                        break;
                    case 5:

                        returnString = getString(R.string.course_drinks);

                        break;
                    case 2:

                        returnString = getString(R.string.course_cakes);

                        break;
                    case 6:

                        returnString = getString(R.string.course_baby_food);

                        break;
                    case 7:

                        returnString = getString(R.string.course_chili_and_sauce);

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid course value");
                }

                break;
            }
            // Origin values run from 1 to 5, with 1 mapped to the Indonesian string.
            case 1: { // origin

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnString = getString(R.string.origin);

                        break;

                    case 2:

                        returnString = getString(R.string.origin_asian);

                        break;
                    case 3:

                        returnString = getString(R.string.origin_european);

                        break;
                    case 1:

                        returnString = getString(R.string.origin_indonesian);

                        break;
                    case 4:

                        returnString = getString(R.string.origin_american);

                        break;
                    case 5:

                        returnString = getString(R.string.origin_fusion);

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid origin value");
                }

                break;
            }
            // Difficulty accepts 1 to 3.
            case 2: { // difficulty

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnString = getString(R.string.difficulty);

                        break;

                    case 1:

                        returnString = getString(R.string.difficulty_beginner);

                        break;
                    case 2:

                        returnString = getString(R.string.difficulty_intermediate);

                        break;
                    case 3:

                        returnString = getString(R.string.difficulty_expert);

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid difficulty value");
                }

                break;
            }
            // Cost accepts 1 to 3, from low to high.
            case 3: { // cost

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnString = getString(R.string.cost);

                        break;

                    case 1:

                        returnString = getString(R.string.cost_low);

                        break;
                    case 2:

                        returnString = getString(R.string.cost_medium);

                        break;
                    case 3:

                        returnString = getString(R.string.cost_high);

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid cost value");
                }

                break;
            }
            // Cooking time accepts 1 to 5; value 5 uses the more_than_60_tag string.
            case 4: { // cooking time

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnString = getString(R.string.cooking_time);

                        break;

                    case 1:

                        returnString = getString(R.string.cooking_time_less_than_15);

                        break;
                    case 2:

                        returnString = getString(R.string.cooking_time_up_to_30);

                        break;
                    case 3:

                        returnString = getString(R.string.cooking_time_up_to_45);

                        break;
                    case 4:

                        returnString = getString(R.string.cooking_time_up_to_60);

                        break;
                    case 5:

                        returnString = getString(R.string.cooking_time_more_than_60_tag);

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid cooking time value");
                }

                break;
            }
            default: {

                throw new IllegalArgumentException("Invalid filter type value");
            }
        }

        return returnString;
    }

    /**
     * Matches getFilterName case for case, so any pair that one accepts the other accepts too. A
     * value added to only one of the two switches makes onActivityCreated throw for that value.
     * For example, type 4 with value 3 gives im_45min. The initial 0 is never returned, because
     * every default branch throws.
     */
    private @DrawableRes int getFilterDrawable() {

        int returnDrawable = 0;

        switch (filterType) {

            // Same course numbering as in getFilterName: 2 maps to im_cakessnackscookies and 3 to
            // im_main.
            case 0: { // course

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnDrawable = R.drawable.im_menu;

                        break;

                    case 1:

                        returnDrawable = R.drawable.im_appetizer;

                        break;
                    case 3:

                        returnDrawable = R.drawable.im_main;

                        break;
                    case 4:

                        returnDrawable = R.drawable.im_desserts;

                        break;
                    case 5:

                        returnDrawable = R.drawable.im_drinks;

                        break;
                    case 2:

                        returnDrawable = R.drawable.im_cakessnackscookies;

                        break;
                    case 6:

                        returnDrawable = R.drawable.im_baby_food;

                        break;
                    case 7:

                        returnDrawable = R.drawable.im_chilli_n_sauce;

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid course value");
                }

                break;
            }
            // Same origin numbering as in getFilterName: 1 maps to im_indonesian and 2 to
            // im_asian.
            case 1: { // origin

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnDrawable = R.drawable.im_origin;

                        break;

                    case 2:

                        returnDrawable = R.drawable.im_asian;

                        break;
                    case 3:

                        returnDrawable = R.drawable.im_european;

                        break;
                    case 1:

                        returnDrawable = R.drawable.im_indonesian;

                        break;
                    case 4:

                        returnDrawable = R.drawable.im_american;

                        break;
                    case 5:

                        returnDrawable = R.drawable.im_fusion;

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid origin value");
                }

                break;
            }
            case 2: { // difficulty

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnDrawable = R.drawable.im_difficulty;

                        break;

                    case 1:

                        returnDrawable = R.drawable.im_beginner;

                        break;
                    case 2:

                        returnDrawable = R.drawable.im_intermediate;

                        break;
                    case 3:

                        returnDrawable = R.drawable.im_expert;

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid difficulty value");
                }

                break;
            }
            case 3: { // cost

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnDrawable = R.drawable.im_cost;

                        break;

                    case 1:

                        returnDrawable = R.drawable.im_cost_low;

                        break;
                    case 2:

                        returnDrawable = R.drawable.im_cost_medium;

                        break;
                    case 3:

                        returnDrawable = R.drawable.im_cost_high;

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid cost value");
                }

                break;
            }
            case 4: { // cooking time

                switch (filterValue) {

                    case FILTER_VALUE_START_PAGE:

                        returnDrawable = R.drawable.im_time;

                        break;

                    case 1:

                        returnDrawable = R.drawable.im_15min;

                        break;
                    case 2:

                        returnDrawable = R.drawable.im_30min;

                        break;
                    case 3:

                        returnDrawable = R.drawable.im_45min;

                        break;
                    case 4:

                        returnDrawable = R.drawable.im_60min;

                        break;
                    case 5:

                        returnDrawable = R.drawable.im_more60min;

                        break;
                    default:

                        throw new IllegalArgumentException("Invalid cooking time value");
                }

                break;
            }
            default: {

                throw new IllegalArgumentException("Invalid filter type value");
            }
        }

        return returnDrawable;
    }

    /**
     * Saves the values read in onActivityCreated, so recreation does not read the arguments again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_FILTER_VALUE, filterValue);
        outState.putInt(STATE_FILTER_TYPE, filterType);
    }

    /**
     * Uses -2 as the default because -1 is a valid value (FILTER_VALUE_START_PAGE); a missing key
     * then throws IllegalStateException. A real filter type of -2 is rejected the same way, so
     * callers cannot use it.
     */
    private int getFragArgFilterType() {

        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide the filter type via args");
        }

        // -2 marks a missing argument
        final int resultFilterType = getArguments().getInt(FRAG_ARG_FILTER_TYPE, -2);

        if (resultFilterType == -2) {
            throw new IllegalStateException("You need to provide the filter type via args");
        }

        return resultFilterType;
    }

    /**
     * Same -2 sentinel as getFragArgFilterType, because -1 is the start-page value; a missing key,
     * or an actual -2, throws IllegalStateException.
     */
    private int getFragArgFilterValue() {

        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide the filter value via args");
        }

        // -2 marks a missing argument
        final int resultFilterValue = getArguments().getInt(FRAG_ARG_FILTER_VALUE, -2);

        if (resultFilterValue == -2) {
            throw new IllegalStateException("You need to provide the filter value via args");
        }

        return resultFilterValue;
    }

    /**
     * Implemented by the host context; it is told of a click on the filter page, with no data
     * about which page.
     */
    public interface Callback {
        void onClick();
    }
}
