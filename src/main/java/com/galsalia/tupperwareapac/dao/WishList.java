package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One wish list entry: a guest article code and the wanted quantity, stored in the "wishlist"
 * table.
 */
@DatabaseTable(tableName = "wishlist")
public class WishList {

    /**
     * Assigned by the database on insert; a set id makes createOrUpdate update that row.
     */
    @DatabaseField(generatedId = true)
    private long _id;
    @DatabaseField
    private String code;
    @DatabaseField
    private int quantity;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
