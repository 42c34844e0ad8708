/*
 * Hosts a tab layout linked to a view pager whose pages come from PromoteUpPagerAdapter, and
 * reports the screen to analytics on each resume.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.PromoteUpPagerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentPromoteUpBinding;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;

public class PromoteUpFragment extends Fragment {

    private FragmentPromoteUpBinding binding;

    public static PromoteUpFragment newInstance() {
        return new PromoteUpFragment();
    }

    public PromoteUpFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promote_up, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The child fragment manager makes the page fragments nested fragments of this fragment.
        binding.promoteUpViewPager.setAdapter(new PromoteUpPagerAdapter(getChildFragmentManager(), getContext()));

        // Posted to the tab layout's queue, so the link is made on a later pass of the UI thread,
        // after the pager already has its adapter.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.promoteUpViewPager);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses the same analytics screen name as PromoteUpConsultantFragment.
        AnalyticsUtil.sendScreen(getActivity(), "PromoteUp");
    }
}
