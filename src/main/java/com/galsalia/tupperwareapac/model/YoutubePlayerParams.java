package com.galsalia.tupperwareapac.model;

/**
 * Object to hold parameters for the Youtube Player configuration.
 */
public class YoutubePlayerParams {

  private String videoId;
  /**
   * There is no setter, so height and width are always "100%".
   */
  private String height = "100%";
  private String width = "100%";

  public YoutubePlayerParams(String videoId) {
    this.videoId = videoId;
  }

  public String getVideoId() {
    return videoId;
  }

  public String getHeight() {
    return height;
  }

  public String getWidth() {
    return width;
  }
}
