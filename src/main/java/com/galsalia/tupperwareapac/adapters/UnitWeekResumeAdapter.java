/*
 * Shows the UnitInformation entries of a UnitWeekResume as cards. Each card shows a name and a
 * total, formatted as money or as a whole number depending on the entry. The constructor wraps
 * each entry in a WeekResumeHolder once. After that, getItemViewType chooses the layout per
 * position, onCreateViewHolder inflates the matching binding with light name and medium value
 * typefaces, and onBindViewHolder fills it from the holder. There are two layouts: a single-value
 * card and a main card that shows two UnitInformation values side by side.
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
import com.galsalia.tupperwareapac.dao.UnitInformation;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.databinding.ItemMainUnitInfoBinding;
import com.galsalia.tupperwareapac.databinding.ItemUnitInfoBinding;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class UnitWeekResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. onCreateViewHolder and onBindViewHolder must handle every id that
     * getItemViewType can return.
     */
    public static final int VIEW_TYPE_MAIN_CARD = 0;
    public static final int VIEW_TYPE_CARD = 1;

    private List<WeekResumeHolder> holderList;
    private Context adapterContext;

    private LayoutInflater layoutInflater;
    private Typeface tupperLight;
    private Typeface tupperMedium;

    public UnitWeekResumeAdapter(Context context, UnitWeekResume unitWeekResume) {
        // The holder list is built once here, and no method swaps it later. A null list from the
        // resume throws when generateHolderList reads its size.
        this.holderList = generateHolderList(unitWeekResume.getUnitInformationHolders());
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(adapterContext);
        this.tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_MAIN_CARD: {
                ItemMainUnitInfoBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_main_unit_info, parent, false);
                dataBinding.txtUnitInfo1Name.setTypeface(tupperLight);
                dataBinding.txtUnitInfo2Name.setTypeface(tupperLight);

                dataBinding.txtUnitInfo1Value.setTypeface(tupperMedium);
                dataBinding.txtUnitInfo2Value.setTypeface(tupperMedium);
                viewHolder = new ItemUnitMainViewHolder(dataBinding);
                break;
            }
            case VIEW_TYPE_CARD: {
                ItemUnitInfoBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_unit_info, parent, false);
                dataBinding.txtUnitInfoName.setTypeface(tupperLight);
                dataBinding.txtUnitInfoValue.setTypeface(tupperMedium);
                viewHolder = new ItemUnitViewHolder(dataBinding);
                break;
            }
            default: {
                // Fails fast on any id other than the two constants above.
                throw new IllegalStateException("Invalid view type for creating view" + viewType);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeekResumeHolder resumeHolder = holderList.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_CARD: {
                ItemUnitInfoBinding binding = ((ItemUnitViewHolder) holder).bindObject;
                binding.setUnit(resumeHolder.getUnitInformation1());
                UnitInformation unit = resumeHolder.getUnitInformation1();
                // Money totals go through the localized price formatter. Other totals are cast to
                // int, which drops the fraction, so 12.9 shows as "12".
                if (unit.isValueTypeMoney()) {
                    binding.txtUnitInfoValue
                            .setText(MoneyFormatter.displayLocalizedPrice(unit.getTotal(), adapterContext));
                } else {
                    binding.txtUnitInfoValue.setText(Integer.toString((int) unit.getTotal()));
                }
                break;
            }
            case VIEW_TYPE_MAIN_CARD: {
                ItemMainUnitInfoBinding binding = ((ItemUnitMainViewHolder) holder).bindObject;
                // Reads both UnitInformation values from the holder. Each one is formatted by the
                // same money-or-integer rule as the single-value card.
                binding.setUnit1(resumeHolder.getUnitInformation1());
                binding.setUnit2(resumeHolder.getUnitInformation2());
                UnitInformation unit1 = resumeHolder.getUnitInformation1();
                if (unit1.isValueTypeMoney()) {
                    binding.txtUnitInfo1Value
                            .setText(MoneyFormatter.displayLocalizedPrice(unit1.getTotal(), adapterContext));
                } else {
                    binding.txtUnitInfo1Value.setText(Integer.toString((int) unit1.getTotal()));
                }
                UnitInformation unit2 = resumeHolder.getUnitInformation2();
                if (unit2.isValueTypeMoney()) {
                    binding.txtUnitInfo2Value
                            .setText(MoneyFormatter.displayLocalizedPrice(unit2.getTotal(), adapterContext));
                } else {
                    binding.txtUnitInfo2Value.setText(Integer.toString((int) unit2.getTotal()));
                }
                break;
            }
            default: {
                throw new IllegalStateException("Invalid view type for binding view" + position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // generateHolderList always returns a list, so this is never null after construction.
        return holderList == null ? 0 : holderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return VIEW_TYPE_CARD, so every position is created and bound as a
        // single-value card.
        WeekResumeHolder resumeHolder = holderList.get(position);
        if (resumeHolder.isMain()) {
            return VIEW_TYPE_CARD;
        }
        return VIEW_TYPE_CARD;
    }

    /**
     * Wraps each entry one to one with the one-argument constructor, so every holder has a null
     * second value. Four entries give four holders.
     */
    private List<WeekResumeHolder> generateHolderList(List<UnitInformation> unitInformationList) {
        List<WeekResumeHolder> resumeList = new ArrayList<>();
        int unitInfoListSize = unitInformationList.size();
        for (int i = 0; i < unitInfoListSize; i += 1) {
            resumeList.add(new WeekResumeHolder(unitInformationList.get(i)));
        }
        return resumeList;
    }

    public class ItemUnitMainViewHolder extends BindViewHolder<ItemMainUnitInfoBinding> {
        public ItemUnitMainViewHolder(ItemMainUnitInfoBinding binding) {
            super(binding);
        }
    }

    public class ItemUnitViewHolder extends BindViewHolder<ItemUnitInfoBinding> {
        public ItemUnitViewHolder(ItemUnitInfoBinding binding) {
            super(binding);
        }
    }

    /**
     * Row model holding one or two UnitInformation values. The second value is null when the
     * holder is built with the one-argument constructor.
     */
    private class WeekResumeHolder {
        private UnitInformation unitInformation1;
        private UnitInformation unitInformation2;

        public WeekResumeHolder(UnitInformation unitInformation1) {
            this.unitInformation1 = unitInformation1;
        }

        public WeekResumeHolder(UnitInformation unitInformation1, UnitInformation unitInformation2) {
            this.unitInformation1 = unitInformation1;
            this.unitInformation2 = unitInformation2;
        }

        public UnitInformation getUnitInformation1() {
            return unitInformation1;
        }

        public UnitInformation getUnitInformation2() {
            return unitInformation2;
        }

        /**
         * A holder counts as main only when it has a second value.
         */
        public boolean isMain() {
            return unitInformation2 != null;
        }
    }
}
