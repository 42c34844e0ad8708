/*
 * Represents a pushed notification that Gson fills from JSON, ORMLite stores as a row, Android
 * passes between components as a Parcelable, and an expandable list shows as a row. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, because a Parcel
 * carries no field names. The read flag and the owning user are local columns that travel in the
 * parcel like the other fields.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Notification model
 */
public class Notification implements ParentListItem, Parcelable {

    /**
     * Local row key. With allowGeneratedIdInsert, ORMLite inserts an id that is already set
     * instead of generating one, and still generates an id when the value is 0.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    public long _id;

    /**
     * Server-side notification id, separate from the local _id.
     */
    @DatabaseField
    @SerializedName("idNotificacion")
    public long reference;

    @DatabaseField
    @SerializedName("titulo")
    private String title;

    @DatabaseField
    @SerializedName("mensajeHtml")
    private String mensajeHtml;

    @DatabaseField
    @SerializedName("typeAction")
    private String typeAction;

    @DatabaseField
    @SerializedName("valueAction")
    private String valueAction;

    @DatabaseField
    @SerializedName("urlImage")
    private String urlImage;

    @DatabaseField
    @SerializedName("envio")
    private String envio;

    @DatabaseField
    @SerializedName("android")
    private Boolean android;

    @DatabaseField
    @SerializedName("ios")
    private Boolean ios;

    /**
     * getDate treats this value as milliseconds since the epoch.
     */
    @DatabaseField
    @SerializedName("fecha")
    private long dateTime;

    /**
     * The column defaults to 0, that is unread; no serialized name maps it from the server JSON.
     */
    @DatabaseField(defaultValue = "0", dataType = DataType.BOOLEAN)
    private boolean isReaded;

    @DatabaseField
    private String user;

    public Notification() {
    }

    //Parcelling part
    public Notification(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; reordering either side
        // shifts every later field.
        this._id = in.readLong();
        this.reference = in.readLong();
        this.title = in.readString();
        this.mensajeHtml = in.readString();
        this.typeAction = in.readString();
        this.valueAction = in.readString();
        this.urlImage = in.readString();
        this.envio = in.readString();
        // Booleans travel as ints, so a null android or ios flag, written as 0, comes back as
        // false rather than null.
        this.android = in.readInt() == 1;
        this.ios = in.readInt() == 1;
        this.dateTime = in.readLong();
        this.isReaded = in.readInt() == 1;
        this.user = in.readString();
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getReference() {
        return reference;
    }

    public void setReference(long reference) {
        this.reference = reference;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMensajeHtml() {
        return mensajeHtml;
    }

    public void setMensajeHtml(String mensajeHtml) {
        this.mensajeHtml = mensajeHtml;
    }

    public String getTypeAction() {
        return typeAction;
    }

    public void setTypeAction(String typeAction) {
        this.typeAction = typeAction;
    }

    public String getValueAction() {
        return valueAction;
    }

    public void setValueAction(String valueAction) {
        this.valueAction = valueAction;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getEnvio() {
        return envio;
    }

    public void setEnvio(String envio) {
        this.envio = envio;
    }

    public Boolean getAndroid() {
        return android;
    }

    public void setAndroid(Boolean android) {
        this.android = android;
    }

    public Boolean getIos() {
        return ios;
    }

    public void setIos(Boolean ios) {
        this.ios = ios;
    }

    /**
     * Creates a new Date on each call, so changing the returned object does not change dateTime.
     */
    public Date getDate() {
        return new Date(dateTime);
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public boolean isReaded() {
        return isReaded;
    }

    public void setReaded(boolean readed) {
        isReaded = readed;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Each notification is its own single child, so expanding its row shows the same notification
     * again; a fresh list is built on every call.
     */
    @Override
    public List<?> getChildItemList() {
        List<Notification> list = new ArrayList<>();
        list.add(this);
        return list;
    }

    /**
     * Rows start collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(reference);
        dest.writeString(title);
        dest.writeString(mensajeHtml);
        dest.writeString(typeAction);
        dest.writeString(valueAction);
        dest.writeString(urlImage);
        dest.writeString(envio);
        // Boolean.TRUE.equals avoids unboxing a null Boolean, which would throw
        // NullPointerException.
        dest.writeInt((Boolean.TRUE.equals(android) ? 1 : 0));
        dest.writeInt((Boolean.TRUE.equals(ios) ? 1 : 0));
        dest.writeLong(dateTime);
        dest.writeInt((isReaded ? 1 : 0));
        dest.writeString(user);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel and to create arrays of
     * them.
     */
    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    @Override
    public String toString() {
        return "Notification{" +
                "_id=" + _id +
                ", reference=" + reference +
                ", title=" + title +
                ", mensajeHtml=" + mensajeHtml +
                ", typeAction=" + typeAction +
                ", valueAction=" + valueAction +
                ", urlImage=" + urlImage +
                ", envio=" + envio +
                ", android=" + android +
                ", ios=" + ios +
                ", dateTime=" + dateTime +
                ", isReaded=" + isReaded +
                ", user=" + user +
                '}';
    }
}
