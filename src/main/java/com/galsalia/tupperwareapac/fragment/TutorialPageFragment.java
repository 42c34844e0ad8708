/*
 * Shows one tutorial page inside a pager, given its page number through newInstance. The view
 * comes from data binding: onActivityCreated fills in the page content, setUserVisibleHint starts
 * the animation once the view is visible, and onPause pauses it.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentTutorialPageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class TutorialPageFragment extends Fragment {
    private static final String FRAG_ARG_PAGE_NUMBER = "FRAG_ARG_PAGE_NUMBER";

    private FragmentTutorialPageBinding binding;

    public static TutorialPageFragment newInstance(int pageNo) {
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_PAGE_NUMBER, pageNo);

        TutorialPageFragment result = new TutorialPageFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface mediumTF = TypefaceUtils.getMediumTypeface(getContext());

        // Only page 0 gets content here, a caption in the medium typeface and a looping animation
        // with a strong cache; other page numbers keep the layout as inflated.
        if (getFragArgPageNumber() == 0) {
            binding.txtPageNumber.setText("Follow this tutorial to get started with your Sample App");
            binding.txtPageNumber.setTypeface(mediumTF);
            binding.animationView.setAnimation("1_training_home.json", LottieAnimationView.CacheStrategy.Strong);
            binding.animationView.loop(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is false until the fragment is added with its view attached, so playback never
        // starts on a binding that does not exist yet, as can happen when the pager sets the hint
        // early.
        if (isVisible()) {
            binding.animationView.playAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops the animation while the page is not in the foreground.
        binding.animationView.pauseAnimation();
    }

    private int getFragArgPageNumber() {
        if (getArguments() == null) throw new IllegalStateException("You need to provide a page number via args");
        // -1 marks a missing argument, so a page number of -1 is rejected like absent arguments.
        int result = getArguments().getInt(FRAG_ARG_PAGE_NUMBER, -1);
        if (result == -1) throw new IllegalStateException("You need to provide a page number via args");

        return result;
    }
}
