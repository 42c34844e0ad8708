/*
 * Declares the binding type for the activity_contacts_list layout, holding the toolbar's own
 * binding and a presenter field. Every static factory ends in DataBindingUtil with that layout id
 * and a binding component, which is the default one when none is given. The concrete subclass
 * supplies setPresenter.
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ContactsListActivity;

/**
 * Base type for the contacts list screen: the included toolbar and the import button bound to the
 * ContactsListActivity presenter. The list itself is a fragment declared in the layout.
 */
public abstract class ActivityContactsListBinding extends ViewDataBinding {
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    /**
     * Marked bindable so a change can be announced by id; getPresenter returns whatever was last
     * stored, which is null before any set.
     */
    @Bindable
    protected ContactsListActivity mPresenter;

    protected ActivityContactsListBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, DefaultToolbarBinding defaultToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Links the toolbar binding to this one as its container; the subclass then runs the
        // toolbar's bindings inside each of its own passes.
        setContainedBinding(this.defaultToolbar);
    }

    public abstract void setPresenter(@Nullable ContactsListActivity presenter);

    @Nullable
    public ContactsListActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityContactsListBinding>inflate(inflater, R.layout.activity_contacts_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the tree is inflated detached and its root ignores layout params
        // set in the layout file.
        return DataBindingUtil.<ActivityContactsListBinding>inflate(inflater, R.layout.activity_contacts_list, null, false, bindingComponent);
    }

    public static ActivityContactsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactsListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The base bind returns the general type, so the result is cast; a view from another
        // layout does not yield this type.
        return (ActivityContactsListBinding)bind(bindingComponent, view, R.layout.activity_contacts_list);
    }
}
