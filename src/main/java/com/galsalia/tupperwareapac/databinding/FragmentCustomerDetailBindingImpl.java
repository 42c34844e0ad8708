/*
 * Implements the customer detail binding. It locates the layout's 24 views once in the
 * constructor, then keeps them in step with the Customer and CustomerDetailFragment variables
 * through a bit set of dirty flags. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock, pushes seven
 * customer strings into text views, and attaches click listeners only after a full invalidation.
 * Clicks on three row layouts return through _internalCallbackOnClick, which reads the current
 * presenter and customer at click time and forwards a phone number or e-mail address.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Implementing the Listener interface lets the three OnClickListener objects call back into this
 * instance with a numeric source id instead of holding separate lambdas.
 */
public class FragmentCustomerDetailBindingImpl extends FragmentCustomerDetailBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * Null here tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 11–23 of the bindings array. For example,
        // R.id.customer_anniversary goes to slot 22, the same slot passed below as the
        // customerAnniversary argument. Slots 0–10 are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_customer_name, 11);
        sViewsWithIds.put(R.id.tag_customer_last_name, 12);
        sViewsWithIds.put(R.id.tag_customer_address, 13);
        sViewsWithIds.put(R.id.tag_customer_home_phone, 14);
        sViewsWithIds.put(R.id.tag_customer_mobile_phone, 15);
        sViewsWithIds.put(R.id.tag_customer_mail, 16);
        sViewsWithIds.put(R.id.tag_customer_family_size, 17);
        sViewsWithIds.put(R.id.customer_family_size, 18);
        sViewsWithIds.put(R.id.tag_customer_birthday, 19);
        sViewsWithIds.put(R.id.customer_birthday, 20);
        sViewsWithIds.put(R.id.tag_customer_anniversary, 21);
        sViewsWithIds.put(R.id.customer_anniversary, 22);
        sViewsWithIds.put(R.id.tag_customer_notes, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * These row layouts at slots 4, 6 and 8 are kept privately because they receive mCallback93,
     * mCallback94 and mCallback95 respectively; the base class does not expose them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * All three listeners are created once in the constructor and reused on every rebind, so
     * reattaching them costs no allocation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks root and fills an array of 24 slots, indices 0 to 23. That array size must
     * stay above the highest index used, 23.
     */
    public FragmentCustomerDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order: customerAddress is slot 3,
     * customerAnniversary slot 22, and so on. The 0 means no observable fields are tracked.
     */
    private FragmentCustomerDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            );
        // The views reset here are exactly those in slots 0–10, the slots missing from
        // sViewsWithIds. Their tags are cleared only after mapBindings has placed them in the
        // array.
        this.customerAddress.setTag(null);
        this.customerHomePhone.setTag(null);
        this.customerLastName.setTag(null);
        this.customerMail.setTag(null);
        this.customerMobilePhone.setTag(null);
        this.customerName.setTag(null);
        this.customerNotes.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view so the root can later be tied back to it.
        setRootTag(root);
        // listeners
        mCallback94 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer, all ones, has already run before this line. invalidateAll
        // replaces it with 0x4, so the first executeBindings both writes the texts and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier 0x1 or 0x2 bits are dropped. That
                // loses nothing, because 0x4 passes the 0x6 text check as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. After executeBindings clears the flags it
            // returns false until the next setter or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 selects the presenter and 54 the customer. A value of the wrong type throws
        // ClassCastException from the cast. Any other id returns false without changing anything.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.CustomerDetailFragment) variable);
        }
        else if (54 == variableId) {
            setCustomer((com.galsalia.tupperwareapac.dao.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.CustomerDetailFragment Presenter) {
        // Sets bit 0x1, but executeBindings only tests 0x6 and 0x4, so a presenter change alone
        // rewrites no view. Clicks still reach the new presenter because the callback reads
        // mPresenter at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.galsalia.tupperwareapac.dao.Customer Customer) {
        // Worked example, starting from clear flags: the bit becomes 0x2. 0x2 & 0x6 is 2, so the
        // seven texts are rewritten. 0x2 & 0x4 is 0, so the listeners are left as they were.
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the same lock, so a setter called during this
        // pass sets its bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.CustomerDetailFragment presenter = mPresenter;
        java.lang.String customerNameCustomerHomePhone = null;
        java.lang.String customerNameCustomerMailEmail = null;
        java.lang.String customerName = null;
        java.lang.String customerNameCustomerNotes = null;
        java.lang.String customerNameCustomerMobilePhone = null;
        java.lang.String customerCustomerAddress = null;
        java.lang.String customerNameCustomerLastName = null;
        com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;

        // The 0x6 mask fires on a customer change or a full invalidation. When customer is null,
        // all seven strings stay null and the text views are given null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (customer != null) {
                    // read customer.mobilePhone
                    customerNameCustomerMobilePhone = customer.getMobilePhone();
                    // read customer.email
                    customerNameCustomerMailEmail = customer.getEmail();
                    // read customer.homePhone
                    customerNameCustomerHomePhone = customer.getHomePhone();
                    // read customer.lastName
                    customerNameCustomerLastName = customer.getLastName();
                    // read customer.name
                    customerName = customer.getName();
                    // read customer.notes
                    customerNameCustomerNotes = customer.getNotes();
                    // read customer.address
                    customerCustomerAddress = customer.getAddress();
                }
        }
        // Writing happens under the same mask as reading, so views are only touched when fresh
        // strings were computed. The family size, birthday and anniversary views receive nothing
        // here.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerAddress, customerCustomerAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerHomePhone, customerNameCustomerHomePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerLastName, customerNameCustomerLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerMail, customerNameCustomerMailEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerMobilePhone, customerNameCustomerMobilePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, customerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerNotes, customerNameCustomerNotes);
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after later
        // full invalidations, but not on ordinary setter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback93);
            this.mboundView6.setOnClickListener(mCallback94);
            this.mboundView8.setOnClickListener(mCallback95);
        }
    }
    /**
     * sourceId comes from the OnClickListener that fired, and matches the id given to it in the
     * constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.fragment.CustomerDetailFragment presenter = mPresenter;
        // customer != null
        boolean customerJavaLangObjectNull = false;
        // customer
        com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;



        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // customer != null
                customerJavaLangObjectNull = (customer) != (null);
                // A click does nothing unless both presenter and customer are set. Otherwise the
                // home phone, taken from the customer as it is at click time, goes to onCallPhone.
                if ((presenterJavaLangObjectNull) && (customerJavaLangObjectNull)) {
                    presenter.onCallPhone(customer.getHomePhone());
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // customer != null
                customerJavaLangObjectNull = (customer) != (null);
                if ((presenterJavaLangObjectNull) && (customerJavaLangObjectNull)) {
                    // Same null rule as case 1, but forwards the mobile phone number.
                    presenter.onCallPhone(customer.getMobilePhone());
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // customer != null
                customerJavaLangObjectNull = (customer) != (null);
                if ((presenterJavaLangObjectNull) && (customerJavaLangObjectNull)) {
                    // Same null rule, but forwards the e-mail address to onSendEmail instead of a
                    // phone call.
                    presenter.onSendEmail(customer.getEmail());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): customer
        flag 2 (0x4L): null
    flag mapping end*/
}
