/*
 * Builds a two-page pager for an article's detail, with a description page and a video page. The
 * constructor accepts either a GuestArticle or an Article as a plain Object and copies out only
 * its description and video URL, choosing the cast by the isGuestArticle flag. getItem later
 * builds each page from those copied strings, so the article object itself is not kept. Titles
 * come from string resources through the stored context.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.fragment.ArticleVideoFragment;
import com.galsalia.tupperwareapac.fragment.DescriptionFragment;

/**
 * The adapter for the articles detail showing the description and the video.
 */
public class ArticleDetailPagerAdapter extends FragmentPagerAdapter {

    /////////////////////// CONSTANTS ///////////////////////////

    /**
     * The position for the Description
     **/
    private static final int VIEW_PAGER_DESCRIPTION = 0;
    /**
     * The position for the Video
     **/
    private static final int VIEW_PAGER_SPECIFICATIONS = 1;
    /**
     * The total of Pages
     **/
    private static final int TOTAL_OF_PAGES = 2;

    ///////////////////////////// FIELDS //////////////////////////

    /**
     * The context of the adapter
     **/
    private Context adapterContext;

    /**
     * The Description of the Item
     **/
    private String description;

    /**
     * The video URL of the Item
     **/
    private String videoUrl;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public ArticleDetailPagerAdapter(FragmentManager fragmentManager, Context context,
                                     boolean isGuestArticle, Object article) {
        super(fragmentManager);
        this.adapterContext = context;
        // The flag must match the real class of the article. A true flag with an Article, or false
        // with a GuestArticle, fails here with ClassCastException, and a null article throws
        // NullPointerException.
        this.description = isGuestArticle ? ((GuestArticle) article).getDescription() :
                ((Article) article).getDescription();
        this.videoUrl = isGuestArticle ? ((GuestArticle) article).getVideoUrl() :
                ((Article) article).getVideoUrl();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case VIEW_PAGER_DESCRIPTION:
                // A null description is replaced by an empty string before it reaches the
                // fragment, while a null video URL is passed on as it is.
                return DescriptionFragment.newInstance(description == null ? "" : description);
            case VIEW_PAGER_SPECIFICATIONS:
                return ArticleVideoFragment.newInstance(videoUrl);
        }
        // Only positions 0 and 1 are valid, matching TOTAL_OF_PAGES of 2; getPageTitle rejects
        // other positions the same way.
        throw new IllegalArgumentException("Invalid page given for the adapter");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case VIEW_PAGER_DESCRIPTION:
                return adapterContext.getString(R.string.description);
            case VIEW_PAGER_SPECIFICATIONS:
                return adapterContext.getString(R.string.video);
        }
        throw new IllegalArgumentException("Invalid page given for the adapter title");
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }
}
