/*
 * Describes one promotion rule that Gson reads from JSON and ORMLite stores in the promotion
 * table. The table is keyed by the definitionId sent in the JSON, not by a generated value. Only
 * id, type, description and code carry @SerializedName; every other field matches a JSON key equal
 * to its name. Beyond plain getters and setters, the class's only behaviour is a toString that
 * lists every field.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "promotion")
public class PromotionRule {

    /**
     * id = true makes this the primary key without generation, so rules with the same definitionId
     * share a row. ORMLite's create throws for the second such rule, while createOrUpdate
     * overwrites the first.
     */
    @DatabaseField(id = true)
    @SerializedName("definitionId")
    private long id;
    @DatabaseField
    private double cofValue;
    /**
     * The from and to year and week are four separate ints, and the class enforces no order
     * between start and end.
     */
    @DatabaseField
    private int fromYear;
    @DatabaseField
    private int toWeek;
    @DatabaseField
    private int toYear;
    @DatabaseField
    private int fromWeek;
    @DatabaseField
    private int status;
    /**
     * These three keys map to shorter field names, but the columns are still named type,
     * description and code.
     */
    @DatabaseField
    @SerializedName("ruleType")
    private String type;
    @DatabaseField
    @SerializedName("ruleDescription")
    private String description;
    @DatabaseField
    @SerializedName("ruleCode")
    private String code;
    /**
     * Numeric despite its name. The JSON value must be a number or a numeric string, or Gson's
     * parse fails.
     */
    @DatabaseField
    private double remark;
    @DatabaseField
    private double personalSale;
    @DatabaseField
    private double multiple;
    @DatabaseField
    private int quantity;
    @DatabaseField
    private String itemCode;
    @DatabaseField
    private String itemPromoType;
    @DatabaseField
    private int level;
    /**
     * Has no JSON-specific key. It is filled by setUser or a key named user, and toString prints
     * it.
     */
    @DatabaseField
    private String user;

    public int getToYear() {
        return toYear;
    }

    public int getToWeek() {
        return toWeek;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public double getRemark() {
        return remark;
    }

    public double getPersonalSale() {
        return personalSale;
    }

    public double getMultiple() {
        return multiple;
    }

    public double getCofValue() {
        return cofValue;
    }

    public long getId() {
        return id;
    }

    public int getFromYear() {
        return fromYear;
    }

    public int getFromWeek() {
        return fromWeek;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemPromoType() {
        return itemPromoType;
    }

    public int getLevel() {
        return level;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setToYear(int toYear) {
        this.toYear = toYear;
    }

    public void setToWeek(int toWeek) {
        this.toWeek = toWeek;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRemark(double remark) {
        this.remark = remark;
    }

    public void setPersonalSale(double personalSale) {
        this.personalSale = personalSale;
    }

    public void setMultiple(double multiple) {
        this.multiple = multiple;
    }

    public void setCofValue(double cofValue) {
        this.cofValue = cofValue;
    }

    /**
     * Changing the id changes which row a later ORMLite update or delete targets. It no longer
     * points at the row the object was loaded from.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setFromYear(int fromYear) {
        this.fromYear = fromYear;
    }

    public void setFromWeek(int fromWeek) {
        this.fromWeek = fromWeek;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemPromoType(String itemPromoType) {
        this.itemPromoType = itemPromoType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Prints id first, then the to-period before the from-period, then the rest. Strings are
     * wrapped in single quotes, so null prints as 'null'. Doubles use Java's default text, so a
     * cofValue of 2 shows as 2.0. For example, a fresh rule with id 7 begins PromotionRule{id=7,
     * toYear=0, toWeek=0.
     */
    @Override
    public String toString() {
        return "PromotionRule{" +
                "id=" + id +
                ", toYear=" + toYear +
                ", toWeek=" + toWeek +
                ", fromYear=" + fromYear +
                ", fromWeek=" + fromWeek +
                ", status=" + status +
                ", type='" + type + '\'' +
                ", description='" + description + '\'' +
                ", code='" + code + '\'' +
                ", remark=" + remark +
                ", personalSale=" + personalSale +
                ", multiple=" + multiple +
                ", cofValue=" + cofValue +
                ", quantity=" + quantity +
                ", itemCode='" + itemCode + '\'' +
                ", itemPromoType='" + itemPromoType + '\'' +
                ", level=" + level +
                ", user='" + user + '\'' +
                '}';
    }
}
