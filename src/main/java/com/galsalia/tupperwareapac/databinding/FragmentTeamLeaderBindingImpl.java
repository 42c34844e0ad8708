/*
 * Implements the team leader binding: it locates the views, wires the back and forward buttons to
 * the presenter and tracks stale bindings in a bit mask. The constructor maps the view tree into
 * an array with mapBindings, hands the entries to the base class, then calls invalidateAll, which
 * sets bit 0x2 and requests a rebind. executeBindings later consumes the mask and, when that bit
 * is set, installs two OnClickListener callbacks. These callbacks carry source ids 1 and 2 and
 * route into _internalCallbackOnClick, which reads mPresenter at click time and calls movePrevWeek
 * or moveNextWeek. setPresenter sets bit 0x1 and requests another pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

public class FragmentTeamLeaderBindingImpl extends FragmentTeamLeaderBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to the slot it fills in the array from mapBindings. Slots 0, 1 and 2 are
     * not listed here; they are the three views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_week_header, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.team_leader_view_pager, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.footer_sales, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_tag_total_unit_sales, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_unit_sales, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_tag_total_unit_recruits, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_unit_recruits, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_tag_incentives, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_incentives, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Like mCallback126, this listener is created once in the constructor. Each of the two reports
     * to _internalCallbackOnClick with its own source id: 1 for back, 2 for forward.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    /**
     * 12 is the number of slots mapBindings fills, indices 0 to 11, which matches the highest
     * index, 11, used in the private constructor.
     */
    public FragmentTeamLeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each index below must match the slot mapBindings filled for that view; a wrong index casts
     * the wrong view and throws ClassCastException.
     */
    private FragmentTeamLeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (ViewPager) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views in slots 1, 2 and 0, then setRootTag stores this binding on
        // the root view.
        this.buttonBack.setTag(null);
        this.buttonForward.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Marks everything stale so that the first executeBindings pass attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setPresenter is replaced by 0x2.
                // This loses nothing, because 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the
            // constructor's invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the generated id of the "presenter" variable
        if (13 == variableId) {
            // An object of another type throws ClassCastException here rather than returning
            // false.
            setPresenter((com.galsalia.tupperwareapac.fragment.TeamLeaderFragment) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.TeamLeaderFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone attaches nothing in executeBindings. That is enough, because the click
            // callbacks read mPresenter each time they fire, so the new presenter takes effect on
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 13 changed, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count passed up is 0), so there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change made during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.TeamLeaderFragment Presenter = mPresenter;
        // Only a full invalidation reattaches the listeners. For example, after setPresenter alone
        // the mask is 0x1 and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBack.setOnClickListener(mCallback126);
            this.buttonForward.setOnClickListener(mCallback127);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback126 on the back button and 2 from mCallback127 on the
        // forward button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.fragment.TeamLeaderFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // A click before a presenter is set, or after it is set to null, is ignored.
                if (presenterJavaLangObjectNull) {
                    presenter.movePrevWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.fragment.TeamLeaderFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.moveNextWeek();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones so that a pass counts as pending even before the constructor's
     * invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
