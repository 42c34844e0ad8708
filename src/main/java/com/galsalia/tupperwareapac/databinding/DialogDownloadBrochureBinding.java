/*
 * Gives typed access to the four views of the dialog_download_brochure layout: a cancel button, a
 * progress bar and two text views. It also holds the presenter that the cancel button reports to.
 * Every static inflate and bind overload ends in a single DataBindingUtil call keyed on that
 * layout, using the default component, a null parent or a false attach flag when the caller omits
 * them. Mapping views and attaching the click listener is left to the concrete subclass; the
 * presenter is stored through the abstract setter and read through the getter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.galsalia.tupperwareapac.fragment.dialog.DownloadBrochureDialogFragment;

public abstract class DialogDownloadBrochureBinding extends android.databinding.ViewDataBinding {

    /**
     * inflate
     */
    @NonNull
    public static DialogDownloadBrochureBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogDownloadBrochureBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root comes back unattached for the caller
        // to place.
        return android.databinding.DataBindingUtil.<DialogDownloadBrochureBinding>inflate(layoutInflater,
                com.galsalia.tupperwareapac.R.layout.dialog_download_brochure, null, false, component);
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogDownloadBrochureBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // Fills in only the default component; parent and attach flag pass through as given.
        return inflate(layoutInflater, root, attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogDownloadBrochureBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<DialogDownloadBrochureBinding>inflate(layoutInflater,
                com.galsalia.tupperwareapac.R.layout.dialog_download_brochure, root, attachToRoot, component);
    }

    /**
     * bind
     */
    public static DialogDownloadBrochureBinding bind(
            @NonNull android.view.View view) {
        // Defaults the component the same way the one-argument inflate does.
        return bind(view,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind
     */
    public static DialogDownloadBrochureBinding bind(
            @NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        // Binds an existing view from dialog_download_brochure and casts the result to this
        // binding type.
        return (DialogDownloadBrochureBinding)bind(
                component, view, com.galsalia.tupperwareapac.R.layout.dialog_download_brochure);
    }

    @NonNull
    public final android.widget.Button btnCancel;
    /**
     * The Impl sets nothing on the progress bar or either text view, so any progress shown must be
     * written through these fields by whoever holds the binding.
     */
    @NonNull
    public final android.widget.ProgressBar progressBrochureDownload;
    @NonNull
    public final android.widget.TextView txtDownloadProgress;
    @NonNull
    public final android.widget.TextView txtDownloadTitle;
    @Bindable
    protected DownloadBrochureDialogFragment mPresenter;

    /**
     * Parameters follow field order; the Impl fills them from binding slots 1, 4, 3 and 2.
     */
    protected DialogDownloadBrochureBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_,
            int localFieldCount, android.widget.Button btnCancel, android.widget.ProgressBar progressBrochureDownload,
            android.widget.TextView txtDownloadProgress, android.widget.TextView txtDownloadTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.btnCancel = btnCancel;
        this.progressBrochureDownload = progressBrochureDownload;
        this.txtDownloadProgress = txtDownloadProgress;
        this.txtDownloadTitle = txtDownloadTitle;
    }

    /**
     * Implementations store the presenter and schedule a rebind; null is allowed, and in the Impl
     * it turns cancel clicks into no-ops.
     */
    public abstract void setPresenter(@Nullable DownloadBrochureDialogFragment Presenter);

    @Nullable
    public DownloadBrochureDialogFragment getPresenter() {
        // Null until setPresenter is first called.
        return mPresenter;
    }

}
