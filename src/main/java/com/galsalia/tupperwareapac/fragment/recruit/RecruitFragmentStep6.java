/*
 * Uploads the finished recruit as soon as this page becomes visible and shows the outcome. It
 * reads the Recruit bound from the parent RecruitFragment, passes it to UploadRecruitTask and
 * reacts to one of three callbacks. On success or duplicate, the recruit's two photo files and its
 * database row are deleted, while an error keeps them. Every outcome shows the returned message
 * and the button for another recruit. scanAnother then hands the parent a fresh Recruit and
 * returns the pager to page 0.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.dao.impl.RecruitDAO;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep6Binding;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.task.UploadRecruitTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;

import java.io.File;

/**
 * A page of the parent's pager. Its work is started from setUserVisibleHint rather than from a
 * view lifecycle method.
 */
public class RecruitFragmentStep6 extends Fragment {

    private FragmentRecruitStep6Binding binding;
    /**
     * Fetched from DatabaseHelper on the first upload and reused afterwards. The callbacks use it
     * to delete the uploaded row.
     */
    private RecruitDAO recruitDAO;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public RecruitFragmentStep6() {
    }

    public static RecruitFragmentStep6 newInstance() {
        Bundle bundle = new Bundle(0);
        RecruitFragmentStep6 fragmentStep6 = new RecruitFragmentStep6();
        fragmentStep6.setArguments(bundle);
        return fragmentStep6;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit_step6, container, false);
        // Binds the same Recruit instance the parent holds. This binding's recruit is the one
        // handed to the upload task.
        binding.setRecruit(((RecruitFragment) getParentFragment()).recruitItem);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            // The upload is attempted only when ConnectivityUtils allows it; otherwise the branch
            // at the end clears the legend.
            if (ConnectivityUtils.canDownload(getActivity())) {
                try {
                    // Shows the synchronizing text and the animation while the task runs.
                    updateLegend(getResources().getString(R.string.recruit_synchronize_item));

                    binding.animationView.setVisibility(View.VISIBLE);

                    if(recruitDAO == null)
                        recruitDAO = DatabaseHelper.getInstance(getActivity()).getRecruitDAO();

                    // The task receives this callback and the bound recruit, and reports the
                    // outcome with that recruit and a message.
                    UploadRecruitTask uploadRecruitTask = new UploadRecruitTask(getContext(), new UploadRecruitTask.TaskCallback() {
                        @Override
                        public void onRecruitUploadSuccess(Recruit item, final String msg) {
                            // photo1 and photo2 hold file paths, photo2 being the signature file
                            // saved in RecruitFragmentStep4. Each file is removed if it exists,
                            // and then the row, so no local copy is kept once the upload succeeds.
                            // This cleanup runs before the activity check, so it happens even if
                            // the fragment has been detached.
                            File file = new File(item.getPhoto1());
                            File file2 = new File(item.getPhoto2());
                            if (file.exists()) {
                                file.delete();
                            }

                            if (file2.exists()) {
                                file2.delete();
                            }
                            // Removes the recruit's row by its _id.
                            recruitDAO.deleteRecruit(item.get_id());
                            AnalyticsUtil.sendEvent("Enroll", "Finish-Complete", "user : " + item.getUser());

                            final android.app.Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    updateLegend(msg);
                                    binding.animationView.setVisibility(View.GONE);
                                    // The button for another recruit is revealed after every
                                    // outcome, leading to scanAnother.
                                    binding.buttonAnother.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        @Override
                        public void onRecruitUploadError(Recruit item, final String msg) {
                            // The error path keeps the stored row and the photo files on disk.

                            final android.app.Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    updateLegend(msg);
                                    binding.animationView.setVisibility(View.GONE);
                                    binding.buttonAnother.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        @Override
                        public void onRecruitUploadDuplicate(Recruit item, final String msg) {



                            File file = new File(item.getPhoto1());
                            File file2 = new File(item.getPhoto2());
                            if (file.exists()) {
                                file.delete();
                            }

                            if (file2.exists()) {
                                file2.delete();
                            }

                            recruitDAO.deleteRecruit(item.get_id());
                            AnalyticsUtil.sendEvent("Enroll", "Finish-Duplicate", "user : " + item.getUser());

                            final android.app.Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // A null message becomes an empty legend.
                                    updateLegend(msg != null ? msg : "");
                                    binding.animationView.setVisibility(View.GONE);
                                    binding.buttonAnother.setVisibility(View.VISIBLE);

                                }
                            });
                        }
                    }, binding.getRecruit());
                    uploadRecruitTask.execute();
                } catch (Exception ex) {
                    // An exception while setting up the task is only logged, and no callback will
                    // run for this attempt.
                    ex.printStackTrace();
                }

            }else {
                // When offline, the legend is cleared and the animation hidden. No upload is
                // attempted, the recruit row stays stored, and the button for another recruit is
                // not shown.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateLegend("");
                        binding.animationView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Can be called from any thread: it returns when the fragment is detached, and otherwise posts
     * the text change to the main thread.
     */
    public void updateLegend(final String msg) {
        final android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.legend.setText(msg);
            }
        });
    }


    /**
     * Gives the parent a fresh Recruit and moves its pager back to page 0. Without a parent
     * fragment it does nothing.
     */
    public void scanAnother(){
        RecruitFragment recruitFragment = (RecruitFragment) getParentFragment();
        if(recruitFragment != null) {
            recruitFragment.recruitItem = new Recruit();
            recruitFragment.viewPager.setCurrentItem(0);
        }

    }
}
