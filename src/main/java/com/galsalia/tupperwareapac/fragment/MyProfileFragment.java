/*
 * Hosts the profile screen as tabs: a ViewPager filled by MyProfilePagerAdapter, with pages held
 * in this fragment's child fragment manager, linked to a TabLayout. The screen name is reported to
 * analytics on each resume.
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
import com.galsalia.tupperwareapac.adapters.pager.MyProfilePagerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentMyProfileBinding;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;

public class MyProfileFragment extends Fragment {

    private FragmentMyProfileBinding binding;

    // ------------------------- Public static methods -------------------------
    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager keeps the page fragments nested in this fragment.
        binding.profileViewPager.setAdapter(new MyProfilePagerAdapter(getChildFragmentManager(), getContext()));
        // The tab link is posted to run after this callback returns, by which point the adapter
        // set above is already in place.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.profileViewPager);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so coming back to this screen records it again.
        AnalyticsUtil.sendScreen(getActivity(), "MyProfile");
    }

}
