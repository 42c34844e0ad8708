/*
 * Concrete binding for fragment_recruit_step3 that locates its views and tracks what needs
 * rebinding. The static table gives each layout id a slot. mapBindings fills a 15-slot array from
 * the view tree, with slot 0 holding the root RelativeLayout, and the private constructor casts
 * slots 1 to 14 into the parent's view fields. The only state is the mDirtyFlags word, touched
 * under synchronized(this) everywhere it is read or written: invalidateAll sets bit 0x4,
 * onChangeRecruit sets 0x1, and executeBindings takes and clears the word. The presenter and
 * recruit setters only store their values, and executeBindings writes to no view.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentRecruitStep3BindingImpl extends FragmentRecruitStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the array that mapBindings returns. For example,
        // R.id.camera_preview gets 3, so bindings[3] becomes cameraPreview in the constructor
        // below.
        sViewsWithIds.put(R.id.texttitle, 1);
        sViewsWithIds.put(R.id.RootView, 2);
        sViewsWithIds.put(R.id.camera_preview, 3);
        sViewsWithIds.put(R.id.frameTakePhoto, 4);
        sViewsWithIds.put(R.id.buttonTakePhoto, 5);
        sViewsWithIds.put(R.id.btn_switch_camera, 6);
        sViewsWithIds.put(R.id.btn_adjuntar, 7);
        sViewsWithIds.put(R.id.cbFlash, 8);
        sViewsWithIds.put(R.id.frameConfirmPhoto, 9);
        sViewsWithIds.put(R.id.buttonTakeAnother, 10);
        sViewsWithIds.put(R.id.buttonSave, 11);
        sViewsWithIds.put(R.id.ivPhoto, 12);
        sViewsWithIds.put(R.id.buttonPhotoEdit, 13);
        sViewsWithIds.put(R.id.buttonSave2, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRecruitStep3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitStep3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects. Its only slot, 0, is the one that onFieldChange
        // maps to the recruit.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.galsalia.tupperwareapac.view.TouchImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on mboundView0 now that mapBindings has located it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so that DataBindingUtil can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending recruit or presenter bit is
                // replaced by 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the word. The field starts at all ones, so a
            // new instance reports pending work even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13 or 22, which tells the caller this layout does
        // not use that variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 13: presenter
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep3) variable);
        }
        // 22: recruit
        else if (22 == variableId) {
            setRecruit((com.galsalia.tupperwareapac.dao.Recruit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep3 Presenter) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mPresenter = Presenter;
    }

    public void setRecruit(@Nullable com.galsalia.tupperwareapac.dao.Recruit Recruit) {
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
        // 0: any property changed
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
            // Takes the snapshot and clears the word in one locked step, so a change that arrives
            // during the pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recruit
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
