/*
 * Describes one dated calendar entry with a title, a name, a tip number and a color, and can mark
 * it as the start or the end of a period. The type code and the two boolean flags are kept in step
 * only through setTypesBoolean, which the typed constructors and setType call. The untyped
 * constructors leave type at 0 and both flags false.
 */
package com.galsalia.tupperwareapac.model;

import java.util.Date;

public class MonthlyEvent {

    /**
     * These are the only codes setTypesBoolean reacts to; any other value, including the default
     * 0, sets neither flag.
     */
    public static final int START_PERIOD_TYPE = 1;
    public static final int END_PERIOD_TYPE = 2;

    private Date eventDate = null;
    private String eventTitle = "";
    private String eventName = "";
    private int type = 0;
    private boolean isStartPeriod = false;

    private boolean isEndPeriod = false;
    private Integer color = 0;
    private int tupperTip = 0;

    /**
     * Sets only the date; title and name stay empty strings and neither period flag is set.
     */
    public MonthlyEvent(Date eventDate) {
        this.eventDate = eventDate;
    }

    public MonthlyEvent(Date eventDate, int type) {
        this.eventDate = eventDate;
        this.type = type;

        setTypesBoolean(type);
    }

    public MonthlyEvent(Date eventDate, String title, String name, int type) {
        this.eventDate = eventDate;
        this.eventTitle = title;
        this.eventName = name;
        this.type = type;

        setTypesBoolean(type);
    }

    public MonthlyEvent(Date eventDate, String title, String name) {
        this.eventDate = eventDate;
        this.eventTitle = title;
        this.eventName = name;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        setTypesBoolean(type);
    }

    public boolean isStartPeriodEvent() {
        return isStartPeriod;
    }

    /**
     * Sets the flag directly without touching type, so after this call the flag and the type code
     * can disagree.
     */
    public void isStartPeriodEvent(boolean flag) {
        this.isStartPeriod = flag;
    }

    public boolean isEndPeriodEvent() {
        return isEndPeriod;
    }

    public void isEndPeriodEvent(boolean flag) {
        this.isEndPeriod = flag;
    }

    public int getTupperTip() {
        return tupperTip;
    }

    public void setTupperTip(int tupperTip) {
        this.tupperTip = tupperTip;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    /**
     * Only ever sets a flag to true and never clears the other one. Calling
     * setType(START_PERIOD_TYPE) and then setType(END_PERIOD_TYPE) leaves both
     * isStartPeriodEvent() and isEndPeriodEvent() returning true.
     */
    public void setTypesBoolean(int type) {
        switch (type) {
            case START_PERIOD_TYPE:
                this.isStartPeriod = true;
                break;
            case END_PERIOD_TYPE:
                isEndPeriod = true;
                break;
        }
    }
}
