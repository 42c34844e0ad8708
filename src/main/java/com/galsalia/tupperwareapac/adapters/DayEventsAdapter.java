/*
 * Lists a day's calendar events, or a single placeholder row when there are none. getItemCount and
 * getItemViewType both treat a null or empty list as one empty-type row, so the adapter never
 * reports zero items. Event rows get the event at their position through data binding.
 * updateEventsReference swaps in a new list and redraws everything.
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
import com.galsalia.tupperwareapac.databinding.ItemCalendarEventBinding;
import com.galsalia.tupperwareapac.databinding.ItemEmptyEventsBinding;
import com.galsalia.tupperwareapac.model.CalendarEvent;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;

public class DayEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_VIEW_TYPE_EMPTY = 1;
    private static final int ITEM_VIEW_TYPE_EVENT = 2;

    /**
     * Held by reference, so changes the caller makes to this list appear only after a refresh.
     */
    private ArrayList<CalendarEvent> dayEvents;
    private LayoutInflater layoutInflater;
    private Typeface tupperLight, tupperMedium;

    public DayEventsAdapter(ArrayList<CalendarEvent> dayEvents, Context context){
        this.dayEvents = dayEvents;
        layoutInflater = LayoutInflater.from(context);
        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case ITEM_VIEW_TYPE_EMPTY:
                ItemEmptyEventsBinding emptyEventsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_empty_events, parent, false);
                emptyEventsBinding.txtEmptyEvent.setTypeface(tupperLight);
                return new EmptyViewHolder(emptyEventsBinding);
            case ITEM_VIEW_TYPE_EVENT:
                ItemCalendarEventBinding eventBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_calendar_event, parent, false);
                eventBinding.txtEventTitle.setTypeface(tupperMedium);
                eventBinding.txtEventMessage.setTypeface(tupperLight);
                return new EventViewHolder(eventBinding);
            default:
                // Only the two types returned by getItemViewType are expected; any other type
                // fails at once.
                throw new IllegalStateException("Invalid view type in " + DayEventsAdapter.class.getSimpleName());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has nothing to bind, and dayEvents is only indexed when it has
        // events, so position 0 of an empty list never reads it.
        if(getItemViewType(position) == ITEM_VIEW_TYPE_EVENT){
            EventViewHolder viewHolder = (EventViewHolder)holder;
            viewHolder.getBindObject().setEvent(dayEvents.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(dayEvents == null || dayEvents.isEmpty()){
            return ITEM_VIEW_TYPE_EMPTY;
        }
        return ITEM_VIEW_TYPE_EVENT;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the placeholder, while three events yield
        // three rows.
        return (dayEvents == null || dayEvents.isEmpty()) ? 1 : dayEvents.size();
    }

    class EmptyViewHolder extends BindViewHolder<ItemEmptyEventsBinding> {
        EmptyViewHolder(ItemEmptyEventsBinding binding) {
            super(binding);
        }
    }

    class EventViewHolder extends BindViewHolder<ItemCalendarEventBinding> {
        EventViewHolder(ItemCalendarEventBinding binding) {
            super(binding);
        }
    }

    /**
     * The new list replaces the old reference without copying; passing null or an empty list
     * brings back the placeholder row.
     */
    public void updateEventsReference(ArrayList<CalendarEvent> dayEvents){
        this.dayEvents = dayEvents;
        notifyDataSetChanged();
    }
}
