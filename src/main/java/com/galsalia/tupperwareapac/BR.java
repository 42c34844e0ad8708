/*
 * Integer ids for the variables and properties that data binding uses, one public constant per
 * name. The 55 constants take every value from 0 through 54 exactly once, so two ids can never
 * clash. Because they are static final ints, the compiler copies the values into any code that
 * uses them; changing a value here does not update classes compiled earlier. Ids follow no
 * alphabetical or other visible order, so new names must take an unused number rather than shift
 * existing ones.
 */
package com.galsalia.tupperwareapac;

public class BR {
  /**
   * Zero is the data binding library's catch-all id: a change notified with it refreshes every
   * bound property at once.
   */
  public static final int _all = 0;

  public static final int addToCart = 40;

  public static final int article = 17;

  public static final int articleHolder = 25;

  public static final int assignation = 28;

  public static final int auxNewQuantity = 6;

  public static final int brochure = 44;

  public static final int callback = 52;

  public static final int comboArticle = 7;

  public static final int customer = 54;

  public static final int data = 1;

  public static final int description = 30;

  public static final int directions = 20;

  public static final int distributor = 48;

  public static final int emptyMessage = 35;

  public static final int emptyResource = 50;

  public static final int emptyTitle = 21;

  public static final int entry = 18;

  public static final int errorMessage = 45;

  public static final int errorResource = 31;

  public static final int errorTitle = 37;

  public static final int event = 41;

  /**
   * The name is kept exactly as written; any binding expression or setter that refers to it must
   * spell it the same way.
   */
  public static final int filerName = 14;

  public static final int holder = 46;

  public static final int index = 15;

  public static final int ingredients = 39;

  public static final int isOptional = 16;

  public static final int isSelected = 38;

  public static final int language = 5;

  public static final int message = 47;

  public static final int name = 24;

  public static final int noItems = 49;

  public static final int notification = 8;

  public static final int order = 11;

  public static final int position = 26;

  public static final int presenter = 13;

  public static final int product = 42;

  public static final int promoteData = 34;

  public static final int promoteUserName = 33;

  public static final int quantity = 43;

  public static final int recipe = 29;

  public static final int recruit = 22;

  public static final int sePrice = 51;

  public static final int sellingPrice = 36;

  public static final int showImage = 4;

  public static final int spread1 = 12;

  public static final int spread2 = 10;

  public static final int state = 9;

  public static final int subtotal = 23;

  public static final int title = 32;

  public static final int unit = 19;

  public static final int unit1 = 2;

  public static final int unit2 = 3;

  public static final int user = 53;

  public static final int week = 27;
}
