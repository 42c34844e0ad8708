package com.galsalia.tupperwareapac.fragment.recruit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep1Binding;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

/**
 * First recruit step. It starts the wizard, or hands the recruits stored on the device to the host
 * for upload.
 */
public class RecruitFragmentStep1 extends RecruitProcessFragment {

    private FragmentRecruitStep1Binding binding;

    public RecruitFragmentStep1() {
    }

    public static RecruitFragmentStep1 newInstance() {
        Bundle bundle = new Bundle(0);
        RecruitFragmentStep1 fragmentStep1 = new RecruitFragmentStep1();
        fragmentStep1.setArguments(bundle);
        return fragmentStep1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit_step1, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), AnalyticsUtil.RECRUITST1);
    }

    /**
     * Moves the wizard to the ID card step.
     */
    public void nextStep() {
        AnalyticsUtil.sendEvent("Enroll", "Step2", "user : " + CurrentSessionHelper.getInstance(getActivity()).getTupperCode());
        onGoNextPage();
    }

    /**
     * The host shows the dialog that uploads the stored recruits. RecruitFragment already checked
     * in onAttach that the activity implements its Callback.
     */
    public void synchronizeRecruits() {
        if (ConnectivityUtils.canDownload(getActivity())) {
            ((RecruitFragment.Callback) getActivity()).onSincronizedRecruit();
        } else {
            Toast.makeText(getActivity(), getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
