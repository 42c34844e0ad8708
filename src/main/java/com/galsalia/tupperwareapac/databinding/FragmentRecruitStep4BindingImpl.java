/*
 * Concrete binding for fragment_recruit_step4 that copies six text fields from the bound Recruit
 * into the input views and forwards two clicks to the presenter. mapBindings fills 13 slots. Slots
 * 9 to 12 come from the id table, while the views in slots 1 to 8 are found by their tags, which
 * the constructor then clears. The setters, changes on the observed Recruit, and invalidateAll
 * each set a bit in mDirtyFlags. executeBindings later snapshots those bits, attaches the two
 * listeners on a full invalidation, and writes the texts when the recruit bit or full invalidation
 * is set. Clicks arrive in _internalCallbackOnClick, which calls the presenter that is current at
 * click time.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentRecruitStep4BindingImpl extends FragmentRecruitStep4Binding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are absent here because those views are located by tag. For example, secnn
        // gets 9, so bindings[9] is passed as secnn.
        sViewsWithIds.put(R.id.secnn, 9);
        sViewsWithIds.put(R.id.progress_validate, 10);
        sViewsWithIds.put(R.id.texttitle, 11);
        sViewsWithIds.put(R.id.txt_error_birthday, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentRecruitStep4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, eight tagged views at 1 to 8, and the four ids above at 9 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitStep4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot numbers. For example,
        // bindings[1] is btnStep4, bindings[6] is sectionBirthday and bindings[7] is
        // txtRecruitField6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find each of these views.
        this.btnStep4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionBirthday.setTag(null);
        this.txtRecruitField1.setTag(null);
        this.txtRecruitField2.setTag(null);
        this.txtRecruitField3.setTag(null);
        this.txtRecruitField4.setTag(null);
        this.txtRecruitField5.setTag(null);
        this.txtRecruitField6.setTag(null);
        // Stores this binding on root so that DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        mCallback33 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, so the first executeBindings pass can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bit. Nothing is lost, because 0x4 alone
                // passes both tests in executeBindings: 0x4 & 0x5 and 0x4 & 0x4 are both non-zero.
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
        // Returns false for ids other than 13 and 22. A value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        // 13: presenter
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4) variable);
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

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4 Presenter) {
        this.mPresenter = Presenter;
        // Sets bit 0x2, but executeBindings only tests 0x5 and 0x4, so a new presenter changes no
        // view. The click handlers read mPresenter when the click happens instead.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setRecruit(@Nullable com.galsalia.tupperwareapac.dao.Recruit Recruit) {
        // Moves observation in slot 0 from the previous Recruit to this one, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Recruit);
        this.mRecruit = Recruit;
        synchronized(this) {
            // For example, setRecruit(r) sets 0x1. In executeBindings, 0x1 & 0x5 is non-zero, so
            // the six texts are rewritten, while 0x1 & 0x4 is zero, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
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
        // Takes the snapshot and clears the word in one locked step, so changes made during this
        // pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4 presenter = mPresenter;
        java.lang.String recruitField5 = null;
        java.lang.String recruitField1 = null;
        // Read once, so the whole pass uses one recruit even if setRecruit runs meanwhile.
        com.galsalia.tupperwareapac.dao.Recruit recruit = mRecruit;
        java.lang.String recruitField6 = null;
        java.lang.String recruitField2 = null;
        java.lang.String recruitField3 = null;
        java.lang.String recruitField4 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null recruit the six strings stay null, and the views below receive null
                // text.
                if (recruit != null) {
                    // read recruit.field5
                    recruitField5 = recruit.getField5();
                    // read recruit.field1
                    recruitField1 = recruit.getField1();
                    // read recruit.field6
                    recruitField6 = recruit.getField6();
                    // read recruit.field2
                    recruitField2 = recruit.getField2();
                    // read recruit.field3
                    recruitField3 = recruit.getField3();
                    // read recruit.field4
                    recruitField4 = recruit.getField4();
                }
        }
        // Listeners are installed only on a full invalidation. They need no refresh after a
        // presenter change because they look up mPresenter at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnStep4.setOnClickListener(mCallback33);
            this.sectionBirthday.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // matches the new value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField1, recruitField1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField2, recruitField2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField3, recruitField3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField4, recruitField4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField5, recruitField5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField6, recruitField6);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // btnStep4 and 2 from sectionBirthday.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4 presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // A click while no presenter is set does nothing.
                if (presenterJavaLangObjectNull) {

                    presenter.nextStep();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4 presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // As in case 1, the click is dropped when the presenter is null.
                if (presenterJavaLangObjectNull) {

                    presenter.onSelectBirthday();
                }
                break;
            }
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
