/*
 * Holds the view fields and presenter slot for the dialog_recommend_app layout, plus static
 * inflate and bind factories that return the concrete binding DataBindingUtil picks for that
 * layout. The cancel control is typed as a Button, while the other three are TextViews. All four
 * are set once in the constructor, and mPresenter changes only through a subclass's setPresenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.RecommendSelectionDialogFragment;

public abstract class DialogRecommendAppBinding extends ViewDataBinding {

    @NonNull
    public final Button txtCancel;
    @NonNull
    public final TextView txtRecommendByEmail;
    @NonNull
    public final TextView txtRecommendBySms;
    @NonNull
    public final TextView txtRecommendTitle;
    @Bindable
    protected RecommendSelectionDialogFragment mPresenter;

    /**
     * Views come in already cast, and their order here must match the subclass's super call.
     */
    protected DialogRecommendAppBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button txtCancel
        , TextView txtRecommendByEmail
        , TextView txtRecommendBySms
        , TextView txtRecommendTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCancel = txtCancel;
        this.txtRecommendByEmail = txtRecommendByEmail;
        this.txtRecommendBySms = txtRecommendBySms;
        this.txtRecommendTitle = txtRecommendTitle;
    }

    public abstract void setPresenter(@Nullable RecommendSelectionDialogFragment presenter);

    @Nullable
    public RecommendSelectionDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogRecommendAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRecommendAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogRecommendAppBinding>inflate(inflater, R.layout.dialog_recommend_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRecommendAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller adds the returned root view itself.
        return DataBindingUtil.<DialogRecommendAppBinding>inflate(inflater, R.layout.dialog_recommend_app, null, false, bindingComponent);
    }
    public static DialogRecommendAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRecommendAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from R.layout.dialog_recommend_app.
        return (DialogRecommendAppBinding)bind(bindingComponent, view, R.layout.dialog_recommend_app);
    }
}
