/*
 * Shows one web page in the layout's WebView with JavaScript on. A ProgressDialogFragment is
 * displayed between the page-start and page-end events that ObservableWebViewClient reports
 * through its Callback. Back navigation walks the WebView history first, and the WebView's own
 * state is saved and restored across recreation. Dismissing the dialog can fail once state has
 * been saved, so shouldCloseProgress defers that dismissal to the next onResumeFragments.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityFindConsultantBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.web.ObservableWebViewClient;

public class IndiaJoinTupperwareActivity extends AppCompatActivity
    implements ObservableWebViewClient.Callback{

    private static final String LOG_TAG = IndiaJoinTupperwareActivity.class.getSimpleName();
    /**
     * The start page, loaded only when there is no saved WebView state to restore.
     */
    private static final String URL_FIND_CONSULTANT = "https://wishlist.shop-india.example/leadgeneration/booknow.aspx";

    private ActivityFindConsultantBinding binding;
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    /**
     * Set when a dismissal throws IllegalStateException. It is cleared before the retry so that a
     * new failure can set it again.
     */
    private boolean shouldCloseProgress = false;

    @Override protected void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_consultant);

        Toolbar toolbar = binding.defaultToolbar.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtToolbarTitle = binding.defaultToolbar.txtTitle;
        txtToolbarTitle.setText(R.string.join_tupperware);
        txtToolbarTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // The client forwards page start and end to this activity's callback methods; a plain
        // WebChromeClient is attached alongside it.
        binding.findConsultantWebView.setWebViewClient(new ObservableWebViewClient(this));
        binding.findConsultantWebView.setWebChromeClient(new WebChromeClient());

        binding.findConsultantWebView.getSettings().setJavaScriptEnabled(true);

        // A wide viewport lets the page's viewport meta tag set the layout width. Focus in touch
        // mode lets page fields take keyboard input.
        binding.findConsultantWebView.getSettings().setUseWideViewPort(true);
        binding.findConsultantWebView.setFocusableInTouchMode(true);
        binding.findConsultantWebView.requestFocus();

        // The URL is loaded only when there is no saved WebView state to restore.
        if (savedInstance == null || binding.findConsultantWebView.restoreState(savedInstance) == null) {
            binding.findConsultantWebView.loadUrl(URL_FIND_CONSULTANT);
        }
    }


    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's back-forward list in the same bundle that onCreate later passes to
        // restoreState.
        binding.findConsultantWebView.saveState(outState);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onResumeFragments() {
        super.onResumeFragments();

        // Retries a dismissal that failed while state was saved; fragments are resumed at this
        // point, so the dismissal can go through.
        if (shouldCloseProgress) {
            shouldCloseProgress = false;
            onPageLoadEnd();
        }
    }

    @Override public void onBackPressed() {
        // Back steps through the page history first and leaves the screen only when there is no
        // earlier page.
        if (binding.findConsultantWebView.canGoBack()) {
            binding.findConsultantWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    //region Web View Callback

    @Override public void onPageLoadStart() {
        // A new dialog is shown on page start unless one is already present, always under the
        // same tag that onPageLoadEnd looks up.
        if (getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG) != null) {
            return;
        }
        ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance();
        progressDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_PROGRESS_DIALOG);
    }

    @Override public void onPageLoadEnd() {
        try {
            ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(
                FRAG_TAG_PROGRESS_DIALOG);

            // Dismissal is skipped when no dialog is present or the activity is already finishing.
            if (progressDialogFragment != null && !isFinishing()) {
                progressDialogFragment.dismiss();
            }
        } catch (IllegalStateException e) {
            // Dismissing after state was saved; retry on next resume
            shouldCloseProgress = true;
        }
    }

    //endregion
}
