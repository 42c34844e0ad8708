/*
 * A TabLayout that rebuilds its tabs from the ViewPager's page titles and gives each tab label the
 * light typeface from TypefaceUtils, loaded once in every constructor.
 */
package com.galsalia.tupperwareapac.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class TupperTabLayout extends TabLayout {

    private Typeface tupperLight;

    public TupperTabLayout(Context context) {
        super(context);
        tupperLight = TypefaceUtils.getLightTypeface(context);
    }

    public TupperTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tupperLight = TypefaceUtils.getLightTypeface(context);
    }

    public TupperTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tupperLight = TypefaceUtils.getLightTypeface(context);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // Drops the tabs the superclass created so each can be re-added and styled in page order.
        removeAllTabs();

        // Relies on the support library's tab layout: its first child is the strip holding one
        // view per tab.
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);

        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = newTab().setText(adapter.getPageTitle(i));
            addTab(tab);

            // The tab is added first so that its view exists at index i; its second child is taken
            // as the label, and a different structure would make the casts fail.
            ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);

            AppCompatTextView tv = (AppCompatTextView) tabView.getChildAt(1);
            tv.setTypeface(tupperLight);
        }

    }
}
