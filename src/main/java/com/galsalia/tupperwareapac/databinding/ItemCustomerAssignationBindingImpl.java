/*
 * Shows a customer's full name in an item_customer_assignation row. Taps on the row's two image
 * buttons become decreaseAssignation and increaseAssignation calls on the presenter, with the row
 * index. The three setters set dirty bits 0x1, 0x2 and 0x4 and request a rebind, and invalidateAll
 * sets 0x8. executeBindings refreshes the name only for bits 0x4 or 0x8 and attaches the click
 * listeners only on a full pass. The click handler reads the presenter and index at tap time, so
 * clicks use new values without a rebind.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;

public class ItemCustomerAssignationBindingImpl extends ItemCustomerAssignationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_article_count, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageButton mboundView2;
  @NonNull
  private final ImageButton mboundView3;
  /**
   * The source ids 1 and 2 given at construction choose the branch taken in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback59;
  @Nullable
  private final View.OnClickListener mCallback60;

  public ItemCustomerAssignationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots match indices 0 to 4, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCustomerAssignationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no bound value is observed for property changes, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Each listener is created once and reused. They hold no bound value, so later setter calls
    // leave them valid.
    mCallback59 = new OnClickListener(this, 1);
    mCallback60 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes both tests in executeBindings, so the first pass sets the name and
        // attaches both listeners.
        mDirtyFlags = 0x8L;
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
    // Ids 13, 15 and 25 select presenter, index and holder; any other id returns false.
    if (13 == variableId) {
      setPresenter((CustomerAssignationAdapter) variable);
    }
    else if (15 == variableId) {
      setIndex((Integer) variable);
    }
    else if (25 == variableId) {
      setArticleHolder((ArticleCustomerHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable CustomerAssignationAdapter Presenter) {
    // Presenter and index only flag a rebind. No view reads them in executeBindings; the click
    // handler reads the fields directly.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setIndex(@Nullable Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setArticleHolder(@Nullable ArticleCustomerHolder ArticleHolder) {
    this.mArticleHolder = ArticleHolder;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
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
    CustomerAssignationAdapter presenter = mPresenter;
    Integer index = mIndex;
    String articleHolderCustomerFullName = null;
    Customer articleHolderCustomer = null;
    ArticleCustomerHolder articleHolder = mArticleHolder;

    // 0xc is 0x4 or 0x8, so only a new holder or a full refresh recomputes the name. A null holder
    // or a null customer passes null to the text view.
    if ((dirtyFlags & 0xcL) != 0) {



        if (articleHolder != null) {
          // read articleHolder.customer
          articleHolderCustomer = articleHolder.getCustomer();
        }


        if (articleHolderCustomer != null) {
          // read articleHolder.customer.fullName
          articleHolderCustomerFullName = articleHolderCustomer.getFullName();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, articleHolderCustomerFullName);
    }
    // Listeners are attached only on the full pass because they carry no per-row state.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView2.setOnClickListener(mCallback59);
      this.mboundView3.setOnClickListener(mCallback60);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // index
        Integer index = mIndex;
        // presenter
        CustomerAssignationAdapter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.decreaseAssignation(index);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // index
        Integer index = mIndex;
        // presenter
        CustomerAssignationAdapter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.increaseAssignation(index);
        }
        break;
      }
    }
  }
  /**
   * Starts as all ones, and invalidateAll in the constructor replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
