/*
 * Exposes the single description text view of fragment_description together with the description
 * string bound to it, with the same inflate and bind factories as the other layouts.
 * setDescription is left to the subclass, which stores the value in mDescription and schedules the
 * rebind that writes it into txtDescription. getDescription only reads that stored value back. A
 * read right after setDescription therefore returns the new value even before the text view shows
 * it.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for fragment_description: one text view that shows the description variable.
 */
public abstract class FragmentDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtDescription;

    /**
     * Holds the last value passed to setDescription, and is null until the first call.
     */
    @Bindable
    protected String mDescription;

    protected FragmentDescriptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txtDescription
        ) {
        // The subclass passes 0 here because it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDescription = txtDescription;
    }
    /**
     * Null is allowed and reaches the text view as is.
     */
    public abstract void setDescription(@Nullable String Description);
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return DataBindingUtil.<FragmentDescriptionBinding>inflate(inflater, R.layout.fragment_description, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places getRoot() into its
        // container.
        return DataBindingUtil.<FragmentDescriptionBinding>inflate(inflater, R.layout.fragment_description, null, false, bindingComponent);
    }
    public static FragmentDescriptionBinding bind(@NonNull View view) {
        // Falls back to the default component and then requires the same root view as the
        // two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDescriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_description, or the cast fails.
        return (FragmentDescriptionBinding)bind(bindingComponent, view, R.layout.fragment_description);
    }
}
