/*
 * Holds typed references to the six TextViews of the fragment_information layout and one bindable
 * variable, the InformationFragment presenter. The static inflate and bind helpers delegate to
 * DataBindingUtil or ViewDataBinding.bind with that layout id and cast the result to this type.
 * The concrete subclass implements setPresenter and decides how the presenter reaches the views.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.InformationFragment;

/**
 * There is no user variable here; the presenter is the only value a subclass can bind.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAboutApp;

    @NonNull
    public final TextView txtPrivacyPolicy;

    @NonNull
    public final TextView txtRecommendApp;

    @NonNull
    public final TextView txtTechnicalSupport;

    @NonNull
    public final TextView txtViewTutorial;

    @NonNull
    public final TextView txtWriteAReview;

    /**
     * Null until setPresenter assigns it; getPresenter just returns whatever is stored.
     */
    @Bindable
    protected InformationFragment mPresenter;

    /**
     * Six parameters of the same TextView type: swapping two compiles but wires the wrong views,
     * so the subclass must pass them in this order.
     */
    protected FragmentInformationBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView txtAboutApp, TextView txtPrivacyPolicy, TextView txtRecommendApp, TextView txtTechnicalSupport
        , TextView txtViewTutorial, TextView txtWriteAReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAboutApp = txtAboutApp;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.txtRecommendApp = txtRecommendApp;
        this.txtTechnicalSupport = txtTechnicalSupport;
        this.txtViewTutorial = txtViewTutorial;
        this.txtWriteAReview = txtWriteAReview;
    }
    /**
     * Abstract; the implementing class decides how a new presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable InformationFragment Presenter);
    @Nullable
    public InformationFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Fills in the default DataBindingComponent and forwards to the four-argument form.
     */
    @NonNull
    public static FragmentInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects the binding class inside DataBindingUtil, which is what lets this cast
     * succeed.
     */
    @NonNull
    public static FragmentInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInformationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static FragmentInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInformationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_information, null, false, bindingComponent);
    }
    /**
     * Binds to a view that already exists; it must have been inflated from fragment_information or
     * the cast fails.
     */
    public static FragmentInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInformationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInformationBinding)bind(bindingComponent, view, R.layout.fragment_information);
    }
}
