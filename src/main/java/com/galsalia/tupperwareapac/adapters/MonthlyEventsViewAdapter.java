/*
 * Lists monthly events in a RecyclerView, each row showing the day of the month, a title and a
 * name, tinted with the event's colour. The four-argument constructor also takes a size, and a
 * positive height fixes the height of every inflated row. ViewHolder looks up the row's views once
 * and pulls the GradientDrawable backgrounds of the wrapper and the marker. onBindViewHolder
 * formats the date, fills the texts and recolours those two drawables for each event.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.MonthlyEvent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MonthlyEventsViewAdapter extends RecyclerView.Adapter<MonthlyEventsViewAdapter.ViewHolder>{
    /**
     * Pattern "d" gives the day of the month without padding, so an event on the 5th shows "5" and
     * one on the 25th shows "25".
     */
    private String DATE_FORMAT = "d";
    private Context context;
    private List<MonthlyEvent> eventsList;
    /**
     * Zero, the value the two-argument constructor leaves, keeps the layout's own row height.
     */
    private int width = 0;
    private int height = 0;

    public MonthlyEventsViewAdapter(Context context, List<MonthlyEvent> eventsList) {
        this.context = context;
        this.eventsList = eventsList;
    }

    public MonthlyEventsViewAdapter(Context context, List<MonthlyEvent> eventsList, int width, int height) {
        this.context = context;
        this.eventsList = eventsList;
        this.width = width;
        this.height = height;
    }

    @Override
    public MonthlyEventsViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.monthly_view_adapter_layout, parent, false);
        // Only a positive height overrides the layout, and the width is then MATCH_PARENT. For
        // example, a height of 120 gives rows 120 pixels high across the parent's full width.
        if (height > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    (LinearLayout.LayoutParams.MATCH_PARENT), (height));
            v.setLayoutParams(lp);
        }
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MonthlyEventsViewAdapter.ViewHolder holder, final int position) {
        // A formatter is built on each bind, using the id-ID locale.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, new Locale("id", "ID"));
        holder.dateDay.setText(format.format(eventsList.get(position).getEventDate()));
        holder.eventTitle.setText(eventsList.get(position).getEventTitle());
        holder.eventName.setText(eventsList.get(position).getEventName());
        // Only events that start or end a period get a background filled with their colour. All
        // others are set to transparent explicitly, because a recycled row would otherwise keep
        // the previous event's fill.
        if(eventsList.get(position).isStartPeriodEvent() || eventsList.get(position).isEndPeriodEvent()) {
            holder.eventContainerBackground.setColor(eventsList.get(position).getColor());
        } else {
            holder.eventContainerBackground.setColor(Color.TRANSPARENT);
        }
        // A colour of 0 falls back to black for the marker and the day number, so an event whose
        // colour is 0 still shows a black marker and date.
        holder.eventMarkerBackground.setColor(eventsList.get(position).getColor() != 0 ? eventsList.get(position).getColor() : Color.BLACK);
        holder.dateDay.setTextColor(eventsList.get(position).getColor() != 0 ? eventsList.get(position).getColor() : Color.BLACK);
        holder.mRelativeEventContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return eventsList.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateDay;
        TextView eventTitle;
        TextView eventName;
        RelativeLayout mRelativeEventContainer;
        View eventMarker;
        /**
         * Both drawables are cast from the views' backgrounds, so the layout must give
         * event_wrapper and event_marker GradientDrawable backgrounds or the constructor throws
         * ClassCastException. Calling setColor on them recolours the views that own them.
         */
        GradientDrawable eventContainerBackground;
        GradientDrawable eventMarkerBackground;
        /**
         * Every lookup happens once per holder, so binding only sets values.
         */
        public ViewHolder(LinearLayout v) {
            super(v);
            mRelativeEventContainer = (RelativeLayout) v.findViewById(R.id.event_wrapper);
            eventMarker = v.findViewById(R.id.event_marker);
            eventContainerBackground = (GradientDrawable) mRelativeEventContainer.getBackground();
            eventMarkerBackground = (GradientDrawable) eventMarker.getBackground();

            dateDay = (TextView) v.findViewById(R.id.monthly_cell_txt);
            eventTitle = (TextView) v.findViewById(R.id.event_title);
            eventName = (TextView) v.findViewById(R.id.event_text);
        }
    }
}
