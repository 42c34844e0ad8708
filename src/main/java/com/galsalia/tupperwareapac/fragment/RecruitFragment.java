/*
 * Runs a multi-step recruit wizard in a pager whose steps are changed through setCurrentItem calls
 * rather than by swiping. onCreateView inflates the layout, publishes the pager and a fresh
 * Recruit in public fields, and installs a back-key handler. On a later step that handler warns
 * before returning to step 0; on the first step it asks HomeActivity for the dashboard.
 * onActivityCreated builds the adapter from the session user name, turns paging off and, when
 * downloads are allowed, deletes stored recruits for the session's code. The host must implement
 * Callback, which onAttach checks.
 */
package com.galsalia.tupperwareapac.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.adapters.pager.RecruitPagerAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitBinding;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.view.NonSwipeAbleViewPager;

public class RecruitFragment extends Fragment {

    /**
     * Public so other code can reach the pager and the recruit being filled in; both are set anew
     * in every onCreateView.
     */
    public NonSwipeAbleViewPager viewPager;
    public Recruit recruitItem;

    private FragmentRecruitBinding binding;
    private Callback callback;
    private RecruitPagerAdapter pagerAdapter;

    public static RecruitFragment newInstance() {
        return new RecruitFragment();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_recruit, container, false);
        viewPager = binding.recruitViewPager;
        // A new empty Recruit is made each time the view is created, so values from an earlier
        // pass are not carried over.
        recruitItem = new Recruit();

        View view = binding.getRoot();
        // The root must be focusable and hold focus, or it never gets the key events the listener
        // below depends on.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                // Only ACTION_DOWN is handled; the matching ACTION_UP falls through to return
                // false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Past the first step, a non-cancelable dialog warns that entered
                        // information will be lost. The positive button only closes it and keeps
                        // the current step; the negative one animates back to step 0.
                        if (binding.recruitViewPager.getCurrentItem() != 0) {
                            new AlertDialog.Builder(getActivity()).setMessage(
                                    getString(R.string.recruit_back_pressbutton_lost_information))
                                    .setCancelable(false)
                                    .setIcon(getResources().getDrawable(
                                            android.R.drawable.ic_dialog_alert))
                                    .setPositiveButton(getResources().getString(
                                            R.string.recruit_back_pressbutton_lost_information_cont),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                        int which) {
                                                    return;
                                                }
                                            }).setNegativeButton(getResources().getString(
                                    R.string.recruit_back_pressbutton_lost_information_exit),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            binding.recruitViewPager.setCurrentItem(0, true);
                                        }
                                    }).show();
                        } else {
                            // On the first step back leaves the wizard. If the host is not a
                            // HomeActivity, the cast throws, the exception is printed and
                            // swallowed, and the key still counts as handled.
                            try {
                                ((HomeActivity) getActivity()).goToDashboard();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        return true;
                    }
                }
                // Other keys and actions return false so normal handling continues.
                return false;
            }
        });
        return view;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Create fixed pages for recruits wizard steps
        final CurrentSessionHelper currentSessionHelper =
                CurrentSessionHelper.getInstance(getContext());
        pagerAdapter = new RecruitPagerAdapter(getChildFragmentManager(), getContext(),
                currentSessionHelper.getUserName());
        binding.recruitViewPager.setAdapter(pagerAdapter);

        binding.setPresenter(this);

        binding.recruitViewPager.setCurrentItem(0);
        // Paging is switched off and a fake drag started on the pager, so step changes go through
        // setCurrentItem as in goToNextPage and the back handler.
        binding.recruitViewPager.setPagingEnabled(false);
        binding.recruitViewPager.beginFakeDrag();

        // Delete the list of recruit for this user
        if (ConnectivityUtils.canDownload(getActivity())) {
            try {
                DatabaseHelper.getInstance(getActivity())
                        .getRecruitDAO()
                        .deleteAllRecruit(
                                CurrentSessionHelper.getInstance(getActivity()).getTupperCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Attachment fails with a ClassCastException naming the host class when the host does not
        // implement Callback.
        try {
            callback = (Callback) context;
        } catch (ClassCastException exception) {
            throw new ClassCastException(
                    "Calling context: " + context.getClass().getSimpleName() + " must implement "
                            + ActualOrderFragment.Callback.class.getSimpleName());
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Cleared so the detached host is no longer referenced.
        callback = null;
    }

    public interface Callback {
        void onSincronizedRecruit();
    }

    public void goToNextPage() {
        // Does nothing until onActivityCreated has built the adapter.
        if (pagerAdapter != null) {
            final int currentPage = binding.recruitViewPager.getCurrentItem();
            // The last step, index getCount() - 1, stays put; with 4 steps, step 3 does not move
            // while step 1 goes to 2.
            if (currentPage != pagerAdapter.getCount() - 1) {
                // The jump runs 100 ms later on the pager's queue without animation. currentPage
                // is captured now, so two calls before it runs both land on the same next page.
                binding.recruitViewPager.postDelayed(new Runnable() {
                    @Override public void run() {
                        binding.recruitViewPager.setCurrentItem(currentPage + 1, false);
                    }
                }, 100);
            }
        }
    }
}
