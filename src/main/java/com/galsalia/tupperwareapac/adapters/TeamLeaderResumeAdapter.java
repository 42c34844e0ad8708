/*
 * Turns a TeamLeadResponse into a list of team leader cards, each with a name, two status texts
 * and four figures. The constructor wraps each TeamLead from the response in a WeekResumeHolder
 * once. Every position then has the single card view type, which onCreateViewHolder inflates with
 * light labels and medium values, and onBindViewHolder fills it from the holder's TeamLead.
 * Binding first resets every text and then overwrites only those whose source field is non-empty,
 * so a recycled card never keeps the previous leader's values.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.TeamLead;
import com.galsalia.tupperwareapac.databinding.ItemTeamLeaderBinding;
import com.galsalia.tupperwareapac.model.response.TeamLeadResponse;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamLeaderResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type this adapter produces. getItemViewType returns it for every position.
     */
    public static final int VIEW_TYPE_CARD = 1;

    private List<WeekResumeHolder> holderList;
    private Context adapterContext;

    private LayoutInflater layoutInflater;
    private Typeface tupperLight;
    private Typeface tupperMedium;

    public TeamLeaderResumeAdapter(Context context, TeamLeadResponse teamLeadResponse) {
        // The holder list is built once here, and no method replaces it later. generateHolderList
        // calls size() on the response's list, so a null list throws here.
        this.holderList = generateHolderList(teamLeadResponse.getLisTeamLead());
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(adapterContext);
        this.tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_CARD: {
                ItemTeamLeaderBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_team_leader, parent, false);
                dataBinding.txtUnitInfo0Name.setTypeface(tupperLight);
                dataBinding.txtUnitInfo1Name.setTypeface(tupperLight);
                dataBinding.txtUnitInfo2Name.setTypeface(tupperLight);
                dataBinding.txtUnitInfo3Name.setTypeface(tupperLight);

                dataBinding.txtUnitInfo0Value.setTypeface(tupperMedium);
                dataBinding.txtUnitInfo1Value.setTypeface(tupperMedium);
                dataBinding.txtUnitInfo2Value.setTypeface(tupperMedium);
                dataBinding.txtUnitInfo3Value.setTypeface(tupperMedium);
                viewHolder = new ItemUnitViewHolder(dataBinding);
                break;
            }
            default: {
                // Fails fast for any view type other than VIEW_TYPE_CARD, which getItemViewType
                // never returns.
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
                ItemTeamLeaderBinding binding = ((ItemUnitViewHolder) holder).bindObject;
                TeamLead teamLead = resumeHolder.getTeamLead();
                // Resets every text before filling it: the three status texts to empty and the
                // four figures to the no-value string.
                binding.txtKpi.setText("");
                binding.txtPromoteUpWeek.setText("");
                binding.txtVanguardStatus.setText("");
                binding.txtUnitInfo0Value.setText(R.string.team_leader_no_value);
                binding.txtUnitInfo1Value.setText(R.string.team_leader_no_value);
                binding.txtUnitInfo2Value.setText(R.string.team_leader_no_value);
                binding.txtUnitInfo3Value.setText(R.string.team_leader_no_value);
                // A null TeamLead shows an empty name and status and "-" for the four figures, as
                // a newly inflated row does.
                if (teamLead != null) {
                    // Gives the TeamLead to the layout's data binding as well. The texts below are
                    // still set explicitly from the same object.
                    binding.setUnit1(teamLead);
                    // Each text is set only when its field is non-empty. An empty field keeps the
                    // reset value above.
                    if (!TextUtils.isEmpty(teamLead.getConsultantName())) {
                        binding.txtKpi.setText(teamLead.getConsultantName());
                    }
                    if (!TextUtils.isEmpty(teamLead.getPromoteUpWeek())) {
                        binding.txtPromoteUpWeek.setText(teamLead.getPromoteUpWeek());
                    }
                    if (!TextUtils.isEmpty(teamLead.getVanguardStatus())) {
                        binding.txtVanguardStatus.setText(teamLead.getVanguardStatus());
                    }
                    if (!TextUtils.isEmpty(teamLead.getPersonalSale())) {
                        // Sales strings are parsed as doubles and shown as localized money. A
                        // non-numeric value such as "n/a" throws NumberFormatException during the
                        // bind.
                        binding.txtUnitInfo0Value.setText(MoneyFormatter
                                .displayLocalizedPrice(Double.parseDouble(teamLead.getPersonalSale()), adapterContext));
                    }
                    if (!TextUtils.isEmpty(teamLead.getUnitSale())) {
                        binding.txtUnitInfo1Value.setText(MoneyFormatter
                                .displayLocalizedPrice(Double.parseDouble(teamLead.getUnitSale()), adapterContext));
                    }
                    if (!TextUtils.isEmpty(teamLead.getUnitQCOF())) {
                        // Counts are parsed and printed back as integers, so "007" shows as "7". A
                        // decimal string such as "3.5" throws NumberFormatException.
                        binding.txtUnitInfo2Value
                                .setText(Integer.toString(Integer.parseInt(teamLead.getUnitQCOF())));
                    }
                    if (!TextUtils.isEmpty(teamLead.getUnitRecruit())) {
                        binding.txtUnitInfo3Value.setText(Integer.toString(Integer.parseInt(teamLead.getUnitRecruit())));
                    }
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
        // holderList is never null after construction, because generateHolderList always returns a
        // new list.
        return holderList == null ? 0 : holderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        WeekResumeHolder resumeHolder = holderList.get(position);
        return VIEW_TYPE_CARD;
    }

    /**
     * Wraps each entry one to one in list order, so three TeamLead entries give three cards. Null
     * entries are kept and show as blank cards.
     */
    private List<WeekResumeHolder> generateHolderList(List<TeamLead> unitInformationList) {
        List<WeekResumeHolder> resumeList = new ArrayList<>();
        int unitInfoListSize = unitInformationList.size();
        for (int i = 0; i < unitInfoListSize; i += 1) {
            resumeList.add(new WeekResumeHolder(unitInformationList.get(i)));
        }
        return resumeList;
    }

    public class ItemUnitMainViewHolder extends BindViewHolder<ItemTeamLeaderBinding> {
        public ItemUnitMainViewHolder(ItemTeamLeaderBinding binding) {
            super(binding);
        }
    }

    public class ItemUnitViewHolder extends BindViewHolder<ItemTeamLeaderBinding> {
        public ItemUnitViewHolder(ItemTeamLeaderBinding binding) {
            super(binding);
        }
    }

    /**
     * Row model holding one TeamLead, which may be null.
     */
    private class WeekResumeHolder {
        private TeamLead teamLead;

        public WeekResumeHolder(TeamLead teamLead) {
            this.teamLead = teamLead;
        }

        public TeamLead getTeamLead() {
            return teamLead;
        }
    }
}
