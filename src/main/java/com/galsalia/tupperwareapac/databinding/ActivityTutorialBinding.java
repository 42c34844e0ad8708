/*
 * Declares typed references to the tutorial layout's views and holds the presenter that the next
 * button's click goes to. The constructor stores the views and makes this binding the parent of
 * the nested toolbar binding. Callers obtain an instance through the static inflate or bind
 * overloads and then call setPresenter. The subclass stores the presenter and arranges the click
 * handling. getPresenter returns whatever was last set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for activity_tutorial: the toolbar, the page pager with its indicator, the page
 * animation and caption, and the next button.
 */
public abstract class ActivityTutorialBinding extends android.databinding.ViewDataBinding {

    /**
     * Animation view for the current tutorial page. This binding only exposes it.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final android.widget.TextView txtPageNumber;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator viewPagerIndicator;
    @NonNull
    public final android.support.v4.view.ViewPager viewPagerTutorial;
    /**
     * Read when the next button is clicked, so it may be set or replaced after the views exist. It
     * is null until setPresenter is called.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.activity.TutorialActivity mPresenter;

    protected ActivityTutorialBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.Button btnNext
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar
        , android.widget.TextView txtPageNumber
        , me.relex.circleindicator.CircleIndicator viewPagerIndicator
        , android.support.v4.view.ViewPager viewPagerTutorial
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btnNext = btnNext;
        this.defaultToolbar = defaultToolbar;
        // Registers the toolbar binding as a child, so that its rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.defaultToolbar);
        this.txtPageNumber = txtPageNumber;
        this.viewPagerIndicator = viewPagerIndicator;
        this.viewPagerTutorial = viewPagerTutorial;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind. Passing null
     * makes the next button do nothing on click.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.TutorialActivity Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.activity.TutorialActivity getPresenter() {
        // Returns the last value given to setPresenter, or null if none has been given.
        return mPresenter;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_tutorial and returns the binding that DataBindingUtil creates for that
        // layout id.
        return DataBindingUtil.<ActivityTutorialBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must add getRoot() to a container.
        return DataBindingUtil.<ActivityTutorialBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_tutorial, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTutorialBinding bind(@NonNull android.view.View view) {
        // Uses the default component with the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutorialBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of activity_tutorial, because the layout id passed here
        // selects the binding type.
        return (ActivityTutorialBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_tutorial);
    }
}
