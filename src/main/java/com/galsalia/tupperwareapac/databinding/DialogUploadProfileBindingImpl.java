/*
 * Implements the upload-profile dialog binding. Each of the three buttons gets a listener carrying
 * its own source id, and clicks route through _internalCallbackOnClick to the presenter's gallery,
 * camera or cancel handler. The constructor finds the views, builds the listeners and calls
 * invalidateAll, so the first executeBindings attaches them. mDirtyFlags is read and written under
 * synchronized(this); it holds 1 for a presenter change and 2 for a full invalidation.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.UploadProfileDialogFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class DialogUploadProfileBindingImpl extends DialogUploadProfileBinding implements OnClickListener.Listener {
   @Nullable
   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final FrameLayout mboundView0;
   @Nullable
   private final View.OnClickListener mCallback6;
   @Nullable
   private final View.OnClickListener mCallback5;
   @Nullable
   private final View.OnClickListener mCallback4;
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds = new SparseIntArray();
      // Only txt_title is located through this table, into slot 4. Slots 0 to 3 hold the
      // FrameLayout root and the three buttons.
      sViewsWithIds.put(R.id.txt_title, 4);
   }

   public DialogUploadProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 5 sizes the array for slots 0 to 4.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private DialogUploadProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button)bindings[1], (Button)bindings[2], (Button)bindings[3], (TextView)bindings[4]);
      // Clears the tags the binding used to find each view.
      this.btn1.setTag((Object)null);
      this.btn2.setTag((Object)null);
      this.btnCancel.setTag((Object)null);
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Ids 3, 2 and 1 are the sourceId values that _internalCallbackOnClick switches on. For
      // example, a click on btn2 runs mCallback5, arrives with id 2 and calls onPickFromCamera.
      this.mCallback6 = new OnClickListener(this, 3);
      this.mCallback5 = new OnClickListener(this, 2);
      this.mCallback4 = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Overwrites any pending bits with 2, which makes the next executeBindings attach all
         // three listeners again.
         this.mDirtyFlags = 2L;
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
      if(13 == variableId) {
         this.setPresenter((UploadProfileDialogFragment)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setPresenter(@Nullable UploadProfileDialogFragment Presenter) {
      this.mPresenter = Presenter;
      synchronized(this) {
         // Bit 1 alone does not reattach the listeners. They read mPresenter when clicked, so the
         // new value takes effect at the next click.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // Takes and clears the flags in one locked step, so a change made during binding leaves
         // bits for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      UploadProfileDialogFragment presenter = this.mPresenter;
      // Listeners are attached only on a full invalidation (bit 2), such as the one the
      // constructor requests.
      if((dirtyFlags & 2L) != 0L) {
         this.btn1.setOnClickListener(this.mCallback4);
         this.btn2.setOnClickListener(this.mCallback5);
         this.btnCancel.setOnClickListener(this.mCallback6);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      boolean presenterJavaLangObjectNull;
      UploadProfileDialogFragment presenter;
      // Each case reads mPresenter afresh and skips the call when it is null. A sourceId other
      // than 1, 2 or 3 matches no case and has no effect.
      switch(sourceId) {
      case 1:
         presenter = this.mPresenter;
         presenterJavaLangObjectNull = presenter != null;
         if(presenterJavaLangObjectNull) {
            presenter.onPickFromGallery();
         }
         break;
      case 2:
         presenter = this.mPresenter;
         presenterJavaLangObjectNull = presenter != null;
         if(presenterJavaLangObjectNull) {
            presenter.onPickFromCamera();
         }
         break;
      case 3:
         presenter = this.mPresenter;
         presenterJavaLangObjectNull = presenter != null;
         if(presenterJavaLangObjectNull) {
            presenter.onCancel();
         }
      }

   }
}
