/*
 * Connects the settings screen layout to a SettingsFragment presenter through data binding. Four
 * row containers send clicks, and four SwitchCompat toggles send checked changes, to presenter
 * methods. The constructor takes views from a 13-slot array filled by mapBindings, creates eight
 * callback objects each tagged with a source id, and calls invalidateAll so the first
 * executeBindings pass attaches them. The callbacks come back into _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged, which switch on that id and read mPresenter only when the
 * event arrives. mDirtyFlags is guarded by synchronized(this), and only its 0x4 bit makes
 * executeBindings do any work.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Implements both callback Listener interfaces, so one instance receives every click and checked
 * change from its eight callback objects; the source id tells them apart.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener, com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding marker are found by id instead; the values are their slots
        // in the bindings array, 9 to 12, which the constructor passes on as the four text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_receive_notifications, 9);
        sViewsWithIds.put(R.id.txt_update_over_wifi_only, 10);
        sViewsWithIds.put(R.id.txt_tutorial, 11);
        sViewsWithIds.put(R.id.txt_delete_confirm, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback156;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 13 entries, one for each slot
        // index 0 to 12 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: switches from slots 8, 2, 6
        // and 4, then text views from slots 12, 9, 11 and 10; the 0 is the local field count,
        // which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            , (android.support.v7.widget.SwitchCompat) bindings[6]
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The five LinearLayouts have no superclass field, so they are kept here; slot 0 is the
        // root, and rows 1, 3, 5 and 7 get click listeners in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.switchAskRemove.setTag(null);
        this.switchNotifications.setTag(null);
        this.switchTutorial.setTag(null);
        this.switchWiFiOnly.setTag(null);
        // Attaches this binding to the root view so the same binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback153 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Even source ids 2, 4, 6 and 8 go to the notifications, Wi-Fi-only, tutorial and
        // ask-remove switches; odd ids 1, 3, 5 and 7 go to rows 1, 3, 5 and 7 as click callbacks.
        mCallback158 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback159 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 7);
        mCallback156 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback160 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback157 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback154 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback155 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        // Runs after every callback field is assigned, so the first executeBindings never attaches
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending presenter bit 0x1 is dropped; 0x4 is the
                // only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll or setPresenter ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 13 = presenter, 5 = language
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 5 are the layout's variable ids for presenter and language; any other id changes
        // nothing and returns false.
        if (13 == variableId) {
            // Passing an object of another type throws ClassCastException from this cast.
            setPresenter((com.galsalia.tupperwareapac.fragment.SettingsFragment) variable);
        }
        else if (5 == variableId) {
            setLanguage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.SettingsFragment Presenter) {
        // The callbacks read this field when each event arrives, so a new presenter is used from
        // the next click on, even though bit 0x1 makes executeBindings do nothing.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mLanguage = Language;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setter that runs at the same time marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
        // Example: after construction the flags are 0x4; setPresenter makes them 0x5; this pass
        // sees 0x4, attaches all eight listeners and leaves 0. A later setPresenter gives 0x1
        // only, so the block is skipped and the listeners already in place keep working.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback153);
            this.mboundView3.setOnClickListener(mCallback155);
            this.mboundView5.setOnClickListener(mCallback157);
            this.mboundView7.setOnClickListener(mCallback159);
            // Because the inverse listener is null, the adapter sets the callback directly as the
            // switch's OnCheckedChangeListener, and the checked state is not written back into any
            // variable.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAskRemove, mCallback160, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotifications, mCallback154, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTutorial, mCallback158, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchWiFiOnly, mCallback156, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the callback was given in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is read once into a local; a click before setPresenter, or after
                // it was set to null, is ignored instead of throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickPrefNotifications();
                }
                break;
            }
            case 3: {
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickPrefWifi();
                }
                break;
            }
            case 5: {
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickPrefTutorial();
                }
                break;
            }
            case 7: {
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickPrefAskDelete();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the switch's new checked state, passed unchanged to the matching
        // onChangePref method.
        switch(sourceId) {
            case 2: {
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onChangePrefNotifications(callbackArg_1);
                }
                break;
            }
            case 4: {
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onChangePrefWifi(callbackArg_1);
                }
                break;
            }
            case 6: {
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onChangePrefTutorial(callbackArg_1);
                }
                break;
            }
            case 8: {
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onChangePrefAskDelete(callbackArg_1);
                }
                break;
            }
        }
    }
}
