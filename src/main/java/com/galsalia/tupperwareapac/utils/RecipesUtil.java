package com.galsalia.tupperwareapac.utils;

import android.content.Context;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.Recipe;

/**
 * This is a Util class used for recipe display details
 */
public class RecipesUtil {

  //This class should not be instantiated
  private RecipesUtil(){;}

  /**
   * Gets the image based on the difficulty provided in the database row
   *
   * @param recipe The recipe that you need to get the image for
   * @return The resource for the image
   */
  public static int getRecipeDifficultyImage(Recipe recipe){
    // Difficulty must be 1, 2 or 3; any other stored value throws rather than showing a default
    // icon.
    switch(recipe.getDifficulty()){
      case 1: //Low
        return R.drawable.ico_dif_low;
      case 2: //Intermediate
        return R.drawable.ico_dif_intermediate;
      case 3: //Expert
        return R.drawable.ico_dif_expert;
      default:
        throw new IllegalArgumentException("Invalid recipe difficulty tag " +
          recipe.getDifficulty());
    }
  }

  /**
   * Gets the text based on the difficulty provided in the database row
   *
   * @param recipe The recipe that you need to get the difficulty cathegory for
   * @return The text for the difficulty
   */
  public static String getRecipeDifficultyText(Context context, Recipe recipe){
    // Same 1–3 mapping as the difficulty image; the two switches must stay in step.
    switch(recipe.getDifficulty()){
      case 1: //Low
        return context.getString(R.string.difficulty_beginner);
      case 2: //Intermediate
        return context.getString(R.string.difficulty_intermediate);
      case 3: //Expert
        return context.getString(R.string.difficulty_expert);
      default:
        throw new IllegalArgumentException("Invalid recipe difficulty tag " +
          recipe.getDifficulty());
    }
  }


  /**
   * Gets the image based on the cost provided in the database row
   *
   * @param recipe The recipe that you need to get the image for
   * @return The resource for the image
   */
  public static int getRecipeCostImage(Recipe recipe){
    // Price range must be 1, 2 or 3; other values throw.
    switch(recipe.getPriceRange()){
      case 1: //Low
        return R.drawable.ico_cost_low;
      case 2: //Meduim
        return R.drawable.ico_cost_meduim;
      case 3: //High
        return R.drawable.ico_cost_high;
      default:
        throw new IllegalArgumentException("Invalid recipe price range " +
          recipe.getPriceRange());
    }
  }

  /**
   * Gets the image based on the time category provided in the database row. <br>
   * <b>NOTE:</b>The return image will not change based on the time category.
   *
   * @param recipe The recipe that you need to get the image for
   * @return The resource for the image
   */
  public static int getRecipeTimeImage(Recipe recipe){
    // All five categories map to the same icon; only values outside 1–5 throw.
    switch(recipe.getCookingTimeCategory()){
      case 1://15min
        return R.drawable.ico_time;
      case 2://30min
        return R.drawable.ico_time;
      case 3://45min
        return R.drawable.ico_time;
      case 4://60min
        return R.drawable.ico_time;
      case 5: //More than 60min
        return R.drawable.ico_time;
      default:
        throw new IllegalArgumentException("Invalid recipe cooking time category " +
          recipe.getCookingTimeCategory());
    }
  }

  /**
   * Gets the text based on cooking time category provided in the database row
   *
   * @param recipe The recipe that you need to get the cooking time cathegory for
   * @return The text for the cooking time
   */
  public static String getRecipeTimeText(Context context, Recipe recipe){
    // Categories 1–4 are fixed texts. Category 5 formats the recipe's minutes into the string, so
    // that resource must take one format argument.
    switch(recipe.getCookingTimeCategory()){
      case 1://15min
        return context.getString(R.string.cooking_time_less_than_15);
      case 2://30min
        return context.getString(R.string.cooking_time_up_to_30);
      case 3://45min
        return context.getString(R.string.cooking_time_up_to_45);
      case 4://60min
        return context.getString(R.string.cooking_time_up_to_60);
      case 5: //More than 60min
        return context.getString(R.string.cooking_time_more_than_60, recipe.getMinutes());
      default:
        throw new IllegalArgumentException("Invalid recipe cooking time category " +
          recipe.getCookingTimeCategory());
    }
  }
}
