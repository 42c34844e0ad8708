/*
 * Runs a paged tutorial: a ViewPager backed by TutorialPagerAdapter, a page indicator, a per-page
 * text with a bold leading part, and a looping Lottie animation. onPageSelected is called by the
 * pager and once directly on first creation. It picks the text, bold range and animation file for
 * the position and switches the button label between next and finish. onGoNext moves forward one
 * page, or closes the activity when the adapter reports the current page is the last.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.TutorialPagerAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityTutorialBinding;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class TutorialActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /*---------------------------------------------------------------------------------------------
     * CONSTANTS
     *-------------------------------------------------------------------------------------------*/
    private static final String ANIMATION_JSON_1 = "1_training_home.json";
    /**
     * Lottie asset file names; onPageSelected uses them in order, so position 0 loads
     * ANIMATION_JSON_1 and position 8 loads ANIMATION_JSON_9.
     */
    private static final String ANIMATION_JSON_2 = "2_open_brochure.json";
    private static final String ANIMATION_JSON_3 = "3_explore_brochure.json";
    private static final String ANIMATION_JSON_4 = "4_addproducts_brochure.json";
    private static final String ANIMATION_JSON_5 = "5_add_products_to_order.json";
    private static final String ANIMATION_JSON_6 = "6_edit_order.json";
    private static final String ANIMATION_JSON_7 = "7_delete_order.json";
    private static final String ANIMATION_JSON_8 = "8_share.json";
    private static final String ANIMATION_JSON_9 = "9_messages.json";

    /*---------------------------------------------------------------------------------------------
     * OBJECTS
     *-------------------------------------------------------------------------------------------*/
    private ActivityTutorialBinding binding;
    /**
     * Asked by both onGoNext and onPageSelected whether the current page is the last one.
     */
    private TutorialPagerAdapter pagerAdapter;

    /*---------------------------------------------------------------------------------------------
     * LIFECYCLE
     *-------------------------------------------------------------------------------------------*/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        // Makes this activity available to the layout's binding expressions as the presenter.
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Typeface typeface = TypefaceUtils.getLightTypeface(this);

        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.tutorial);
        txtTitle.setTypeface(typeface);

        binding.btnNext.setTypeface(typeface);

        // Initialize the ViewPager just like you would anywhere else
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        binding.viewPagerTutorial.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive in the pager.
        binding.viewPagerTutorial.setOffscreenPageLimit(1);
        binding.viewPagerIndicator.setViewPager(binding.viewPagerTutorial);
        binding.viewPagerTutorial.addOnPageChangeListener(this);

        binding.txtPageNumber.setTypeface(TypefaceUtils.getMediumTypeface(this));
        // A page-change listener gets no callback for the page shown at start, so page 0 is set up
        // by a direct call on first creation only; after recreation this call is skipped.
        if (savedInstanceState == null) {
            // Default Call
            onPageSelected(0);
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

    public void onGoNext() {
        // On the last page, finishing replaces moving forward, so currentItem + 1 never passes the
        // adapter's last index.
        int currentItem = binding.viewPagerTutorial.getCurrentItem();
        boolean isLastPage = pagerAdapter.isLastPage(currentItem);

        if (isLastPage) {
            finish();
        } else {
            binding.viewPagerTutorial.setCurrentItem(currentItem + 1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { /* Unused */ }

    @Override
    public void onPageSelected(int position) {
        // Is Last Page
        int currentItem = binding.viewPagerTutorial.getCurrentItem();
        boolean isLastPage = pagerAdapter.isLastPage(currentItem);

        if (isLastPage) {
            binding.btnNext.setText(R.string.tutorial_finish);
        } else {
            binding.btnNext.setText(R.string.tutorial_next);
        }

        // Toggle Page Indicator
        SpannableString spannableTextPage = null;
        // The top margin is reset to the same dimension on every selection, and the params are
        // applied again after the text is set below.
        int topMargin = getResources().getDimensionPixelSize(R.dimen.large_top_margin);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.txtPageNumber.getLayoutParams();
        layoutParams.topMargin = topMargin;

        // Each case bolds the page string from character 0 up to a fixed count that depends on the
        // flavor, then loads that page's animation with the strong cache strategy. For example,
        // position 0 bolds the first 13 characters in the Indian flavor and the first 15
        // otherwise. Position 5 bolds 10 characters in both flavors.
        switch (position) {
            case 0:
                // ------------------------------------------------------------ PAGE-1
                spannableTextPage = new SpannableString(getString(R.string.tutorial_page_1));
                spannableTextPage.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 13 : 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.animationView.setAnimation(ANIMATION_JSON_1, LottieAnimationView.CacheStrategy.Strong);

                break;
            case 1:
                // ------------------------------------------------------------ PAGE-2
                spannableTextPage = new SpannableString(getString(R.string.tutorial_page_2));
                spannableTextPage.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 20 : 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.animationView.setAnimation(ANIMATION_JSON_2, LottieAnimationView.CacheStrategy.Strong);
                break;
            case 2:
                // ------------------------------------------------------------ PAGE-3
                spannableTextPage = new SpannableString(getString(R.string.tutorial_page_3));
                spannableTextPage.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 21 : 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.animationView.setAnimation(ANIMATION_JSON_3, LottieAnimationView.CacheStrategy.Strong);

                break;
            case 3:
                // ------------------------------------------------------------ PAGE-4
                spannableTextPage = new SpannableString(getString(R.string.tutorial_page_4));
                spannableTextPage.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 13 : 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.animationView.setAnimation(ANIMATION_JSON_4, LottieAnimationView.CacheStrategy.Strong);

                break;
            case 4:
                // ------------------------------------------------------------ PAGE-5
                spannableTextPage = new SpannableString(getString(R.string.tutorial_page_5));
                spannableTextPage.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 13 : 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.animationView.setAnimation(ANIMATION_JSON_5, LottieAnimationView.CacheStrategy.Strong);

                break;
            case 5:
                // ------------------------------------------------------------ PAGE-6
                spannableTextPage = new SpannableString(getString(R.string.tutorial_page_6));
                spannableTextPage.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 10 : 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.animationView.setAnimation(ANIMATION_JSON_6, LottieAnimationView.CacheStrategy.Strong);

                break;
            case 6:
                // ------------------------------------------------------------ PAGE-7
                spannableTextPage = new SpannableString(getString(R.string.tutorial_page_7));
                spannableTextPage.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 11 : 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.animationView.setAnimation(ANIMATION_JSON_7, LottieAnimationView.CacheStrategy.Strong);

                break;
            case 7:
                // ------------------------------------------------------------ PAGE-8
                spannableTextPage = new SpannableString(getString(R.string.tutorial_page_8));
                spannableTextPage.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 9 : 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.animationView.setAnimation(ANIMATION_JSON_8, LottieAnimationView.CacheStrategy.Strong);

                break;
            case 8:
                // ------------------------------------------------------------ PAGE-9
                spannableTextPage = new SpannableString(getString(R.string.tutorial_page_9));
                spannableTextPage.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 16 : 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.animationView.setAnimation(ANIMATION_JSON_9, LottieAnimationView.CacheStrategy.Strong);
                break;
        }

        // Stays null only for positions outside 0 to 8, in which case the previous page text is
        // kept.
        if (spannableTextPage != null) {
            binding.txtPageNumber.setText(spannableTextPage);
        }
        binding.txtPageNumber.setLayoutParams(layoutParams);

        // Reanimate Illustration Image
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    public void onPageScrollStateChanged(int state) { /* Unused */ }
}
