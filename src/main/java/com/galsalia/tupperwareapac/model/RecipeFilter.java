/*
 * Keeps a single-choice recipe filter: one selected code per category (course, origin, difficulty,
 * cost, cooking time), with -1 meaning nothing is selected. It also tracks which category is being
 * edited. It can report how many categories are set and convert itself into an
 * AdvancedRecipeFilter whose lists hold at most one value each. All six ints are parceled, so the
 * selection survives being passed between components.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Bean for a recipe filter.
 * This object allows to store temporarily our filtering lists.
 */
public class RecipeFilter implements Parcelable {

  private int course;
  private int origin;
  private int difficulty;
  private int cost;
  private int cookingTime;

  /**
   * Holds one of the FILTERING_ constants. Its setter accepts any int without checking it.
   */
  private int currentFilter;

  // Those following constants are used to identify which filter we are selecting.
  public static final int FILTERING_COURSE = 0;
  public static final int FILTERING_ORIGIN = 1;
  public static final int FILTERING_DIFFICULTY = 2;
  public static final int FILTERING_COST = 3;
  public static final int FILTERING_COOKING_TIME = 4;

  /**
   * Setting every category to -1 marks it unselected, so a new filter counts 0 and converts with
   * no list set.
   */
  public RecipeFilter() {
    course = -1;
    origin = -1;
    difficulty = -1;
    cost = -1;
    cookingTime = -1;
    currentFilter = FILTERING_COURSE;
  }

  protected RecipeFilter(Parcel in) {
    course = in.readInt();
    origin = in.readInt();
    difficulty = in.readInt();
    cost = in.readInt();
    cookingTime = in.readInt();
    currentFilter = in.readInt();
  }

  public static final Creator<RecipeFilter> CREATOR = new Creator<RecipeFilter>() {
    @Override
    public RecipeFilter createFromParcel(Parcel in) {
      return new RecipeFilter(in);
    }

    @Override
    public RecipeFilter[] newArray(int size) {
      return new RecipeFilter[size];
    }
  };

  /**
   * Wraps each selected value in a one-element list and skips unselected categories, so those keep
   * whatever default AdvancedRecipeFilter gives them. For example, course 3 and cost 1 with the
   * rest at -1 yields courses [3] and costs [1], and no other setter is called.
   */
  public AdvancedRecipeFilter toAdvancedFilter() {
    AdvancedRecipeFilter filter = new AdvancedRecipeFilter();
    if (course != -1) {
      ArrayList<Integer> courses = new ArrayList<>();
      courses.add(course);
      filter.setCourses(courses);
    }
    if (origin != -1) {
      ArrayList<Integer> origins = new ArrayList<>();
      origins.add(origin);
      filter.setOrigins(origins);
    }
    if (difficulty != -1) {
      ArrayList<Integer> difficulties = new ArrayList<>();
      difficulties.add(difficulty);
      filter.setDifficulties(difficulties);
    }
    if (cost != -1) {
      ArrayList<Integer> costs = new ArrayList<>();
      costs.add(cost);
      filter.setCosts(costs);
    }
    if (cookingTime != -1) {
      ArrayList<Integer> cookingTimes = new ArrayList<>();
      cookingTimes.add(cookingTime);
      filter.setCookingTimes(cookingTimes);
    }
    return filter;
  }

  /**
   * Counts the categories that are not -1, so the result runs from 0 to 5. With only course 3 and
   * cost 1 set, it returns 2. Any value other than -1, including 0, counts as selected.
   */
  public int getFilterQuantity() {
    int quantity = 0;

    if (course != -1) {
      quantity++;
    }

    if (origin != -1) {
      quantity++;
    }

    if (difficulty != -1) {
      quantity++;
    }

    if (cost != -1) {
      quantity++;
    }

    if (cookingTime != -1) {
      quantity++;
    }

    return quantity;
  }

  public int getCurrentFilter() {
    return currentFilter;
  }

  public void setCurrentFilter(int currentFilter) {
    this.currentFilter = currentFilter;
  }

  public int getCookingTime() {
    return cookingTime;
  }

  /**
   * These setters store any int, and passing -1 clears the category.
   */
  public void setCookingTime(int cookingTime) {
    this.cookingTime = cookingTime;
  }

  public int getCost() {
    return cost;
  }

  public void setCost(int cost) {
    this.cost = cost;
  }

  public int getDifficulty() {
    return difficulty;
  }

  public void setDifficulty(int difficulty) {
    this.difficulty = difficulty;
  }

  public int getOrigin() {
    return origin;
  }

  public void setOrigin(int origin) {
    this.origin = origin;
  }

  public int getCourse() {
    return course;
  }

  public void setCourse(int course) {
    this.course = course;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order course, origin, difficulty, cost, cookingTime, currentFilter must match the Parcel
    // constructor.
    dest.writeInt(course);
    dest.writeInt(origin);
    dest.writeInt(difficulty);
    dest.writeInt(cost);
    dest.writeInt(cookingTime);
    dest.writeInt(currentFilter);
  }
}
