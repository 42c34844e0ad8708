/*
 * DashboardEntry is one dashboard figure that Gson reads from JSON and ORMLite stores in the table
 * "dashboardEntry". It holds a title, an achieved value and a target value, plus two int codes.
 * One code picks how the figure is shown (a graphic or a number), and the other picks whether its
 * values are money or plain numbers. The helper methods turn these codes and values into yes-or-no
 * answers.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "dashboardEntry")
public class DashboardEntry {
    /**
     * ORMLite generates this key on insert, so several entries with the same content become
     * separate rows.
     */
    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField
    private String groupName;

    @SerializedName("displayType")
    @DatabaseField
    private int type;

    public static final int ENTRY_TYPE_GRAPHIC = 0;
    public static final int ENTRY_TYPE_NUMBER = 1;

    @SerializedName("title")
    @DatabaseField
    private String name;

    @SerializedName("achievedValue")
    @DatabaseField
    private double total;

    @SerializedName("targetValue")
    @DatabaseField
    private double graphTarget;

    @SerializedName("displayValue")
    @DatabaseField
    private int valueType;

    public static final int ENTRY_VALUE_TYPE_MONEY = 0;
    public static final int ENTRY_VALUE_TYPE_NUMBER = 1;

    @SerializedName("colorGraphic")
    @DatabaseField
    private String color;

    @SerializedName("iconUrl")
    @DatabaseField
    private String imageURL;


    /**
     * Only code 0 counts as a graphic, so code 1 or any unknown code is treated as not a graphic.
     */
    public boolean isEntryGraphic(){
        return this.type == ENTRY_TYPE_GRAPHIC;
    }

    /**
     * Only code 0 means money. Code 1 or any other code means the values are not money.
     */
    public boolean areEntryValuesMoney(){
        return this.valueType == ENTRY_VALUE_TYPE_MONEY;
    }

    /**
     * The target counts as reached when the achieved value is equal to or above it. For example, a
     * total of 100 against a target of 100 gives true, and 80 against 100 gives false.
     */
    public boolean isTargetReached(){
        return total >= graphTarget;
    }

    public long getId() {
        return id;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public double getTotal() {
        return total;
    }

    public double getGraphTarget() {
        return graphTarget;
    }

    public int getValueType() {
        return valueType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImageURL() {
        return imageURL;
    }
}
