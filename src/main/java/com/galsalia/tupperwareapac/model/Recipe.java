/*
 * Holds one recipe, decoded by Gson from JSON and passed between Android components as a
 * Parcelable. The constant groups below define codes numbered from 1 for course, origin,
 * difficulty, price range and cooking time. The Parcel constructor and writeToParcel share one
 * field order, and the related products travel as a typed list of RecipeArticleReference.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Bean for a recipe article.
 */
public class Recipe implements Parcelable {

  /**
   * Written as a long and placed first in the Parcel.
   */
  private long id;

  private String name;
  private int cookingTimeCategory;
  private int minutes;
  private int priceRange;
  private int difficulty;
  private int origin;
  private int course;

  @SuppressWarnings("unused")
  @SerializedName("urlImage")
  private String imageUrl;
  @SuppressWarnings("unused")
  private String pageUrl;
  private String ingredients;
  private String directions;
  private String description;
  /**
   * Parceled with writeTypedList, so each element goes through
   * RecipeArticleReference.writeToParcel. A null list is written as null and read back as null.
   */
  private ArrayList<RecipeArticleReference> relatedProducts;
  @SuppressWarnings("unused")
  private String videoUrl;

  /**
   * Course codes start at 1. RecipeFilter uses -1, which falls outside every group here, to mean
   * no selection.
   */
  public static final int COURSE_APPETIZER = 1;
  public static final int COURSE_CAKES = 2;
  public static final int COURSE_MAIN_COURSE = 3;
  public static final int COURSE_DESSERTS = 4;
  public static final int COURSE_DRINKS = 5;
  public static final int COURSE_BABY_FOOD = 6;
  public static final int COURSE_CHILI_AND_SAUCE = 7;

  /**
   * Origin codes, numbered 1 to 5.
   */
  public static final int ORIGIN_INDONESIAN = 1;
  public static final int ORIGIN_ASIAN = 2;
  public static final int ORIGIN_EUROPEAN = 3;
  public static final int ORIGIN_AMERICAN = 4;
  public static final int ORIGIN_FUSION = 5;

  public static final int DIFFICULTY_BEGINNER = 1;
  public static final int DIFFICULTY_INTERMEDIATE = 2;
  public static final int DIFFICULTY_EXPERT = 3;

  /**
   * Price range codes. RecipeFilter carries these under the name cost.
   */
  public static final int PRICE_RANGE_LOW = 1;
  public static final int PRICE_RANGE_MEDIUM = 2;
  public static final int PRICE_RANGE_HIGH = 3;

  /**
   * Cooking time category codes, numbered 1 to 5.
   */
  public static final int COOKING_TIME_LESS_THAN_15 = 1;
  public static final int COOKING_TIME_UP_TO_30 = 2;
  public static final int COOKING_TIME_UP_TO_45 = 3;
  public static final int COOKING_TIME_UP_TO_60 = 4;
  public static final int COOKING_TIME_MORE_THAN_60 = 5;

  /**
   * Gson uses a no-argument constructor when one exists, so decoded instances start from field
   * defaults.
   */
  public Recipe() {

  }

  /**
   * Reads in the same order that writeToParcel writes. relatedProducts is rebuilt through
   * RecipeArticleReference.CREATOR.
   */
  protected Recipe(Parcel in) {
    id = in.readLong();
    name = in.readString();
    cookingTimeCategory = in.readInt();
    minutes = in.readInt();
    priceRange = in.readInt();
    difficulty = in.readInt();
    origin = in.readInt();
    course = in.readInt();
    imageUrl = in.readString();
    pageUrl = in.readString();
    ingredients = in.readString();
    directions = in.readString();
    relatedProducts = in.createTypedArrayList(RecipeArticleReference.CREATOR);
    videoUrl = in.readString();
  }

  public static final Creator<Recipe> CREATOR = new Creator<Recipe>() {
    @Override
    public Recipe createFromParcel(Parcel in) {
      return new Recipe(in);
    }

    @Override
    public Recipe[] newArray(int size) {
      return new Recipe[size];
    }
  };

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getCookingTimeCategory() {
    return cookingTimeCategory;
  }

  public int getMinutes() {
    return minutes;
  }

  public int getPriceRange() {
    return priceRange;
  }

  public int getDifficulty() {
    return difficulty;
  }

  public int getOrigin() {
    return origin;
  }

  public int getCourse() {
    return course;
  }

  public String getIngredients() {
    return ingredients;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getDirections() {
    return directions;
  }

  public ArrayList<RecipeArticleReference> getRelatedProducts() {
    return relatedProducts;
  }

  /**
   * Replaces the list reference as given. It is the only setter on this class.
   */
  public void setRelatedProducts(ArrayList<RecipeArticleReference> relatedProducts) {
    this.relatedProducts = relatedProducts;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public String getPageUrl() {
    return pageUrl;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Wire order is id, name, six ints, four strings, the related list, and then videoUrl.
    dest.writeLong(id);
    dest.writeString(name);
    dest.writeInt(cookingTimeCategory);
    dest.writeInt(minutes);
    dest.writeInt(priceRange);
    dest.writeInt(difficulty);
    dest.writeInt(origin);
    dest.writeInt(course);
    dest.writeString(imageUrl);
    dest.writeString(pageUrl);
    dest.writeString(ingredients);
    dest.writeString(directions);
    dest.writeTypedList(relatedProducts);
    dest.writeString(videoUrl);
  }
}
