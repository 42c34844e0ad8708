/*
 * Binds the my-unit layout by mapping eleven view slots from the root, giving ten of them to the
 * base constructor and keeping the root itself. The constructor clears the tags of the root and
 * both buttons, creates two click callbacks with source ids 1 and 2, and calls invalidateAll. That
 * marks bit 0x2 and schedules executeBindings, which attaches those callbacks. Each click reads
 * mPresenter at that moment and calls movePrevWeek or moveNextWeek on it. No branch in
 * executeBindings checks bit 0x1 from setPresenter, so a new presenter changes nothing on screen
 * and only takes effect at the next click.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Both week buttons send their clicks to _internalCallbackOnClick, which tells them apart by
 * source id.
 */
public class FragmentMyUnitBindingImpl extends FragmentMyUnitBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 10. Slots 0 to 2, the root and the two buttons, are found by
     * their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_my_unit_header, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_week_header, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.my_unit_view_pager, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.footer_sales, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_tag_total_unit_sales, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_unit_sales, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_tag_total_unit_recruits, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_unit_recruits, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    /**
     * 11 is the slot count, indexes 0 to 10. It must exceed every index read from the bindings
     * array.
     */
    public FragmentMyUnitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyUnitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. Each cast
        // throws ClassCastException if the layout holds a different view type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The buttons came from slots 1 and 2, found by tag, so their tags are cleared like the
        // root's.
        this.buttonBack.setTag(null);
        this.buttonForward.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first executeBindings attaches real listeners
        // rather than null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending 0x1 is dropped. 0x2 is the bit that makes
     * executeBindings attach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Also returns true when only 0x1 is pending, even though executeBindings then does nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 13, the presenter, belongs to this layout. Any other id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.MyUnitFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1, notifies observers of property 13 and schedules a rebind. The listeners already
     * attached stay the same and read the new presenter on the next click.
     */
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.MyUnitFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a setter running during the pass sets a
     * fresh bit for the next pass. Example: after construction the flags are 0x2 and the listeners
     * are attached. After setPresenter alone they are 0x1, and 0x1 & 0x2 is 0, so nothing happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonBack.setOnClickListener(mCallback124);
            this.buttonForward.setOnClickListener(mCallback125);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the back button's callback and 2 is the forward one. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.MyUnitFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // With no presenter set, the click is dropped without error.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.movePrevWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.MyUnitFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.moveNextWeek();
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
