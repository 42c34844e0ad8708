/*
 * Lists the possible values of one recipe filter category (course, origin, difficulty, cost or
 * cooking time) as toggleable rows and reports which ones the user selected. A constructor builds
 * a fixed list of FilterSelectionHolder items for the category. It marks as selected the values
 * already chosen in the RecipeFilter or AdvancedRecipeFilter it is given. Each bound row gets its
 * position and this adapter as presenter, so the row can call onFilterSelected, which flips that
 * holder and redraws the row. The host then reads getSelectedFilters to collect the chosen type
 * and value pairs.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemFilterBinding;
import com.galsalia.tupperwareapac.model.AdvancedRecipeFilter;
import com.galsalia.tupperwareapac.model.RecipeFilter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;

public class FilterValuesAdapter extends RecyclerView.Adapter<FilterValuesAdapter.FilterValueViewHolder> {

    private LayoutInflater layoutInflater;
    private Context adapterContext;
    private Typeface tupperLight;
    /**
     * One holder per displayed row, in display order. It is built once in the constructor and
     * changed only by onFilterSelected.
     */
    private ArrayList<FilterSelectionHolder> selectionHolders;

    /**
     * Builds rows from a single-value filter, so at most one row of the category starts selected.
     */
    public FilterValuesAdapter(Context adapterContext, int filterType, RecipeFilter filter) {
        // adapterContext must be assigned before generateHolderReference runs, since that method
        // reads the row labels from it.
        this.adapterContext = adapterContext;
        layoutInflater = LayoutInflater.from(this.adapterContext);
        selectionHolders = generateHolderReference(filterType, filter);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
    }

    /**
     * Builds rows from a multi-value filter, so any number of rows of the category can start
     * selected.
     */
    public FilterValuesAdapter(Context adapterContext, int filterType, AdvancedRecipeFilter filter) {
        this.adapterContext = adapterContext;
        layoutInflater = LayoutInflater.from(this.adapterContext);
        selectionHolders = generateHolderReference(filterType, filter);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
    }

    @Override
    public FilterValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFilterBinding filterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_filter,
                parent, false);
        // The typeface is set once when the row is created; binding changes only data, not fonts.
        filterBinding.txtFilterValue.setTypeface(tupperLight);
        return new FilterValueViewHolder(filterBinding);
    }

    /**
     * The row's position and this adapter are put into the binding so the layout can call
     * onFilterSelected with the index of the row tapped.
     */
    @Override
    public void onBindViewHolder(FilterValueViewHolder holder, int position) {
        FilterSelectionHolder selectionHolder = selectionHolders.get(position);
        ItemFilterBinding bindObject = holder.getBindObject();
        bindObject.setIsSelected(selectionHolder.isSelected());
        bindObject.setName(selectionHolder.getFilterName());
        bindObject.setPosition(position);
        bindObject.setPresenter(this);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as an empty adapter rather than failing.
        return selectionHolders == null ? 0 : selectionHolders.size();
    }

    /**
     * Flips only the tapped row, independently of the others, so several values of one category
     * can be selected even when the list came from a single-value RecipeFilter. notifyItemChanged
     * makes the list rebind that row with its new selected state.
     */
    public void onFilterSelected(int position) {
        selectionHolders.get(position).setSelected(!selectionHolders.get(position).isSelected());
        notifyItemChanged(position);
    }

    // Filter types: 0 course, 1 origin, 2 difficulty, 3 cost, 4 cooking time
    private ArrayList<FilterSelectionHolder> generateHolderReference(int filterType, RecipeFilter filter) {
        // A null filter yields -1 for the chosen value, which matches no row, so every row starts
        // unselected. For example, type 1 with an origin of 4 selects only the third row
        // (American), because origin rows are shown in the order 1, 2, 4, 3, 5.
        ArrayList<FilterSelectionHolder> holders = new ArrayList<>();
        switch (filterType) {
            case 0:
                // Course rows carry values 1 to 7 in display order; the filter's single course
                // value selects the row with that exact value.
                int allowedCourse = filter == null ? -1 : filter.getCourse();
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.course_appetizer), allowedCourse == 1));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.course_cakes), allowedCourse == 2));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.course_main_course), allowedCourse == 3));
                holders.add(new FilterSelectionHolder(filterType, 4,
                        adapterContext.getString(R.string.course_dessert), allowedCourse == 4));
                holders.add(new FilterSelectionHolder(filterType, 5,
                        adapterContext.getString(R.string.course_drinks), allowedCourse == 5));
                holders.add(new FilterSelectionHolder(filterType, 6,
                        adapterContext.getString(R.string.course_baby_food), allowedCourse == 6));
                holders.add(new FilterSelectionHolder(filterType, 7,
                        adapterContext.getString(R.string.course_chili_and_sauce), allowedCourse == 7));
                break;
            // The filterValue stored on each holder is what getSelectedFilters reports, so the
            // display order here does not change the values that come back.
            case 1:
                int allowedOrigin = filter == null ? -1 : filter.getOrigin();
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.origin_indonesian), allowedOrigin == 1));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.origin_asian), allowedOrigin == 2));
                holders.add(new FilterSelectionHolder(filterType, 4,
                        adapterContext.getString(R.string.origin_american), allowedOrigin == 4));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.origin_european), allowedOrigin == 3));
                holders.add(new FilterSelectionHolder(filterType, 5,
                        adapterContext.getString(R.string.origin_fusion), allowedOrigin == 5));
                break;
            // Difficulty and cost each have values 1 to 3, listed from lowest to highest.
            case 2:
                int difficultyFilter = filter == null ? -1 : filter.getDifficulty();
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.difficulty_beginner), difficultyFilter == 1));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.difficulty_intermediate), difficultyFilter == 2));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.difficulty_expert), difficultyFilter == 3));
                break;
            case 3:
                int costFilter = filter == null ? -1 : filter.getCost();
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.cost_low), costFilter == 1));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.cost_medium), costFilter == 2));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.cost_high), costFilter == 3));
                break;
            // Cooking time uses values 1 to 5, one per time band, listed from shortest to longest.
            case 4:
                int cookingTime = filter == null ? -1 : filter.getCookingTime();
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.cooking_time_less_than_15), cookingTime == 1));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.cooking_time_up_to_30), cookingTime == 2));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.cooking_time_up_to_45), cookingTime == 3));
                holders.add(new FilterSelectionHolder(filterType, 4,
                        adapterContext.getString(R.string.cooking_time_up_to_60), cookingTime == 4));
                holders.add(new FilterSelectionHolder(filterType, 5,
                        adapterContext.getString(R.string.cooking_time_more_than_60_tag), cookingTime == 5));
                break;
            // Any type outside 0 to 4 fails construction instead of producing an empty list.
            default:
                throw new IllegalArgumentException("Invalid filter type given to the filter adapter " + filterType);
        }

        return holders;
    }

    /**
     * Same rows, values and order as the RecipeFilter version, but each row is checked on its own
     * with the filter's contains method. A null filter short-circuits the && to false, so all rows
     * start unselected.
     */
    private ArrayList<FilterSelectionHolder> generateHolderReference(int filterType, AdvancedRecipeFilter filter) {
        ArrayList<FilterSelectionHolder> holders = new ArrayList<>();
        switch (filterType) {
            case 0:
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.course_appetizer),
                        filter != null && filter.containsCourseFilter(1)));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.course_cakes),
                        filter != null && filter.containsCourseFilter(2)));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.course_main_course),
                        filter != null && filter.containsCourseFilter(3)));
                holders.add(new FilterSelectionHolder(filterType, 4,
                        adapterContext.getString(R.string.course_dessert),
                        filter != null && filter.containsCourseFilter(4)));
                holders.add(new FilterSelectionHolder(filterType, 5,
                        adapterContext.getString(R.string.course_drinks),
                        filter != null && filter.containsCourseFilter(5)));
                holders.add(new FilterSelectionHolder(filterType, 6,
                        adapterContext.getString(R.string.course_baby_food),
                        filter != null && filter.containsCourseFilter(6)));
                holders.add(new FilterSelectionHolder(filterType, 7,
                        adapterContext.getString(R.string.course_chili_and_sauce),
                        filter != null && filter.containsCourseFilter(7)));
                break;
            // Origin rows keep the 1, 2, 4, 3, 5 display order, so the row position differs from
            // the stored value for the third and fourth rows.
            case 1:
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.origin_indonesian),
                        filter != null && filter.containsOriginFilter(1)));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.origin_asian),
                        filter != null && filter.containsOriginFilter(2)));
                holders.add(new FilterSelectionHolder(filterType, 4,
                        adapterContext.getString(R.string.origin_american),
                        filter != null && filter.containsOriginFilter(4)));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.origin_european),
                        filter != null && filter.containsOriginFilter(3)));
                holders.add(new FilterSelectionHolder(filterType, 5,
                        adapterContext.getString(R.string.origin_fusion),
                        filter != null && filter.containsOriginFilter(5)));
                break;
            case 2:
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.difficulty_beginner),
                        filter != null && filter.containsDifficultyFilter(1)));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.difficulty_intermediate),
                        filter != null && filter.containsDifficultyFilter(2)));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.difficulty_expert),
                        filter != null && filter.containsDifficultyFilter(3)));
                break;
            case 3:
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.cost_low), filter != null && filter.containsCostFilter(1)));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.cost_medium), filter != null && filter.containsCostFilter(2)));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.cost_high), filter != null && filter.containsCostFilter(3)));
                break;
            case 4:
                holders.add(new FilterSelectionHolder(filterType, 1,
                        adapterContext.getString(R.string.cooking_time_less_than_15),
                        filter != null && filter.containsCookingTimeFilter(1)));
                holders.add(new FilterSelectionHolder(filterType, 2,
                        adapterContext.getString(R.string.cooking_time_up_to_30),
                        filter != null && filter.containsCookingTimeFilter(2)));
                holders.add(new FilterSelectionHolder(filterType, 3,
                        adapterContext.getString(R.string.cooking_time_up_to_45),
                        filter != null && filter.containsCookingTimeFilter(3)));
                holders.add(new FilterSelectionHolder(filterType, 4,
                        adapterContext.getString(R.string.cooking_time_up_to_60),
                        filter != null && filter.containsCookingTimeFilter(4)));
                holders.add(new FilterSelectionHolder(filterType, 5,
                        adapterContext.getString(R.string.cooking_time_more_than_60_tag),
                        filter != null && filter.containsCookingTimeFilter(5)));
                break;
            // Rejects unknown types the same way as the other builder.
            default:
                throw new IllegalArgumentException("Invalid filter type given to the filter adapter " + filterType);
        }

        return holders;
    }

    /**
     * Returns the selected holders themselves, not copies, in display order; the list is empty
     * when nothing is selected.
     */
    public ArrayList<FilterSelectionHolder> getSelectedFilters() {
        ArrayList<FilterSelectionHolder> selectedFilters = new ArrayList<>();
        for (FilterSelectionHolder selectionHolder : selectionHolders) {
            if (selectionHolder.isSelected()) selectedFilters.add(selectionHolder);
        }

        return selectedFilters;
    }

    public class FilterValueViewHolder extends BindViewHolder<ItemFilterBinding> {

        public FilterValueViewHolder(ItemFilterBinding bindObject) {
            super(bindObject);
        }
    }

    /**
     * One row's state: the category type and numeric value to report, the label to show, and
     * whether the user has it selected. Only the selected flag can change after construction.
     */
    public class FilterSelectionHolder {

        private int filterType;
        private int filterValue;
        private String filterName;
        private boolean isSelected;

        public FilterSelectionHolder(int filterType, int filterValue, String filterName, boolean isSelected) {
            this.filterType = filterType;
            this.filterValue = filterValue;
            this.filterName = filterName;
            this.isSelected = isSelected;
        }

        public String getFilterName() {
            return filterName;
        }

        public int getFilterValue() {
            return filterValue;
        }

        public int getFilterType() {
            return filterType;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
