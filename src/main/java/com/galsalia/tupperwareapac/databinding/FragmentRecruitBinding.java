/*
 * Holds the wizard pager of fragment_recruit and a RecruitFragment presenter slot, and builds
 * instances through static factories. Each inflate path ends in DataBindingUtil.inflate with
 * R.layout.fragment_recruit, and the shorter overloads fill in a null parent, false for attaching
 * and the default component. bind wraps a view already inflated from that layout. The concrete
 * class sets the pager once in its constructor, and sets the presenter only through setPresenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galsalia.tupperwareapac.R;

/**
 * Base binding for fragment_recruit: the wizard pager and the RecruitFragment presenter.
 */
public abstract class FragmentRecruitBinding extends android.databinding.ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the subclass located; it is never reassigned.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.view.NonSwipeAbleViewPager recruitViewPager;
    /**
     * Read back by getPresenter; it is null until setPresenter stores a value.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.RecruitFragment mPresenter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
     * passes 0.
     */
    protected FragmentRecruitBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.view.NonSwipeAbleViewPager recruitViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recruitViewPager = recruitViewPager;
    }
    /**
     * Abstract so that the concrete class decides how storing the value affects its dirty flags.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.RecruitFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.RecruitFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRecruitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecruitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRecruitBinding>inflate(inflater, R.layout.fragment_recruit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecruitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecruitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // container.
        return android.databinding.DataBindingUtil.<FragmentRecruitBinding>inflate(inflater, R.layout.fragment_recruit, null, false, bindingComponent);
    }
    public static FragmentRecruitBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecruitBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_recruit.
        return (FragmentRecruitBinding) bind(bindingComponent, view, R.layout.fragment_recruit);
    }
}
