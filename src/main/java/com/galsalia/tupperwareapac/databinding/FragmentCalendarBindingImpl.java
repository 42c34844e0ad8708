/*
 * Concrete binding for fragment_calendar. mapBindings fills four slots: the root and the error
 * text (slot 1) are found by their tags, and the progress bar and the calendar by their ids; the
 * three named views go to the base class. setPresenter stores the presenter and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings attaches the reload listener to the error text
 * only when 0x2 is set. Because the callback looks up the presenter when the tap arrives, a
 * presenter set after binding still receives it.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A tap on the error text reaches the presenter through _internalCallbackOnClick.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views have ids; the error text in slot 1 is found by its binding tag, which is
        // why the constructor clears that tag.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_calendar, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.monthly_calendar_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentCalendarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the error text, the progress bar and the calendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters: calendar, then progress
        // bar, then error text.
        super(bindingComponent, root, 0
            , (com.galsalia.tupperwareapac.ui.MonthlyCalendarView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the binding tag that mapBindings used to locate the error text.
        this.txtCalendarError.setTag(null);
        // Tags the root so bind() can return this binding; the reload listener created next
        // carries source id 1.
        setRootTag(root);
        // listeners
        mCallback7 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so the initial all-ones value becomes just 0x2.
                mDirtyFlags = 0x2L;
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
        // 13 is the presenter's variable id; any other id is rejected with false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.CalendarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.CalendarFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 13, as setVariable, for observers of the presenter property.
        notifyPropertyChanged(13);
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
        // The listener is attached on the first pass and after each invalidateAll; a presenter
        // change alone (0x1) leaves it in place, because the callback reads mPresenter at tap
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtCalendarError.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the listener created in the constructor, is handled; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.CalendarFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The check and the call use the local copy, so a concurrent setPresenter cannot
                // swap the reference between them.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onReloadClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
