/*
 * Implements the row_notification_parent binding with a dirty-flag bit set: bit 0x1 for showImage,
 * 0x2 for notification and 0x4 for a full invalidation. Each setter ORs in its bit, notifies the
 * variable's id and requests a rebind. executeBindings then takes a snapshot of the flags and
 * updates only the views whose inputs changed. The constructor hands the mapped views to the base
 * class, clears their layout tags and calls invalidateAll so the first pass writes both the
 * thumbnail visibility and the title.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowNotificationParentBindingImpl extends RowNotificationParentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids occupy slots 3 to 5; slots 0 to 2 (root, thumbnail, title) are the tagged
        // bound views that mapping finds without this table.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.base_view, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_notification_date, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.btn_open_detail, 5);
    }

    public RowNotificationParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total, indexed 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowNotificationParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order, for example baseView is slot 3 and
        // lowerSelectorView is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that marked the bound views for mapping.
        this.lowerSelectorView.setTag(null);
        this.imageThumbnail.setTag(null);
        this.txtNotificationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone sits inside both masks 0x5 and 0x6 in executeBindings, so one pass
                // after invalidation refreshes every bound view.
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
        boolean variableSet = true;
        // Id 4 is showImage and id 8 is notification, matching the ids passed to
        // notifyPropertyChanged; a null variable for id 4 fails when it is unboxed into the
        // boolean parameter.
        if (4 == variableId) {
            setShowImage((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setNotification((com.galsalia.tupperwareapac.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowImage(boolean ShowImage) {
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setNotification(@Nullable com.galsalia.tupperwareapac.model.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Bit 0x2 marks the notification as changed; only the title depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        // Reads both fields after the lock is released, so each pass uses the latest stored
        // values.
        boolean showImage = mShowImage;
        int showImageViewVISIBLEViewGONE = 0;
        java.lang.String notificationTitle = null;
        com.galsalia.tupperwareapac.model.Notification notification = mNotification;

        // Mask 0x5 is showImage or full invalidation: after setShowImage(true) the flags are 0x1,
        // giving VISIBLE, while a flags value of 0x2 alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(showImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read showImage ? View.VISIBLE : View.GONE
                showImageViewVISIBLEViewGONE = ((showImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is notification or full invalidation; setting only showImage (0x1) leaves the
        // title untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null notification the title stays null, and setText then clears the text.
                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.imageThumbnail.setVisibility(showImageViewVISIBLEViewGONE);
        }
        // Uses the same mask as the read above, so the title is written only when it was
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotificationTitle, notificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showImage
        flag 1 (0x2L): notification
        flag 2 (0x4L): null
        flag 3 (0x8L): showImage ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showImage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
