/*
 * Concrete binding for activity_edit_my_information. It maps 21 slots, the included toolbar
 * binding among them, into the base class fields, and routes clicks on two LinearLayouts to the
 * EditMyInformationActivity presenter. State lives in mDirtyFlags, guarded by synchronized(this):
 * 0x1 when the toolbar reports a change, 0x2 when the presenter is set and 0x4 on full
 * invalidation. executeBindings takes and clears the flags, attaches the click listeners only when
 * 0x4 is set, then runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the toolbar.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

/**
 * Binds the edit-my-information layout. Clicks on the KYC row (source 1) and on the agreement copy
 * row (source 2) reach the presenter through _internalCallbackOnClick.
 */
public class ActivityEditMyInformationBindingImpl extends ActivityEditMyInformationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots, indices 0 to 20. The toolbar include fills slot 1 inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {1},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        // Maps view ids to slot indices, and the private constructor reads the views back from the
        // same indices, so both must change together. Slots 0, 2 and 3 have no entry here;
        // mapBindings places them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_name, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_name, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_mobile_phone, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_mobile_phone, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.spinner_kyc_document_options, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_kyc_number, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_kyc_number, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_permanent_address, 11);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_permanent_address, 12);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_current_address, 13);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_current_address, 14);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_email, 15);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_email, 16);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_warning_kyc, 17);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_kyc_add, 18);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_warning_agreement_copy, 19);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_agreement_copy_add, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets mCallback108, source id 1, so its clicks call presenter.onEditKYC.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Gets mCallback109, source id 2, so its clicks call presenter.onEditAgreementCopy.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback108;
    /**
     * Created once with source id 2; mCallback108 above uses source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback109;

    public ActivityEditMyInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match its sViewsWithIds entry. For example, edt_txt_name is put at 5, so
     * bindings[5] becomes edtTxtName, and txt_input_name at 4 becomes txtInputName.
     */
    private ActivityEditMyInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, handled as localFieldId
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (android.support.design.widget.TextInputEditText) bindings[16]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.support.v7.widget.AppCompatSpinner) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 2);
        // Sets flag 0x4, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright rather than OR-ing it in, so any 0x1 or 0x2 bits are
                // dropped; executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, so its views are rebound in the next pass through
        // executeBindingsOn.
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or if the toolbar has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the presenter's variable id. Any other id returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.EditMyInformationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.EditMyInformationActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 triggers no view update. The click callbacks read mPresenter at click time.
            mDirtyFlags |= 0x2L;
        }
        // Uses 13, the same id that setVariable accepts for the presenter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the toolbar binding.
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only fieldId 0 counts as a toolbar change. It sets 0x1 and returns true, which makes the
        // framework request a rebind. Other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.EditMyInformationActivity presenter = mPresenter;
        // The listeners are attached only on full invalidation. Changing the presenter needs no
        // reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            // Both rows keep these listeners after later passes; only another full invalidation
            // sets them again.
            this.mboundView2.setOnClickListener(mCallback108);
            this.mboundView3.setOnClickListener(mCallback109);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own work.
        executeBindingsOn(defaultToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.EditMyInformationActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A click before setPresenter, or after the presenter is set to null, is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onEditKYC();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.EditMyInformationActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same null guard as source 1, here for the agreement-copy row.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onEditAgreementCopy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
