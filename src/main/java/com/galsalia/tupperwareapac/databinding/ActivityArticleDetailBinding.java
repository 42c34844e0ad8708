/*
 * Declares the binding for the article-detail layout. It exposes the app bar, the included toolbar
 * binding, an image, a TupperTabLayout, four text views and a view pager as final references, and
 * holds a presenter that subclasses set through the abstract setPresenter. The constructor stores
 * each view it is handed and registers the toolbar as a contained binding. The static inflate and
 * bind factories all resolve to the activity_article_detail layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;


    @NonNull
    public final DefaultToolbarBinding defaultToolbar;


    @NonNull
    public final ImageView mgvArticle;


    @NonNull
    public final TupperTabLayout tabLayout;


    @NonNull
    public final TextView txtArticleCode;


    @NonNull
    public final TextView txtArticleName;


    @NonNull
    public final TextView txtArticleRetailPrice;


    @NonNull
    public final TextView txtArticleTagRetailPrice;


    @NonNull
    public final ViewPager viewPagerContent;


    /**
     * A subclass assigns this in its setPresenter, and getPresenter returns it; it is null until
     * it is set.
     */
    @Bindable
    protected ArticleDetailActivity mPresenter;

    /**
     * A subclass passes views in exactly this parameter order; each one is stored unchanged in the
     * matching final field.
     */
    protected ActivityArticleDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , DefaultToolbarBinding defaultToolbar
        , ImageView mgvArticle
        , TupperTabLayout tabLayout
        , TextView txtArticleCode
        , TextView txtArticleName
        , TextView txtArticleRetailPrice
        , TextView txtArticleTagRetailPrice
        , ViewPager viewPagerContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.defaultToolbar = defaultToolbar;
        // Registers the included toolbar binding as contained in this one, so that it is tied to
        // this parent binding.
        setContainedBinding(this.defaultToolbar);
        this.mgvArticle = mgvArticle;
        this.tabLayout = tabLayout;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleName = txtArticleName;
        this.txtArticleRetailPrice = txtArticleRetailPrice;
        this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
        this.viewPagerContent = viewPagerContent;
    }
    public abstract void setPresenter(@Nullable ArticleDetailActivity Presenter);
    @Nullable
    public ArticleDetailActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent to the overload that inflates
        // activity_article_detail.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityArticleDetailBinding)android.databinding.DataBindingUtil.<ActivityArticleDetailBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view group.
        return (ActivityArticleDetailBinding)android.databinding.DataBindingUtil.<ActivityArticleDetailBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_article_detail, null, false, bindingComponent);
    }
    public static ActivityArticleDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from activity_article_detail instead of inflating a new
        // one.
        return (ActivityArticleDetailBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_article_detail);
    }
}
