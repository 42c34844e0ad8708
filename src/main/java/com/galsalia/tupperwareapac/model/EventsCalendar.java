/*
 * Holds one tip period with its start and end dates and weeks. Instances are built from a
 * TipDatesReference, read back as rows of the "eventscalendars" table by ORMLite, or filled from
 * JSON by Gson through the serialized names. The period label getters derive their text from
 * tupperTip on each call, so callers can label both ends of a period without storing those labels.
 * The color is kept only in memory for display and is not a persisted column.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Model
 * contains information of period of tips
 */
@DatabaseTable(tableName = "eventscalendars")
public class EventsCalendar {

    /**
     * Labels that getStartPeriodTitle and getEndPeriodTitle return unchanged.
     */
    private static final String START_PERIOD = "Inicio";
    private static final String END_PERIOD = "Fin";
    /**
     * Both prefixes end in a space, so the tip number appended by the name getters reads as a
     * separate word, for example "TT 7".
     */
    private static final String TT_NAME = "TT ";
    private static final String PV_NAME = "PV ";
    /**
     * Persisted column with no accessor in this class, so only reflective filling by ORMLite or
     * Gson sets it.
     */
    @DatabaseField
    private String user;
    /**
     * Row key generated by the database on insert; a freshly constructed instance keeps 0 until
     * ORMLite saves it and writes the id back.
     */
    @DatabaseField(generatedId = true)
    private int idPeriodApp;
    @DatabaseField
    @SerializedName("tip")
    private int tupperTip = 0;
    @DatabaseField
    @SerializedName("fecha_inica")
    private String startDate = "";
    @DatabaseField
    @SerializedName("fecha_termina")
    private String endDate = "";
    @DatabaseField
    @SerializedName("weekBegin")
    private int startWeek = 0;
    @DatabaseField
    @SerializedName("weekEnd")
    private int endWeek = 0;
    /**
     * Not persisted; each label field is overwritten by its getter on every call and holds only an
     * empty string before the first call.
     */
    private String startPeriodTitle = "";
    private String startTTPeriodName = "";
    private String startPVPeriodName = "";
    private String endPeriodTitle = "";
    private String endTTPeriodName = "";
    private String endPVPeriodName = "";
    /**
     * Boxed, so a null passed to the constructor is kept as null.
     */
    private Integer color = 0;

    /**
     * Used by ORMLite when it reads rows back from the table.
     */
    EventsCalendar() {
    }

    /**
     * Parses the tip number with Integer.parseInt, so a null, empty or non-numeric tip throws
     * NumberFormatException and no instance is created; the dates and weeks are stored as the
     * reference gives them.
     */
    public EventsCalendar(TipDatesReference tipDatesReference, Integer color) {
        this.tupperTip = Integer.parseInt(tipDatesReference.getTupperTip());
        this.startDate = tipDatesReference.getStartDate();
        this.endDate = tipDatesReference.getEndDate();
        this.startWeek = tipDatesReference.getWeekBegin();
        this.startWeek = tipDatesReference.getWeekBegin();
        this.endWeek = tipDatesReference.getWeekEnd();
        this.color = color;
    }

    public int getTupperTip() {
        return tupperTip;
    }

    public void setTupperTip(int tupperTip) {
        this.tupperTip = tupperTip;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(int startWeek) {
        this.startWeek = startWeek;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(int endWeek) {
        this.endWeek = endWeek;
    }

    /**
     * Resets the field to the fixed label on every call, so any earlier value is discarded.
     */
    public String getStartPeriodTitle() {
        startPeriodTitle = START_PERIOD;
        return startPeriodTitle;
    }

    public String getEndPeriodTitle() {
        endPeriodTitle = END_PERIOD;
        return endPeriodTitle;
    }

    /**
     * Built from the current tupperTip on every call: a tip of 7 gives "TT 7". The start and end
     * TT names are always equal because both use the same tip.
     */
    public String getStartTTPeriodName() {
        startTTPeriodName = TT_NAME + String.valueOf(getTupperTip());
        return startTTPeriodName;
    }

    /**
     * Uses the same derivation with the PV prefix, so a tip of 7 gives "PV 7" for both the start
     * and the end.
     */
    public String getStartPVPeriodName() {
        startPVPeriodName = PV_NAME + String.valueOf(getTupperTip());
        return startPVPeriodName;
    }

    public String getEndTTPeriodName() {
        endTTPeriodName = TT_NAME + String.valueOf(getTupperTip());
        return endTTPeriodName;
    }

    public String getEndPVPeriodName() {
        endPVPeriodName = PV_NAME + String.valueOf(getTupperTip());
        return endPVPeriodName;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    /**
     * Lists only the period values; user, id, color and the derived labels are left out.
     */
    @Override
    public String toString() {
        return "EventsCalendar{" +
                "tupperTip=" + tupperTip +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", startWeek=" + startWeek +
                ", endWeek=" + endWeek +
                '}';
    }
}
