/*
 * Renders dashboard groups as rows that each hold a name and a vertical inner RecyclerView of that
 * group's entries. The outer adapter gives the inner list its layout manager once per created row.
 * On every bind it builds a fresh DashboardGroupAdapter from the group's entry list and passes on
 * its stored Context for inflating, fonts and image loading.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemDashboardGroupBinding;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardGroupViewHolder>{

    private LayoutInflater layoutInflater;
    private List<DashboardEntryGroup> dashboardGroups;
    private Typeface tupperLight;
    /**
     * Kept because the inner layout managers and adapters are created later, at row creation and
     * bind time, and need a Context.
     */
    private Context adapterContext;

    public DashboardAdapter(Context context, List<DashboardEntryGroup> dashboardGroups){
        adapterContext = context;
        layoutInflater = LayoutInflater.from(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        this.dashboardGroups = dashboardGroups;
    }

    @Override
    public DashboardGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDashboardGroupBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_dashboard_group, parent, false);
        binding.txtGroupName.setTypeface(tupperLight);
        // Set at creation so a recycled row reuses it; only the inner adapter changes per bind.
        binding.recyclerViewGroupEntries.setLayoutManager(new LinearLayoutManager(adapterContext));
        return new DashboardGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DashboardGroupViewHolder holder, int position) {
        ItemDashboardGroupBinding binding = holder.getBindObject();
        DashboardEntryGroup dashboardEntryGroup = dashboardGroups.get(position);
        binding.setName(dashboardEntryGroup.getName());
        // A new inner adapter on each bind replaces whatever a recycled row showed before, so no
        // entries from another group remain.
        DashboardGroupAdapter groupEntries = new DashboardGroupAdapter(dashboardEntryGroup.getEntries(), adapterContext);
        binding.recyclerViewGroupEntries.setAdapter(groupEntries);
    }

    @Override
    public int getItemCount() {
        return (dashboardGroups == null) ? 0 : dashboardGroups.size();
    }

    class DashboardGroupViewHolder extends BindViewHolder<ItemDashboardGroupBinding>{

        DashboardGroupViewHolder(ItemDashboardGroupBinding binding) {
            super(binding);
        }
    }
}
