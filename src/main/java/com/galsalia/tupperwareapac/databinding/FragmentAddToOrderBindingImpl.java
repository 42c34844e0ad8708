/*
 * Concrete binding for fragment_add_to_order. It maps the layout's views into fifteen slots,
 * passes slots 2 to 14 up to the base class, and keeps the root and the send button for itself. A
 * word of dirty bits, guarded by synchronizing on the binding, records what needs rebinding:
 * setPresenter sets 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings later
 * takes and clears the bits, and installs the button's single click listener only when 0x2 is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * A click on the send button at slot 1 is routed through _internalCallbackOnClick to the
 * presenter's orderItems. Totals and texts are set by the fragment, not bound.
 */
public class FragmentAddToOrderBindingImpl extends FragmentAddToOrderBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the root and the send button have no
     * entry here and are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_order_header, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.txt_order_hint, 5);
        sViewsWithIds.put(R.id.layout_order_actions, 6);
        sViewsWithIds.put(R.id.txt_tag_total_articles, 7);
        sViewsWithIds.put(R.id.txt_total_articles, 8);
        sViewsWithIds.put(R.id.txt_tag_total_order_points, 9);
        sViewsWithIds.put(R.id.txt_total_achievement, 10);
        sViewsWithIds.put(R.id.txt_tag_total_order_cost, 11);
        sViewsWithIds.put(R.id.txt_total_order_cost, 12);
        sViewsWithIds.put(R.id.txt_tag_total_salesforce_price, 13);
        sViewsWithIds.put(R.id.txt_total_salesforce_price, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Created once in the constructor with source id 1 and reused on every bind, so the button
     * always holds the same listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback182;

    /**
     * 15 is the slot count, one more than the highest slot index, 14.
     */
    public FragmentAddToOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root LinearLayout, 1 the send button, 2 to 14 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects; if the layout's view types do not
     * match, these casts throw ClassCastException.
     */
    private FragmentAddToOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.galsalia.tupperwareapac.ui.TupperTabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.galsalia.tupperwareapac.view.NonSwipeAbleViewPager) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate the root and the
        // button.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later bind() on the same view returns this
        // binding.
        setRootTag(root);
        mCallback182 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Marks the constant bindings dirty, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing them, so the initial
                // all-ones value becomes just 0x2. A pending presenter bit 0x1 is dropped too,
                // which changes nothing, because no view reads the presenter at bind time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 set by setPresenter alone, even though
        // executeBindings acts only on 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the presenter by its variable id instead of through the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the presenter id; any other id returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.AddToOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.AddToOrderFragment Presenter) {
        // The field is written before the flag and the notification, so observers, and any click
        // that arrives after this call, see the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers the presenter has changed; 13 is the same id that setVariable
        // accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a concurrent setPresenter either
        // lands in this batch or leaves its bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.AddToOrderFragment presenter = mPresenter;
        // The listener reads the presenter when clicked, so it is set once.
        if ((dirtyFlags & 0x2L) != 0) {

            // 0x2 is set only by invalidateAll, so the listener is attached on the first pass and
            // again after any full invalidation.
            this.mboundView1.setOnClickListener(mCallback182);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is copied into a local at click time, so the null check and the call use
        // the same reference. sourceId is not consulted because the button is the only callback
        // source, and with no presenter the click does nothing.
        com.galsalia.tupperwareapac.fragment.AddToOrderFragment presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.orderItems();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
