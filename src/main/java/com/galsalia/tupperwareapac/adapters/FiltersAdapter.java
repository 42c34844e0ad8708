/*
 * Shows an expandable list of recipe filter groups, where each parent row opens a single child row
 * that holds a nested RecyclerView of filter values. generateReference builds the five parent
 * items (types 0 to 4) that are passed to the constructor. Each FilterTypeHolder returns itself as
 * its only child, so binding the child row gets the same holder and uses its type to find or
 * create a FilterValuesAdapter in childAdapters. setRecipeFilter only affects groups that have not
 * been expanded yet. getSelectedFilter reads the cached child adapters and merges their selections
 * by type into a new AdvancedRecipeFilter, while parent rows rotate their arrow over 300 ms on
 * each toggle.
 */
package com.galsalia.tupperwareapac.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.RowFilterChildBinding;
import com.galsalia.tupperwareapac.databinding.RowFilterParentBinding;
import com.galsalia.tupperwareapac.model.AdvancedRecipeFilter;
import com.galsalia.tupperwareapac.model.RecipeFilter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list of filters
 */
public class FiltersAdapter extends ExpandableRecyclerAdapter<FiltersAdapter.ParentViewHolder, FiltersAdapter.ChildViewHolder> {

    private static final String LOG_TAG = "FiltersAdapter";

    /**
     * Child value adapters, cached by the filter type of their group. They are
     * created lazily, so a filter group that has never been expanded has no entry. Only groups
     * with an entry contribute to getSelectedFilter.
     */
    private SparseArray<FilterValuesAdapter> childAdapters;

    private LayoutInflater layoutInflater;
    /**
     * When set, this takes precedence over presetAdvancedRecipeFilter for child adapters created
     * after that point; adapters already in childAdapters keep the preset they were built with.
     */
    private RecipeFilter presetFilter;
    /**
     * Fallback preset, passed as given to each new child adapter while presetFilter is null.
     */
    private AdvancedRecipeFilter presetAdvancedRecipeFilter;
    private Typeface tupperLight;
    private Context adapterContext;

    /**
     * The parent list goes to the library base adapter, and the light typeface is loaded once here
     * and reused by every parent row.
     */
    public FiltersAdapter(Context context, List<FilterTypeHolder> parentList, AdvancedRecipeFilter presetAdvancedRecipeFilter) {
        super(parentList);
        this.presetAdvancedRecipeFilter = presetAdvancedRecipeFilter;
        this.tupperLight = TypefaceUtils.getLightTypeface(context);
        this.childAdapters = new SparseArray<>();
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(context);
    }
    /**
     * Child adapters are created on the first bind of a group's child row, so call this before any
     * group is expanded for the preset to reach every group.
     */
    public void setRecipeFilter(RecipeFilter recipeFilter)
    {
        this.presetFilter = recipeFilter;
    }


    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        final RowFilterParentBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_filter_parent, viewGroup, false);
        binding.txtFilterCategory.setTypeface(tupperLight);
        return new ParentViewHolder(binding);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {

        final RowFilterChildBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_filter_child, viewGroup, false);

        return new ChildViewHolder(binding);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int i, ParentListItem parentListItem) {

        final FilterTypeHolder typeHolder = ((FilterTypeHolder)parentListItem);
        parentViewHolder.binding.setName(typeHolder.getFilterName());
        // The arrow image follows the holder's current expanded state and the rotation is reset to
        // 0, so a recycled holder left at 90 degrees by an animation is drawn upright.
        parentViewHolder.binding.mgvToggleArrow.setImageResource(parentViewHolder.isExpanded() ? R.drawable.ic_arrow_drop_up_grey_24dp : R.drawable.ic_arrow_drop_down_grey_24dp);
        parentViewHolder.binding.mgvToggleArrow.setRotation(0f);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int i, Object o) {
        // The child item is the parent FilterTypeHolder itself, because getChildItemList returns a
        // list containing only that holder.
        final FilterTypeHolder filterType = (FilterTypeHolder)o;
        // The lookup is keyed by filter type, so expanding a group again reuses its adapter and
        // keeps the values ticked before it was collapsed.
        FilterValuesAdapter childAdapter = childAdapters.get(filterType.getFilterType());
        if (childAdapter == null)
        {
            // A preset set through setRecipeFilter wins; otherwise the advanced preset from the
            // constructor is used.
            if(presetFilter==null)
                childAdapter = new FilterValuesAdapter(adapterContext, filterType.getFilterType(), presetAdvancedRecipeFilter);
            else
                childAdapter = new FilterValuesAdapter(adapterContext, filterType.getFilterType(), presetFilter);
            childAdapters.put(filterType.getFilterType(), childAdapter);
        }

        final RecyclerView recycler = childViewHolder.binding.recyclerFilterOptions;

        // The adapter is set again on every bind because a child view holder can be recycled for
        // another group, and a new LinearLayoutManager is created each time.
        recycler.setAdapter(childAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(adapterContext));
    }

    /**
     * Builds a new result on each call, so later calls do not see earlier results. Groups never
     * expanded have no adapter and add nothing. For example, if only the origin group (key 1) was
     * opened and two values ticked, the result holds two origin filters and no others.
     */
    public AdvancedRecipeFilter getSelectedFilter()
    {
        final AdvancedRecipeFilter filterResult = new AdvancedRecipeFilter();

        for (int i =0; i < childAdapters.size(); i ++ )
        {
            final int key = childAdapters.keyAt(i);
            final FilterValuesAdapter childAdapter = childAdapters.get(key);
            final List<FilterValuesAdapter.FilterSelectionHolder> holders = childAdapter.getSelectedFilters();

            for (final FilterValuesAdapter.FilterSelectionHolder holder : holders)
            {
                // The switch uses the type carried by each selection, not the map key. Values 0 to
                // 4 match the order in generateReference and FilterTypeHolder, and any other value
                // throws.
                switch (holder.getFilterType())
                {
                    case 0:
                        filterResult.addCourseFilter(holder.getFilterValue());
                        break;
                    case 1:
                        filterResult.addOriginFilter(holder.getFilterValue());
                        break;
                    case 2:
                        filterResult.addDifficultyFilter(holder.getFilterValue());
                        break;
                    case 3:
                        filterResult.addCostFilter(holder.getFilterValue());
                        break;
                    case 4:
                        filterResult.addCookingTimeFilter(holder.getFilterValue());
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid filter value.." + holder.getFilterType());
                }
            }
        }

        return filterResult;
    }

    /**
     * Holds the binding so onBindChildViewHolder can reach the nested recycler.
     */
    class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder {

        private RowFilterChildBinding binding;

        public ChildViewHolder(RowFilterChildBinding itemBinding) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;
        }
    }

    public class ParentViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder {

        public RowFilterParentBinding binding;

        public ParentViewHolder(RowFilterParentBinding itemBinding)
        {
            super(itemBinding.getRoot());

            this.binding = itemBinding;
            //Flipping arrow back to the begining
            this.binding.mgvToggleArrow.setRotation(0);

            final ImageView btnOpenDetail = this.binding.mgvToggleArrow;

            // The whole parent row is the click target. isExpanded is read before collapseView or
            // expandView runs, so it gives the state before the toggle.
            this.binding.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isExpanded()) {
                        // When collapsing, the down arrow is shown at 90 degrees as the animation
                        // starts and is turned back to 0, ending in the state
                        // onBindParentViewHolder draws for a collapsed group.
                        ObjectAnimator rotationAnimator = createRotateAnimator(btnOpenDetail, 90f, 0f);
                        rotationAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                btnOpenDetail.setImageResource(R.drawable.ic_arrow_drop_down_grey_24dp);
                                btnOpenDetail.setRotation(90);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                        rotationAnimator.start();

                        // Collapsing starts right after the animation begins, so the list closes
                        // while the arrow turns.
                        collapseView();
                    } else {

                        // When expanding, the down arrow turns from 0 to 90. At the end it is
                        // swapped for the up arrow at rotation 0, which matches what
                        // onBindParentViewHolder draws for an expanded group.
                        ObjectAnimator rotationAnimator = createRotateAnimator(btnOpenDetail, 0f, 90f);

                        rotationAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                btnOpenDetail.setImageResource(R.drawable.ic_arrow_drop_up_grey_24dp);
                                btnOpenDetail.setRotation(0);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                        rotationAnimator.start();

                        expandView();
                    }
                }
            });
        }
    }



    /**
     * Parent item for one filter type. Its display name is resolved once at construction with the
     * given context, and a type outside 0 to 4 makes the constructor throw.
     */
    public static class FilterTypeHolder implements ParentListItem {

        private int filterType;
        private String filterName;

        public FilterTypeHolder(Context context, int filterType)
        {
            this.filterType = filterType;
            // getFilterName switches on filterType, so the field must be assigned before this
            // call.
            this.filterName =  getFilterName(context);
        }

        public int getFilterType()
        {
            return filterType;
        }

        public String getFilterName()
        {
            return filterName;
        }


        private String getFilterName(Context context)
        {
            switch (filterType)
            {
                case 0:
                    return context.getString(R.string.menu_courses);
                case 1:
                    return context.getString(R.string.origin);
                case 2:
                    return context.getString(R.string.difficulty);
                case 3:
                    return context.getString(R.string.cost);
                case 4:
                    return context.getString(R.string.cooking_time);
                default:
                    throw new IllegalArgumentException("Invalid filter type value");
            }
        }

        /**
         * Returns a new one-element list holding this holder, so every group has exactly one child
         * row.
         */
        @Override
        public List<?> getChildItemList() {
            List<FilterTypeHolder> filterChild = new ArrayList<>();
            filterChild.add(this);

            return filterChild;
        }

        @Override
        public boolean isInitiallyExpanded() {
            // Every group starts collapsed, so child adapters are only created when the user opens
            // a group.
            return false;
        }
    }

    /**
     * Creates the groups in type order 0 to 4, which is also their row order. These types must
     * stay in step with the switches in getFilterName and getSelectedFilter.
     */
    public static List<FilterTypeHolder> generateReference(Context context)
    {
        final List<FilterTypeHolder> filterTypeHolders = new ArrayList<>();
        filterTypeHolders.add(new FilterTypeHolder(context, 0));
        filterTypeHolders.add(new FilterTypeHolder(context, 1));
        filterTypeHolders.add(new FilterTypeHolder(context, 2));
        filterTypeHolders.add(new FilterTypeHolder(context, 3));
        filterTypeHolders.add(new FilterTypeHolder(context, 4));
        return filterTypeHolders;
    }

    /**
     * Animates the view's rotation property linearly over 300 ms between the given angles in
     * degrees; the caller must start the animator.
     */
    public ObjectAnimator createRotateAnimator(View arrow, float startValue, float endValue){
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(arrow, "rotation", startValue, endValue);
        rotationAnimator.setDuration(300);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        return rotationAnimator;
    }
}
