/*
 * Sends each guest button on the login screen to a LoginActivity action through one callback
 * method. The constructor takes the root, seven buttons in slots 1 to 7 and the toolbar in slot 8
 * from the mapped tree. It creates one click listener per button, each holding this binding and a
 * source id. executeBindings attaches those listeners when the full-rebind bit 0x2 is set. A click
 * comes back to _internalCallbackOnClick, which reads the current presenter and calls the method
 * for that id. Setting the presenter only sets bit 0x1, because every click looks the presenter up
 * anew.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Sends each guest button of the start screen to one LoginActivity method, source ids 1
 * to 7 in layout order.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * The login layout has no includes, so mapBindings gets no include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is the only view mapped by id, at slot 8. The buttons have no id entry and
        // are placed in slots 1 to 7 by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The buttons are kept only so the click listeners can be attached to them in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root at 0, the seven buttons at 1 to 7 and the toolbar at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot tags are cleared once the views have been resolved, here and for each button below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so bind on the same view finds it again.
        setRootTag(root);
        // listeners
        mCallback161 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding as its Listener and a source id. Ids 1 to 7 must match
        // the cases in _internalCallbackOnClick: for example, id 6 on the sixth button leads to
        // onJoin.
        mCallback162 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback164 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback165 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback166 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        mCallback167 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 7);
        // Runs after all seven listeners exist, so the first pass, which sees bit 0x2, has
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces a pending presenter bit. There is no child binding
                // to invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so only this binding's own mask decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the presenter's property id, the same number setPresenter passes to
        // notifyPropertyChanged. A value of another type fails the cast with ClassCastException.
        // Any other id returns false, which tells the caller the variable was not taken.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.LoginActivity Presenter) {
        // The field is written first, so listeners notified under id 13 read the new value. Then
        // bit 0x1 is set and a rebind is requested.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setPresenter during the pass sets a new
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.LoginActivity presenter = mPresenter;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback161);
            // Listeners are attached only in a full pass. For example, flags of 0x1 after
            // setPresenter skip this block, and the click still reaches the new presenter because
            // the presenter is read at click time.
            this.mboundView2.setOnClickListener(mCallback162);
            this.mboundView3.setOnClickListener(mCallback163);
            this.mboundView4.setOnClickListener(mCallback164);
            this.mboundView5.setOnClickListener(mCallback165);
            this.mboundView6.setOnClickListener(mCallback166);
            this.mboundView7.setOnClickListener(mCallback167);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the action. An id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.LoginActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Each case copies mPresenter into a local before the check, so the same object is
                // tested and called even if setPresenter runs in between. When no presenter is
                // set, the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.LoginActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 2, the second button, asks for the brochures.
                    presenter.onViewBrochures();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.LoginActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 3 goes to onFindDistributor and source id 4 goes to
                    // onFindConsultant.
                    presenter.onFindDistributor();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.LoginActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFindConsultant();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.LoginActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 5 goes to onViewRecipes and source id 6 goes to onJoin.
                    presenter.onViewRecipes();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.LoginActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onJoin();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.LoginActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 7, the last button, calls openQRDetector.
                    presenter.openQRDetector();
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
