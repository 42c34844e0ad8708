/*
 * Binds the promotion dialog layout to a PromotionDialogFragment presenter. The constructor maps
 * the inflated view tree into a 15-slot array, hands the named views to the parent class, keeps
 * the root layout and two unnamed buttons itself, and creates two click callbacks. invalidateAll
 * sets bit 0x2L, and the next executeBindings attaches those callbacks to the buttons.
 * setPresenter only stores the presenter, because each click reads mPresenter at the moment it
 * happens. The first button's click ends in cancelPromotionSelection and the second's in
 * addPromotionSelection, and neither does anything while no presenter is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class DialogPromotionBindingImpl extends DialogPromotionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, so R.id.toolbar lands in
        // bindings[3]. Slots 0 to 2 have no id entry here and are located by mapBindings without
        // one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_dialog_header, 4);
        sViewsWithIds.put(R.id.promotions_recycler_view, 5);
        sViewsWithIds.put(R.id.footer_send_and_sales, 6);
        sViewsWithIds.put(R.id.txt_tag_total_articles_on_sale, 7);
        sViewsWithIds.put(R.id.txt_total_articles_on_sale, 8);
        sViewsWithIds.put(R.id.txt_tag_total_promotion_cost, 9);
        sViewsWithIds.put(R.id.txt_total_promotion_cost, 10);
        sViewsWithIds.put(R.id.txt_tag_total_salesforce_price, 11);
        sViewsWithIds.put(R.id.txt_total_salesforce, 12);
        sViewsWithIds.put(R.id.txt_tag_total_order_cost, 13);
        sViewsWithIds.put(R.id.txt_total_order_cost, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;

    public DialogPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: indices 0 to 14, the highest being R.id.txt_total_order_cost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The casts below follow the parent constructor's parameter
        // order, not slot order: bindings[6] comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        // Slots 0 to 2 are held privately: the root and the two buttons whose listeners
        // executeBindings sets.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 1);
        mCallback143 = new OnClickListener(this, 2);
        // Must come after the callbacks exist, since the rebind it schedules reads mCallback142
        // and mCallback143.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending presenter bit is dropped. That
                // changes nothing, because executeBindings ignores 0x1L.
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
        // Only variable id 13 is accepted. Any other id returns false, and a value of another type
        // under id 13 throws ClassCastException.
        if (13 == variableId) {
            setPresenter((PromotionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PromotionDialogFragment presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Sets 0x1L and requests a rebind, but executeBindings acts only on 0x2L, so no view
            // changes. The new presenter takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and clearing under the lock means a setPresenter that races with this pass sets
        // its bit afterward and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionDialogFragment presenter = mPresenter;
        // True after construction or invalidateAll. Listeners are installed once per invalidation,
        // whatever the presenter is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback142);
            this.mboundView2.setOnClickListener(mCallback143);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Any other id
        // matches no case and the click is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PromotionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.cancelPromotionSelection();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PromotionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.addPromotionSelection();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback142;
    @Nullable
    private final View.OnClickListener mCallback143;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
