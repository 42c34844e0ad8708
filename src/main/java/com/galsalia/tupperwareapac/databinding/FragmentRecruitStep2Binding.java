/*
 * Holds the camera surface and title of fragment_recruit_step2 together with a
 * RecruitFragmentStep2 presenter slot, and builds instances through static factories. The inflate
 * overloads all end in DataBindingUtil.inflate with R.layout.fragment_recruit_step2. Where the
 * caller omits them, they fill in a null parent, false for attaching and the default component.
 * bind wraps a view already inflated from that layout, and the concrete class passes the views to
 * the constructor and owns the presenter setter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galsalia.tupperwareapac.R;

/**
 * Base binding for fragment_recruit_step2: the title and the camera surface the ID card QR is read
 * from, and the RecruitFragmentStep2 presenter.
 */
public abstract class FragmentRecruitStep2Binding extends android.databinding.ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned; this class does not draw to it.
     */
    @NonNull
    public final android.view.SurfaceView cameraPreview;
    /**
     * Found by the subclass and passed in; nothing here sets its text.
     */
    @NonNull
    public final android.widget.TextView texttitle;
    /**
     * Null until the concrete setPresenter stores a value; getPresenter returns it as it is.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep2 mPresenter;

    /**
     * The views arrive already located in the inflated tree; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected FragmentRecruitStep2Binding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.SurfaceView cameraPreview
        , android.widget.TextView texttitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
        this.texttitle = texttitle;
    }
    /**
     * Abstract so that the concrete class controls how a new presenter affects pending bindings.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep2 Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep2 getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRecruitStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecruitStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRecruitStep2Binding>inflate(inflater, R.layout.fragment_recruit_step2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecruitStep2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecruitStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root is not attached, so the caller adds it to a container.
        return android.databinding.DataBindingUtil.<FragmentRecruitStep2Binding>inflate(inflater, R.layout.fragment_recruit_step2, null, false, bindingComponent);
    }
    public static FragmentRecruitStep2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecruitStep2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_recruit_step2.
        return (FragmentRecruitStep2Binding) bind(bindingComponent, view, R.layout.fragment_recruit_step2);
    }
}
