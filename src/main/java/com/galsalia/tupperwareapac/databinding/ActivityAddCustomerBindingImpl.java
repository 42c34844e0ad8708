/*
 * Binds the add-customer form layout to a presenter and a customer form object through Android
 * data binding. The constructor maps the 24 view slots, hands them to the superclass, creates two
 * click callbacks and marks the whole binding dirty. The setters record a dirty bit and request a
 * rebind. executeBindings later reads those bits to push the customer's text and text watchers
 * into eight edit fields, to attach the two click listeners, and to rebind the included toolbar.
 * Clicks come back through _internalCallbackOnClick with source id 1 or 2 and go to the current
 * presenter; all dirty state is in mDirtyFlags, guarded by synchronizing on this.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAddCustomerBindingImpl extends ActivityAddCustomerBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the default_toolbar layout, and that layout's binding lands
        // in slot 11. The size 24 must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {11},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        // Slots 12 to 23 hold views that are found by id and have no bound expressions; the
        // superclass stores them as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_name, 12);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_last_name, 13);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_address, 14);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_home_phone, 15);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_mobile_phone, 16);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_email, 17);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_family_size, 18);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_birthday, 19);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_error_birthday, 20);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_anniversary, 21);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_error_anniversary, 22);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_notes, 23);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;

    /**
     * mapBindings walks the root view tree and fills an Object array of 24 slots using sIncludes
     * and sViewsWithIds, and the private constructor then casts each slot to its view type.
     */
    public ActivityAddCustomerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar binding, tracked as local field 0 (see
        // onFieldChange). The arguments follow the superclass constructor's parameter order, not
        // slot order; for example, edTxtAddress comes from slot 3 and edTxtName from slot 1.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[11]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[17]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[23]
            );
        // Clears the tags on the bound views that mapBindings used to locate them; setRootTag then
        // tags the root with this binding.
        this.edTxtAddress.setTag(null);
        this.edTxtEmail.setTag(null);
        this.edTxtHomePhone.setTag(null);
        this.edTxtInputFamilySize.setTag(null);
        this.edTxtLastName.setTag(null);
        this.edTxtMobilePhone.setTag(null);
        this.edTxtName.setTag(null);
        this.edTxtNotes.setTag(null);
        this.layoutSelectAnniversary.setTag(null);
        this.layoutSelectBirthday.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback169 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback169) goes to the birthday handler and id 2 (mCallback170) goes to
        // the anniversary handler in _internalCallbackOnClick; both objects are created once and
        // kept for the binding's whole life.
        mCallback170 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings pass fills every field and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x8 alone. This
                // is still a full refresh, because 0x8 is inside the 0xc mask that executeBindings
                // tests for customer values, and the toolbar is rebound on every pass.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so its own bindings also run again.
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Variable id 13 routes to setPresenter and 54 to setCustomer; any other id returns false and
     * changes nothing. A variable of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.AddCustomerActivity) variable);
        }
        else if (54 == variableId) {
            setCustomer((com.galsalia.tupperwareapac.model.CustomerFormAux) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.AddCustomerActivity Presenter) {
        // Sets bit 0x2 and requests a rebind. executeBindings never tests 0x2 on its own, because
        // the click handlers read mPresenter only when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.galsalia.tupperwareapac.model.CustomerFormAux Customer) {
        // Bit 0x4 falls inside the 0xc mask, so the next pass reads every customer property again.
        // Setting null leaves all those locals null, and null is what gets passed to the views.
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is also forwarded to the included toolbar binding, so both bindings
     * share one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding object, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id is ignored and returns false.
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass therefore sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the whole pass works against the same presenter
        // and customer references even if a setter runs at the same time.
        com.galsalia.tupperwareapac.activity.AddCustomerActivity presenter = mPresenter;
        java.lang.String customerFamilySize = null;
        com.galsalia.tupperwareapac.bindings.TextWatcherAdapter customerAddressWatcher = null;
        java.lang.String customerMobilePhone = null;
        java.lang.String customerEmail = null;
        com.galsalia.tupperwareapac.model.CustomerFormAux customer = mCustomer;
        java.lang.String customerHomePhone = null;
        java.lang.String customerLastName = null;
        com.galsalia.tupperwareapac.bindings.TextWatcherAdapter customerHomePhoneWatcher = null;
        java.lang.String customerName = null;
        java.lang.String customerAddress = null;
        com.galsalia.tupperwareapac.bindings.TextWatcherAdapter customerLastNameWatcher = null;
        java.lang.String customerNotes = null;
        com.galsalia.tupperwareapac.bindings.TextWatcherAdapter customerNameWatcher = null;
        com.galsalia.tupperwareapac.bindings.TextWatcherAdapter customerMailWatcher = null;
        com.galsalia.tupperwareapac.bindings.TextWatcherAdapter customerNotesWatcher = null;
        com.galsalia.tupperwareapac.bindings.TextWatcherAdapter customerFamilySizeWatcher = null;
        com.galsalia.tupperwareapac.bindings.TextWatcherAdapter customerMobilePhoneWatcher = null;

        // Mask 0xc is 0x4 (customer set) or 0x8 (full invalidate). If only 0x1 or 0x2 is dirty,
        // the customer is not read and the edit fields are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {



                if (customer != null) {
                    // read customer.addressWatcher
                    customerAddressWatcher = customer.getAddressWatcher();
                    // read customer.mailWatcher
                    customerMailWatcher = customer.getMailWatcher();
                    // read customer.mobilePhone
                    customerMobilePhone = customer.getMobilePhone();
                    // read customer.mobilePhoneWatcher
                    customerMobilePhoneWatcher = customer.getMobilePhoneWatcher();
                    // read customer.email
                    customerEmail = customer.getEmail();
                    // read customer.homePhone
                    customerHomePhone = customer.getHomePhone();
                    // read customer.lastName
                    customerLastName = customer.getLastName();
                    // read customer.homePhoneWatcher
                    customerHomePhoneWatcher = customer.getHomePhoneWatcher();
                    // read customer.familySize
                    customerFamilySize = customer.getFamilySize();
                    // read customer.lastNameWatcher
                    customerLastNameWatcher = customer.getLastNameWatcher();
                    // read customer.name
                    customerName = customer.getName();
                    // read customer.nameWatcher
                    customerNameWatcher = customer.getNameWatcher();
                    // read customer.notes
                    customerNotes = customer.getNotes();
                    // read customer.familySizeWatcher
                    customerFamilySizeWatcher = customer.getFamilySizeWatcher();
                    // read customer.notesWatcher
                    customerNotesWatcher = customer.getNotesWatcher();
                    // read customer.address
                    customerAddress = customer.getAddress();
                }
        }
        // For each of the eight fields, the watcher is added before the text is set.
        // TextViewBindingAdapter.setText returns without writing when the new text matches what
        // the view already shows, so an unchanged value does not fire a text change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.edTxtAddress.addTextChangedListener(customerAddressWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtAddress, customerAddress);
            this.edTxtEmail.addTextChangedListener(customerMailWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtEmail, customerEmail);
            this.edTxtHomePhone.addTextChangedListener(customerHomePhoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtHomePhone, customerHomePhone);
            this.edTxtInputFamilySize.addTextChangedListener(customerFamilySizeWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtInputFamilySize, customerFamilySize);
            this.edTxtLastName.addTextChangedListener(customerLastNameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtLastName, customerLastName);
            this.edTxtMobilePhone.addTextChangedListener(customerMobilePhoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtMobilePhone, customerMobilePhone);
            this.edTxtName.addTextChangedListener(customerNameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtName, customerName);
            this.edTxtNotes.addTextChangedListener(customerNotesWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtNotes, customerNotes);
        }
        // Only invalidateAll sets 0x8, so the two layouts get their click listeners on the first
        // pass and on every full invalidate, never from the setters alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutSelectAnniversary.setOnClickListener(mCallback170);
            this.layoutSelectBirthday.setOnClickListener(mCallback169);
        }
        // The toolbar's pending bindings run at the end of every pass, whatever flags were dirty
        // here.
        executeBindingsOn(defaultToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.AddCustomerActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is read into a local once, so the null check and the call use the
                // same reference. A click while no presenter is set is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSelectBirthday();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.AddCustomerActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same pattern as case 1: a null presenter drops the anniversary click.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSelectAnniversary();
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
        flag 2 (0x4L): customer
        flag 3 (0x8L): null
    flag mapping end*/
}
