/*
 * Shows one banner image from a file path passed in at creation. The path travels in the fragment
 * arguments. onCreateView inflates the data-bound layout and keeps the binding, and
 * onActivityCreated, which runs after it, reads the path back and loads the file into the banner
 * view with Glide. The load needs the binding, so it depends on that call order.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentBannerBinding;

import java.io.File;

/**
 * One page of the dashboard banner carousel: the banner image stored on the device by the sync.
 */
public class BannerFragment extends Fragment {

    /**
     * Key under which newInstance stores the path and onActivityCreated reads it back.
     */
    private static final String ARG_LOCAL_IMAGE_PATH = "ARG_LOCAL_IMAGE_PATH";

    private FragmentBannerBinding binding;

    public BannerFragment() {
        // Required empty public constructor
    }

    /**
     * The path is kept in the arguments rather than a field, so the framework hands it back when
     * the fragment is recreated.
     */
    public static BannerFragment newInstance(String localImagePath) {
        Bundle args = new Bundle(1);
        args.putString(ARG_LOCAL_IMAGE_PATH, localImagePath);
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A banner without a stored image keeps the layout's default banner.
        String localImagePath = getArguments() == null ? null : getArguments().getString(ARG_LOCAL_IMAGE_PATH);
        if (!TextUtils.isEmpty(localImagePath)) {
            // Glide.with(this) ties the request to this fragment's lifecycle, and crossFade fades
            // the loaded image in over what the view already shows.
            Glide.with(this)
                    .load(new File(localImagePath))
                    .crossFade()
                    .into(binding.mgvBanner);
        }
    }
}
