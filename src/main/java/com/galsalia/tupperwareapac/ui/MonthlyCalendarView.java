/*
 * Draws a five-row month grid of days starting on a Monday, marks the days on which each event's
 * period starts or ends, and tints the days in between with the event's color and tip number. The
 * Calendar in cal holds the displayed month; the arrow buttons shift it and redraw. drawCalendarUI
 * rebuilds the 35 MonthlyEvent cells, the week numbers and the header, and hands the cells to a
 * fresh adapter on a seven-column grid. Cell sizes come from a one-shot layout listener registered
 * by drawUI, so a draw before layout uses the adapter's size-less constructor and sets no title.
 */
package com.galsalia.tupperwareapac.ui;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MonthlyEventsViewAdapter;
import com.galsalia.tupperwareapac.databinding.MonthlyCalendarViewLayoutBinding;
import com.galsalia.tupperwareapac.model.EventsCalendar;
import com.galsalia.tupperwareapac.model.MonthlyEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class MonthlyCalendarView extends LinearLayout {


    private final static int WEEK_COLUMNS = 7;
    /**
     * Five weeks of seven days; the grid always covers exactly this many consecutive days,
     * starting from the Monday on or before the 1st.
     */
    private static final int MAX_CALENDAR_COLUMN = 35;
    private static final int FIRST_MONTH_WEEK = 0;
    private static final int FOURTH_MONTH_WEEK = 3;
    private static final int FIFTH_MONTH_WEEK = 4;
    private static final int THIRD_MONTH_WEEK = 2;
    private static final int SECOND_MONTH_WEEK = 1;
    private int year, month;
    private Context context;
    private List<EventsCalendar> mEvents;
    /**
     * Pattern for the start and end date strings of EventsCalendar, read by parseDate.
     */
    private String calendarFormat = "dd-MM-yyyy";
    private SimpleDateFormat formatter = new SimpleDateFormat("MMMM yyyy", new Locale("id", "ID"));
    /**
     * Displayed month. The grid is built from a clone, so each cell date keeps this calendar's
     * time of day.
     */
    private Calendar cal = Calendar.getInstance(new Locale("id","ID"));
    private MonthlyCalendarViewLayoutBinding binding;
    private List<Integer> colors;
    private MonthlyEventsViewAdapter monthlyViewAdapter;
    /**
     * Cell size in pixels, zero until the layout listener in drawUI has measured the header; while
     * either is zero drawCalendarUI skips the title and the sized adapter.
     */
    private int dayWidth = 0, dayHeight = 0;
    private Boolean isPromoter = false;

    private static final int weeksHeaderIndex = 5;

    public MonthlyCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MonthlyCalendarView(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets context and binding, which every drawing method reads.
     */
    public MonthlyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initUIDataBinding();

        drawUI();

        // Calendar.add rolls the year over, so going back from January shows the previous
        // December.
        binding.previousMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MonthlyCalendarView.this.cal.add(Calendar.MONTH, -1);
                drawCalendarUI();
            }
        });

        binding.nextMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MonthlyCalendarView.this.cal.add(Calendar.MONTH, +1);
                drawCalendarUI();
            }
        });

    }

    public List<EventsCalendar> getEvents() {
        return mEvents;
    }

    /**
     * Draws at once with whatever cell size is known, then registers another layout listener so
     * the grid is redrawn with measured sizes after the next layout pass.
     */
    public void setEvents(List<EventsCalendar> mEvents, Boolean isPromoter) {
        this.isPromoter = isPromoter;
        this.mEvents = mEvents;
        drawCalendarUI();
        drawUI();
    }

    private void initUIDataBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.monthly_calendar_view_layout, this, true);

    }

    private void drawCalendarUI() {


        List<MonthlyEvent> eventsMonth = new ArrayList<>();
        // Works on a copy so cal keeps the displayed month.
        Calendar calendarMonth = (Calendar) cal.clone();
        calendarMonth.set(Calendar.DAY_OF_MONTH, 1);
        calendarMonth.setFirstDayOfWeek(Calendar.MONDAY);
        int i = calendarMonth.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so this steps back to the Monday on or before
        // the 1st: Monday (2) gives -(7%7)=0, Wednesday (4) gives -(9%7)=-2, Sunday (1) gives -6.
        int delta = -((i + 5) % 7);
        calendarMonth.add(Calendar.DAY_OF_MONTH, delta);

        List<Integer> weeks = new ArrayList<>();

        int lastWeekNumber = 0;
        // Each pass adds one cell and then moves to the next day; a week number is recorded for
        // the first moved date and again at each Monday reached, so the 35 days yield six numbers,
        // of which setWeeks shows the first five.
        while (eventsMonth.size() < MAX_CALENDAR_COLUMN) {
            eventsMonth.add(new MonthlyEvent(calendarMonth.getTime()));
            calendarMonth.add(Calendar.DAY_OF_MONTH, 1);

            if (lastWeekNumber != calendarMonth.get(Calendar.WEEK_OF_YEAR)) {
                lastWeekNumber = calendarMonth.get(Calendar.WEEK_OF_YEAR);
                weeks.add(lastWeekNumber);
            }
        }

        setWeeks(weeks);

        if (mEvents != null) {

            for (EventsCalendar event : mEvents) {
            }

            // In-between days are tinted first; the start and end passes below then overwrite
            // their own days, so those keep their period labels.
            setTupperTipColor(eventsMonth, mEvents);

            // Events are applied in list order, so when two events land on the same day the later
            // one's values remain; a day that is both start and end of one event ends as type 2.
            for (EventsCalendar event : mEvents) {

                for (MonthlyEvent day : eventsMonth) {

                    // A date string that fails to parse is logged and only that comparison is
                    // skipped.
                    try {
                        Calendar calendarStartDate = Calendar.getInstance();
                        calendarStartDate.setTime(parseDate(event.getStartDate()));
                        Calendar calendarDay = Calendar.getInstance();
                        calendarDay.setTime(day.getEventDate());

                        // Year and day of year together match one calendar day while ignoring
                        // time of day.
                        if (calendarDay.get(Calendar.YEAR) == calendarStartDate.get(Calendar.YEAR) && calendarDay.get(Calendar.DAY_OF_YEAR) == calendarStartDate.get(Calendar.DAY_OF_YEAR)) {
                            day.setEventTitle(event.getStartPeriodTitle());
                            day.setEventName(isPromoter ? event.getStartPVPeriodName() : event.getStartTTPeriodName());
                            day.setType(1);
                            day.setColor(event.getColor());
                            day.setTupperTip(event.getTupperTip());
                            day.isStartPeriodEvent(true);
                        }


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                for (MonthlyEvent day : eventsMonth) {

                    try {
                        Calendar calendarEndDate = Calendar.getInstance();
                        calendarEndDate.setTime(parseDate(event.getEndDate()));
                        Calendar calendarDay = Calendar.getInstance();
                        calendarDay.setTime(day.getEventDate());

                        if (calendarDay.get(Calendar.YEAR) == calendarEndDate.get(Calendar.YEAR) && calendarDay.get(Calendar.DAY_OF_YEAR) == calendarEndDate.get(Calendar.DAY_OF_YEAR)) {
                            day.setEventTitle(event.getEndPeriodTitle());
                            day.setEventName(isPromoter ? event.getEndPVPeriodName() : event.getEndTTPeriodName());
                            day.setType(2);
                            day.setColor(event.getColor());
                            day.setTupperTip(event.getTupperTip());
                            day.isEndPeriodEvent(true);
                        }


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }



                }

            }

        }

        String date = formatter.format(cal.getTime());
        binding.displayCurrentDate.setText(date);
        // Title and sized cells need the measured width and height, so they appear only on draws
        // after the layout listener has run.
        if (dayWidth > 0 && dayHeight > 0) {
            int tupperTipSelected = getCurrentMonthTip(eventsMonth);
            if (isPromoter) {
                binding.tupperTipTitle1.setText(context.getResources().getString(R.string.header_title_period, tupperTipSelected == 1 || tupperTipSelected == 3 ? String.valueOf(tupperTipSelected) + "er." : String.valueOf(tupperTipSelected) + "\u00ba"));
            } else {
                binding.tupperTipTitle1.setText(context.getResources().getString(R.string.header_title_tt, tupperTipSelected));
            }


            // A new adapter is built on every draw because the cell list is rebuilt each time.
            monthlyViewAdapter = new MonthlyEventsViewAdapter(context, eventsMonth, dayWidth, dayHeight);
        } else {
            monthlyViewAdapter = new MonthlyEventsViewAdapter(context, eventsMonth);
        }

        // Seven columns match the Monday-to-Sunday runs of the cell list.
        binding.monthlyRecyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        binding.monthlyRecyclerView.setHasFixedSize(true);
        binding.monthlyRecyclerView.setAdapter(monthlyViewAdapter);

    }

    /**
     * Colors each cell whose date-time lies strictly between an event's parsed start and end.
     * Parsed dates fall at midnight while cell dates keep cal's time of day, so the start day
     * itself usually passes the after test; the start and end passes in drawCalendarUI overwrite
     * those days anyway.
     */
    private void setTupperTipColor(List<MonthlyEvent> eventsMonth, List<EventsCalendar> events) {
        for (MonthlyEvent day : eventsMonth) {
            Calendar calendarDay = Calendar.getInstance();
            calendarDay.setTime(day.getEventDate());

            for (EventsCalendar event : events) {
                try {

                    if (day.getEventDate().after(parseDate(event.getStartDate())) && day.getEventDate().before(parseDate((event.getEndDate())))) {
                        day.setColor(event.getColor());
                        day.setTupperTip(event.getTupperTip());
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Returns the tip of the longest run of consecutive cells sharing one tip. The first loop
     * records a counter for each run when the tip changes; the sort puts the largest last. The
     * second loop replays the runs and remembers a run's tip whenever its counter reaches that
     * maximum, so a later run of equal length wins. Example: tips 0,0,5,5,5,6 record [2,2] and
     * return 5. If the tip never changes the list stays empty and 0 is returned.
     */
    private int getCurrentMonthTip(List<MonthlyEvent> eventsMonth) {
        List<Integer> numberofTupperTip = new ArrayList<>();
        int tipChange = 0;
        int daysOnTip = 0;
        for (MonthlyEvent day : eventsMonth) {
            if (day.getTupperTip() != tipChange) {
                numberofTupperTip.add(daysOnTip);
                daysOnTip = 0;
            } else {
                daysOnTip = daysOnTip + 1;
            }
            tipChange = day.getTupperTip();
        }
        Collections.sort(numberofTupperTip);
        int tupperTipAtTop = 0;
        int daysOnrecentTip = 0;
        int recentTip = 0;
        for (MonthlyEvent day : eventsMonth) {

            if (numberofTupperTip.size() > 0 && daysOnrecentTip == numberofTupperTip.get(numberofTupperTip.size() - 1)) {
                tupperTipAtTop = recentTip;
            }

            if (day.getTupperTip() != recentTip) {
                daysOnrecentTip = 0;
            } else {
                daysOnrecentTip = daysOnrecentTip + 1;
            }
            recentTip = day.getTupperTip();
        }

        return tupperTipAtTop;
    }

    /**
     * Defers the measured draw to the next global layout, since view sizes are zero before layout.
     */
    public void drawUI() {


        binding.weekHeaderReference.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback so each drawUI call redraws
                // once; the older removal method serves API levels below 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.weekHeaderReference.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.weekHeaderReference.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                dayWidth = binding.weekHeaderReference.getWidth();
                // Height is shared by the five week rows; width is taken as is.
                dayHeight = binding.weekHeaderReference.getHeight() / 5;

                Log.d("MONTH HEADER WIDTH", String.valueOf(dayWidth));

                Log.d("MONTH HEADER HEIGHT", String.valueOf(dayHeight));

                // One color per event, reshuffled on each measured draw.
                if (mEvents != null) {
                    colors = generateRandomColorReference(mEvents.size());
                } else {
                    colors = new ArrayList<>();
                }
                drawCalendarUI();
            }
        });
    }

    /**
     * Builds a new formatter on each call; a string not matching the day-month-year pattern throws
     * ParseException to the caller.
     */
    public Date parseDate(String date) throws ParseException {
        SimpleDateFormat validDateFormat = new SimpleDateFormat(calendarFormat, new Locale("id", "ID"));
        return validDateFormat.parse(date);
    }

    /**
     * Needs at least five numbers; drawCalendarUI passes six.
     */
    public void setWeeks(List<Integer> weeks) {

        // Set Monthly Week Number
        binding.monthWeek1.setText(weeks.get(0).toString());
        binding.monthWeek2.setText(weeks.get(1).toString());
        binding.monthWeek3.setText(weeks.get(2).toString());
        binding.monthWeek4.setText(weeks.get(3).toString());
        binding.monthWeek5.setText(weeks.get(4).toString());

    }

    /**
     * Builds a shuffled list of the brand colors, repeated until it holds at least referenceVal entries.
     */
    private ArrayList<Integer> generateRandomColorReference(int referenceVal) {
        // Twelve base colors.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.tupper_yellow));
        colors.add(getResources().getColor(R.color.tupper_lime));
        colors.add(getResources().getColor(R.color.tupper_green));
        colors.add(getResources().getColor(R.color.tupper_teal));
        colors.add(getResources().getColor(R.color.tupper_plum));
        colors.add(getResources().getColor(R.color.tupper_magenta));
        colors.add(getResources().getColor(R.color.tupper_red));
        colors.add(getResources().getColor(R.color.tupper_orange));
        colors.add(getResources().getColor(R.color.tupper_brown));
        colors.add(getResources().getColor(R.color.tupper_purple));
        colors.add(getResources().getColor(R.color.tupper_turquoise));
        colors.add(getResources().getColor(R.color.tupper_blue));

        ArrayList<Integer> totalColorList = new ArrayList<>();
        totalColorList.addAll(colors);

        // Appends whole copies until the size reaches referenceVal: for 30 events the list grows
        // 12, 24, 36; for zero or fewer it stays at 12.
        while (!(totalColorList.size() >= referenceVal)) {
            totalColorList.addAll(colors);

        }

        // Fisher–Yates shuffle: each position from the end swaps with a random index at or before
        // it, so every ordering is equally likely.
        Random rnd = new Random();
        for (int i = totalColorList.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            int swap = totalColorList.get(index);
            totalColorList.set(index, totalColorList.get(i));
            totalColorList.set(i, swap);
        }
        return totalColorList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }


}
