/*
 * Binds the distributor screen: the user's distributor name, address, phone and email go into four
 * TextViews, and two LinearLayout rows forward clicks to the presenter. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later snapshots and clears those flags and touches only the views whose inputs changed. Clicks
 * arrive through two OnClickListener wrappers with ids 1 and 2, which _internalCallbackOnClick
 * turns into onCallPhone or onSendEmail. A null user gives null texts, and a null presenter or
 * user makes clicks do nothing.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.IndonesiaMyDistributorFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

public class FragmentIndonesiaMyDistributorBindingImpl extends FragmentIndonesiaMyDistributorBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pins the six views that have an id but no expression to slots 7 to 12 of the bindings array;
     * the private constructor reads those slots for txtName, txtAddress, txtPhone, txtFax,
     * txtProfileFax and txtEmail.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 7);
        sViewsWithIds.put(R.id.txt_address, 8);
        sViewsWithIds.put(R.id.txt_phone, 9);
        sViewsWithIds.put(R.id.txt_fax, 10);
        sViewsWithIds.put(R.id.txt_profile_fax, 11);
        sViewsWithIds.put(R.id.txt_email, 12);
    }
    /**
     * Root ScrollView and the two LinearLayouts that receive click listeners; the superclass keeps
     * no field for them.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 carries source id 1 and is set on mboundView3; mCallback17 carries id 2 and is
     * set on mboundView5. Both report back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks root and fills a 13-slot array (indexes 0 to 12), which the private
     * constructor then unpacks.
     */
    public FragmentIndonesiaMyDistributorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIndonesiaMyDistributorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, txtAddress
        // comes from slot 8 and txtProfileName from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the bound views are cleared once their references are held, and setRootTag
        // records this binding on root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.txtProfileAddress.setTag(null);
        this.txtProfileEmail.setTag(null);
        this.txtProfileName.setTag(null);
        this.txtProfilePhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Runs only after both listeners exist. The field initialiser sets every bit, and this
        // call replaces that with 0x4, so the first executeBindings attaches the listeners and
        // writes the texts.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. The single 0x4 bit still matches both the 0x6 text mask and the
     * 0x4 listener mask, so every bound view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter ORs in its bit until executeBindings clears the flags; just
     * after setUser, for instance, the flags hold 0x2.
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
     * Dispatches by numeric id: 13 goes to setPresenter, 53 to setUser, and anything else returns
     * false. A matched id with a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: presenter variable id
        if (13 == variableId) {
            setPresenter((IndonesiaMyDistributorFragment) variable);
        }
        // 53: user variable id
        else if (53 == variableId) {
            setUser((UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches neither the 0x6 nor the 0x4 mask, so a presenter change alone redraws no
     * view. The new presenter takes effect because clicks read mPresenter when they happen.
     */
    @Override
    public void setPresenter(@Nullable IndonesiaMyDistributorFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies inside the 0x6 mask, so the next pass rereads all four distributor strings; a
     * null User leaves them null.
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
     * No observable fields are registered. Changes made inside the current UserInformation object
     * therefore stay unseen until setUser or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter running during the pass sets bits
     * for the next pass rather than being lost. Worked case: after setUser alone, 0x2 & 0x6 is
     * nonzero, so the texts refresh, while 0x2 & 0x4 is zero, so the listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndonesiaMyDistributorFragment presenter = mPresenter;
        UserInformation user = mUser;
        java.lang.String userDistributorAddress = null;
        java.lang.String userDistributorName = null;
        java.lang.String userDistributorEmail = null;
        java.lang.String userDistributorPhone = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user all four strings stay null, and the views below receive null
                // text.
                if (user != null) {
                    // read user.distributorAddress
                    userDistributorAddress = user.getDistributorAddress();
                    // read user.distributorName
                    userDistributorName = user.getDistributorName();
                    // read user.distributorEmail
                    userDistributorEmail = user.getDistributorEmail();
                    // read user.distributorPhone
                    userDistributorPhone = user.getDistributorPhone();
                }
        }
        // Only the 0x4 bit from invalidateAll attaches the listeners; they stay set on the rows
        // between passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
        }
        // Same mask as the read above, so the texts are written exactly when the strings were just
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileAddress, userDistributorAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileEmail, userDistributorEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileName, userDistributorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfilePhone, userDistributorPhone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener wrapper in the constructor: 1 leads to
        // onCallPhone, 2 to onSendEmail, and any other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                IndonesiaMyDistributorFragment presenter = mPresenter;
                // user
                UserInformation user = mUser;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // user != null
                boolean userJavaLangObjectNull = false;
                // user != null
                boolean userJavaLangObjectNull1 = false;
                // user.distributorPhone
                java.lang.String userDistributorPhone = null;



                // Acts only when both local copies are non-null; otherwise the click is dropped
                // without any call.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterJavaLangObjectNull1 = (presenter) != (null);
                    if (presenterJavaLangObjectNull1) {


                        userJavaLangObjectNull = (user) != (null);
                        if (userJavaLangObjectNull) {
                            userJavaLangObjectNull1 = (user) != (null);
                            if (userJavaLangObjectNull1) {



                                // Read at click time, so it follows the current user even if the
                                // texts have not been rebound yet; a null phone is passed on
                                // unchanged.
                                userDistributorPhone = user.getDistributorPhone();


                                presenter.onCallPhone(userDistributorPhone);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                IndonesiaMyDistributorFragment presenter = mPresenter;
                // user
                UserInformation user = mUser;
                // user != null
                boolean userJavaLangObjectNull = false;
                // user != null
                boolean userJavaLangObjectNull1 = false;
                // user.distributorEmail
                java.lang.String userDistributorEmail = null;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                // Same gate as the phone case: a missing presenter or user makes the click do
                // nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterJavaLangObjectNull1 = (presenter) != (null);
                    if (presenterJavaLangObjectNull1) {


                        userJavaLangObjectNull = (user) != (null);
                        if (userJavaLangObjectNull) {
                            userJavaLangObjectNull1 = (user) != (null);
                            if (userJavaLangObjectNull1) {



                                // The email is taken from the user at click time and handed over
                                // even when it is null.
                                userDistributorEmail = user.getDistributorEmail();


                                presenter.onSendEmail(userDistributorEmail);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
