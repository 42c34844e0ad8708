/*
 * Shows the entries of one dashboard group in two row kinds, chosen per entry by isEntryGraphic.
 * Graph rows have a tinted progress bar, target and total texts, and a target flag placed after
 * layout. Number rows have an image loaded through Glide and a single value. Money values (value
 * type 0) go through MoneyFormatter and other values are truncated to whole numbers.
 * getItemViewType picks the kind, onCreateViewHolder inflates and sets fonts once per row, and
 * onBindViewHolder casts the holder to that kind and fills it.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.DashboardEntry;
import com.galsalia.tupperwareapac.databinding.ItemDashboardEntryGraphBinding;
import com.galsalia.tupperwareapac.databinding.ItemDashboardEntryNumberBinding;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class DashboardGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String LOG_TAG = "DashboardGroupAdapter";
    private static final int VIEW_TYPE_MONEY = 0, VIEW_TYPE_NUMBER = 1;
    /**
     * Graph rows use type 0 and number rows type 1; onCreateViewHolder sends every type other than
     * 0 to the number layout.
     */
    private static final int VIEW_TYPE_GRAPH = 0;

    private List<DashboardEntry> groupEntries;
    private LayoutInflater layoutInflater;
    private Typeface tupperLight, tupperMedium;
    private Context adapterContext;
    private RequestManager requestManager;

    /**
     * Pixel sizes read once from dimension resources: the square size Glide resizes entry images
     * to, the width kept free for the target flag so it stays inside the bar, and the extra left
     * margin given to flags well before the bar's end.
     */
    private final int IMAGE_SIZE;
    private final int TARGET_IMAGE_SIZE;
    private final int TARGET_IMAGE_BASE_MARGIN;

    /**
     * Flags at or above this percent skip the base margin, so a flag near the right end is not
     * pushed past it.
     */
    private static final int MAX_PERCENTAGE_FOR_MARGIN_POSITION = 96;

    public DashboardGroupAdapter(List<DashboardEntry> entries, Context context){
        adapterContext = context;
        layoutInflater = LayoutInflater.from(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        groupEntries = entries;
        // One Glide request manager tied to the Context serves every image load in this adapter.
        requestManager = Glide.with(adapterContext);

        IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.clickable_size);
        TARGET_IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.clickable_size_small);
        TARGET_IMAGE_BASE_MARGIN = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_GRAPH:
                ItemDashboardEntryGraphBinding graphBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_dashboard_entry_graph, parent, false);
                graphBinding.txtEntryGraphName.setTypeface(tupperLight);
                graphBinding.txtEntryGraphTarget.setTypeface(tupperLight);
                graphBinding.txtEntryGraphTotal.setTypeface(tupperLight);
                return new DashboardGraphEntryViewHolder(graphBinding);
            case VIEW_TYPE_NUMBER:
            default:
                ItemDashboardEntryNumberBinding numberBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_dashboard_entry_number, parent, false);
                numberBinding.txtEntryName.setTypeface(tupperMedium);
                numberBinding.txtEntryValue.setTypeface(tupperMedium);
                return new DashboardNumberEntryViewHolder(numberBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DashboardEntry positionEntry = groupEntries.get(position);
        if(getItemViewType(position) == VIEW_TYPE_GRAPH){
            DashboardGraphEntryViewHolder viewHolder = (DashboardGraphEntryViewHolder)holder;
            viewHolder.getBindObject().setEntry(positionEntry);
            // Value type 0 is a money amount
            if(positionEntry.getValueType() == 0){
                viewHolder.getBindObject().txtEntryGraphTarget.setText(MoneyFormatter.displayLocalizedPrice(positionEntry.getGraphTarget(), adapterContext));
                viewHolder.getBindObject().txtEntryGraphTotal.setText(MoneyFormatter.displayLocalizedPrice(positionEntry.getTotal(), adapterContext));
            }else{
                viewHolder.getBindObject().txtEntryGraphTarget.setText(Integer.toString((int)positionEntry.getGraphTarget()));
                viewHolder.getBindObject().txtEntryGraphTotal.setText(Integer.toString((int)positionEntry.getTotal()));
            }
            ProgressBar progressBar = viewHolder.getBindObject().progressEntryGraph;
            int progressColor;
            try{
                // An empty color string, or one that Color.parseColor rejects, falls back to the
                // accent color.
                progressColor = TextUtils.isEmpty(positionEntry.getColor()) ?
                        ContextCompat.getColor(adapterContext, R.color.colorAccent) :
                        Color.parseColor(positionEntry.getColor());
            }catch (Exception e){
                progressColor = ContextCompat.getColor(adapterContext, R.color.colorAccent);
            }
            // The drawable is copied from its constant state and mutated so that tinting it does
            // not recolor other progress bars sharing the resource.
            Drawable mDrawable = progressBar.getProgressDrawable().getConstantState().newDrawable().mutate();
            LayerDrawable progress = (LayerDrawable) mDrawable;
            // Only the layer with the progress id is tinted; the other layers keep their colors.
            Drawable back = progress.findDrawableByLayerId(android.R.id.progress);
            DrawableCompat.setTint(DrawableCompat.wrap(back), progressColor);
            progressBar.setProgressDrawable(progress);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            if(positionEntry.isTargetReached()){
                progressBar.setProgress(100);
            }else{
                // Percent of target reached, truncated: a total of 750 against a target of 1000
                // gives 75, and values above 100 are held at the bar's maximum.
                Double progressPercentValue = (positionEntry.getTotal() * 100.0) / positionEntry.getGraphTarget();
                progressBar.setProgress(progressPercentValue.intValue());
            }
            progressBar.invalidate();
            final ImageView targetFlag = viewHolder.getBindObject().mgvTargetIndicator;
            final FrameLayout progressContainer = viewHolder.getBindObject().layoutProgressContainer;
            // The flag's position depends on the container width, which is only known after
            // layout, so it is computed in a listener that removes itself on its first call.
            progressContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    progressContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int containerWidth = progressContainer.getWidth();
                    FrameLayout.LayoutParams targetParams = (FrameLayout.LayoutParams)targetFlag.getLayoutParams();
                    // Largest left margin that still keeps the flag fully inside the container.
                    int marginToSubtract = containerWidth - TARGET_IMAGE_SIZE;

                    // Below target, the bar's right end stands for the target, so the flag sits at
                    // the far right.
                    if(positionEntry.getTotal() < positionEntry.getGraphTarget()){
                        targetParams.leftMargin = marginToSubtract;
                    }else{
                        // At or above target the flag marks where the target falls within the
                        // total: with 900 px free, a target of 500 and a total of 1000 give 50
                        // percent and a margin of 450, plus the base margin since 50 is under 96.
                        int totalPercentOfTarget = (int) ((positionEntry.getGraphTarget() * 100.0) / positionEntry.getTotal());
                        targetParams.leftMargin = (marginToSubtract * totalPercentOfTarget) / 100;
                        if(totalPercentOfTarget < MAX_PERCENTAGE_FOR_MARGIN_POSITION){
                            targetParams.leftMargin = targetParams.leftMargin + TARGET_IMAGE_BASE_MARGIN;
                        }
                    }

                    targetFlag.setLayoutParams(targetParams);
                    // Shown only once its margin is set after layout.
                    targetFlag.setVisibility(View.VISIBLE);
                }
            });
        }else{
            DashboardNumberEntryViewHolder viewHolder = (DashboardNumberEntryViewHolder)holder;
            viewHolder.getBindObject().setEntry(positionEntry);
            // Clearing cancels any load still pending for a recycled image view, so an earlier
            // entry's image cannot replace the placeholder.
            if(TextUtils.isEmpty(positionEntry.getImageURL())){
                Glide.clear(viewHolder.getBindObject().mgvEntryImage);
                viewHolder.getBindObject().mgvEntryImage.setImageResource(R.drawable.empty_image);
            }else{
                // Failed loads show the same placeholder, and images are decoded at the square
                // image size.
                requestManager.load(positionEntry.getImageURL())
                        .error(R.drawable.empty_image)
                        .override(IMAGE_SIZE, IMAGE_SIZE)
                        .into(viewHolder.getBindObject().mgvEntryImage);
            }
            // Value type 0 is a money amount
            if(positionEntry.getValueType() == 0){
                viewHolder.getBindObject().txtEntryValue.setText(MoneyFormatter.displayLocalizedPrice(positionEntry.getTotal(), adapterContext));
            }else{
                // Non-money values drop their fraction, so 12.9 shows as 12.
                viewHolder.getBindObject().txtEntryValue.setText(Integer.toString((int)positionEntry.getTotal()));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The kind depends only on the entry, so the repeated call in onBindViewHolder yields the
        // type the holder was created for.
        return groupEntries.get(position).isEntryGraphic() ? VIEW_TYPE_GRAPH : VIEW_TYPE_NUMBER;
    }

    @Override
    public int getItemCount() {
        return (groupEntries == null) ? 0 : groupEntries.size();
    }

    class DashboardNumberEntryViewHolder extends BindViewHolder<ItemDashboardEntryNumberBinding>{
        DashboardNumberEntryViewHolder(ItemDashboardEntryNumberBinding binding) {
            super(binding);
        }
    }

    class DashboardGraphEntryViewHolder extends BindViewHolder<ItemDashboardEntryGraphBinding>{

        DashboardGraphEntryViewHolder(ItemDashboardEntryGraphBinding binding) {
            super(binding);
        }
    }
}
