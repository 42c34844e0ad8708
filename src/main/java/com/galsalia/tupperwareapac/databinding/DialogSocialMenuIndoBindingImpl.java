/*
 * Wires click handling for the social menu. The constructor maps eleven views into slots, hands
 * ten of them to the base class, and builds ten OnClickListener objects numbered 1 to 10 that
 * report to _internalCallbackOnClick. The first executeBindings after invalidateAll attaches those
 * listeners to the root, the panel and the eight buttons. A later setPresenter only sets a flag
 * that the bind step does not act on. Each click reads mPresenter at that moment and, when it is
 * not null, calls the method chosen by the listener's number, so the presenter can be set or
 * swapped after the listeners are attached.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A tap outside the panel, or on the panel itself, closes the menu; every button calls its
 * IndonesiaSocialMenuDialogFragment method.
 */
public class DialogSocialMenuIndoBindingImpl extends DialogSocialMenuIndoBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only txt_messages_count is looked up by id, and it lands in slot 10; slots 0 to 9 hold
        // the views that receive a click listener.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_messages_count, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    /**
     * The switch keys on the id given to each listener at construction, 1 to 10, not on these
     * field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogSocialMenuIndoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root FrameLayout, 1 is baseLayout, 2 to 9 are the buttons and 10
        // is txtMessagesCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSocialMenuIndoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields, so onFieldChange never reports a change;
        // the casts place each slot into the matching field of the base class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on every slotted view except txtMessagesCount, the one found by id.
        this.baseLayout.setTag(null);
        this.btnAboutApp.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnInstagram.setTag(null);
        this.btnMessages.setTag(null);
        this.btnQrCode.setTag(null);
        this.btnTupperwareSite.setTag(null);
        this.btnTwitter.setTag(null);
        this.btnYoutube.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback175 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Each listener's id equals its view's slot plus one, for example id 3 for btnMessages in
        // slot 2 and id 10 for btnAboutApp in slot 9; that number alone selects the presenter
        // method.
        mCallback176 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback177 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback178 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback179 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback180 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        mCallback181 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 7);
        mCallback182 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 8);
        mCallback183 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 9);
        mCallback184 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 10);
        // Called after the listeners exist, because the pass it schedules is the one that attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, replacing the all-ones start value, so the next
                // executeBindings attaches every listener; clearing 0x1 here changes nothing
                // because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after any setter or invalidateAll, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding accepts for the presenter, and setPresenter passes the same
        // number to notifyPropertyChanged; for example setVariable(7, x) returns false and leaves
        // mPresenter as it was.
        if (13 == variableId) {
            // The cast throws ClassCastException if the value is not an
            // IndonesiaSocialMenuDialogFragment; null passes the cast and clears the presenter.
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter) {
        // The field is written before the flag, so a click handled after this line already reaches
        // the new presenter even though the listeners are not touched.
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORing keeps any pending 0x2; with only 0x1 pending, the test 0x1 & 0x2 is 0 and the
            // pass re-attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 13; requestRebind then schedules the pass that clears the
        // flags.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock the setters use, so a flag set during
            // the pass is kept for the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners set below do not capture this local; each click reads mPresenter again.
        com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback175);
            // This block runs only when 0x2 is in the snapshot, that is after invalidateAll; the
            // root (id 1) and baseLayout (id 2) both lead to onClickedOutside.
            this.baseLayout.setOnClickListener(mCallback176);
            this.btnMessages.setOnClickListener(mCallback177);
            this.btnQrCode.setOnClickListener(mCallback178);
            this.btnTupperwareSite.setOnClickListener(mCallback179);
            this.btnFacebook.setOnClickListener(mCallback180);
            this.btnInstagram.setOnClickListener(mCallback181);
            this.btnYoutube.setOnClickListener(mCallback182);
            this.btnTwitter.setOnClickListener(mCallback183);
            this.btnAboutApp.setOnClickListener(mCallback184);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default case, so an id outside 1 to 10 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that arrives before setPresenter, or after the presenter was set to
                // null, does nothing.
                if (presenterJavaLangObjectNull) {


                    // Reached from the root view, slot 0.
                    presenter.onClickedOutside();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from baseLayout, slot 1; the method is the same as for the root.
                    presenter.onClickedOutside();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from btnMessages, slot 2.
                    presenter.onClickedMessages();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from btnQrCode, slot 3.
                    presenter.onClickedQRCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from btnTupperwareSite, slot 4.
                    presenter.onClickedWebsite();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from btnFacebook, slot 5.
                    presenter.onClickedFacebook();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from btnInstagram, slot 6.
                    presenter.onClickedInstagram();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from btnYoutube, slot 7.
                    presenter.onClickedYoutube();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from btnTwitter, slot 8.
                    presenter.onClickedTwitter();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from btnAboutApp, slot 9; txtMessagesCount in slot 10 never got a
                    // listener, so no id leads to it.
                    presenter.onClickedAbout();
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
