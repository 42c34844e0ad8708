/*
 * Shows the web page whose URL comes in the launching intent, under a toolbar titled with the app
 * name and an up arrow that closes the screen. JavaScript is switched on and a QRWebViewClient is
 * installed before the URL is loaded, so both apply to the first page.
 */
package com.galsalia.tupperwareapac.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityWebPageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.web.QRWebViewClient;

public class WebPageActivity extends BaseActivity {

    public static final String EXTRA_WEB_URL = "EXTRA_WEB_URL";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebPageBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_web_page);

        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtTitle = binding.includedToolbar.txtTitle;
        txtTitle.setText(R.string.app_name);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new QRWebViewClient());
        // getWebUrlFromIntent throws before any load when the URL extra is missing or empty, so
        // creation fails instead of loading nothing.
        binding.webview.loadUrl(getWebUrlFromIntent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // --------------------- BACK IMPLEMENTATION

    private String getWebUrlFromIntent() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide an URL via: EXTRA_WEB_URL");
        }
        String webUrl = getIntent().getStringExtra(EXTRA_WEB_URL);
        // isEmpty covers both an absent extra (null) and an empty string; the URL's format is not
        // checked.
        if (TextUtils.isEmpty(webUrl)) {
            throw new IllegalStateException("You need to provide an URL via: EXTRA_WEB_URL");
        }
        return webUrl;
    }
}
