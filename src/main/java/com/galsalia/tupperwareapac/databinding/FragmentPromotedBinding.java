/*
 * Gives typed access to the fragment_promoted layout, whose one exposed view is a
 * WorkingRecyclerView. Callers get an instance from an inflate overload, which creates the view
 * tree, or from bind, which wraps a tree already inflated. Each overload without a component
 * passes DataBindingUtil's default component. The concrete subclass FragmentPromotedBindingImpl
 * fills promotedWorkingRecycler in its constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Base binding for fragment_promoted. It holds just the recycler and has no variables.
 */
public abstract class FragmentPromotedBinding extends ViewDataBinding {

    @NonNull
    public final WorkingRecyclerView promotedWorkingRecycler;

    /**
     * Only subclasses call this. The recycler must be the view found for it in the inflated
     * layout, and because it is final it stays fixed for the binding's life.
     */
    protected FragmentPromotedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WorkingRecyclerView promotedWorkingRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotedWorkingRecycler = promotedWorkingRecycler;
    }

    @NonNull
    public static FragmentPromotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentPromotedBinding>inflate(inflater, R.layout.fragment_promoted, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPromotedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the new tree is not attached anywhere and gets no layout params from a
        // container, so the caller must add the returned root itself.
        return DataBindingUtil.<FragmentPromotedBinding>inflate(inflater, R.layout.fragment_promoted, null, false, component);
    }

    public static FragmentPromotedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPromotedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if the view is the root of an inflated fragment_promoted tree.
        return (FragmentPromotedBinding)bind(component, view, R.layout.fragment_promoted);
    }
}
