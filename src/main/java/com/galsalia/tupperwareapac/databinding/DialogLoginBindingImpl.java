/*
 * Routes the login dialog's three buttons to the LoginDialogFragment presenter. The constructor
 * fills an eight-slot bindings array, passes seven views to the base class and creates a callback
 * per button with source ids 1 to 3. It then calls invalidateAll to schedule the first pass.
 * executeBindings attaches all three callbacks only when the listener bit is set. After that, each
 * click runs _internalCallbackOnClick, which picks onLogin, onForgotPassword or dontHaveUser by
 * source id. The dirty flags, read and written under the binding's lock, are the state shared
 * between the setters and that pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Login, forgot-password and no-user clicks go to the LoginDialogFragment presenter, source
 * ids 1 to 3.
 */
public class DialogLoginBindingImpl extends DialogLoginBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title, both edit fields and the no-user section are found by id into slots 4 to 7;
        // slots 0 to 3 are the root and the three buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_title, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edit_txt_user, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edit_txt_password, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_dont_have_user, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 to 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed in that order because the base constructor lists
        // btnDontHaveUser, btnForgot, then btnLogin.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags of the tagged views now that they sit in the array.
        this.btnDontHaveUser.setTag(null);
        this.btnForgot.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root back to this binding for later lookups on that view.
        setRootTag(root);
        // listeners
        mCallback168 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback169 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // The ids pair with buttons in executeBindings: 1 for login, 2 for forgot and 3 for
        // no-user. Changing an id here without changing the switch below sends the click to the
        // wrong presenter method.
        mCallback170 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than ORing into them, with the listener bit, the only
                // bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until a binding pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id setPresenter announces; other ids return false, and a value of the wrong
        // type fails the cast.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch tests 0x1, so a new presenter alone rebinds nothing; clicks read
            // mPresenter when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copies and clears under the lock, so setters running during the pass schedule a new
            // one instead of being lost.
            mDirtyFlags = 0;
        }
        // The listener branch below runs only when 0x2 is present: after setPresenter alone,
        // dirtyFlags is 0x1 and 0x1 & 0x2 is 0.
        com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment presenter = mPresenter;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(mCallback168);
            this.btnForgot.setOnClickListener(mCallback169);
            this.btnDontHaveUser.setOnClickListener(mCallback170);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter the login click is dropped; the local copy keeps the check and
                // the call on one reference.
                if (presenterJavaLangObjectNull) {


                    presenter.onLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // The same null guard applies to the forgot-password button.
                if (presenterJavaLangObjectNull) {


                    presenter.onForgotPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // The same null guard applies to the no-user button.
                if (presenterJavaLangObjectNull) {


                    presenter.dontHaveUser();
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
