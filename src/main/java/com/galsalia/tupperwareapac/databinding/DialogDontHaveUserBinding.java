/*
 * Gives typed access to the three views of the dialog_dont_have_user layout and holds the
 * presenter that the layout's button reports to. Every static inflate and bind overload ends in a
 * single DataBindingUtil call keyed on that one layout. Where the caller gives no value, the
 * overloads fill in the default component, a null parent or a false attach flag. The concrete
 * subclass does the view mapping and rebinding, while the presenter is written only through the
 * abstract setter and read back through the getter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.galsalia.tupperwareapac.fragment.dialog.DontHaveUserDialogFragment;

public abstract class DialogDontHaveUserBinding extends android.databinding.ViewDataBinding {

    /**
     * inflate
     */
    @NonNull
    public static DialogDontHaveUserBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogDontHaveUserBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent component) {
        // No parent and no attach, so the returned root is detached and the caller must place it
        // in a dialog or view hierarchy itself.
        return android.databinding.DataBindingUtil.<DialogDontHaveUserBinding>inflate(layoutInflater,
                com.galsalia.tupperwareapac.R.layout.dialog_dont_have_user, null, false, component);
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogDontHaveUserBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // Only the component is filled in here; the parent and attach flag pass through unchanged
        // to the four-argument form.
        return inflate(layoutInflater, root, attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogDontHaveUserBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<DialogDontHaveUserBinding>inflate(layoutInflater,
                com.galsalia.tupperwareapac.R.layout.dialog_dont_have_user, root, attachToRoot, component);
    }

    /**
     * bind
     */
    public static DialogDontHaveUserBinding bind(
            @NonNull android.view.View view) {
        // Uses the same default component as the one-argument inflate, so inflated and bound
        // instances behave alike.
        return bind(view,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind
     */
    public static DialogDontHaveUserBinding bind(
            @NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        // The layout id ties the lookup to dialog_dont_have_user, and the result is cast to this
        // binding type.
        return (DialogDontHaveUserBinding)bind(
                component, view, com.galsalia.tupperwareapac.R.layout.dialog_dont_have_user);
    }

    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.TextView txtMessage;
    @NonNull
    public final android.widget.TextView txtTitle;
    @Bindable
    protected DontHaveUserDialogFragment mPresenter;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the Impl in this
     * package passes 0.
     */
    protected DialogDontHaveUserBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_,
            int localFieldCount, android.widget.Button btnOk, android.widget.TextView txtMessage, android.widget.TextView txtTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnOk = btnOk;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the presenter and request a rebind; null is accepted and, in the Impl,
     * makes button clicks do nothing.
     */
    public abstract void setPresenter(@Nullable DontHaveUserDialogFragment Presenter);

    @Nullable
    public DontHaveUserDialogFragment getPresenter() {
        // Returns whatever the last setPresenter stored, or null before any call.
        return mPresenter;
    }

}
