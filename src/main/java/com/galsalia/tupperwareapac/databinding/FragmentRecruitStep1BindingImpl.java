/*
 * Finds the fragment_recruit_step1 views, gives each button its own click listener and routes both
 * clicks through _internalCallbackOnClick by source number. One dirty-flag word tracks pending
 * work: setPresenter ORs in 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * word, but attaches the listeners only when 0x2 was set. Each click reads mPresenter at the
 * moment it happens, so a presenter set after the listeners were attached still receives the
 * clicks.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds fragment_recruit_step1. The start button (source 1) and the synchronize button (source 2)
 * reach the presenter through numbered callbacks.
 */
public class FragmentRecruitStep1BindingImpl extends FragmentRecruitStep1Binding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the two buttons, found by tag. The title is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title takes slot 3 of the four-slot array that mapBindings fills; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.texttitle, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public FragmentRecruitStep1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two buttons and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitStep1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Both buttons lose their binding marker tags once they have been found.
        this.btnStartRecruit.setTag(null);
        this.btnSynchronizeRecruits.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root must stay a RelativeLayout for this cast to hold.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Source 2 tells the synchronize button apart from the start button, source 1, in the
        // shared callback.
        mCallback112 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Runs after both listener objects exist, so the first pass has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, since the full pass covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction, or from a setPresenter call, until the next
                // executeBindings clears the word.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: presenter
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter bit; on its own, this bit leads executeBindings to change no
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property listeners registered on this binding.
        notifyPropertyChanged(13);
        // Schedules a pass even though the 0x1 bit alone attaches nothing.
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
        // Copied but not used in the pass.
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1 presenter = mPresenter;
        // The listeners are attached only on full invalidation. They read mPresenter on each
        // click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnStartRecruit.setOnClickListener(mCallback111);
            this.btnSynchronizeRecruits.setOnClickListener(mCallback112);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on the synchronize button arrives with sourceId 2 and calls
        // synchronizeRecruits. An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1 presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // If the presenter is null, the tap does nothing instead of throwing a
                // NullPointerException.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.nextStep();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1 presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The same null guard as for the start button, applied to the value read just
                // above.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.synchronizeRecruits();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
