/*
 * Collects the ids chosen in five recipe filter groups (course, origin, difficulty, cost and
 * cooking time) and carries them between Android components as a Parcelable. Each group stays null
 * until its first add or set, and the count and contains methods treat null as an empty group.
 * writeToParcel flattens each list to an int array through buildIntArray, and the Parcel
 * constructor reads the five arrays back in the same order through buildIntArrayList, so a null
 * group comes back null.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * Model to hold the filters that are going to be applied on advanced recipe searches
 */
public class AdvancedRecipeFilter implements Parcelable {

    /**
     * Ids may repeat, because the add methods append without checking what is already there.
     */
    private ArrayList<Integer> courses;
    private ArrayList<Integer> origins;
    private ArrayList<Integer> difficulties;
    private ArrayList<Integer> costs;
    private ArrayList<Integer> cookingTimes;

    public static final Parcelable.Creator<AdvancedRecipeFilter> CREATOR = new Parcelable.Creator<AdvancedRecipeFilter>() {
        public AdvancedRecipeFilter createFromParcel(Parcel in) {
            return new AdvancedRecipeFilter(in);
        }

        public AdvancedRecipeFilter[] newArray(int size) {
            return new AdvancedRecipeFilter[size];
        }
    };

    public AdvancedRecipeFilter() {
    }

    /**
     * Sums the sizes of all five groups, counting a null group as zero; e.g. two courses, one cost
     * and three null groups give 3, and an id added twice counts twice.
     */
    public int getFilterQuantity() {
        return ((courses == null) ? 0 : courses.size())+
               ((origins == null) ? 0 : origins.size())+
               ((difficulties == null) ? 0 : difficulties.size())+
               ((costs == null) ? 0 : costs.size())+
               ((cookingTimes == null) ? 0 : cookingTimes.size());
    }

    /**
     * Reads the arrays in exactly the order writeToParcel wrote them; changing the order or adding
     * a group in one method but not the other would put ids into the wrong group.
     */
    protected AdvancedRecipeFilter(Parcel in) {
        this.courses = buildIntArrayList(in.createIntArray());
        this.origins = buildIntArrayList(in.createIntArray());
        this.difficulties = buildIntArrayList(in.createIntArray());
        this.costs = buildIntArrayList(in.createIntArray());
        this.cookingTimes = buildIntArrayList(in.createIntArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(buildIntArray(this.courses));
        dest.writeIntArray(buildIntArray(this.origins));
        dest.writeIntArray(buildIntArray(this.difficulties));
        dest.writeIntArray(buildIntArray(this.costs));
        dest.writeIntArray(buildIntArray(this.cookingTimes));
    }

    /**
     * Creates the course list on first use, then appends; the other add methods follow the same
     * pattern for their own group.
     */
    public void addCourseFilter(int idFilter) {
        if (courses == null)
            courses = new ArrayList<>();
        courses.add(idFilter);
    }

    public void addOriginFilter(int idFilter) {
        if (origins == null)
            origins = new ArrayList<>();
        origins.add(idFilter);
    }

    public void addDifficultyFilter(int idFilter) {
        if (difficulties == null)
            difficulties = new ArrayList<>();
        difficulties.add(idFilter);
    }

    public void addCostFilter(int idFilter) {
        if (costs == null)
            costs = new ArrayList<>();
        costs.add(idFilter);
    }

    public void addCookingTimeFilter(int idFilter) {
        if (cookingTimes == null)
            cookingTimes = new ArrayList<>();
        cookingTimes.add(idFilter);
    }

    /**
     * A null group means the id is not selected; the int is boxed, so List.contains compares by
     * value.
     */
    public boolean containsCourseFilter(int idFilter) {
        return courses != null && courses.contains(idFilter);
    }

    public boolean containsOriginFilter(int idFilter) {
        return origins != null && origins.contains(idFilter);
    }

    public boolean containsDifficultyFilter(int idFilter) {
        return difficulties != null && difficulties.contains(idFilter);
    }

    public boolean containsCostFilter(int idFilter) {
        return costs != null && costs.contains(idFilter);
    }

    public boolean containsCookingTimeFilter(int idFilter) {
        return cookingTimes != null && cookingTimes.contains(idFilter);
    }

    public ArrayList<Integer> getCourses() {
        return courses;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this filter;
     * passing null clears the group.
     */
    public void setCourses(ArrayList<Integer> courses) {
        this.courses = courses;
    }

    public ArrayList<Integer> getOrigins() {
        return origins;
    }

    public void setOrigins(ArrayList<Integer> origins) {
        this.origins = origins;
    }

    public ArrayList<Integer> getDifficulties() {
        return difficulties;
    }

    public void setDifficulties(ArrayList<Integer> difficulties) {
        this.difficulties = difficulties;
    }

    public ArrayList<Integer> getCosts() {
        return costs;
    }

    public void setCosts(ArrayList<Integer> costs) {
        this.costs = costs;
    }

    public ArrayList<Integer> getCookingTimes() {
        return cookingTimes;
    }

    public void setCookingTimes(ArrayList<Integer> cookingTimes) {
        this.cookingTimes = cookingTimes;
    }

    /**
     * Unboxes each element into a same-sized int array, e.g. [3, 7] becomes {3, 7}; a null list
     * yields null, and a null element would fail on unboxing.
     */
    private int[] buildIntArray(List<Integer> integers) {
        if (integers == null)
            return null;

        int[] ints = new int[integers.size()];
        int index = 0;
        Iterator<Integer> iterator = integers.iterator();
        while (iterator.hasNext())
            ints[index++] = iterator.next();

        return ints;
    }

    /**
     * Boxes each value into a new list; null in gives null out, which keeps a group that was never
     * set apart from an empty one across parceling.
     */
    private ArrayList<Integer> buildIntArrayList(int[] intArray) {
        if (intArray == null)
            return null;

        ArrayList<Integer> params = new ArrayList<>();
        for (int value : intArray)
            params.add(value);
        return params;
    }
}
