/*
 * Lists UnitReference entries as RecyclerView rows and passes a tapped row's unit on to an
 * AdapterCallback. Each row is a data-bound item layout. On every bind it receives this adapter as
 * its presenter and its UnitReference as its unit, so a tap comes back through onUnitClicked and
 * goes on to the callback.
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
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.databinding.ItemExternalUnitBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class RestOfUnitsAdapter extends RecyclerView.Adapter<RestOfUnitsAdapter.ExternalUnitViewHolder> {

    private AdapterCallback adapterCallback;
    private List<UnitReference> unitReferenceList;
    private Context adapterContext;
    private LayoutInflater layoutInflater;
    private Typeface tupperMedium;
    private Typeface tupperLight;

    public interface AdapterCallback {
        void onUnitClicked(UnitReference reference);
    }

    public RestOfUnitsAdapter(List<UnitReference> unitReferenceList, Context context, AdapterCallback adapterCallback) {
        this.unitReferenceList = unitReferenceList;
        this.adapterCallback = adapterCallback;
        // Both typefaces are loaded once here and reused for every row that onCreateViewHolder
        // inflates.
        layoutInflater = LayoutInflater.from(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
        tupperLight = TypefaceUtils.getLightTypeface(context);
    }

    @Override
    public ExternalUnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemExternalUnitBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_external_unit,
                parent, false);
        binding.txtUnitName.setTypeface(tupperMedium);
        binding.txtUnitOwner.setTypeface(tupperLight);
        return new ExternalUnitViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ExternalUnitViewHolder holder, int position) {
        // The presenter is set on every bind, so a recycled row always routes its click to this
        // adapter's onUnitClicked.
        holder.bindObject.setPresenter(this);
        holder.bindObject.setUnit(unitReferenceList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty RecyclerView instead of throwing.
        return unitReferenceList == null ? 0 : unitReferenceList.size();
    }

    /**
     * Forwards the unit unchanged. When no callback was given to the constructor, the tap does
     * nothing.
     */
    public void onUnitClicked(UnitReference unitReference) {
        if (adapterCallback != null) adapterCallback.onUnitClicked(unitReference);
    }

    class ExternalUnitViewHolder extends BindViewHolder<ItemExternalUnitBinding> {
        public ExternalUnitViewHolder(ItemExternalUnitBinding binding) {
            super(binding);
        }
    }
}
