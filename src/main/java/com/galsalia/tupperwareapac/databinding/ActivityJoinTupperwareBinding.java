/*
 * Gives typed references to every view of the join request form and static ways to inflate that
 * layout or attach to a view already inflated from it. A subclass resolves the views and passes
 * them to the constructor. The constructor stores each one in a public final field and makes the
 * included toolbar binding a child of this binding. The overloads that take no
 * DataBindingComponent use DataBindingUtil's default one. All overloads end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, and that id decides
 * which concrete binding is returned.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_join_tupperware: the included toolbar, the contact inputs, the province,
 * city, district and sub-district spinners, the postal code and the choice between joining and
 * being contacted by a consultant. It declares no variables.
 */
public abstract class ActivityJoinTupperwareBinding extends ViewDataBinding {

    /**
     * The toolbar is an include, so this field is a nested binding object rather than a view. Its
     * own fields give the toolbar's views.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar;

    /**
     * Each TextInputEditText here is the text field itself. The matching TextInputLayout fields
     * further down wrap these fields and are the widgets the design library uses to show hint and
     * error text.
     */
    @NonNull
    public final android.support.design.widget.TextInputEditText edTxtAddress;

    @NonNull
    public final android.support.design.widget.TextInputEditText edTxtEmail;

    @NonNull
    public final android.support.design.widget.TextInputEditText edTxtName;

    @NonNull
    public final android.support.design.widget.TextInputEditText edTxtPhone;

    @NonNull
    public final android.support.design.widget.TextInputEditText edTxtPostalCode;

    /**
     * These are the two request-type choices. The chosen one can be read from each button's
     * checked state or from radioGroupRequestType.
     */
    @NonNull
    public final android.widget.RadioButton radioFindConsultant;

    @NonNull
    public final android.widget.RadioGroup radioGroupRequestType;

    @NonNull
    public final android.widget.RadioButton radioJoin;

    /**
     * No adapter or selection binding is attached to the spinners in this binding, so whatever
     * fills them has to set their adapters and listeners itself.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerCity;

    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerDistrict;

    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerProvince;

    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerSubDistrict;

    @NonNull
    public final android.widget.TextView txtHeaderInstructions;

    @NonNull
    public final android.support.design.widget.TextInputLayout txtInputAddress;

    @NonNull
    public final android.support.design.widget.TextInputLayout txtInputEmail;

    @NonNull
    public final android.support.design.widget.TextInputLayout txtInputName;

    @NonNull
    public final android.support.design.widget.TextInputLayout txtInputPhone;

    @NonNull
    public final android.support.design.widget.TextInputLayout txtInputPostalCode;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to track. The join subclass
     * passes 1, for the toolbar. The view arguments must arrive in this parameter order, whatever
     * slot each came from.
     */
    protected ActivityJoinTupperwareBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar
        , android.support.design.widget.TextInputEditText edTxtAddress
        , android.support.design.widget.TextInputEditText edTxtEmail
        , android.support.design.widget.TextInputEditText edTxtName
        , android.support.design.widget.TextInputEditText edTxtPhone
        , android.support.design.widget.TextInputEditText edTxtPostalCode
        , android.widget.RadioButton radioFindConsultant
        , android.widget.RadioGroup radioGroupRequestType
        , android.widget.RadioButton radioJoin
        , android.support.v7.widget.AppCompatSpinner spinnerCity
        , android.support.v7.widget.AppCompatSpinner spinnerDistrict
        , android.support.v7.widget.AppCompatSpinner spinnerProvince
        , android.support.v7.widget.AppCompatSpinner spinnerSubDistrict
        , android.widget.TextView txtHeaderInstructions
        , android.support.design.widget.TextInputLayout txtInputAddress
        , android.support.design.widget.TextInputLayout txtInputEmail
        , android.support.design.widget.TextInputLayout txtInputName
        , android.support.design.widget.TextInputLayout txtInputPhone
        , android.support.design.widget.TextInputLayout txtInputPostalCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Registers the toolbar binding as a child, so its rebind requests are handled through
        // this binding's pass instead of on their own.
        setContainedBinding(this.defaultToolbar);
        this.edTxtAddress = edTxtAddress;
        this.edTxtEmail = edTxtEmail;
        this.edTxtName = edTxtName;
        this.edTxtPhone = edTxtPhone;
        this.edTxtPostalCode = edTxtPostalCode;
        this.radioFindConsultant = radioFindConsultant;
        this.radioGroupRequestType = radioGroupRequestType;
        this.radioJoin = radioJoin;
        this.spinnerCity = spinnerCity;
        this.spinnerDistrict = spinnerDistrict;
        this.spinnerProvince = spinnerProvince;
        this.spinnerSubDistrict = spinnerSubDistrict;
        this.txtHeaderInstructions = txtHeaderInstructions;
        this.txtInputAddress = txtInputAddress;
        this.txtInputEmail = txtInputEmail;
        this.txtInputName = txtInputName;
        this.txtInputPhone = txtInputPhone;
        this.txtInputPostalCode = txtInputPostalCode;
    }

    /**
     * With a root and attachToRoot false, the root still supplies layout params but the inflated
     * tree is not added to it. With attachToRoot true, the tree is added.
     */
    @NonNull
    public static ActivityJoinTupperwareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJoinTupperwareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. The cast only holds when
        // that id maps to a subclass of this type.
        return (ActivityJoinTupperwareBinding)android.databinding.DataBindingUtil.<ActivityJoinTupperwareBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_join_tupperware, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityJoinTupperwareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJoinTupperwareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the inflated tree has no parent and gets no
        // layout params from one, so it can be attached later.
        return (ActivityJoinTupperwareBinding)android.databinding.DataBindingUtil.<ActivityJoinTupperwareBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_join_tupperware, null, false, bindingComponent);
    }
    public static ActivityJoinTupperwareBinding bind(@NonNull android.view.View view) {
        // Uses the default component, the same way the inflate overloads without one do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_join_tupperware.
     */
    public static ActivityJoinTupperwareBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind looks up an existing binding for the view or creates one from the
        // given layout id.
        return (ActivityJoinTupperwareBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_join_tupperware);
    }
}
