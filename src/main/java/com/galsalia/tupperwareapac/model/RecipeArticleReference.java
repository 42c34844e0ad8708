/*
 * A small Parcelable reference to a product linked from a recipe, holding a code, a name and an
 * image URL. The public constructor sets only code and name, so imageUrl stays null unless the
 * object is rebuilt from a Parcel. The three strings travel in the order code, name, imageUrl.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bean for a recipe article preview as a reference from the recipe's article.
 */
public class RecipeArticleReference implements Parcelable {

  private String code;
  private String name;
  private String imageUrl;

  public RecipeArticleReference(String code, String name) {
    this.code = code;
    this.name = name;
  }

  protected RecipeArticleReference(Parcel in) {
    code = in.readString();
    name = in.readString();
    imageUrl = in.readString();
  }

  /**
   * Recipe's Parcel constructor passes this to createTypedArrayList to rebuild each list element.
   */
  public static final Creator<RecipeArticleReference> CREATOR = new Creator<RecipeArticleReference>() {
    @Override
    public RecipeArticleReference createFromParcel(Parcel in) {
      return new RecipeArticleReference(in);
    }

    @Override
    public RecipeArticleReference[] newArray(int size) {
      return new RecipeArticleReference[size];
    }
  };

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(code);
    dest.writeString(name);
    dest.writeString(imageUrl);
  }
}
