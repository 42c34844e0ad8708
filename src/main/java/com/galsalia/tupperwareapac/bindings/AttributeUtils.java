package com.galsalia.tupperwareapac.bindings;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;

public class AttributeUtils {

    private static final String LOG_TAG = "AttributeUtils";

    /**
     * Load image using BindingAdapter
     *
     * @param view         image view to place the image on
     * @param url          url of image on the web
     * @param errorShape   image to be shown if anything happens
     * @param loadingShape image to be placed when pending
     */
    @BindingAdapter(value = {"bind:image", "bind:errorResource", "bind:placeholder"})
    public static void loadImageFromWeb(ImageView view, String url, Drawable errorShape, Drawable loadingShape) {
        // A null or empty url leaves the view's current image as it is, with no placeholder shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Glide.with(view.getContext())
                .load(url)
                .error(errorShape)
                .placeholder(loadingShape)
                .crossFade()
                .into(view);
    }

    @BindingAdapter("visible")
    public static void visibleAdapter(View view, boolean isVisible) {
        // false uses INVISIBLE, so the view keeps its layout space, unlike "gone".
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("gone")
    public static void gone(View view, boolean isVisible) {
        // The flag is inverted: true hides the view and removes it from layout.
        view.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("textLink")
    public static void textLinkAdapter(TextView view, boolean isLink) {
        // false does not reset the color, so a reused view keeps the accent color.
        if (isLink) {
            view.setTextColor(view.getResources().getColor(R.color.colorAccent));
        }
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, int resource) {
        // 0 is never a valid resource id, so the current image is kept.
        if (resource == 0) return;

        imageView.setImageResource(resource);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
