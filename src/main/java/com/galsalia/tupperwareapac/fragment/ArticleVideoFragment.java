package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentArticleVideoBinding;

/**
 * Video page of the article detail. It plays the article's YouTube video, or shows a no-video
 * message when the article has none.
 */
public class ArticleVideoFragment extends Fragment {

    private static final String FRAG_ARG_VIDEO_URL = "FRAG_ARG_VIDEO_URL";

    private FragmentArticleVideoBinding binding;
    private String videoUrl;

    /**
     * The URL may be null or empty; the page then shows the no-video message.
     */
    public static ArticleVideoFragment newInstance(String videoUrl) {
        Bundle bundle = new Bundle(1);
        bundle.putString(FRAG_ARG_VIDEO_URL, videoUrl);

        ArticleVideoFragment articleVideoFragment = new ArticleVideoFragment();
        articleVideoFragment.setArguments(bundle);
        return articleVideoFragment;
    }

    /**
     * On first creation the URL comes from the arguments; after recreation it comes from the
     * saved state, written under the same key in onSaveInstanceState.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            videoUrl = getArguments() == null ? null : getArguments().getString(FRAG_ARG_VIDEO_URL);
        } else {
            videoUrl = savedInstanceState.getString(FRAG_ARG_VIDEO_URL);
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_article_video, container, false);
        return binding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null or empty URL shows the no-video layout; any other value goes to the player.
        if (TextUtils.isEmpty(videoUrl)) {
            binding.layoutNoVideoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.webViewYoutube.setVisibility(View.VISIBLE);
            binding.webViewYoutube.loadYoutubeVideo(getContext(), extractVideoID(videoUrl));
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(FRAG_ARG_VIDEO_URL, videoUrl);
    }

    /*
    * Example URL: https://www.youtube.com/watch?v=XaLxJnmW3_4
    * http://youtu.be/XaLxJnmW3_4
     */
    private String extractVideoID(String videoURL) {
        Uri uri = Uri.parse(videoURL);
        String videoID = uri.getQueryParameter("v");
        // Without a "v" query parameter, the last path segment is the id (short youtu.be links).
        return TextUtils.isEmpty(videoID) ? uri.getLastPathSegment() : videoID;
    }
}
