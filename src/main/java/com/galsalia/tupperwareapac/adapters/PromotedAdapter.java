/*
 * Shows a RecyclerView of PromoteUpData items through the data-bound item_promoted layout. New
 * rows get the light typeface on their three text views. Each bind hands the item, and this
 * adapter as presenter, to the layout and sets an icon for whether the item can be promoted.
 * onPromoteDataClicked passes clicks on to the optional AdapterCallback.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.ItemPromotedBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class PromotedAdapter extends RecyclerView.Adapter<PromotedAdapter.PromotedViewHolder> {

    public interface AdapterCallback {
        void onPromoteDataClicked(PromoteUpData data);
    }

    /**
     * The caller's list is kept as given. A null list shows as zero rows through getItemCount.
     */
    private List<PromoteUpData> data;
    private AdapterCallback adapterCallback;
    private Typeface tupperLight;
    private LayoutInflater layoutInflater;
    private Context adapterContext;

    public PromotedAdapter(List<PromoteUpData> data, Context adapterContext, AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
        this.adapterContext = adapterContext;
        layoutInflater = LayoutInflater.from(this.adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        this.data = data;
    }

    /**
     * Public so the layout can call it through its presenter variable. Without a callback the
     * click is ignored.
     */
    public void onPromoteDataClicked(PromoteUpData data) {
        if (adapterCallback != null) {
            adapterCallback.onPromoteDataClicked(data);
        }
    }

    public class PromotedViewHolder extends BindViewHolder<ItemPromotedBinding> {
        public PromotedViewHolder(ItemPromotedBinding bindObject) {
            super(bindObject);
        }
    }

    @Override
    public PromotedAdapter.PromotedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemPromotedBinding itemPromotedBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_promoted, parent, false);
        // Typefaces are applied once, when the row is created, and stay on it when it is recycled.
        itemPromotedBinding.txtPromotedOwner.setTypeface(tupperLight);
        itemPromotedBinding.txtPromotedWeek.setTypeface(tupperLight);
        itemPromotedBinding.txtPromotedWeekTag.setTypeface(tupperLight);

        return new PromotedViewHolder(itemPromotedBinding);
    }

    @Override
    public void onBindViewHolder(PromotedAdapter.PromotedViewHolder holder, int position) {

        holder.bindObject.setPresenter(this);
        holder.bindObject.setPromoteData(data.get(position));

        // Set on every bind so a recycled row never keeps the previous item's icon: success when
        // canPromote() is true, failed otherwise.
        holder.bindObject.mgvPromotionState.setImageResource(data.get(position).canPromote() ? R.drawable.success : R.drawable.failed);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return data == null ? 0 : data.size();
    }
}
