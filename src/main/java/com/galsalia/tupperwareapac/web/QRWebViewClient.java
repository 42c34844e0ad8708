package com.galsalia.tupperwareapac.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client for the pages opened from a QR code. Links load in the same WebView instead of being
 * handed to another app.
 */
public class QRWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
