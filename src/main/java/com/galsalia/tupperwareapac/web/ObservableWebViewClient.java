package com.galsalia.tupperwareapac.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that reports the start and the end of every page load to its Callback, so the
 * host can show and close a progress dialog. Links keep loading in the same WebView.
 */
public class ObservableWebViewClient extends WebViewClient {

    private Callback callback;

    public ObservableWebViewClient(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (callback != null) {
            callback.onPageLoadStart();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) {
            callback.onPageLoadEnd();
        }
    }

    public interface Callback {
        void onPageLoadStart();
        void onPageLoadEnd();
    }
}
