/*
 * A FrameLayout hosting a WebView that loads a player page built from a string resource.
 * loadYoutubeVideo replaces the token jsonItem with the Gson JSON of a YoutubePlayerParams made
 * from the video id. setUp enables JavaScript, keeps link loads inside the WebView through
 * Browser, and installs YoutubeWebClient. YoutubeWebClient moves the page's fullscreen view onto
 * the activity's decor view and restores the saved UI flags and orientation when it closes. The
 * constructor context must be an Activity, and loadYoutubeVideo depends on setUp having run.
 */
package com.galsalia.tupperwareapac.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.YoutubeViewBinding;
import com.galsalia.tupperwareapac.model.YoutubePlayerParams;

public class YoutubePlayerView  extends FrameLayout{


    private YoutubeViewBinding binding;

    public YoutubePlayerView(Context context) {
        super(context);

        if (!isInEditMode())
            setUp(context);


    }

    public YoutubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode())
            setUp(context);
    }

    public YoutubePlayerView(Context context, AttributeSet attrs, int style) {
        super(context, attrs,style);
        if (!isInEditMode())
            setUp(context);
    }

    private void setUp(Context context){

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The cast throws ClassCastException for an application context or a wrapped context.
        Activity mActivity = (Activity)context;

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.youtube_view, null, true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new Browser());
        binding.webview.setWebChromeClient(new YoutubeWebClient(mActivity));
        addView(binding.getRoot());

    }


    public void loadYoutubeVideo(Context context,String videoId){

        YoutubePlayerParams params = new YoutubePlayerParams(videoId);
        // String.replace swaps every occurrence of the literal jsonItem in the resource, not only
        // the first.
        String html = context.getString(R.string.player)
                .replace("jsonItem", new Gson().toJson(params));

        String mHtml = html;


        // The full generated HTML, including the serialized params, goes to the debug log.
        Log.d("Page", mHtml);
        binding.webview.loadData(mHtml, "text/html", "UTF-8");
    }

    public class YoutubeWebClient extends WebChromeClient {


        private Activity parentActivity;
        /**
         * mCustomView is non-null exactly while a fullscreen view is shown, and it guards against
         * a second show.
         */
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        /**
         * Both handlers attach the view to the decor view instead, so mFullscreenContainer is
         * never assigned here.
         */
        protected FrameLayout mFullscreenContainer;
        private int mOriginalSystemUiVisibility;
        private int mOriginalOrientation;


        public YoutubeWebClient(Activity mActivity) {
            this.parentActivity =mActivity;

        }


        @Override
        public Bitmap getDefaultVideoPoster() {
            // Without an activity there are no resources to decode from, so the WebView gets null.
            if (parentActivity == null) {
                return null;
            }
            return BitmapFactory.decodeResource(parentActivity.getApplicationContext().getResources(), 2130837573);
        }

        /**
         * This must follow onShowCustomView, because it dereferences the stored callback. It
         * restores the saved UI flags and orientation before telling the WebView the view is gone,
         * then clears the callback.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout)parentActivity.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            parentActivity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            parentActivity.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @Override
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // A second show request while one is open hides the current view and discards the new
            // one.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mCustomView.setBackgroundColor(Color.BLACK);
            // The current flags and orientation are saved before anything changes so that
            // onHideCustomView can put them back.
            this.mOriginalSystemUiVisibility = parentActivity.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = parentActivity.getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)parentActivity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            // The saved flags are replaced by a fixed combined value for as long as the custom
            // view is attached.
            parentActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
        }


    }


    /*
    * WebView Client
    * */
    class Browser extends WebViewClient {
        public Browser() {}

        /**
         * Every navigation is loaded in this same WebView, and returning true tells it the load
         * was handled.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
