/*
 * Shows a fixed web page in a WebView, with a progress dialog opened by onPageLoadStart and closed
 * by onPageLoadEnd. Those two methods form the callback handed to the ObservableWebViewClient
 * installed in onActivityCreated. A show or dismiss that throws, for example after the fragment's
 * state is saved, is recorded in openProgress or shouldCloseProgress and replayed in onResume.
 */
package com.galsalia.tupperwareapac.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.web.ObservableWebViewClient;

public class WebDMISFragment extends Fragment implements ObservableWebViewClient.Callback {
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";

    private WebView appWebView;
    private boolean shouldCloseProgress = false;

    public static WebDMISFragment newInstance() {
        return new WebDMISFragment();
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        appWebView = (WebView) inflater.inflate(R.layout.fragment_tupper_web_app, container, false);
        return appWebView;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsUtil.sendScreen(getActivity(), "WebDMIS");

        // A pending open is replayed before a pending close, so if both are set the dialog ends up
        // closed.
        if (openProgress)
            onPageLoadStart();

        if (shouldCloseProgress) {
            shouldCloseProgress = false;
            onPageLoadEnd();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The client receives this fragment as its callback for page load start and end.
        appWebView.setWebViewClient(new ObservableWebViewClient(this));

        appWebView.getSettings().setJavaScriptEnabled(true);
        appWebView.setFocusableInTouchMode(true);
        appWebView.requestFocus();
        appWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A Back key press goes back in the page history while there is one; otherwise
                // false lets the activity handle Back.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (appWebView.canGoBack()) {
                            appWebView.goBack();
                            return true;
                        }
                    }
                }

                return false;
            }
        });

        appWebView.loadUrl("https://www.portal.example");
    }

    private boolean openProgress;

    @Override
    public void onPageLoadStart() {
        try {
            // The tag lookup keeps a second dialog from being added while one already exists.
            ProgressDialogFragment progress = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
            if (progress == null) {
                progress = ProgressDialogFragment.newInstance();
                progress.show(getChildFragmentManager(), FRAG_TAG_PROGRESS);
            }
            openProgress = false;
        } catch (Exception e) {
            openProgress = true;
        }
    }

    @Override
    public void onPageLoadEnd() {
        // Clearing openProgress first keeps onResume from reopening a dialog for a page that has
        // already finished.
        openProgress = false;
        try {
            ProgressDialogFragment progress = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
            if (progress != null) progress.dismiss();
        } catch (IllegalStateException e) {
            shouldCloseProgress = true;
        }
    }
}
