/*
 * Ticks the checkbox from isSelected, shows the name in the text view and sends clicks on the
 * parent layout to the presenter's onFilterSelected with the current position. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits and applies only the views whose mask matches. The
 * bits are 0x1 presenter, 0x2 isSelected, 0x4 position, 0x8 name and 0x10 the full first pass.
 * Presenter and position affect no view, because the click handler reads them when the click
 * happens.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemFilterBindingImpl extends ItemFilterBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ItemFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped: 0 is the root LinearLayout, 1 layoutParent, 2 the text view
        // and 3 the checkbox. These indexes must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkFilterSelected.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFilterValue.setTag(null);
        setRootTag(root);
        // The single listener uses source id 1. It is attached once, on the pass that carries bit
        // 0x10.
        mCallback71 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings contains it (0x12, 0x10,
                // 0x18). The first pass therefore sets the checkbox, the text and the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // presenter
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.FilterValuesAdapter) variable);
        }
        // isSelected
        else if (38 == variableId) {
            // The cast unboxes, so a null value for this id throws NullPointerException instead of
            // clearing the state.
            setIsSelected((boolean) variable);
        }
        // position
        else if (26 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // name
        else if (24 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            // An unknown id returns false and leaves every field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.FilterValuesAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Setting only the position leaves flags at 0x4, which matches none of 0x12, 0x10 or 0x18. The
     * rebind changes no view, and the new value is used on the next click.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Example: setName alone leaves 0x8. Then 0x8 & 0x12 = 0, 0x8 & 0x10 = 0 and 0x8 & 0x18 = 0x8,
     * so only the text view is updated.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.FilterValuesAdapter Presenter = mPresenter;
        // The values are copied once so the whole pass works from one consistent set.
        boolean IsSelected = mIsSelected;
        java.lang.Integer Position = mPosition;
        java.lang.String Name = mName;

        // setChecked runs only when isSelected changed or on the first pass.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFilterSelected, IsSelected);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutParent.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilterValue, Name);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one listener. The position is
     * forwarded even when null, and a click with no presenter is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // position
        java.lang.Integer Position = mPosition;
        // presenter
        com.galsalia.tupperwareapac.adapters.FilterValuesAdapter Presenter = mPresenter;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {






            Presenter.onFilterSelected(Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): position
        flag 3 (0x8L): name
        flag 4 (0x10L): null
    flag mapping end*/
}
