/*
 * Lists PromoteUpData entries as expandable rows. Each parent row shows an owner name and a state
 * icon, and its child row draws two progress graphs: total sales against target and personal sales
 * against target. Tapping a parent animates its arrow while the library expands or collapses the
 * child. The animations swap the arrow drawable so that, at rest, rotation is 0 and the drawable
 * alone shows whether the row is open; onBindParentViewHolder follows the same rule.
 */
package com.galsalia.tupperwareapac.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.RowPromotionDataChildBinding;
import com.galsalia.tupperwareapac.databinding.RowPromotionDataParentBinding;
import com.galsalia.tupperwareapac.utils.GraphHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class PromotionsAdapter extends ExpandableRecyclerAdapter<PromotionsAdapter.ParentViewHolder, PromotionsAdapter.ChildViewHolder> {

    private LayoutInflater layoutInflater;
    private Typeface tupperLight;
    private Context adapterContext;

    public class ParentViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder {

        public RowPromotionDataParentBinding rowPromotionDataParentBinding;

        public ParentViewHolder(RowPromotionDataParentBinding rowPromotionDataParentBinding) {
            super(rowPromotionDataParentBinding.getRoot());
            this.rowPromotionDataParentBinding = rowPromotionDataParentBinding;
            // Starts at rotation 0, the resting state that both the animations and the bind step
            // leave behind.
            this.rowPromotionDataParentBinding.mgvToggleArrow.setRotation(0);
            final ImageView toggleArrow = this.rowPromotionDataParentBinding.mgvToggleArrow;

            // isExpanded is checked on every tap, so each tap reverses the current state. The
            // library call follows the start of the animation at once, without waiting for the
            // animation to end.
            this.rowPromotionDataParentBinding.baseView.setOnClickListener((view) -> {
                if (isExpanded()) {
                    // Collapsing: at start the image becomes ic_arrow_right_secondary_24dp turned
                    // 90 degrees, then it rotates back to 0. It ends on that drawable unrotated,
                    // the same image the bind step uses for a collapsed row.
                    ObjectAnimator rotateReverseAnimator = createRotateAnimator(toggleArrow, 90.0f, 0.0f);
                    rotateReverseAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            toggleArrow.setImageResource(R.drawable.ic_arrow_right_secondary_24dp);
                            toggleArrow.setRotation(90.0f);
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
                    rotateReverseAnimator.start();
                    collapseView();
                } else {
                    // Expanding: ic_arrow_right_secondary_24dp turns from 0 to 90 degrees. At the
                    // end it is replaced by ic_arrow_down_24dp at rotation 0, the image the bind
                    // step uses for an expanded row.
                    ObjectAnimator rotateAnimator = createRotateAnimator(toggleArrow, 0.0f, 90.0f);
                    rotateAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            toggleArrow.setImageResource(R.drawable.ic_arrow_down_24dp);
                            toggleArrow.setRotation(0.0f);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    rotateAnimator.start();
                    expandView();
                }
            });
        }
    }

    /**
     * Child row; its binding holds the two graphs, their texts and their indicators.
     */
    class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder {

        private RowPromotionDataChildBinding rowPromotionDataChildBinding;

        public ChildViewHolder(RowPromotionDataChildBinding rowPromotionDataChildBinding) {
            super(rowPromotionDataChildBinding.getRoot());
            this.rowPromotionDataChildBinding = rowPromotionDataChildBinding;
        }
    }

    /**
     * The list goes to the library as parent items; each must be a PromoteUpData, because the bind
     * methods cast to it.
     */
    public PromotionsAdapter(Context context, List<PromoteUpData> promoteUpDataList) {
        super(promoteUpDataList);
        tupperLight = TypefaceUtils.getLightTypeface(context);
        adapterContext = context;
        layoutInflater = LayoutInflater.from(adapterContext);
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        RowPromotionDataParentBinding rowPromotionDataParentBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.row_promotion_data_parent, parentViewGroup, false);

        return new ParentViewHolder(rowPromotionDataParentBinding);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        RowPromotionDataChildBinding rowPromotionDataChildBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.row_promotion_data_child, childViewGroup, false);

        // All six graph labels get the light typeface once, at creation, since recycled holders
        // keep it.
        rowPromotionDataChildBinding.txtPersonalSalesGraphName.setTypeface(tupperLight);
        rowPromotionDataChildBinding.txtPersonalSalesGraphTarget.setTypeface(tupperLight);
        rowPromotionDataChildBinding.txtPersonalSalesGraphTotal.setTypeface(tupperLight);
        rowPromotionDataChildBinding.txtTotalSalesGraphName.setTypeface(tupperLight);
        rowPromotionDataChildBinding.txtTotalSalesGraphTarget.setTypeface(tupperLight);
        rowPromotionDataChildBinding.txtTotalSalesGraphTotal.setTypeface(tupperLight);

        return new ChildViewHolder(rowPromotionDataChildBinding);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, ParentListItem parentListItem) {
        // Throws ClassCastException if the list holds another ParentListItem type.
        PromoteUpData promoteUpData = (PromoteUpData) parentListItem;

        RowPromotionDataParentBinding binding = parentViewHolder.rowPromotionDataParentBinding;

        binding.setPromoteUserName(promoteUpData.getOwner());
        binding.mgvPromoteState.setImageResource(promoteUpData.canPromote() ? R.drawable.success : R.drawable.working);
        // Both drawable and rotation are reset, because a recycled holder can carry another row's
        // arrow or a rotation left over from an animation.
        binding.mgvToggleArrow.setImageResource(parentViewHolder.isExpanded() ? R.drawable.ic_arrow_down_24dp : R.drawable.ic_arrow_right_secondary_24dp);
        binding.mgvToggleArrow.setRotation(0.0f);

        binding.txtUserName.setTypeface(tupperLight);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int childPosition, Object childObject) {
        // The child object is cast to PromoteUpData, so each parent's child list must hold
        // PromoteUpData items.
        PromoteUpData promoteUpData = (PromoteUpData) childObject;

        RowPromotionDataChildBinding binding = childViewHolder.rowPromotionDataChildBinding;

        // Total sales graph in tupper_purple: GraphHelper receives the target and achieved totals
        // together with the bar, text fields, container and indicator to fill.
        GraphHelper.setGraphValues(binding.progressTotalSalesGraph,
                ContextCompat.getColor(adapterContext, R.color.tupper_purple), binding.txtTotalSalesGraphTarget,
                binding.txtTotalSalesGraphTotal, promoteUpData.getTotalTargetSales(), promoteUpData.getTotalSales(),
                binding.layoutTotalSalesProgressContainer, binding.mgvTargetTotalSalesIndicator, adapterContext);

        // The same call for personal sales, in tupper_green.
        GraphHelper.setGraphValues(binding.progressPersonalSalesGraph,
                ContextCompat.getColor(adapterContext, R.color.tupper_green), binding.txtPersonalSalesGraphTarget,
                binding.txtPersonalSalesGraphTotal, promoteUpData.getPersonalTargetSales(), promoteUpData.getPersonalSales(),
                binding.layoutPersonalSalesProgressContainer, binding.mgvTargetPersonalSalesIndicator, adapterContext);
    }

    /**
     * Builds, without starting, a 300 ms linear animation of the view's rotation property from one
     * angle to another; callers attach listeners before calling start.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

}
