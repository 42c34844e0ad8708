/*
 * Connects the recruit step-six layout to a RecruitFragmentStep6 presenter through one click
 * callback on buttonAnother. The constructor locates the views, creates the callback with source
 * id 1 and invalidates, so the first executeBindings pass attaches it. A click then reaches
 * _internalCallbackOnClick, which calls scanAnother on the presenter held at that moment. Pending
 * work sits in mDirtyFlags under this object's monitor; setters and field changes set it, and
 * executeBindings clears it.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentRecruitStep6BindingImpl extends FragmentRecruitStep6Binding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id into slots 2 to 5 of the six-slot bindings array; slot
        // 0 is the root layout and slot 1 is buttonAnother.
        sViewsWithIds.put(R.id.legend2, 2);
        sViewsWithIds.put(R.id.legend, 3);
        sViewsWithIds.put(R.id.img_recruit_sync_ok, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;

    public FragmentRecruitStep6BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root and five views. The private constructor passes 1 as the
        // observable field count, matching local field id 0 in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitStep6BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Drops the lookup tags from the two tagged views once they are held in fields.
        this.buttonAnother.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 is the only one executeBindings acts on, so this call is what attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13 selects the presenter and 22 the recruit; any other id returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6) variable);
        }
        else if (22 == variableId) {
            setRecruit((com.galsalia.tupperwareapac.dao.Recruit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 plus the property notification lets observers see the new presenter. The
            // click callback reads mPresenter directly, so it uses the new value at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setRecruit(@Nullable com.galsalia.tupperwareapac.dao.Recruit Recruit) {
        // Only stores the reference; no bit is set and no rebind is requested.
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
        // Only field id 0 of the recruit sets bit 0x1 and counts as a change.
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
            // Swapping under the lock means bits set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6 presenter = mPresenter;
        // The listener is set only on full invalidation, not on presenter or recruit changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAnother.setOnClickListener(mCallback129);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6 presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // There is a single callback, so sourceId is ignored; when no presenter is set, the click
        // does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.scanAnother();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recruit
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
