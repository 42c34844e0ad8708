/*
 * Binding for the social-menu dialog that sends clicks on twelve views to a
 * SocialMenuDialogFragment presenter. The constructor takes the views from a 13-slot array filled
 * by mapBindings, creates one click callback for each view with source ids 1 to 12, and calls
 * invalidateAll. That sets the 0x2 dirty bit, so the next executeBindings attaches every callback.
 * Each click comes back into _internalCallbackOnClick, which switches on the source id and calls
 * the matching presenter method if a presenter is set at that moment. mDirtyFlags is read and
 * written under synchronized(this).
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment;

/**
 * All twelve click callbacks report to this one object, and the source id given to each callback
 * tells the views apart.
 */
public class FragmentSocialMenuDialogBindingImpl extends FragmentSocialMenuDialogBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message-count text view is found by id, in slot 12, and it gets no listener.
        sViewsWithIds.put(R.id.txt_messages_count, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentSocialMenuDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root FrameLayout, 1 to 11 are the views that carry binding
        // markers, and 12 is txtMessagesCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSocialMenuDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: baseLayout is slot 1, btnBrochures 2,
        // btnMessages 3, btnQrCode 4, btnTupperwareSite 5, btnFacebook 6, btnInstagram 7,
        // btnYoutube 8, btnTwitter 9, btnPinterest 10 and btnAboutApp 11.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Removes the markers mapBindings used to find these views; txtMessagesCount is not
        // cleared because it was found by id rather than by marker.
        this.baseLayout.setTag(null);
        this.btnAboutApp.setTag(null);
        this.btnBrochures.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnInstagram.setTag(null);
        this.btnMessages.setTag(null);
        this.btnPinterest.setTag(null);
        this.btnQrCode.setTag(null);
        this.btnTupperwareSite.setTag(null);
        this.btnTwitter.setTag(null);
        this.btnYoutube.setTag(null);
        // The superclass does not expose the root, so it is kept here to receive its own click
        // listener.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Source id is the view's slot plus one: slot 0, the root, is id 1, slot 1 is id 2, and so
        // on up to slot 11, btnAboutApp, which is id 12; the field numbers 39 to 50 follow the
        // same order.
        mCallback43 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        mCallback49 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 11);
        mCallback40 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 9);
        mCallback50 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 12);
        mCallback48 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 10);
        mCallback45 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 7);
        mCallback46 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 8);
        // Runs after all twelve callbacks are assigned, so executeBindings never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit 0x1 is dropped; 0x2 is the
                // only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll or setPresenter ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 13 = presenter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the presenter's variable id; any other id changes nothing and returns false.
        if (13 == variableId) {
            // Passing an object of another type throws ClassCastException from this cast.
            setPresenter((SocialMenuDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SocialMenuDialogFragment Presenter) {
        // The callbacks read mPresenter when each click arrives, so a new presenter is used from
        // the next click on without attaching listeners again; the 0x1 bit set below causes no
        // work in executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so nothing is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set by a concurrent setPresenter for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialMenuDialogFragment presenter = mPresenter;
        // Example: the constructor leaves 0x2; setPresenter makes 0x3; this pass attaches all
        // twelve listeners and clears the flags to 0. A later setPresenter gives 0x1, so this
        // block does not run, and the existing listeners reach the new presenter on the next
        // click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.baseLayout.setOnClickListener(mCallback40);
            this.btnAboutApp.setOnClickListener(mCallback50);
            this.btnBrochures.setOnClickListener(mCallback41);
            this.btnFacebook.setOnClickListener(mCallback45);
            this.btnInstagram.setOnClickListener(mCallback46);
            this.btnMessages.setOnClickListener(mCallback42);
            this.btnPinterest.setOnClickListener(mCallback49);
            this.btnQrCode.setOnClickListener(mCallback43);
            this.btnTupperwareSite.setOnClickListener(mCallback44);
            this.btnTwitter.setOnClickListener(mCallback48);
            this.btnYoutube.setOnClickListener(mCallback47);
            this.mboundView0.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When mPresenter is null at click time, every case does nothing; ids outside 1 to 12 go
        // to the default branch and are ignored.
        switch(sourceId) {
            // The root (id 1) and baseLayout (id 2) both lead to onClickedOutside, so a tap on
            // either container is handled the same way.
            case 1: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickedOutside();
                }
                break;
            }
            case 2: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickedOutside();
                }
                break;
            }
            case 3: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 3 comes from btnBrochures, in slot 2.
                    presenter.onClickedProductPortfolio();
                }
                break;
            }
            case 4: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 4 comes from btnMessages; txtMessagesCount has no callback of its own.
                    presenter.onClickedMessages();
                }
                break;
            }
            case 5: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickedQRCode();
                }
                break;
            }
            case 6: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 6 comes from btnTupperwareSite, in slot 5.
                    presenter.onClickedWebsite();
                }
                break;
            }
            case 7: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickedFacebook();
                }
                break;
            }
            case 8: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickedInstagram();
                }
                break;
            }
            case 9: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickedYoutube();
                }
                break;
            }
            case 10: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickedTwitter();
                }
                break;
            }
            case 11: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickedPinterest();
                }
                break;
            }
            case 12: {
                SocialMenuDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 12 comes from btnAboutApp, the last slot that has a listener.
                    presenter.onClickedAbout();
                }
                break;
            }
            default:
                break;
        }
    }
}
