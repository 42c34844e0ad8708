/*
 * Binds a brochure to the operations dialog and routes its four buttons to the presenter. Each
 * setter stores a variable, sets its dirty bit, notifies its property id and requests a rebind.
 * executeBindings then snapshots the bits and uses masks to decide what to redo: bit 4 reattaches
 * the listeners, and bit 2 or 4 rereads the brochure's name and downloaded flag. Clicks go through
 * four OnClickListener objects that call back _internalCallbackOnClick with source ids 1 to 4,
 * which reads the presenter and brochure fresh.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class DialogBrochureOperationsBindingImpl extends DialogBrochureOperationsBinding implements OnClickListener.Listener {
   @Nullable
   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final LinearLayout mboundView0;
   @Nullable
   private final View.OnClickListener mCallback40;
   @Nullable
   private final View.OnClickListener mCallback41;
   @Nullable
   private final View.OnClickListener mCallback42;
   @Nullable
   private final View.OnClickListener mCallback43;
   /**
    * All bits are set at first; invalidateAll at the end of the constructor replaces this with 4.
    */
   private long mDirtyFlags = -1L;

   public DialogBrochureOperationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots, all found by tag: 0 root, 1 name, 2 open, 3 download, 4 PDF, 5 share.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private DialogBrochureOperationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor takes download, PDF, open, share and name in that order, so the slot
      // indices here are out of numeric order.
      super(bindingComponent, root, 0, (Button)bindings[3], (Button)bindings[4], (Button)bindings[2], (Button)bindings[5], (TextView)bindings[1]);
      // Clears the binding tags that mapBindings matched; setRootTag then stores this binding on
      // the root.
      this.btnDownloadBrochure.setTag((Object)null);
      this.btnDownloadPdf.setTag((Object)null);
      this.btnOpenBrochure.setTag((Object)null);
      this.btnShareBrochure.setTag((Object)null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.txtBrochureName.setTag((Object)null);
      this.setRootTag(root);
      // Source ids: 1 open, 2 download, 3 PDF, 4 share.
      this.mCallback40 = new OnClickListener(this, 1);
      this.mCallback41 = new OnClickListener(this, 2);
      this.mCallback42 = new OnClickListener(this, 3);
      this.mCallback43 = new OnClickListener(this, 4);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 4 is the invalidate-all bit; it is part of the text mask too.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 13 is the presenter's id and 44 the brochure's; any other id returns false and changes
      // nothing.
      if(13 == variableId) {
         this.setPresenter((BrochureOperationsDialogFragment)variable);
      } else if(44 == variableId) {
         this.setBrochure((Brochure)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setPresenter(@Nullable BrochureOperationsDialogFragment Presenter) {
      this.mPresenter = Presenter;
      synchronized(this) {
         // Bit 1 falls in neither mask of executeBindings, so a presenter change alone redraws
         // nothing and takes effect on the next click.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public void setBrochure(@Nullable Brochure Brochure) {
      this.mBrochure = Brochure;
      synchronized(this) {
         // Example: dirty 2 gives 2 & 6 = 2, so the name and visibility update; 2 & 4 = 0, so the
         // listeners are not reattached.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(44);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so there are no observed fields to react to.
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // The flags are snapshotted and cleared under the lock; a setter running during the pass
         // sets bits that trigger another pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Brochure brochure = this.mBrochure;
      String brochureName = null;
      boolean brochureDownloaded = false;
      int brochureDownloadedViewVISIBLEViewGONE = 0;
      int brochureDownloadedViewGONEViewVISIBLE = 0;
      if((dirtyFlags & 6L) != 0L) {
         // A null brochure leaves the name null and downloaded false, so the download button shows
         // and the open button hides.
         if(brochure != null) {
            // read brochure.name
            brochureName = brochure.getName();
            // read brochure.downloaded
            brochureDownloaded = brochure.isDownloaded();
         }

         // A downloaded brochure can be opened; one that is not can be downloaded.
         brochureDownloadedViewVISIBLEViewGONE = brochureDownloaded ? View.VISIBLE : View.GONE;
         brochureDownloadedViewGONEViewVISIBLE = brochureDownloaded ? View.GONE : View.VISIBLE;
      }

      if((dirtyFlags & 4L) != 0L) {
         // Runs only with bit 4, which invalidateAll sets, so the listeners are attached once
         // after construction and reattached only on a later invalidateAll.
         this.btnOpenBrochure.setOnClickListener(this.mCallback40);
         this.btnDownloadBrochure.setOnClickListener(this.mCallback41);
         this.btnDownloadPdf.setOnClickListener(this.mCallback42);
         this.btnShareBrochure.setOnClickListener(this.mCallback43);
      }

      if((dirtyFlags & 6L) != 0L) {
         this.btnDownloadBrochure.setVisibility(brochureDownloadedViewGONEViewVISIBLE);
         this.btnOpenBrochure.setVisibility(brochureDownloadedViewVISIBLEViewGONE);
         TextViewBindingAdapter.setText(this.txtBrochureName, brochureName);
      }

   }

   /**
    * Routes clicks by source id to the presenter, with the brochure as bound when clicked. With a
    * null presenter the click is ignored.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      BrochureOperationsDialogFragment presenter;
      Brochure brochure;
      switch(sourceId) {
      case 1:
         presenter = this.mPresenter;
         // The brochure is passed as is, null included; only the presenter is null-checked.
         brochure = this.mBrochure;
         if(presenter != null) {
            presenter.onOpenBrochure(brochure);
         }
         break;
      case 2:
         presenter = this.mPresenter;
         brochure = this.mBrochure;
         if(presenter != null) {
            presenter.onDownloadBrochure(brochure);
         }
         break;
      case 3:
         presenter = this.mPresenter;
         brochure = this.mBrochure;
         if(presenter != null) {
            presenter.onDownloadPDF(brochure);
         }
         break;
      case 4:
         presenter = this.mPresenter;
         brochure = this.mBrochure;
         if(presenter != null) {
            presenter.onShareBrochure(brochure);
         }
      }

   }
   /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): brochure
      flag 2 (0x4L): null
   flag mapping end*/
}
