/*
 * Connects the recruit step-five layout to a RecruitFragmentStep5 presenter. The constructor
 * locates the views, builds three callback objects keyed by source ids 1 to 3, and invalidates
 * everything so that the first executeBindings pass attaches them. Clicks on btnDone and
 * imgClearSign arrive in _internalCallbackOnClick, and the accept checkbox arrives in
 * _internalCallbackOnCheckedChanged; each forwards to the presenter held at that moment. Pending
 * work is tracked in mDirtyFlags under this object's monitor: setters and field changes set bits,
 * and executeBindings swaps them to zero before acting.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentRecruitStep5BindingImpl extends FragmentRecruitStep5Binding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener, com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by layout tag. The numbers are their slots in
        // the seven-entry bindings array, after slots 0 to 3, which hold the root, btnDone,
        // checkAccept and imgClearSign.
        sViewsWithIds.put(R.id.footerstep5, 4);
        sViewsWithIds.put(R.id.texttitle, 5);
        sViewsWithIds.put(R.id.signature_pad, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public FragmentRecruitStep5BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (the root plus six views), which the private
        // constructor casts into the superclass fields. The 1 passed there is the count of
        // observable fields, and the recruit uses local field id 0 in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitStep5BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags these views carried for lookup, now that they are held in fields.
        this.btnDone.setTag(null);
        this.checkAccept.setTag(null);
        this.imgClearSign.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback166 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback167 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x4 so the first executeBindings pass wires the listeners; without this call
        // the views would never get them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the only bit executeBindings acts on, so any
                // presenter or recruit bits are replaced.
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
        // Id 13 selects the presenter and id 22 the recruit. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep5) variable);
        }
        else if (22 == variableId) {
            setRecruit((com.galsalia.tupperwareapac.dao.Recruit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep5 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks presenter bit 0x2 and notifies observers of property 13 before scheduling a
            // rebind. The callbacks read mPresenter at click time, so the new presenter takes
            // effect even though executeBindings does not test this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setRecruit(@Nullable com.galsalia.tupperwareapac.dao.Recruit Recruit) {
        // Only stores the reference; no bit is set and no rebind is requested.
        this.mRecruit = Recruit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecruit((com.galsalia.tupperwareapac.dao.Recruit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecruit(com.galsalia.tupperwareapac.dao.Recruit Recruit, int fieldId) {
        // Field id 0 marks bit 0x1 and reports the change as handled; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a flag set by another thread during
            // this pass is kept for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep5 presenter = mPresenter;
        // Listener wiring runs only on full invalidation (0x4), that is, from the constructor or a
        // later invalidateAll. Setting a presenter alone does not re-attach the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDone.setOnClickListener(mCallback165);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAccept, mCallback166, (android.databinding.InverseBindingListener)null);
            this.imgClearSign.setOnClickListener(mCallback167);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is btnDone, which calls saveRecruit; source 3 is imgClearSign, which calls
        // clearSigning. With no presenter set, either click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep5 presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.saveRecruit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep5 presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clearSigning();
                }
                break;
            }
        }
    }
    /**
     * Only checkAccept uses this callback (source 2), so sourceId is not checked. The new checked
     * state goes to onCheckChange, and nothing happens while mPresenter is null.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep5 presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onCheckChange(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recruit
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
