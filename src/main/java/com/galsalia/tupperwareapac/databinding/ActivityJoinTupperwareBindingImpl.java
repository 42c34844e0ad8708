/*
 * Builds the join form binding out of an inflated view tree and drives its only binding work, the
 * included toolbar. Two static tables give mapBindings a slot for each view id and mark slot 1 as
 * the toolbar include. The private constructor casts those slots into the base class fields. A
 * two-bit dirty mask holds the state: bit 0x1 means the toolbar changed, bit 0x2 means a full
 * rebind. invalidateAll, onFieldChange and executeBindings share that mask under the object's
 * lock, and each rebind passes the work on to the toolbar binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Only the toolbar is bound here; JoinTupperwareActivity reads and fills the form.
 */
public class ActivityJoinTupperwareBindingImpl extends ActivityJoinTupperwareBinding  {

    /**
     * Describes the one include. The tree has 20 slots, and the view in slot 0, the root, contains
     * the default_toolbar layout, whose binding goes into slot 1.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {1},
            new int[] {R.layout.default_toolbar});
        // Maps each view id to its slot, 2 through 19. With the root at 0 and the toolbar at 1,
        // all 20 slots are filled. For example, R.id.spinner_city goes to slot 12, and the
        // constructor casts bindings[12] into spinnerCity.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_header_instructions, 2);
        sViewsWithIds.put(R.id.txt_input_name, 3);
        sViewsWithIds.put(R.id.ed_txt_name, 4);
        sViewsWithIds.put(R.id.txt_input_email, 5);
        sViewsWithIds.put(R.id.ed_txt_email, 6);
        sViewsWithIds.put(R.id.txt_input_phone, 7);
        sViewsWithIds.put(R.id.ed_txt_phone, 8);
        sViewsWithIds.put(R.id.txt_input_address, 9);
        sViewsWithIds.put(R.id.ed_txt_address, 10);
        sViewsWithIds.put(R.id.spinner_province, 11);
        sViewsWithIds.put(R.id.spinner_city, 12);
        sViewsWithIds.put(R.id.spinner_district, 13);
        sViewsWithIds.put(R.id.spinner_sub_district, 14);
        sViewsWithIds.put(R.id.txt_input_postal_code, 15);
        sViewsWithIds.put(R.id.ed_txt_postal_code, 16);
        sViewsWithIds.put(R.id.radio_group_request_type, 17);
        sViewsWithIds.put(R.id.radio_join, 18);
        sViewsWithIds.put(R.id.radio_find_consultant, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and returns an array of 20 entries indexed by slot, which
     * the private constructor unpacks.
     */
    public ActivityJoinTupperwareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityJoinTupperwareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the toolbar slot, later reported to onFieldChange as localFieldId 0.
        // Arguments follow the base constructor's order, not slot order: edTxtAddress is
        // bindings[10] and edTxtEmail is bindings[6].
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.support.design.widget.TextInputEditText) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.support.v7.widget.AppCompatSpinner) bindings[12]
            , (android.support.v7.widget.AppCompatSpinner) bindings[13]
            , (android.support.v7.widget.AppCompatSpinner) bindings[11]
            , (android.support.v7.widget.AppCompatSpinner) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            );
        // The root LinearLayout is slot 0. Its tag is cleared after mapping so the tag is free for
        // other uses.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2. A full rebind covers any pending toolbar bit, so
                // 0x1 can be dropped.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so it redoes its own bindings in the next pass.
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit, or else if the toolbar
        // binding still has pending work.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the toolbar binding, so both observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed. Any other slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // A fieldId of 0 means the toolbar binding changed as a whole, the same test as BR._all in
        // the messages binding. It sets bit 0x1 and returns true. Any other field id returns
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
        // Copies and clears the mask under the lock. A change that arrives while the pass runs
        // then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(defaultToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
