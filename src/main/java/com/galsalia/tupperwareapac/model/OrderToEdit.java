/*
 * Carries an order and its article list between Android components as a Parcelable so that an
 * existing order can be edited. The only constructor reads from a Parcel. Outside this package and
 * its subclasses, an instance is therefore created through CREATOR from a Parcel written by
 * writeToParcel, then adjusted with the setters. Both methods must handle the fields in the same
 * order, because a Parcel stores values by position.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galsalia.tupperwareapac.dao.Article;

import java.util.ArrayList;
import java.util.List;

/**
 * Model
 *
 * contains information of order
 * should be used to edit order
 * with details inside
 */
public class OrderToEdit implements Parcelable {

    private int orderId;
    private int slotNo;
    private String column_name;
    private int column_total;
    private int column_extra1;
    private int column_extra2;
    private List<Article> items;
    private String referenceNumber;

    /**
     * Reads fields in the exact order writeToParcel writes them; any change on one side must be
     * mirrored on the other.
     */
    protected OrderToEdit(Parcel in) {
        orderId = in.readInt();
        slotNo = in.readInt();
        column_name = in.readString();
        column_total = in.readInt();
        column_extra1 = in.readInt();
        column_extra2 = in.readInt();
        // readList appends into an existing list, so a fresh ArrayList is created first. Article's
        // class loader lets the Parcel find the article class when it unpacks the elements.
        items = new ArrayList<>();
        in.readList(items, Article.class.getClassLoader());
        referenceNumber = in.readString();
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getSlotNo() {
        return slotNo;
    }

    public void setSlotNo(int slotNo) {
        this.slotNo = slotNo;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public int getColumn_total() {
        return column_total;
    }

    public void setColumn_total(int column_total) {
        this.column_total = column_total;
    }

    public int getColumn_extra1() {
        return column_extra1;
    }

    public void setColumn_extra1(int column_extra1) {
        this.column_extra1 = column_extra1;
    }

    public int getColumn_extra2() {
        return column_extra2;
    }

    public void setColumn_extra2(int column_extra2) {
        this.column_extra2 = column_extra2;
    }

    public List<Article> getItems() {
        return items;
    }

    public void setItems(List<Article> items) {
        this.items = items;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeInt(slotNo);
        dest.writeString(column_name);
        dest.writeInt(column_total);
        dest.writeInt(column_extra1);
        dest.writeInt(column_extra2);
        // writeList stores each element with Parcel.writeValue, so every Article must be a type
        // that method supports, such as Parcelable or Serializable, or writing throws.
        dest.writeList(items);
        dest.writeString(referenceNumber);
    }

    /**
     * Called by the Android framework to recreate instances and arrays from parcels.
     */
    public static final Parcelable.Creator<OrderToEdit> CREATOR = new Parcelable.Creator<OrderToEdit>() {
        @Override
        public OrderToEdit createFromParcel(Parcel in) {
            return new OrderToEdit(in);
        }

        @Override
        public OrderToEdit[] newArray(int size) {
            return new OrderToEdit[size];
        }
    };
}
