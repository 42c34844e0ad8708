/*
 * Turns six text rows into buttons that call methods on an InformationFragment presenter. The
 * constructor creates six OnClickListener objects, each tagged with its own source id. The first
 * executeBindings after invalidateAll attaches them to txtViewTutorial, txtTechnicalSupport,
 * txtRecommendApp, txtWriteAReview, txtPrivacyPolicy and txtAboutApp in that order. A click comes
 * back through _internalCallbackOnClick, which switches on the source id and calls the presenter
 * method for that row. setPresenter only stores the presenter, and each click reads it again.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Each row of the information screen calls one InformationFragment method, source ids 1
 * to 6 in layout order.
 */
public class FragmentInformationBindingImpl extends FragmentInformationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills all seven slots from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    /**
     * Each of these listeners is built once in the constructor with a fixed source id and is never
     * replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout and the six rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes appear out of sequence because they follow the base constructor's
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing each row's tag removes the marker mapBindings used to find it.
        this.txtAboutApp.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtRecommendApp.setTag(null);
        this.txtTechnicalSupport.setTag(null);
        this.txtViewTutorial.setTag(null);
        this.txtWriteAReview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Each listener passes its number back as sourceId, and that number selects the case in
        // _internalCallbackOnClick, so renumbering a listener means renumbering its case.
        mCallback193 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback194 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback195 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback196 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback197 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit that executeBindings tests before attaching listeners; the
                // presenter bit 0x1 plays no part in that.
                mDirtyFlags = 0x2L;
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
        // 13 is the presenter id; a value that is not an InformationFragment throws
        // ClassCastException at the cast, while null passes.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.InformationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.InformationFragment Presenter) {
        // The next rebind sees bit 0x1, but only bit 0x2 attaches listeners, so nothing on screen
        // changes; clicks pick up the new presenter on their own.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and reset under the lock that invalidateAll and setPresenter use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.InformationFragment presenter = mPresenter;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.txtViewTutorial.setOnClickListener(mCallback192);
            // Rows and source ids pair as tutorial 1, technical support 2, recommend 3, review 4,
            // privacy 5 and about 6; the same numbers select the cases below.
            this.txtTechnicalSupport.setOnClickListener(mCallback193);
            this.txtRecommendApp.setOnClickListener(mCallback194);
            this.txtWriteAReview.setOnClickListener(mCallback195);
            this.txtPrivacyPolicy.setOnClickListener(mCallback196);
            this.txtAboutApp.setOnClickListener(mCallback197);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Worked case: a tap on txtWriteAReview arrives with sourceId 4 and reaches
        // onWriteAReview. An id outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.InformationFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Every case reads mPresenter into a local and calls the presenter only when it is
                // non-null, so taps before setPresenter are ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.viewTutorial();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.InformationFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The technical support row calls onReportProblem.
                    presenter.onReportProblem();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.InformationFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 3 comes from the listener on txtRecommendApp.
                    presenter.onRecommendApp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.InformationFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 4 comes from the listener on txtWriteAReview.
                    presenter.onWriteAReview();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.InformationFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 5 comes from the listener on txtPrivacyPolicy.
                    presenter.openPrivacyPolicy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.InformationFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 6, the about row, is the last case; adding a row needs a new
                    // listener, a new id and a new case here.
                    presenter.openAboutDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
