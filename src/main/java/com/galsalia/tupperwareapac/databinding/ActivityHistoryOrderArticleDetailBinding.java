/*
 * Declares the typed view fields for the order-history article detail screen, which include an
 * assignation WorkingRecyclerView, the included toolbar binding, an image button, an extra
 * information layout and ten text views. It also holds the bindable article and provides static
 * factories. The inflate overloads delegate to DataBindingUtil.inflate with
 * R.layout.activity_history_order_article_detail, using the default DataBindingComponent when none
 * is passed. The bind overloads attach to a view that was already inflated from that layout. A
 * subclass fills the views through the protected constructor and implements setArticle.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class ActivityHistoryOrderArticleDetailBinding extends ViewDataBinding {
    /**
     * Null until an article is set; getArticle returns the stored reference as it is.
     */
    @Bindable
    protected HistoryOrderArticle mArticle;
    @NonNull
    public final WorkingRecyclerView assignationWorkingRecycler;
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final LinearLayout layoutAddInformation;
    @NonNull
    public final ImageButton mgvArticleImage;
    @NonNull
    public final TextView txtArticleAssignCount;
    @NonNull
    public final TextView txtArticleCode;
    @NonNull
    public final TextView txtArticleCount;
    @NonNull
    public final TextView txtArticleName;
    @NonNull
    public final TextView txtArticleRetailPrice;
    @NonNull
    public final TextView txtArticleTagRetailPrice;
    @NonNull
    public final TextView txtArticleWithoutAssignCount;
    @NonNull
    public final TextView txtAssignationHeader;
    @NonNull
    public final TextView txtAssignedTag;
    @NonNull
    public final TextView txtNonAssignedTag;
    /**
     * A subclass passes each view already cast to its type, in this parameter order, which is
     * alphabetical by field name rather than by position in the layout.
     */
    protected ActivityHistoryOrderArticleDetailBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, WorkingRecyclerView assignationWorkingRecycler,
            DefaultToolbarBinding defaultToolbar, LinearLayout layoutAddInformation,
            ImageButton mgvArticleImage, TextView txtArticleAssignCount, TextView txtArticleCode,
            TextView txtArticleCount, TextView txtArticleName, TextView txtArticleRetailPrice,
            TextView txtArticleTagRetailPrice, TextView txtArticleWithoutAssignCount,
            TextView txtAssignationHeader, TextView txtAssignedTag, TextView txtNonAssignedTag) {
        // _localFieldCount sizes the base type's table of observed fields, which is where the
        // toolbar and any watched article properties are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.assignationWorkingRecycler = assignationWorkingRecycler;
        this.defaultToolbar = defaultToolbar;
        // Registered straight after assignment, so the toolbar's rebind requests go through this
        // binding from construction onward.
        setContainedBinding(this.defaultToolbar);
        this.layoutAddInformation = layoutAddInformation;
        this.mgvArticleImage = mgvArticleImage;
        this.txtArticleAssignCount = txtArticleAssignCount;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleCount = txtArticleCount;
        this.txtArticleName = txtArticleName;
        this.txtArticleRetailPrice = txtArticleRetailPrice;
        this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
        this.txtArticleWithoutAssignCount = txtArticleWithoutAssignCount;
        this.txtAssignationHeader = txtAssignationHeader;
        this.txtAssignedTag = txtAssignedTag;
        this.txtNonAssignedTag = txtNonAssignedTag;
    }
    /**
     * The subclass is expected to store the article and schedule a rebind; null is allowed by the
     * annotation.
     */
    public abstract void setArticle(@Nullable HistoryOrderArticle Article);

    @Nullable
    public HistoryOrderArticle getArticle() {
        return mArticle;
    }

    @NonNull
    public static ActivityHistoryOrderArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {

        // The default component may be null, in which case no custom binding adapters are
        // supplied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHistoryOrderArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        // A null parent with attachToRoot false returns a detached view with no parent layout
        // params.
        return DataBindingUtil.<ActivityHistoryOrderArticleDetailBinding>inflate(inflater, R.layout.activity_history_order_article_detail, null, false, _bindingComponent);
    }
    @NonNull
    public static ActivityHistoryOrderArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        // The same three-argument form as LayoutInflater, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHistoryOrderArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root, and the binding for the inflated
        // layout is still returned.
        return DataBindingUtil.<ActivityHistoryOrderArticleDetailBinding>inflate(inflater, R.layout.activity_history_order_article_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityHistoryOrderArticleDetailBinding bind(@NonNull View view) {

        // For a view inflated earlier, for example one found in an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryOrderArticleDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The base bind returns the binding for this layout id, so the cast only holds for views
        // from this layout.
        return (ActivityHistoryOrderArticleDetailBinding)bind(bindingComponent, view, R.layout.activity_history_order_article_detail);
    }
}
