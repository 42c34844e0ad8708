/*
 * Shows a consultant-finder web page in a WebView, with the back key stepping through the page
 * history and a progress dialog while pages load. ObservableWebViewClient reports load start and
 * end to this activity, which shows and dismisses one ProgressDialogFragment by tag. The page
 * history is saved in onSaveInstanceState and restored in onCreate. When a dismiss throws
 * IllegalStateException, shouldCloseProgress defers the dismiss until onResumeFragments.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityFindConsultantBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.web.ObservableWebViewClient;

/**
 * Web activity to find the nearest consultant.
 */
public class FindConsultantActivity extends AppCompatActivity implements ObservableWebViewClient.Callback {

    private static final String LOG_TAG = FindConsultantActivity.class.getSimpleName();

    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    /**
     * Start page, loaded on first launch and whenever no saved web state can be restored.
     */
    private static final String URL_FIND_CONSULTANT = "http://consultant-locator.example/";

    private ActivityFindConsultantBinding binding;
    /**
     * Set when a dismiss failed, and read and cleared once in onResumeFragments.
     */
    private boolean shouldCloseProgress = false;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_consultant);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Set the title for this view
        final TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.buy_tupperware);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));


        // This client calls back onPageLoadStart and onPageLoadEnd on this activity.
        binding.findConsultantWebView.setWebViewClient(new ObservableWebViewClient(this));
        binding.findConsultantWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = binding.findConsultantWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        binding.findConsultantWebView.setFocusableInTouchMode(true);
        binding.findConsultantWebView.requestFocus();

        // The start URL is loaded on a fresh start, or on recreation when no web state was saved.
        if (savedInstanceState == null) {
            binding.findConsultantWebView.loadUrl(URL_FIND_CONSULTANT);
        } else {
            // A progress dialog restored with the activity belongs to the previous web view.
            onPageLoadEnd();
            // restoreState returns null when the bundle holds no usable web state, and the start
            // page is loaded then.
            if (binding.findConsultantWebView.restoreState(savedInstanceState) == null) {
                binding.findConsultantWebView.loadUrl(URL_FIND_CONSULTANT);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.findConsultantWebView.saveState(outState);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (shouldCloseProgress) {
            shouldCloseProgress = false;
            // Retries the dismiss that failed earlier, now that fragment transactions are allowed
            // again.
            onPageLoadEnd();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first, and leaves the activity only when there
        // is none.
        if (binding.findConsultantWebView.canGoBack()) {
            binding.findConsultantWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageLoadStart() {
        // A page that redirects starts several loads; only one dialog is shown for them.
        if (getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG) != null) {
            return;
        }
        ProgressDialogFragment.newInstance()
                .show(getSupportFragmentManager(), FRAG_TAG_PROGRESS_DIALOG);
    }

    @Override
    public void onPageLoadEnd() {
        try {
            final ProgressDialogFragment progressDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
            // The dismiss is skipped while the activity is finishing, since the dialog goes away
            // with it.
            if (progressDialog != null && !isFinishing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalStateException e) {
            // A dismiss attempted after the state was saved throws this exception; the flag
            // retries the dismiss on the next onResumeFragments.
            shouldCloseProgress = true;
        }
    }
}
