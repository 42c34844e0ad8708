/*
 * Declares the view fields and the two bindable variables for the recruit step-six layout, along
 * with the static inflate and bind entry points that return it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_recruit_step6, and the overloads without a
 * component fill in DataBindingUtil's default component. The concrete subclass supplies
 * setPresenter and setRecruit and passes the views through the protected constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public abstract class FragmentRecruitStep6Binding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.Button buttonAnother;
    @NonNull
    public final android.widget.ImageView imgRecruitSyncOk;
    @NonNull
    public final android.widget.TextView legend;
    @NonNull
    public final android.widget.LinearLayout legend2;
    /**
     * Written by the subclass setPresenter, which then notifies property 13 so observers of this
     * bindable value see the change.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6 mPresenter;
    /**
     * Written by setRecruit in the subclass, which stores it without requesting a rebind.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.dao.Recruit mRecruit;

    protected FragmentRecruitStep6Binding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.Button buttonAnother
        , android.widget.ImageView imgRecruitSyncOk
        , android.widget.TextView legend
        , android.widget.LinearLayout legend2
        ) {
        // The local field count is forwarded to ViewDataBinding, which sizes its observable-field
        // tracking from it; the views arrive already cast from the subclass's bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.buttonAnother = buttonAnother;
        this.imgRecruitSyncOk = imgRecruitSyncOk;
        this.legend = legend;
        this.legend2 = legend2;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6 Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6 getPresenter() {
        return mPresenter;
    }
    public abstract void setRecruit(@Nullable com.galsalia.tupperwareapac.dao.Recruit Recruit);
    @Nullable
    public com.galsalia.tupperwareapac.dao.Recruit getRecruit() {
        return mRecruit;
    }

    @NonNull
    public static FragmentRecruitStep6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecruitStep6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return android.databinding.DataBindingUtil.<FragmentRecruitStep6Binding>inflate(inflater, R.layout.fragment_recruit_step6, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecruitStep6Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecruitStep6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and the caller must add
        // it.
        return android.databinding.DataBindingUtil.<FragmentRecruitStep6Binding>inflate(inflater, R.layout.fragment_recruit_step6, null, false, bindingComponent);
    }
    public static FragmentRecruitStep6Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecruitStep6Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from
        // fragment_recruit_step6.
        return (FragmentRecruitStep6Binding) bind(bindingComponent, view, R.layout.fragment_recruit_step6);
    }
}
