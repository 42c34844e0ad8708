/*
 * Shows a consultant's promotion progress: it loads a MyPromotion through
 * PromoteUpConsultantLoader, fills a total-sales graph and a personal-sales graph, and shows
 * whether the consultant can be promoted. Exactly three layouts (progress, content and error)
 * share the screen, and updateViewState fades the one matching the current state in and the other
 * two out. onActivityCreated styles the labels, writes the week header and starts the loader, and
 * onReloadClicked restarts it. The binding created in onCreateView must exist before any state
 * change.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.MyPromotion;
import com.galsalia.tupperwareapac.databinding.FragmentPromoteUpConsultantBinding;
import com.galsalia.tupperwareapac.loaders.PromoteUpConsultantLoader;
import com.galsalia.tupperwareapac.loaders.payload.PromoteUpConsultantPayload;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.GraphHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class PromoteUpConsultantFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<PromoteUpConsultantPayload> {

    /**
     * Loader id, scoped to this fragment's own LoaderManager.
     */
    private static final int LOADER_ID_PROMOTE_UP = 123;

    /**
     * States accepted by updateViewState; each one makes exactly one of the three layouts visible.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_LOADED = 3;


    /**
     * Set in onCreateView and used by onActivityCreated, the loader callbacks and the fade
     * listeners.
     */
    private FragmentPromoteUpConsultantBinding binding;

    public static PromoteUpConsultantFragment newInstance() {
        return new PromoteUpConsultantFragment();
    }

    public PromoteUpConsultantFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promote_up_consultant, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The same light typeface is applied to every label listed below.
        Typeface light = TypefaceUtils.getLightTypeface(getContext());

        binding.txtPersonalSalesGraphName.setTypeface(light);
        binding.txtPersonalSalesGraphTarget.setTypeface(light);
        binding.txtPersonalSalesGraphTotal.setTypeface(light);

        binding.txtTotalSalesGraphName.setTypeface(light);
        binding.txtTotalSalesGraphTarget.setTypeface(light);
        binding.txtTotalSalesGraphTotal.setTypeface(light);

        binding.txtPromoteUpHeader.setTypeface(light);

        binding.txtPromotionState.setTypeface(light);

        binding.txtLoadingErrorTitle.setTypeface(light);
        binding.txtLoadingErrorMessage.setTypeface(light);

        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());

        // The header is the week_tag string filled with the current week from the session helper.
        binding.txtPromoteUpHeader.setText(getString(R.string.week_tag, sessionHelper.getWeek()));

        // If no loader exists yet, onCreateLoader runs and switches the screen to the loading
        // state first.
        getLoaderManager().initLoader(LOADER_ID_PROMOTE_UP, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the screen to analytics on every resume, not only on the first one.
        AnalyticsUtil.sendScreen(getActivity(), "PromoteUp");
    }

    @Override
    public Loader<PromoteUpConsultantPayload> onCreateLoader(int id, Bundle args) {
        updateViewState(STATE_LOADING);

        return new PromoteUpConsultantLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<PromoteUpConsultantPayload> loader, PromoteUpConsultantPayload data) {
        // The result can arrive after the fragment has been detached, and getString, getContext
        // and the resources need it attached, so such a result is dropped.
        if (isAdded() && getContext() != null) {
            if (loader.getId() == LOADER_ID_PROMOTE_UP) {
                // A successful result with no data is shown as an error, just like a failure.
                if (data.wasSuccessful() && data.getData() != null) {

                    // Each graph receives its target first and its actual sales second: total
                    // sales in purple, personal sales in green.
                    MyPromotion myPromotion = data.getData();

                    // Populate Total sales graph
                    GraphHelper.setGraphValues(binding.progressTotalSalesGraph, ContextCompat.getColor(getContext(), R.color.tupper_purple),
                            binding.txtTotalSalesGraphTarget, binding.txtTotalSalesGraphTotal,
                            myPromotion.getTotalTargetSales(), myPromotion.getTotalSales(),
                            binding.layoutTotalSalesProgressContainer, binding.mgvTargetTotalSalesIndicator, getContext());

                    // Populate Personal sales graph
                    GraphHelper.setGraphValues(binding.progressPersonalSalesGraph, ContextCompat.getColor(getContext(), R.color.tupper_green),
                            binding.txtPersonalSalesGraphTarget, binding.txtPersonalSalesGraphTotal,
                            myPromotion.getPersonalTargetSales(), myPromotion.getPersonalSales(),
                            binding.layoutPersonalSalesProgressContainer, binding.mgvTargetPersonalSalesIndicator, getContext());

                    // Populate Promote up status
                    binding.txtPromotionState.setText(myPromotion.canPromote() ? R.string.promote_status_consultant_ready :
                            R.string.promote_status_consultant_not_ready);

                    // canPromote selects both the status text and the status image, so the two
                    // always agree.
                    binding.mgvPromotionState.setImageResource(myPromotion.canPromote() ? R.drawable.success_consultant :
                            R.drawable.working_consultant);


                    // updateViewState sets VISIBLE only when its fade ends.
                    updateViewState(STATE_LOADED);

                    // Making the content visible at once lets its fade-in be seen, instead of the
                    // view appearing only when the animation ends.
                    binding.layoutPromoteUpContent.setVisibility(View.VISIBLE);
                } else {
                    updateViewState(STATE_ERROR);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<PromoteUpConsultantPayload> loader) {
        // While the loader is reset there is no data, so the progress view is shown.
        updateViewState(STATE_LOADING);
    }

    /**
     * Restarting makes onCreateLoader run again, which shows the loading state before the new
     * result arrives.
     */
    public void onReloadClicked() {
        getLoaderManager().restartLoader(LOADER_ID_PROMOTE_UP, null, this);
    }

    /**
     * Fades each layout to alpha 1 if it matches newState and to 0 otherwise, then sets VISIBLE or
     * GONE when its animation ends. Example: STATE_ERROR fades progress and content out to GONE
     * and fades the error view in to VISIBLE.
     */
    private void updateViewState(int newState) {
        // Uses the platform's short animation duration for all three fades.
        int animTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Progress view
        final boolean showProgress = newState == STATE_LOADING;
        binding.layoutPromoteUpProgress.animate().setDuration(animTime).alpha(showProgress ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE also removes the faded-out view from layout, so it takes no space.
                        binding.layoutPromoteUpProgress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
                    }
                });


        // Content view
        final boolean showContent = newState == STATE_LOADED;
        binding.layoutPromoteUpContent.animate().setDuration(animTime).alpha(showContent ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutPromoteUpContent.setVisibility(showContent ? View.VISIBLE : View.GONE);
                    }
                });

        // Error View
        final boolean showError = newState == STATE_ERROR;
        binding.layoutPromoteUpError.animate().setDuration(animTime).alpha(showError ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutPromoteUpError.setVisibility(showError ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
