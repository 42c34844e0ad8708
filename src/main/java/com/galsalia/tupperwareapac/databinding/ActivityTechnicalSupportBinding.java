/*
 * Declares typed references to every view in the technical support layout, for the activity to
 * read and fill the form. The constructor stores each view and registers the nested toolbar
 * binding as a child of this one. The static inflate overloads build the layout and return the
 * binding, and bind attaches to a layout that is already inflated. The overloads without a
 * component argument fall back to DataBindingUtil's default component. A concrete subclass
 * supplies the view objects and does the rebinding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_technical_support: the included toolbar, the header, the category spinner
 * and the name, phone, email and description inputs. It declares no variables.
 */
public abstract class ActivityTechnicalSupportBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, not a plain View. Its own views are reached through
     * its fields.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final android.support.design.widget.TextInputEditText edTxtDescription;

    @NonNull
    public final android.support.design.widget.TextInputEditText edTxtEmail;

    @NonNull
    public final android.support.design.widget.TextInputEditText edTxtName;

    @NonNull
    public final android.support.design.widget.TextInputEditText edTxtPhone;

    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerSupportOptions;

    @NonNull
    public final android.widget.TextView txtHeaderInstructions;

    @NonNull
    public final android.support.design.widget.TextInputLayout txtInputDescription;

    @NonNull
    public final android.support.design.widget.TextInputLayout txtInputEmail;

    @NonNull
    public final android.support.design.widget.TextInputLayout txtInputName;

    @NonNull
    public final android.support.design.widget.TextInputLayout txtInputPhone;

    /**
     * The arguments arrive in a fixed order, which the subclass takes from its array of bound
     * views. _localFieldCount is the number of observable slots the base class tracks for this
     * binding.
     */
    protected ActivityTechnicalSupportBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar
        , android.support.design.widget.TextInputEditText edTxtDescription
        , android.support.design.widget.TextInputEditText edTxtEmail
        , android.support.design.widget.TextInputEditText edTxtName
        , android.support.design.widget.TextInputEditText edTxtPhone
        , android.support.v7.widget.AppCompatSpinner spinnerSupportOptions
        , android.widget.TextView txtHeaderInstructions
        , android.support.design.widget.TextInputLayout txtInputDescription
        , android.support.design.widget.TextInputLayout txtInputEmail
        , android.support.design.widget.TextInputLayout txtInputName
        , android.support.design.widget.TextInputLayout txtInputPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Marks this binding as the toolbar binding's parent, so that the toolbar's rebind
        // requests run through this binding instead of on their own.
        setContainedBinding(this.defaultToolbar);
        this.edTxtDescription = edTxtDescription;
        this.edTxtEmail = edTxtEmail;
        this.edTxtName = edTxtName;
        this.edTxtPhone = edTxtPhone;
        this.spinnerSupportOptions = spinnerSupportOptions;
        this.txtHeaderInstructions = txtHeaderInstructions;
        this.txtInputDescription = txtInputDescription;
        this.txtInputEmail = txtInputEmail;
        this.txtInputName = txtInputName;
        this.txtInputPhone = txtInputPhone;
    }

    /**
     * Inflates with DataBindingUtil's default component. When attachToRoot is false, root only
     * supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityTechnicalSupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTechnicalSupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id fixes which layout is inflated. The cast matches the type that
        // DataBindingUtil returns for that layout.
        return (ActivityTechnicalSupportBinding)android.databinding.DataBindingUtil.<ActivityTechnicalSupportBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_technical_support, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityTechnicalSupportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTechnicalSupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with attachToRoot set to false leaves the new view detached. The caller must
        // add binding.getRoot() to the hierarchy.
        return (ActivityTechnicalSupportBinding)android.databinding.DataBindingUtil.<ActivityTechnicalSupportBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_technical_support, null, false, bindingComponent);
    }
    /**
     * Uses the default component. See the two-argument bind for the requirement on the view.
     */
    public static ActivityTechnicalSupportBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_technical_support.
     */
    public static ActivityTechnicalSupportBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for the view against this layout id.
        return (ActivityTechnicalSupportBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_technical_support);
    }
}
