/*
 * Binds the recommend-app layout to a RecommendSelectionDialogFragment presenter. Construction
 * maps five slots, passes the cancel button and three text views to the parent, keeps the root
 * LinearLayout, builds three click callbacks and calls invalidateAll. The next executeBindings
 * attaches those callbacks: the email and SMS text views lead to recommendViaEmail and
 * recommendViaSMS, and the cancel button leads to dismiss. Because the presenter is read on each
 * click, setting it later needs no rebind, and clicks before it is set are ignored.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.RecommendSelectionDialogFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class DialogRecommendAppBindingImpl extends DialogRecommendAppBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id entry, in slot 4. Slots 0 to 3 (root, email, SMS, cancel) are
        // located without one.
        sViewsWithIds.put(R.id.txt_recommend_title, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogRecommendAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRecommendAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: cancel is slot 3, email is 1, SMS is 2 and the
        // title is 4.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on every view found without an id: the root and the three clickable
        // views.
        this.txtCancel.setTag(null);
        this.txtRecommendByEmail.setTag(null);
        this.txtRecommendBySms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 3);
        mCallback102 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit executeBindings reads, so this both resets the flags and
                // schedules listener installation.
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
        // Id 13 is the only accepted variable. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (13 == variableId) {
            setPresenter((RecommendSelectionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RecommendSelectionDialogFragment presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // The presenter bit causes a rebind pass that changes nothing visible. A new presenter
            // reaches the views only through the click callbacks.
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
        // Flags are taken and reset under the lock, so a bit set during this pass survives to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendSelectionDialogFragment presenter = mPresenter;
        // Example: right after construction the flags are 0x2L, so all three listeners are set. A
        // later setPresenter leaves only 0x1L, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtCancel.setOnClickListener(mCallback104);
            this.txtRecommendByEmail.setOnClickListener(mCallback102);
            this.txtRecommendBySms.setOnClickListener(mCallback103);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An id other than 1 to 3 matches no case, and the click is dropped. Each case checks its
        // local copy of the presenter, so a null presenter means no call.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                RecommendSelectionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.recommendViaEmail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RecommendSelectionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.recommendViaSMS();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RecommendSelectionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.dismiss();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback103;
    @Nullable
    private final View.OnClickListener mCallback104;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
