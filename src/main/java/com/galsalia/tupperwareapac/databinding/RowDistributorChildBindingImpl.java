/*
 * Binds one distributor row: it maps the inflated views, copies five Distributor strings into the
 * value views and turns clicks on the land line, phone and email views into presenter calls.
 * mDirtyFlags records what changed: bit 0x1 for the presenter, 0x2 for the distributor and 0x4 for
 * a full rebind. Setters set their bit and request a rebind, and executeBindings reads and clears
 * the flags, then updates only the parts those bits cover. Three OnClickListener objects are built
 * once with source ids 1 to 3 and call back into _internalCallbackOnClick. That method reads the
 * current presenter and distributor at click time and acts only when both are non-null.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Implementing Listener lets the shared OnClickListener objects route each click back here
 * together with the source id they were built with.
 */
public class RowDistributorChildBindingImpl extends RowDistributorChildBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the five Tag views need an id entry; the value views in slots 1 to 5 carry binding
        // expressions and are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_distributor_tag_name, 6);
        sViewsWithIds.put(R.id.txt_distributor_tag_address, 7);
        sViewsWithIds.put(R.id.txt_distributor_tag_land_line, 8);
        sViewsWithIds.put(R.id.txt_distributor_tag_phone, 9);
        sViewsWithIds.put(R.id.txt_distributor_tag_email, 10);
    }
    /**
     * Root LinearLayout from slot 0, kept private since the base class declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three listeners are created once in the constructor and reused across rebinds; this one
     * carries source id 2 and is set on the phone view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public RowDistributorChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10: the root, five value views and five Tag views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowDistributorChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slots follow the table and layout tags; for example slot 2
        // becomes txtDistributorAddress and slot 6, from txt_distributor_tag_name, becomes
        // txtDistributorTagName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and on the five value views once mapping has used them.
        this.mboundView0.setTag(null);
        this.txtDistributorAddress.setTag(null);
        this.txtDistributorEmail.setTag(null);
        this.txtDistributorLandLine.setTag(null);
        this.txtDistributorName.setTag(null);
        this.txtDistributorPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 select the land line, phone and email branches of
        // _internalCallbackOnClick.
        mCallback173 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback171 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings fills the text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, separate from the presenter bit 0x1 and the
                // distributor bit 0x2.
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
        // Unknown ids return false so the caller can tell that this layout does not hold the
        // variable.
        boolean variableSet = true;
        // 13: presenter, 48: distributor
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.DistributorsAdapter) variable);
        }
        else if (48 == variableId) {
            setDistributor((com.galsalia.tupperwareapac.model.Distributor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.DistributorsAdapter Presenter) {
        // The field is written before the flag is set, so the rebind that follows sees the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the presenter's property id, the same one setVariable accepts; observers are told
        // before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDistributor(@Nullable com.galsalia.tupperwareapac.model.Distributor Distributor) {
        // Same sequence as setPresenter, with flag bit 0x2 and property id 48.
        this.mDistributor = Distributor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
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
            // Reading and clearing under the lock the setters use means a setter running during
            // this pass sets its bit again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distributorName = null;
        // The fields are copied to locals once, so every view in this pass is bound from the same
        // distributor.
        com.galsalia.tupperwareapac.adapters.DistributorsAdapter presenter = mPresenter;
        com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;
        java.lang.String distributorLandLine = null;
        java.lang.String distributorAddress = null;
        java.lang.String distributorPhone = null;
        java.lang.String distributorEmail = null;

        // 0x6 joins the distributor bit 0x2 and the full bit 0x4; a presenter-only change (0x1)
        // skips the text, since no text depends on the presenter. Example: setDistributor after
        // the first bind leaves flags at 0x2, 0x2 & 0x6 = 0x2 so the text is refreshed, while 0x2
        // & 0x4 = 0 leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null distributor all five strings stay null and are still passed to the
                // views below.
                if (distributor != null) {
                    distributorName = distributor.getName();
                    distributorPhone = distributor.getPhone();
                    distributorEmail = distributor.getEmail();
                    distributorAddress = distributor.getAddress();
                    distributorLandLine = distributor.getLandLine();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorAddress, distributorAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorEmail, distributorEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorLandLine, distributorLandLine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorName, distributorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorPhone, distributorPhone);
        }
        // Listeners are attached only on a full rebind; they read mPresenter and mDistributor at
        // click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.txtDistributorEmail.setOnClickListener(mCallback173);
            // Land line uses source id 1, phone id 2 and email id 3, matching the switch below.
            this.txtDistributorLandLine.setOnClickListener(mCallback171);
            this.txtDistributorPhone.setOnClickListener(mCallback172);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // Values are read at click time, not captured when the listener was attached.
                com.galsalia.tupperwareapac.adapters.DistributorsAdapter presenter = mPresenter;
                com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // A click does nothing while either the presenter or the distributor is null.
                if (presenterJavaLangObjectNull && distributor != null) {
                    presenter.onCallPhone(distributor.getLandLine());
                }
                break;
            }
            case 2: {
                com.galsalia.tupperwareapac.adapters.DistributorsAdapter presenter = mPresenter;
                com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;
                // presenter != null
                boolean boolean_presenter = false;

                boolean_presenter = (presenter) != (null);
                if (boolean_presenter && distributor != null) {
                    // Same as case 1 but dials the mobile phone number instead of the land line.
                    presenter.onCallPhone(distributor.getPhone());
                }
                break;
            }
            case 3: {
                com.galsalia.tupperwareapac.adapters.DistributorsAdapter presenter = mPresenter;
                com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;
                // presenter != null
                boolean boolean_presenter = false;

                boolean_presenter = (presenter) != (null);
                if (boolean_presenter && distributor != null) {
                    // Email clicks go to onSendEmail with the distributor's address.
                    presenter.onSendEmail(distributor.getEmail());
                }
                break;
            }
            // Source ids other than 1 to 3 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
