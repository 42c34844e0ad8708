/*
 * Gives typed access to the four views of the dialog_edit_image layout, three buttons and a title,
 * plus the presenter that those buttons report to. Every static inflate and bind overload ends in
 * a single DataBindingUtil call keyed on that layout, filling in the default component, a null
 * parent or a false attach flag where the caller omits them. The concrete subclass maps the views
 * and wires the buttons; the presenter goes in through the abstract setter and comes out through
 * the getter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment;

public abstract class DialogEditImageBinding extends android.databinding.ViewDataBinding {

    /**
     * inflate
     */
    @NonNull
    public static DialogEditImageBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogEditImageBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent component) {
        // No parent and no attach, so the caller must add the returned root to a dialog or
        // hierarchy.
        return android.databinding.DataBindingUtil.<DialogEditImageBinding>inflate(layoutInflater,
                com.galsalia.tupperwareapac.R.layout.dialog_edit_image, null, false, component);
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogEditImageBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // Only the default component is supplied here; parent and attach flag are passed on as
        // given.
        return inflate(layoutInflater, root, attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogEditImageBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<DialogEditImageBinding>inflate(layoutInflater,
                com.galsalia.tupperwareapac.R.layout.dialog_edit_image, root, attachToRoot, component);
    }

    /**
     * bind
     */
    public static DialogEditImageBinding bind(
            @NonNull android.view.View view) {
        // Uses the default component, matching the inflate overloads.
        return bind(view,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind
     */
    public static DialogEditImageBinding bind(
            @NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        // Binds a view already inflated from dialog_edit_image and casts to this type.
        return (DialogEditImageBinding)bind(
                component, view, com.galsalia.tupperwareapac.R.layout.dialog_edit_image);
    }

    /**
     * In the Impl, clicks here call the presenter's onClickButton1, and btn2 clicks call
     * onClickButton2.
     */
    @NonNull
    public final android.widget.Button btn1;
    @NonNull
    public final android.widget.Button btn2;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.TextView txtTitle;
    @Bindable
    protected EditImageDialogFragment mPresenter;

    /**
     * The Impl fills these in order from binding slots 1, 2, 3 and 4.
     */
    protected DialogEditImageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_,
            int localFieldCount, android.widget.Button btn1, android.widget.Button btn2,
            android.widget.Button btnCancel, android.widget.TextView txtTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btnCancel = btnCancel;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the value and request a rebind; null is permitted and silences all
     * three buttons in the Impl.
     */
    public abstract void setPresenter(@Nullable EditImageDialogFragment Presenter);

    @Nullable
    public EditImageDialogFragment getPresenter() {
        // Returns the last stored presenter, or null if none was set.
        return mPresenter;
    }

}
