package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyDistributorFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

/**
 * Concrete binding for the distributor screen. Three click listeners with source ids 1 to 3 lead
 * to the email action and to calls to the distributor's phone and mobile.
 */
public class FragmentMyDistributorBindingImpl extends FragmentMyDistributorBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only have an id take slots 11 to 19. Slots 0 to 10 hold the scroll root, the
        // three clickable views and the seven bound texts, and their tags are cleared once found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_distributor_header, 11);
        sViewsWithIds.put(R.id.txt_tag_db_ship, 12);
        sViewsWithIds.put(R.id.txt_tag_distributor_name, 13);
        sViewsWithIds.put(R.id.txt_tag_distributor_phone, 14);
        sViewsWithIds.put(R.id.txt_tag_distributor_mobile, 15);
        sViewsWithIds.put(R.id.txt_tag_distributor_address, 16);
        sViewsWithIds.put(R.id.txt_assembly_header, 17);
        sViewsWithIds.put(R.id.txt_tag_assembly_name, 18);
        sViewsWithIds.put(R.id.txt_tag_assembly_address, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public FragmentMyDistributorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count, indexes 0 to 19. It must cover every index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyDistributorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag was only needed to find the view while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txtAssemblyAddress.setTag(null);
        this.txtAssemblyName.setTag(null);
        this.txtDbShip.setTag(null);
        this.txtDistributorAddress.setTag(null);
        this.txtDistributorMobile.setTag(null);
        this.txtDistributorName.setTag(null);
        this.txtDistributorPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the first pass sets both the listeners and the
                // texts.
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
        // 13: presenter variable id
        if (13 == variableId) {
            setPresenter((MyDistributorFragment) variable);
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

    @Override
    public void setPresenter(@Nullable MyDistributorFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 falls in no mask checked in executeBindings. The click branches read mPresenter
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserInformation User) {
        this.mUser = User;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so setting the user, even to null, rewrites all seven
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDistributorFragment presenter = mPresenter;
        UserInformation user = mUser;
        java.lang.String userDbShipName = null;
        java.lang.String userDistributorName = null;
        java.lang.String userDistributorPhone = null;
        java.lang.String userDistributorMobile = null;
        java.lang.String userDistributorAddress = null;
        java.lang.String userAssemblyName = null;
        java.lang.String userAssemblyAddress = null;

        // With a null user all strings stay null, and the texts are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.dbShipName
                    userDbShipName = user.getDbShipName();
                    // read user.distributorName
                    userDistributorName = user.getDistributorName();
                    // read user.distributorPhone
                    userDistributorPhone = user.getDistributorPhone();
                    // read user.distributorMobile
                    userDistributorMobile = user.getDistributorMobile();
                    // read user.distributorAddress
                    userDistributorAddress = user.getDistributorAddress();
                    // read user.assemblyName
                    userAssemblyName = user.getAssemblyName();
                    // read user.assemblyAddress
                    userAssemblyAddress = user.getAssemblyAddress();
                }
        }
        // Listeners are attached only on full invalidation. They read the current fields on each
        // click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback105);
            this.mboundView4.setOnClickListener(mCallback106);
            this.mboundView6.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssemblyAddress, userAssemblyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssemblyName, userAssemblyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDbShip, userDbShipName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorAddress, userDistributorAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorMobile, userDistributorMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorName, userDistributorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorPhone, userDistributorPhone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        MyDistributorFragment presenter = mPresenter;
        // user
        UserInformation user = mUser;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // user != null
        boolean userJavaLangObjectNull = false;



        // A click does nothing while presenter or user is null. The value is read at click time.
        presenterJavaLangObjectNull = (presenter) != (null);
        userJavaLangObjectNull = (user) != (null);
        presenterJavaLangObjectNull = ((presenterJavaLangObjectNull) && (userJavaLangObjectNull));
        if (!presenterJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // read user.distributorEmail
                presenter.onSendEmail(user.getDistributorEmail());
                break;
            }
            case 2: {
                // read user.distributorPhone
                presenter.onCallPhone(user.getDistributorPhone());
                break;
            }
            case 3: {
                // read user.distributorMobile
                presenter.onCallPhone(user.getDistributorMobile());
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
