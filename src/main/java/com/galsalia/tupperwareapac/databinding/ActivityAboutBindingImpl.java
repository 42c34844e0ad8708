/*
 * Concrete about-screen binding that locates the layout's views, hands nine of them to the base
 * class and sends click events to the current presenter. Six listener objects, each carrying a
 * source id, call back into _internalCallbackOnClick, which switches on that id. mDirtyFlags uses
 * bit 0x1 for a new presenter and bit 0x2 for the full initial bind, and executeBindings attaches
 * the listeners only when 0x2 is set. Because each click reads mPresenter at that moment, setting
 * a new presenter needs no rebinding of the listeners.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The close button and each clickable row call one AboutActivity method, source ids 1 to 6
 * in layout order.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 7 to 10, after the root and the
        // six clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_about_last_update, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_about_last_update_date, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_about_app_version, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_about_developed_tag, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root LinearLayout, 1 to 6 are the image and the five clickable
        // rows, 7 to 10 come from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example
        // txtAboutAppVersion comes from slot 9 and txtAboutMail from slot 6. Zero local fields
        // means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the view for mapping, since the view is now held directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAboutMail.setTag(null);
        this.txtAboutRate.setTag(null);
        this.txtAboutRecommend.setTag(null);
        this.txtAboutSupport.setTag(null);
        this.txtAboutUrl.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback185 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Each listener keeps this binding and its source id and passes both back on a click.
        mCallback186 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback188 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback189 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback190 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        // Schedules the first pass, which attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending presenter bit is dropped;
                // executeBindings does nothing for that bit on its own anyway.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to run executeBindings on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, presenter or full rebind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setPresenter reports to notifyPropertyChanged; any other id is
        // refused by returning false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.AboutActivity Presenter) {
        // Sets bit 0x1, tells observers that property 13 changed and requests a rebind. That
        // rebind leaves every view as it is, because executeBindings acts only on 0x2. A null
        // presenter makes every click do nothing.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.AboutActivity presenter = mPresenter;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback185);
            // Example: after invalidateAll the flags are 0x2, so this block runs; after only
            // setPresenter they are 0x1 and it is skipped.
            this.txtAboutSupport.setOnClickListener(mCallback186);
            this.txtAboutRecommend.setOnClickListener(mCallback187);
            this.txtAboutRate.setOnClickListener(mCallback188);
            // Slot 5 gets source id 5 (onVisitProximate) and slot 6 below gets id 6
            // (onContactProximate).
            this.txtAboutUrl.setOnClickListener(mCallback189);
            this.txtAboutMail.setOnClickListener(mCallback190);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 6 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.AboutActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter was copied to a local first, so a setPresenter call between this
                // check and the call below cannot make it null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 1 comes from the image view in slot 1.
                    presenter.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.AboutActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 2 comes from txtAboutSupport.
                    presenter.onRequestSupport();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.AboutActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 3 comes from txtAboutRecommend.
                    presenter.onRecommendApp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.AboutActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 4 comes from txtAboutRate.
                    presenter.onRateApp();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.AboutActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 5 comes from txtAboutUrl.
                    presenter.onVisitProximate();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.AboutActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 6 comes from txtAboutMail.
                    presenter.onContactProximate();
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
