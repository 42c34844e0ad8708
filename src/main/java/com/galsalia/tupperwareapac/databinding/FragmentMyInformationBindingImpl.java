/*
 * Concrete binding for fragment_my_information that fills eight TextViews from the current
 * UserInformation and wires four LinearLayout rows to presenter actions. Setters store a variable,
 * set its bit in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * flags under the instance lock and updates only the views the set bits cover. Click listeners
 * hand a source id to _internalCallbackOnClick, which reads mPresenter and mUser at click time, so
 * a presenter change needs no rebind. The constructor ends with invalidateAll so that the first
 * pass sets both the texts and the listeners.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyInformationFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

public class FragmentMyInformationBindingImpl extends FragmentMyInformationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings resolves every slot from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids the binding slots 13 to 26; slots 0 to 12 hold the root and the views that
     * executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_tag_consultant_id, 13);
        sViewsWithIds.put(R.id.txt_tag_name, 14);
        sViewsWithIds.put(R.id.txt_tag_distributorship_name, 15);
        sViewsWithIds.put(R.id.txt_tag_unit, 16);
        sViewsWithIds.put(R.id.txt_tag_current_address, 17);
        sViewsWithIds.put(R.id.txt_tag_permanent_address, 18);
        sViewsWithIds.put(R.id.txt_tag_phone, 19);
        sViewsWithIds.put(R.id.txt_tag_email, 20);
        sViewsWithIds.put(R.id.txt_tag_kyc, 21);
        sViewsWithIds.put(R.id.mgv_warning_kyc, 22);
        sViewsWithIds.put(R.id.mgv_kyc_view, 23);
        sViewsWithIds.put(R.id.txt_tag_agreement_copy, 24);
        sViewsWithIds.put(R.id.mgv_warning_agreement_copy, 25);
        sViewsWithIds.put(R.id.mgv_agreement_copy_view, 26);
    }
    /**
     * Bit 0x1 marks the presenter changed, 0x2 the user and 0x4 a full invalidation. Starting at
     * -1L sets every bit, but the constructor's invalidateAll replaces the value with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView11, 12, 7 and 9 are the clickable rows; executeBindings gives them mCallback99,
     * 100, 97 and 98 in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Listeners are final and created once, so every full invalidation reattaches the same
     * instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentMyInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots means indices 0 to 26, which matches the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMyInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the superclass parameter order. localFieldCount 0 means
        // no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtConsultantId.setTag(null);
        this.txtCurrentAddress.setTag(null);
        this.txtDistributorshipName.setTag(null);
        this.txtEmail.setTag(null);
        this.txtName.setTag(null);
        this.txtPermanentAddress.setTag(null);
        this.txtPhone.setTag(null);
        this.txtUnit.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on the same root
        // finds it.
        setRootTag(root);
        // listeners
        mCallback100 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        // Each listener takes this binding as its Listener and a source id that matches one case
        // in _internalCallbackOnClick: 4 for mCallback100, 3 for 99, 2 for 98 and 1 for 97.
        mCallback99 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Without this first pass, the views would show no user data and have no listeners until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls under both masks in executeBindings (0x6 and
                // 0x4), so this bit alone triggers both the text pass and the listener pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 13 goes to setPresenter and 53 to setUser. Any other id
     * returns false, telling the caller that this layout has no such variable, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPresenter((MyInformationFragment) variable);
        }
        else if (53 == variableId) {
            setUser((UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls under neither mask in executeBindings, so a presenter change alone updates no
     * view; the new presenter is read when a row is tapped.
     */
    @Override
    public void setPresenter(@Nullable MyInformationFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. Since 0x2 & 0x6 is nonzero, the next pass rewrites all eight TextViews; since
     * 0x2 & 0x4 is zero, the listeners are left alone.
     */
    @Override
    public void setUser(@Nullable UserInformation User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * No fields are observed, so edits made inside the same UserInformation object appear only
     * after setUser or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter that runs during this
        // pass sets new bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDbShipName = null;
        java.lang.String userMobilePhone = null;
        java.lang.String userEmail = null;
        com.galsalia.tupperwareapac.fragment.MyInformationFragment presenter = mPresenter;
        java.lang.String userUnitName = null;
        com.galsalia.tupperwareapac.model.response.UserInformation user = mUser;
        java.lang.String userClientID = null;
        java.lang.String userName = null;
        java.lang.String userCurrentAddress = null;
        java.lang.String userPermanentAddress = null;

        // Runs when the user changed (0x2) or on a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user every string stays null, and the setText calls below receive
                // null for all eight views.
                if (user != null) {
                    // read user.dbShipName
                    userDbShipName = user.getDbShipName();
                    // read user.mobilePhone
                    userMobilePhone = user.getMobilePhone();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.unitName
                    userUnitName = user.getUnitName();
                    // read user.ClientID
                    userClientID = user.getClientID();
                    // read user.name
                    userName = user.getName();
                    // read user.currentAddress
                    userCurrentAddress = user.getCurrentAddress();
                    // read user.permanentAddress
                    userPermanentAddress = user.getPermanentAddress();
                }
        }
        // Listeners are attached only on a full invalidation, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView11.setOnClickListener(mCallback99);
            this.mboundView12.setOnClickListener(mCallback100);
            this.mboundView7.setOnClickListener(mCallback97);
            this.mboundView9.setOnClickListener(mCallback98);
        }
        // Uses the same mask as the read above, so these are the strings just taken from this
        // pass's user snapshot.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtConsultantId, userClientID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrentAddress, userCurrentAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorshipName, userDbShipName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPermanentAddress, userPermanentAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, userMobilePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnit, userUnitName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.fragment.MyInformationFragment presenter = mPresenter;
        // user
        com.galsalia.tupperwareapac.model.response.UserInformation user = mUser;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // user.mobilePhone
        java.lang.String userMobilePhone = null;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // user.email
        java.lang.String userEmail = null;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // user != null
        boolean userJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;



        // Both fields were copied to locals, so each null check and the call after it see the same
        // objects. Cases 1 and 2 need both presenter and user to be non-null; for example, with
        // the presenter set but the user null, a tap on mboundView7 calls nothing. Cases 3 and 4
        // pass no user data and need only the presenter.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // user != null
                userJavaLangObjectNull = (user) != (null);




                // Reuses the presenter flag to hold presenter != null && user != null before the
                // phone is read.
                presenterJavaLangObjectNull = ((presenterJavaLangObjectNull) && (userJavaLangObjectNull));
                if (presenterJavaLangObjectNull) {


                    // read user.mobilePhone
                    userMobilePhone = user.getMobilePhone();


                    presenter.onCallPhone(userMobilePhone);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                // user != null
                userJavaLangObjectNull = (user) != (null);




                presenterJavaLangObjectNull1 = ((presenterJavaLangObjectNull1) && (userJavaLangObjectNull));
                if (presenterJavaLangObjectNull1) {


                    // read user.email
                    userEmail = user.getEmail();


                    presenter.onSendEmail(userEmail);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {



                    presenter.onEditKYC();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull3 = (presenter) != (null);
                if (presenterJavaLangObjectNull3) {



                    presenter.onEditAgreementCopy();
                }
                break;
            }
        }
    }
}
