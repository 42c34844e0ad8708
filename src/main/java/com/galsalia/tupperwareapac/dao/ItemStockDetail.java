/*
 * Records stock and promotion details for one item code, read from JSON through Gson and stored by
 * ORMLite in itemStockDetail. Every field except isStockOut has an initial value. Because Gson
 * builds the object through the no-argument constructor, a key missing from the JSON leaves that
 * initial value in place rather than null.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "itemStockDetail")
public class ItemStockDetail {

    /**
     * Starts at 0, which ORMLite treats as unset, so the database assigns the id when the row is
     * created.
     */
    @DatabaseField(generatedId = true)
    private int _id = 0;

    @SerializedName("definitionID")
    @DatabaseField
    private int definitionID = 0;

    /**
     * Kept as text, not a boolean. Callers compare the string themselves.
     */
    @SerializedName("isCombo")
    @DatabaseField
    private String isCombo = "";

    /**
     * A boxed Boolean with no initial value, so it stays null when the JSON leaves it out.
     * Unboxing it without a null check would throw.
     */
    @SerializedName("isStockOut")
    @DatabaseField
    private Boolean isStockOut;

    @SerializedName("itemCode")
    @DatabaseField
    private String itemCode = "";

    /**
     * The JSON key matches the field name exactly, spelling included. Renaming either side would
     * stop the field from being filled.
     */
    @SerializedName("itemPormoType")
    @DatabaseField
    private String itemPormoType = "";

    @SerializedName("promoRuleCode")
    @DatabaseField
    private String promoRuleCode = "";

    @SerializedName("quantity")
    @DatabaseField
    private int quantity = 0;

    /**
     * Gson and ORMLite both use this no-argument constructor. That is why the field initializers
     * above take effect.
     */
    public ItemStockDetail() {

    }

    public int getDefinitionID() {
        return definitionID;
    }

    public void setDefinitionID(int definitionID) {
        this.definitionID = definitionID;
    }

    public String getIsCombo() {
        return isCombo;
    }

    public void setIsCombo(String isCombo) {
        this.isCombo = isCombo;
    }

    public Boolean getIsStockOut() {
        return isStockOut;
    }

    public void setIsStockOut(Boolean isStockOut) {
        this.isStockOut = isStockOut;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemPormoType() {
        return itemPormoType;
    }

    public void setItemPormoType(String itemPormoType) {
        this.itemPormoType = itemPormoType;
    }

    public String getPromoRuleCode() {
        return promoRuleCode;
    }

    public void setPromoRuleCode(String promoRuleCode) {
        this.promoRuleCode = promoRuleCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // Prints isStockOut inside quotes, so a missing value shows as 'null'. The output includes
        // _id, which has no getter.
        return "ItemStockDetail{" +
                "_id=" + _id +
                ", definitionID=" + definitionID +
                ", isCombo='" + isCombo + '\'' +
                ", isStockOut='" + isStockOut + '\'' +
                ", itemCode='" + itemCode + '\'' +
                ", itemPormoType='" + itemPormoType + '\'' +
                ", promoRuleCode='" + promoRuleCode + '\'' +
                ", quantity=" + quantity +
                '}';
    }
}
