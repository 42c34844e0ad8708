/*
 * Shows distributors in an expandable list: each top-level row is a Distributor with an arrow
 * button, and expanding it reveals child rows bound to Distributor objects showing name, address,
 * land line, phone and email. The library base class decides which rows are parents or children
 * and calls the create and bind methods below. Parent rows animate their arrow while they expand
 * or collapse. Child rows get this adapter as their presenter, and phone or email actions come
 * back through onCallPhone and onSendEmail, which hand non-empty values to the AdapterCallback
 * supplied by the host.
 */
package com.galsalia.tupperwareapac.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.RowDistributorChildBinding;
import com.galsalia.tupperwareapac.databinding.RowDistributorParentBinding;
import com.galsalia.tupperwareapac.model.Distributor;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

/**
 * Adapter to show distributor information
 */

public class DistributorsAdapter extends ExpandableRecyclerAdapter<DistributorsAdapter.ParentViewHolder,
        DistributorsAdapter.ChildViewHolder> {

    /**
     * Both typefaces are loaded once here and reused by every bind, so fonts are not looked up
     * again for each row.
     */
    private LayoutInflater layoutInflater;
    private Typeface tupperNormal, tupperLight;
    private AdapterCallback adapterCallback;

    public DistributorsAdapter(Context context, List<Distributor> distributors, AdapterCallback adapterCallback) {
        super(distributors);
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterCallback = adapterCallback;
        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperNormal = TypefaceUtils.getNormalTypeface(context);
    }

    /**
     * Parent rows are inflated through data binding so the holder can reach the arrow button and
     * name text without lookups.
     */
    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        RowDistributorParentBinding parentBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.row_distributor_parent, parentViewGroup, false);
        return new ParentViewHolder(parentBinding);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        RowDistributorChildBinding childBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.row_distributor_child, childViewGroup, false);
        // Makes this adapter the child layout's presenter, so the layout's bindings can reach
        // onCallPhone and onSendEmail.
        childBinding.setPresenter(this);
        return new ChildViewHolder(childBinding);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int position,
                                       ParentListItem parentListItem) {
        Distributor distributor = (Distributor) parentListItem;
        parentViewHolder.parentBinding.setDistributor(distributor);
        // Recycled holders may have been bound to another item, so the arrow icon is reset from
        // the current expansion state: down when expanded, right when collapsed. Rotation is not
        // touched here, because the click animations always leave it back at 0.
        parentViewHolder.parentBinding.btnOpenDetail
                .setImageResource(parentViewHolder.isExpanded() ?
                        R.drawable.ic_arrow_down_grey_24dp :
                        R.drawable.ic_arrow_right_secondary_24dp);
        parentViewHolder.parentBinding.txtDistributorName.setTypeface(tupperNormal);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int position, Object childObject) {
        Distributor distributor = (Distributor) childObject;
        RowDistributorChildBinding childBinding = childViewHolder.childBinding;
        childBinding.setDistributor(distributor);
        childBinding.txtDistributorTagName.setTypeface(tupperLight);
        childBinding.txtDistributorName.setTypeface(tupperLight);
        childBinding.txtDistributorTagAddress.setTypeface(tupperLight);
        childBinding.txtDistributorAddress.setTypeface(tupperLight);
        childBinding.txtDistributorTagLandLine.setTypeface(tupperLight);
        childBinding.txtDistributorLandLine.setTypeface(tupperLight);
        childBinding.txtDistributorTagPhone.setTypeface(tupperLight);
        childBinding.txtDistributorPhone.setTypeface(tupperLight);
        childBinding.txtDistributorTagEmail.setTypeface(tupperLight);
        childBinding.txtDistributorEmail.setTypeface(tupperLight);
        // Empty or null values hide only the value text, not its tag. INVISIBLE rather than GONE
        // keeps the row's layout the same size whether a field is present or not.
        childBinding.txtDistributorPhone.setVisibility(TextUtils.isEmpty(distributor.getPhone()) ? View.INVISIBLE : View.VISIBLE);
        childBinding.txtDistributorLandLine.setVisibility(TextUtils.isEmpty(distributor.getLandLine()) ? View.INVISIBLE : View.VISIBLE);
        childBinding.txtDistributorEmail.setVisibility(TextUtils.isEmpty(distributor.getEmail()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Builds, but does not start, a 300 ms linear animation of the view's "rotation" property from
     * one angle to another; the caller attaches listeners and starts it.
     */
    public ObjectAnimator createRotateAnimator(View target, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * Ignored when no callback was given or the phone is null or empty, so the host only receives
     * a usable number.
     */
    public void onCallPhone(String phone) {
        if (adapterCallback != null && !TextUtils.isEmpty(phone)) {
            adapterCallback.onCallPhone(phone);
        }
    }

    /**
     * Same guard as onCallPhone: a missing callback or an empty or null address makes this a
     * no-op.
     */
    public void onSendEmail(String email) {
        if (adapterCallback != null && !TextUtils.isEmpty(email)) {
            adapterCallback.onSendEmail(email);
        }
    }

    /**
     * Parent row holder; it owns the click handling that animates the arrow and toggles the group.
     */
    public class ParentViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder {

        public RowDistributorParentBinding parentBinding;

        public ParentViewHolder(RowDistributorParentBinding parentBinding) {
            super(parentBinding.getRoot());
            this.parentBinding = parentBinding;
            // A fresh holder starts unrotated, which the collapse and expand animations both
            // assume.
            this.parentBinding.btnOpenDetail.setRotation(0);
            final ImageButton btnOpenDetail = this.parentBinding.btnOpenDetail;
            this.parentBinding.baseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapsing: the right arrow is swapped in already turned 90 degrees, so it
                    // still looks like the down arrow, then it turns back to 0 and ends pointing
                    // right.
                    if (isExpanded()) {
                        ObjectAnimator animator = createRotateAnimator(btnOpenDetail, 90f, 0f);
                        animator.addListener(new Animator.AnimatorListener() {

                            @Override
                            public void onAnimationStart(Animator animation) {
                                btnOpenDetail.setImageResource(R.drawable.ic_arrow_right_secondary_24dp);
                                btnOpenDetail.setRotation(90f);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.start();
                        // The group collapses right away; it does not wait for the animation to
                        // finish.
                        collapseView();
                    } else {
                        // Expanding: the right arrow turns from 0 to 90 degrees so it points down,
                        // and at the end it becomes the down icon at rotation 0, which looks the
                        // same but leaves rotation at 0 for later clicks.
                        ObjectAnimator animator = createRotateAnimator(btnOpenDetail, 0f, 90f);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                btnOpenDetail.setImageResource(R.drawable.ic_arrow_down_grey_24dp);
                                btnOpenDetail.setRotation(0f);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.start();
                        expandView();
                    }
                }
            });
        }
    }

    /**
     * Child row holder that keeps the binding so onBindChildViewHolder can set its fields.
     */
    class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder {

        private RowDistributorChildBinding childBinding;

        public ChildViewHolder(RowDistributorChildBinding childBinding) {
            super(childBinding.getRoot());
            this.childBinding = childBinding;
        }
    }

    /**
     * Implemented by the host to act on a tapped phone number or email. It is only called with
     * non-empty values.
     */
    public interface AdapterCallback {
        void onCallPhone(String phone);
        void onSendEmail(String email);
    }
}
