/*
 * Holds the title and the two buttons of fragment_recruit_step1, together with a
 * RecruitFragmentStep1 presenter slot, and offers static factories to make an instance. All
 * inflate overloads end in DataBindingUtil.inflate with R.layout.fragment_recruit_step1. Those
 * without a parent pass null and false, and those without a component use the default. bind wraps
 * a view already inflated from that layout, and the concrete class supplies the views and the
 * clicks that reach the presenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galsalia.tupperwareapac.R;

/**
 * Base binding for fragment_recruit_step1: the title, the start and synchronize buttons and the
 * RecruitFragmentStep1 presenter their clicks reach.
 */
public abstract class FragmentRecruitStep1Binding extends android.databinding.ViewDataBinding {
    /**
     * A click on it runs the presenter's nextStep, through the concrete class's callback with
     * source 1.
     */
    @NonNull
    public final android.widget.Button btnStartRecruit;
    /**
     * A click on it runs the presenter's synchronizeRecruits, through the callback with source 2.
     */
    @NonNull
    public final android.widget.Button btnSynchronizeRecruits;
    /**
     * Found by id only; no value is bound to it.
     */
    @NonNull
    public final android.widget.TextView texttitle;
    /**
     * Read on each click rather than captured, so replacing it redirects later clicks.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1 mPresenter;

    /**
     * Receives the views already found in the inflated tree; the concrete class passes 0
     * observable fields.
     */
    protected FragmentRecruitStep1Binding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnStartRecruit
        , android.widget.Button btnSynchronizeRecruits
        , android.widget.TextView texttitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartRecruit = btnStartRecruit;
        this.btnSynchronizeRecruits = btnSynchronizeRecruits;
        this.texttitle = texttitle;
    }
    /**
     * The concrete setter also marks the binding dirty and notifies property listeners.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1 Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1 getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRecruitStep1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecruitStep1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRecruitStep1Binding>inflate(inflater, R.layout.fragment_recruit_step1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecruitStep1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecruitStep1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the root is left detached for the caller to add.
        return android.databinding.DataBindingUtil.<FragmentRecruitStep1Binding>inflate(inflater, R.layout.fragment_recruit_step1, null, false, bindingComponent);
    }
    public static FragmentRecruitStep1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecruitStep1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_recruit_step1.
        return (FragmentRecruitStep1Binding) bind(bindingComponent, view, R.layout.fragment_recruit_step1);
    }
}
