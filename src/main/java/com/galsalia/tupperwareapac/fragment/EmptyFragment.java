package com.galsalia.tupperwareapac.fragment;

import android.support.v4.app.Fragment;

/**
 * Empty Fragment
 */
public class EmptyFragment extends Fragment {

    /**
     * The public no-argument constructor lets the framework recreate the fragment on restore.
     */
    public EmptyFragment() {
        // Required empty public constructor
    }
}
