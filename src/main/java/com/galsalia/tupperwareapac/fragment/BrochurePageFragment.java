/*
 * Builds each brochure page in code rather than from a layout: a horizontal LinearLayout holding
 * one ImageView per Spread passed through the arguments. The one-argument newInstance makes a
 * single page and the two-argument form a double page. onCreateView tells them apart only by
 * whether the second spread is present. Each image is loaded by Glide from the spread's image file
 * path, with a fallback drawable on error.
 */
package com.galsalia.tupperwareapac.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Spread;

import java.io.File;

/**
 * One page of the brochure pager: a single spread, or two spreads side by side (landscape). The
 * images are read from the files the brochure download wrote.
 */
public class BrochurePageFragment extends Fragment {

    /**
     * Bundle keys for the two spreads; both factory methods and onCreateView use them.
     */
    private static final String FRAG_ARG_FIRST_SPREAD = "FRAG_ARG_FIRST_SPREAD";
    private static final String FRAG_ARG_SECOND_SPREAD = "FRAG_ARG_SECOND_SPREAD";

    /**
     * The second-spread key is left unset, so onCreateView reads it as null and lays out a single
     * image.
     */
    public static BrochurePageFragment newInstance(Spread spread) {
        Bundle args = new Bundle(1);
        args.putParcelable(FRAG_ARG_FIRST_SPREAD, spread);

        BrochurePageFragment result = new BrochurePageFragment();
        result.setArguments(args);
        return result;
    }

    public static BrochurePageFragment newInstance(Spread firstSpread, Spread secondSpread) {
        Bundle args = new Bundle(2);
        args.putParcelable(FRAG_ARG_FIRST_SPREAD, firstSpread);
        args.putParcelable(FRAG_ARG_SECOND_SPREAD, secondSpread);

        BrochurePageFragment result = new BrochurePageFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout pageLayout = new LinearLayout(inflater.getContext());
        pageLayout.setOrientation(LinearLayout.HORIZONTAL);
        pageLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Both factory methods set the arguments, and this line relies on them being present;
        // getParcelable returns null for the absent second key.
        Spread firstSpread = getArguments().getParcelable(FRAG_ARG_FIRST_SPREAD);
        Spread secondSpread = getArguments().getParcelable(FRAG_ARG_SECOND_SPREAD);

        // On a double page the left spread is aligned to the centre line and the right one too,
        // so the two images meet like an open brochure.
        if (secondSpread == null) {
            addSpreadImage(pageLayout, firstSpread, ImageView.ScaleType.FIT_CENTER);
        } else {
            addSpreadImage(pageLayout, firstSpread, ImageView.ScaleType.FIT_END);
            addSpreadImage(pageLayout, secondSpread, ImageView.ScaleType.FIT_START);
        }

        return pageLayout;
    }

    private void addSpreadImage(LinearLayout pageLayout, Spread spread, ImageView.ScaleType scaleType) {
        ImageView spreadImage = new ImageView(pageLayout.getContext());
        spreadImage.setScaleType(scaleType);
        // Width 0 with weight 1 shares the row equally. On a double page each spread gets half the
        // width; on a single page the one image takes all of it.
        pageLayout.addView(spreadImage, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        // If the file cannot be decoded, empty_image is shown in its place.
        Glide.with(this)
                .load(new File(spread.getImageFile()))
                .error(R.drawable.empty_image)
                .into(spreadImage);
    }
}
