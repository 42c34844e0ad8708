/*
 * Shows a web page in a WebView whose URL is produced asynchronously by a headless worker fragment
 * for the id passed to newInstance. On first creation onActivityCreated reads the id from the
 * arguments. startWebPageLoading then attaches the worker and a progress dialog as child fragments
 * and asks for the URL. The worker answers through onPageLoaded or onErrorLoadingPage, which close
 * the dialog and either load the URL or show a toast. The id and WebView history are saved in
 * onSaveInstanceState and restored on recreation, and a dialog dismissal that fails is remembered
 * in a flag and retried in onResume.
 */
package com.galsalia.tupperwareapac.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.WebUrlGeneratorWorkerFragment;
import com.galsalia.tupperwareapac.task.WebUrlGeneratorTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;

public class TupperWebAppFragment extends Fragment implements WebUrlGeneratorTask.TaskCallback {
    /**
     * Tags under which the worker and dialogs are looked up in the child fragment manager, so an
     * existing instance is reused rather than added twice.
     */
    private static final String FRAG_TAG_URL_LOADER = "FRAG_TAG_URL_LOADER";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    private static final String FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG = "FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG";

    /**
     * Key used both in the arguments and in saved state for the page id.
     */
    private static final String FRAG_ARG_WEB_APP_ID = "FRAG_ARG_WEB_APP_ID";


    private WebView appWebView;
    /**
     * Page id in use; set in onActivityCreated from the arguments or saved state, and read by
     * onResume for analytics and by onSaveInstanceState.
     */
    private int webPageID;

    public static TupperWebAppFragment newInstance(int appID) {
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_WEB_APP_ID, appID);

        TupperWebAppFragment result = new TupperWebAppFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        appWebView = (WebView) inflater.inflate(R.layout.fragment_tupper_web_app, container, false);
        return appWebView;
    }

    @Override
    public void onResume() {
        super.onResume();

        String screenName = null;
        // Ids 0 and 1 report the same screen name and 2 another; any other id leaves screenName
        // null, so no screen is sent.
        switch (webPageID) {
            case 0:
            case 1:
                screenName = "WebTWKLIK";
                break;
            case 2:
                screenName = "TLC";
                break;
        }

        if (!TextUtils.isEmpty(screenName))
            AnalyticsUtil.sendScreen(getActivity(), screenName);

        // Retries a dismissal that failed earlier, for example when the URL arrived after the
        // fragment's state was already saved.
        if (closeProgressDialog)
            closeProgressDialog();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // prevent the WebView from opening a new app
        appWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded into this same WebView, and returning true tells the WebView
                // the request has been handled.
                view.loadUrl(url);
                return true;
            }
        });

        appWebView.getSettings().setAllowFileAccess(true);
        appWebView.getSettings().setAppCacheEnabled(true);
        appWebView.getSettings().setDomStorageEnabled(true);
        appWebView.getSettings().setJavaScriptEnabled(true);
        appWebView.getSettings().setUseWideViewPort(true);
        // setMediaPlaybackRequiresUserGesture is only called from API 17 upward, so older devices
        // skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            appWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        appWebView.setFocusableInTouchMode(true);
        appWebView.requestFocus();
        appWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A Back key press steps back in the page history while there is one; otherwise
                // false is returned so the activity handles Back as usual.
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

        // A page load is requested on first creation. After recreation the id and the WebView
        // state are restored from saved state, and a new request is made only if no page was saved.
        if (savedInstanceState == null) {
            webPageID = getFragArgWebAppID();
            startWebPageLoading(webPageID);
        } else {
            webPageID = savedInstanceState.getInt(FRAG_ARG_WEB_APP_ID);
            if (appWebView.restoreState(savedInstanceState) == null)
                startWebPageLoading(webPageID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(FRAG_ARG_WEB_APP_ID, webPageID);
        // WebView history is written into the same bundle that onActivityCreated later passes to
        // restoreState.
        appWebView.saveState(outState);
    }

    private int getFragArgWebAppID() {
        if (getArguments() == null)
            throw new IllegalArgumentException("You need to provide an app id to the fragment");

        // -1 marks a missing id, so an app id of -1 is rejected the same way as absent arguments.
        int appID = getArguments().getInt(FRAG_ARG_WEB_APP_ID, -1);
        if (appID == -1)
            throw new IllegalArgumentException("You need to provide an app id to the fragment");

        return appID;
    }

    private void startWebPageLoading(int webPageID) {
        // One transaction carries both the worker and the dialog so they are committed together.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        WebUrlGeneratorWorkerFragment worker = (WebUrlGeneratorWorkerFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_URL_LOADER);
        if (worker == null) {
            worker = WebUrlGeneratorWorkerFragment.newInstance();
            ft.add(worker, FRAG_TAG_URL_LOADER);
        }
        // Rebinds the callback to this instance, which also covers a worker that was found by its
        // tag rather than newly created.
        worker.setCallback(this);

        ProgressDialogFragment progressDialog = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance();
            // show(ft, tag) adds the dialog to ft and commits it, so ft is committed exactly once
            // on either branch.
            progressDialog.show(ft, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            ft.commit();
        }

        // The request is made after the commit is scheduled, and its result reaches the callback
        // set above.
        worker.requestURLGeneration(webPageID);
    }


    private boolean closeProgressDialog;

    private void closeProgressDialog() {
        try {
            // dismiss can throw once the fragment's state is saved; the flag is then set so
            // onResume retries, and it is cleared once a dismissal goes through or no dialog is
            // found.
            ProgressDialogFragment progress = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
            if (progress != null) progress.dismiss();

            closeProgressDialog = false;
        } catch (Exception e) {
            closeProgressDialog = true;
        }
    }

    @Override
    public void onPageLoaded(String pageUrl) {
        // The dialog is closed before the URL is handed to the WebView.
        closeProgressDialog();
        appWebView.loadUrl(pageUrl);
    }

    @Override
    public void onErrorLoadingPage() {
        closeProgressDialog();

        Toast.makeText(getContext(), R.string.error_loading_the_page, Toast.LENGTH_SHORT).show();
    }

    private boolean openProgress;

    private void showProgress() {
        try {
            ProgressDialogFragment progress = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG);
            if (progress == null) {
                progress = ProgressDialogFragment.newInstance();
                progress.show(getChildFragmentManager(), FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG);
            }

            openProgress = false;
        } catch (Exception e) {
            openProgress = true;
        }
    }
}
