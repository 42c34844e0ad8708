/*
 * Displays one description text in a data-bound layout with a light typeface. The text comes in
 * through the arguments bundle built by newInstance, which is read only on first creation. After
 * that the text travels through the saved instance state, so a recreated fragment shows the same
 * text without reading its arguments again.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentDescriptionBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class DescriptionFragment extends Fragment {

    /**
     * Key that newInstance uses to store the text in the arguments bundle; getFragArgDescription
     * reads the same key back.
     */
    private static final String FRAG_ARG_DESCRIPTION = "FRAG_ARG_DESCRIPTION";

    /**
     * Separate key for the saved-state bundle, written in onSaveInstanceState and read back in
     * onActivityCreated.
     */
    private static final String STATE_DESCRIPTION = "STATE_DESCRIPTION";
    private FragmentDescriptionBinding binding;

    private String description;

    public DescriptionFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is sized for its one entry. A fragment made with the plain constructor has no
     * arguments, so it reaches the exception in getFragArgDescription.
     */
    public static DescriptionFragment newInstance(@NonNull final String description) {
        final Bundle args = new Bundle(1);
        args.putString(FRAG_ARG_DESCRIPTION, description);
        final DescriptionFragment fragment = new DescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_description, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.txtDescription.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        // A null state means first creation, so the arguments are the source; otherwise the copy
        // saved before recreation is used.
        if (savedInstanceState == null) {
            // it's the first creation
            description = getFragArgDescription();
        } else {
            description = savedInstanceState.getString(STATE_DESCRIPTION);
        }
        binding.setDescription(description);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_DESCRIPTION, description);
    }

    @NonNull
    private String getFragArgDescription() {
        // A missing bundle and a missing key both raise the same IllegalArgumentException, so the
        // fragment fails on first display instead of showing no text.
        if (getArguments() == null) {
            throw new IllegalArgumentException("You need to provide a description to the fragment");
        }
        final String description = getArguments().getString(FRAG_ARG_DESCRIPTION);
        if (description == null) {
            throw new IllegalArgumentException("You need to provide a description to the fragment");
        }
        return description;
    }
}
