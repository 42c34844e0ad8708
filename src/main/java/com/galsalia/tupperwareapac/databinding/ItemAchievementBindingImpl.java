/*
 * Connects one achievement row layout to an Achievement and an AchievementsAdapter. The setters
 * store the value, set a dirty bit and request a rebind. executeBindings then writes the order
 * quantity as text when the data bit 0x2 or the full-refresh bit 0x4 is set, and it attaches the
 * row's click listener only on a full refresh. Clicks come back through _internalCallbackOnClick,
 * which reads the callback and data at click time, not bind time. All reads and writes of the
 * flags happen under the object's lock.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds one achievement row: the order count comes from the data, and a click on the row reports
 * the row's month to the adapter callback. The other texts are set by the adapter.
 */
public class ItemAchievementBindingImpl extends ItemAchievementBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The month and both earnings views are only found by id, so this binding writes nothing
        // into them; slot 1, the order count, is not listed here.
        sViewsWithIds.put(R.id.txt_achievement_month, 2);
        sViewsWithIds.put(R.id.txt_achievement_total_earnings, 3);
        sViewsWithIds.put(R.id.txt_achievement_earnings, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    public ItemAchievementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAchievementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order (earnings, month, orders, total earnings), not
        // slot order; slot 1 goes to txtAchievementOrders, the one view the pass writes to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tag on the orders view, which executeBindings writes to.
        this.txtAchievementOrders.setTag(null);
        setRootTag(root);
        // listeners
        mCallback185 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough: 0x4 is part of the 0x6 text mask, so a full refresh
                // both rewrites the count and reattaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Id 52 is the callback and id 1 the data; any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (52 == variableId) {
            setCallback((com.galsalia.tupperwareapac.adapters.AchievementsAdapter) variable);
        }
        else if (1 == variableId) {
            setData((com.galsalia.tupperwareapac.model.Achievement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.galsalia.tupperwareapac.adapters.AchievementsAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback is read when the click arrives, so no view depends on this flag.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change; requestRebind
        // schedules executeBindings for later instead of running it now.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.galsalia.tupperwareapac.model.Achievement Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is part of the 0x6 mask, so a new achievement, or null, rewrites the order text
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        // Copies callback and data into locals, so the whole pass uses one value of each even if a
        // setter runs meanwhile.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.AchievementsAdapter callback = mCallback;
        long dataOrderQuantity = 0;
        java.lang.String stringValueOfDataOrderQuantity = null;
        com.galsalia.tupperwareapac.model.Achievement data = mData;

        // Example: an achievement with orderQuantity 12 gives the text "12". When only the
        // callback bit is set, 0x1 & 0x6 is 0, so nothing is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null achievement shows a count of 0.
                if (data != null) {
                    // read data.orderQuantity
                    dataOrderQuantity = data.getOrderQuantity();
                }


                // read String.valueOf(data.orderQuantity)
                stringValueOfDataOrderQuantity = java.lang.String.valueOf(dataOrderQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the same listener object stays on the row, so a
            // later setCallback needs no new listener.
            this.mboundView0.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAchievementOrders, stringValueOfDataOrderQuantity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.galsalia.tupperwareapac.adapters.AchievementsAdapter callback = mCallback;
        // data.month
        int dataMonth = 0;
        // data
        com.galsalia.tupperwareapac.model.Achievement data = mData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // sourceId goes unchecked because this row has one listener. Without a callback the click
        // is dropped and the data is never read.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // Example: an achievement whose getMonth returns 3 leads to
                // onAchievementClicked(3).
                dataMonth = data.getMonth();
            }
            // A null achievement reports month 0.
            callback.onAchievementClicked(dataMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
