/*
 * Binds the member information screen: the user's fullName, tupperCode, unitName, mobilePhone and
 * email go into five TextViews, and two LinearLayout rows forward clicks to the presenter.
 * setPresenter and setUser store their value, OR a bit into mDirtyFlags under the object lock and
 * request a rebind. executeBindings then snapshots and clears the flags and touches only the views
 * whose inputs changed. Clicks come through two OnClickListener wrappers with ids 1 and 2, which
 * _internalCallbackOnClick turns into onCallPhone with the mobile phone or onSendEmail with the
 * email. A null user yields null texts, and a null presenter or user makes clicks do nothing.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

public class FragmentIndonesiaMyInformationBindingImpl extends FragmentIndonesiaMyInformationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pins the five id-only views to slots 8 to 12 of the bindings array, supplying txtId,
     * txtUnit, txtUser, txtPhone and txtEmail; slot 7 holds txtProfileEmail, which is not listed
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_id, 8);
        sViewsWithIds.put(R.id.txt_unit, 9);
        sViewsWithIds.put(R.id.txt_user, 10);
        sViewsWithIds.put(R.id.txt_phone, 11);
        sViewsWithIds.put(R.id.txt_email, 12);
    }
    /**
     * Root ScrollView and the two LinearLayouts that get click listeners; the superclass keeps no
     * field for them.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    /**
     * mCallback137 has source id 1 and is set on mboundView4; mCallback138 has id 2 and is set on
     * mboundView6. The ids, not the field names, decide the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;

    /**
     * Entry point from inflation: mapBindings fills 13 slots from root before the private
     * constructor reads them.
     */
    public FragmentIndonesiaMyInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIndonesiaMyInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: txtEmail comes first from slot 12, txtProfileId
        // from slot 1 and txtProfileUser from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Once each bound view is held its tag is cleared, and setRootTag then associates root
        // with this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txtProfileEmail.setTag(null);
        this.txtProfileId.setTag(null);
        this.txtProfilePhone.setTag(null);
        this.txtProfileUnit.setTag(null);
        this.txtProfileUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Called last, after the listeners exist, because it schedules the first executeBindings;
        // it also replaces the all-bits field initialiser with 0x4.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, which passes both checks in executeBindings: 0x4 & 0x6
     * refreshes the five texts and 0x4 & 0x4 attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts. After setPresenter alone the flags are 0x1 and this returns true,
     * although the next pass changes no view.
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
     * Id 13 reaches setPresenter and id 53 reaches setUser; other ids are ignored and return
     * false. A matched id with an object of the wrong class fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: presenter variable id
        if (13 == variableId) {
            setPresenter((IndonesiaMyInformationFragment) variable);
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
     * Marks 0x1, which is outside both masks, so no view is redrawn for it. The new presenter is
     * used on the next row click, because the click handler reads mPresenter at that moment.
     */
    @Override
    public void setPresenter(@Nullable IndonesiaMyInformationFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * 0x2 is inside the 0x6 mask, so the next pass reads all five user fields again, or leaves
     * them null when User is null.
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
     * Always false because no observable field is tracked; edits to the same UserInformation
     * instance stay unseen until setUser or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are swapped for zero inside the lock, so bits set by a setter during the pass
     * survive for the next one. Example: invalidateAll followed by setUser leaves 0x4 | 0x2 = 0x6,
     * so texts and listeners both update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndonesiaMyInformationFragment presenter = mPresenter;
        UserInformation user = mUser;
        java.lang.String userUnitName = null;
        java.lang.String userEmail = null;
        java.lang.String userTupperCode = null;
        java.lang.String userFullName = null;
        java.lang.String userMobilePhone = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null user skips every getter, so the five strings passed to setText stay null.
                if (user != null) {
                    // read user.unitName
                    userUnitName = user.getUnitName();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.tupperCode
                    userTupperCode = user.getTupperCode();
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.mobilePhone
                    userMobilePhone = user.getMobilePhone();
                }
        }
        // Listener attachment depends only on the 0x4 bit, so it happens on invalidateAll passes
        // and not on passes driven by a setter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback137);
            this.mboundView6.setOnClickListener(mCallback138);
        }
        // Uses the same 0x6 test as the read above, so the views are written exactly when the
        // strings were just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileEmail, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileId, userTupperCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfilePhone, userMobilePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileUnit, userUnitName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileUser, userFullName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id fixed when each wrapper was built: 1 calls onCallPhone, 2 calls
        // onSendEmail, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                IndonesiaMyInformationFragment presenter = mPresenter;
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
                // user.mobilePhone
                java.lang.String userMobilePhone = null;



                // Continues only when both presenter and user are present; if either is null the
                // click ends here without a call.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterJavaLangObjectNull1 = (presenter) != (null);
                    if (presenterJavaLangObjectNull1) {


                        userJavaLangObjectNull = (user) != (null);
                        if (userJavaLangObjectNull) {
                            userJavaLangObjectNull1 = (user) != (null);
                            if (userJavaLangObjectNull1) {



                                // mobilePhone is read from the user when the row is clicked, not
                                // taken from the text view, and is forwarded even if null.
                                userMobilePhone = user.getMobilePhone();


                                presenter.onCallPhone(userMobilePhone);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                IndonesiaMyInformationFragment presenter = mPresenter;
                // user
                UserInformation user = mUser;
                // user != null
                boolean userJavaLangObjectNull = false;
                // user != null
                boolean userJavaLangObjectNull1 = false;
                // user.email
                java.lang.String userEmail = null;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                // Same gate as case 1: both locals must be non-null for the email action to run.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterJavaLangObjectNull1 = (presenter) != (null);
                    if (presenterJavaLangObjectNull1) {


                        userJavaLangObjectNull = (user) != (null);
                        if (userJavaLangObjectNull) {
                            userJavaLangObjectNull1 = (user) != (null);
                            if (userJavaLangObjectNull1) {



                                // Reads email from the user at click time and forwards it as is,
                                // null included.
                                userEmail = user.getEmail();


                                presenter.onSendEmail(userEmail);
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
