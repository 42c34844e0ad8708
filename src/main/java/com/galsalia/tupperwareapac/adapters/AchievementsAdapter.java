/*
 * Shows a RecyclerView list where position 0 is always a header row and each later row is one
 * Achievement, so the adapter reports one more row than the list holds and shifts positions by one
 * when binding. onCreateViewHolder inflates a data-bound layout for each view type and applies the
 * light typeface once, when the row is created. onBindViewHolder then fills item rows with
 * localized money amounts and a month-and-year label. Item rows get the adapter itself as their
 * binding callback, and onAchievementClicked passes the click position on to the optional
 * AdapterCallback.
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
import com.galsalia.tupperwareapac.databinding.ItemAchievementBinding;
import com.galsalia.tupperwareapac.databinding.ItemAchievementsHeaderBinding;
import com.galsalia.tupperwareapac.model.Achievement;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class AchievementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns this type only for position 0 and VIEW_TYPE_ITEM for every other
     * position.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private List<Achievement> achievementList;
    private LayoutInflater layoutInflater;
    private AdapterCallback adapterCallback;
    private Context adapterContext;

    /**
     * Loaded once in the constructor and reused for every row this adapter creates.
     */
    private Typeface tupperLight;

    public AchievementsAdapter(List<Achievement> achievementList, AdapterCallback callback, Context context) {
        this.achievementList = achievementList;
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;
        this.adapterCallback = callback;

        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                // The header binds no data, so setting its typefaces is the only setup it ever
                // gets.
                ItemAchievementsHeaderBinding achievementsHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_achievements_header, parent, false);
                achievementsHeaderBinding.txtAchievementEarnings.setTypeface(tupperLight);
                achievementsHeaderBinding.txtAchievementTotalEarnings.setTypeface(tupperLight);
                achievementsHeaderBinding.txtAchievementMonth.setTypeface(tupperLight);
                achievementsHeaderBinding.txtAchievementOrders.setTypeface(tupperLight);
                return new AchievementHeaderViewHolder(achievementsHeaderBinding);
            case VIEW_TYPE_ITEM:
                ItemAchievementBinding achievementBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_achievement, parent, false);
                // Giving the layout this adapter as its callback lets the row call
                // onAchievementClicked.
                achievementBinding.setCallback(this);
                achievementBinding.txtAchievementEarnings.setTypeface(tupperLight);
                achievementBinding.txtAchievementTotalEarnings.setTypeface(tupperLight);
                achievementBinding.txtAchievementMonth.setTypeface(tupperLight);
                achievementBinding.txtAchievementOrders.setTypeface(tupperLight);
                return new AchievementViewHolder(achievementBinding);
            default:
                // Only the two types from getItemViewType can arrive here, so any other value
                // means the two methods disagree, and it fails at once.
                throw new IllegalArgumentException("Invalid view type given for the AchievementsAdapter: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                // No content to set
                break;
            case VIEW_TYPE_ITEM:
                // expected position is the item position - 1 (headers is position 0)
                Achievement achievement = achievementList.get(position - 1);
                AchievementViewHolder viewHolder = (AchievementViewHolder) holder;
                // After the model is set for layout expressions, the money and month texts are set
                // directly, using the adapter context for localized formatting.
                viewHolder.bindObject.setData(achievement);
                viewHolder.bindObject.txtAchievementTotalEarnings.setText(MoneyFormatter.displayLocalizedPrice(achievement.getTotalEarningsDouble(), adapterContext));
                viewHolder.bindObject.txtAchievementEarnings.setText(MoneyFormatter.displayLocalizedPrice(achievement.getEarningsDouble(), adapterContext));
                // The label is the short month name for getTip(), then " - ", then the year.
                viewHolder.bindObject.txtAchievementMonth.setText(MonthLocalizationUtil.getMonthNameShort(adapterContext, achievement.getTip()) + " - " + achievement.getYear());
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list still gives 1, so the header always shows; for example, 3 achievements give
        // 4 rows, and positions 1 to 3 read list indexes 0 to 2.
        return (achievementList != null) ? (1 + achievementList.size()) : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_HEADER;
        else return VIEW_TYPE_ITEM;
    }

    /**
     * Does nothing when no callback was supplied; the position is passed on exactly as the layout
     * gives it.
     */
    public void onAchievementClicked(int position) {
        if (adapterCallback != null) adapterCallback.onAchievementClicked(position);
    }

    /**
     * Wraps only the header binding, since header rows carry no per-row state.
     */
    public class AchievementHeaderViewHolder extends BindViewHolder<ItemAchievementsHeaderBinding> {

        public AchievementHeaderViewHolder(ItemAchievementsHeaderBinding bindObject) {
            super(bindObject);
        }
    }

    public class AchievementViewHolder extends BindViewHolder<ItemAchievementBinding> {

        public AchievementViewHolder(ItemAchievementBinding bindObject) {
            super(bindObject);
        }
    }

    /**
     * Implemented by the host to react when an achievement row is clicked.
     */
    public interface AdapterCallback {
        void onAchievementClicked(int position);
    }
}
