/*
 * Maps one row of the ORMLite table "order_detail" to a bean with annotated private columns,
 * accessors and a database-generated _id. Most accessors pass values through unchanged. The tax
 * column is the exception: it is stored as an int and read back as a boolean by comparing it with
 * a constant. The sync flag defaults to false both on a new object and in the column. toString
 * prints most fields for logging.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "order_detail")
public class OrderDetail {

    /**
     * This id is 0 until ORMLite inserts the row and writes the generated key back into this
     * public field.
     */
    @DatabaseField(generatedId = true)
    public long _id;
    @DatabaseField
    private String user;
    @DatabaseField
    private long articleId;
    @DatabaseField
    private String articleCode;
    /**
     * The raw int is what gets persisted. The setter accepts any value, and only isWithTax
     * interprets it.
     */
    @DatabaseField
    private int withTax;
    @DatabaseField
    private String withCommission;
    @DatabaseField
    private int quantity;
    @DatabaseField
    private String reserved;
    @DatabaseField
    private String replaced;
    @DatabaseField
    private String offerCode;
    /**
     * The "0" default lets rows inserted without a value read back as not synced.
     */
    @DatabaseField(dataType = DataType.BOOLEAN, defaultValue = "0")
    private boolean sync;
    @DatabaseField
    private String paymentInstrument;
    @DatabaseField
    private int year;
    @DatabaseField
    private int tip;
    @DatabaseField
    private int type_car;
    @Expose
    private static final int TRUE_INT = 1;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    /**
     * Only an exact 1 gives true. A stored 0 gives false, and so do values such as 2 or -1, so any
     * nonzero value other than 1 reads back as false.
     */
    public boolean isWithTax() {
        return withTax == TRUE_INT;
    }

    public void setWithTax(int withTax) {
        this.withTax = withTax;
    }

    public String getWithCommission() {
        return withCommission;
    }

    public void setWithCommission(String withCommission) {
        this.withCommission = withCommission;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getReplaced() {
        return replaced;
    }

    public void setReplaced(String replaced) {
        this.replaced = replaced;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public String getPaymentInstrument() {
        return paymentInstrument;
    }

    public void setPaymentInstrument(String paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public int getType_car() {
        return type_car;
    }

    public void setType_car(int type_car) {
        this.type_car = type_car;
    }


    /**
     * withTax is printed as its stored int rather than as the boolean from isWithTax, so a row
     * holding 2 shows withTax=2 while isWithTax returns false. The year and tip fields do not
     * appear in this text.
     */
    @Override
    public String toString() {
        return "OrderDetail{" +
                "_id=" + _id +
                ", user='" + user + '\'' +
                ", articleId=" + articleId +
                ", articleCode='" + articleCode + '\'' +
                ", withTax=" + withTax +
                ", withCommission='" + withCommission + '\'' +
                ", quantity=" + quantity +
                ", reserved='" + reserved + '\'' +
                ", replaced='" + replaced + '\'' +
                ", offerCode='" + offerCode + '\'' +
                ", sync=" + sync +
                ", paymentInstrument='" + paymentInstrument + '\'' +
                ", type_car='" + type_car + '\'' +
                '}';
    }
}
