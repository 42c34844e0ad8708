/*
 * Pairs a video URL with a title so the pair can be passed between Android components as a
 * Parcelable. Both strings are written and read in the order url, then title.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bean for a video url.
 */
public class VideoReference implements Parcelable {

  private String url;
  private String title;

  public VideoReference(String url, String title) {
    this.url = url;
    this.title = title;
  }

  /**
   * Reads url and then title, matching writeToParcel. Swapping either side would swap the two
   * values.
   */
  protected VideoReference(Parcel in) {
    url = in.readString();
    title = in.readString();
  }

  public static final Creator<VideoReference> CREATOR = new Creator<VideoReference>() {
    @Override
    public VideoReference createFromParcel(Parcel in) {
      return new VideoReference(in);
    }

    @Override
    public VideoReference[] newArray(int size) {
      return new VideoReference[size];
    }
  };

  public String getUrl() {
    return url;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeString(title);
  }
}
