/*
 * Holds one image page range that Gson parses from JSON, ORMLite stores in the spread table, and
 * Android can pass between components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the same eight fields in the same order. CREATOR is how Android rebuilds an instance
 * from that Parcel.
 */
package com.galsalia.tupperwareapac.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "spread")
public class Spread implements Parcelable {

    @SerializedName("id_folleto")
    @DatabaseField
    private long folletoId;
    /**
     * Gson fills fileName and imageUrl from the url_imagen and url_imagen_http keys. imageFile and
     * smallImageFile are the only fields here with setters.
     */
    @SerializedName("url_imagen")
    @DatabaseField
    private String fileName;
    @SerializedName("url_imagen_http")
    @DatabaseField
    private String imageUrl;
    @DatabaseField
    private String imageFile;
    @DatabaseField
    private String smallImageFile;
    /**
     * The primary key comes from a JSON key named id and is not generated; a no-argument instance
     * holds 0.
     */
    @DatabaseField(id = true)
    private long id;

    public long getId() {
        return id;
    }

    public long getFolletoId() {
        return folletoId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public String getSmallImageFile() {
        return smallImageFile;
    }

    public void setSmallImageFile(String smallImageFile) {
        this.smallImageFile = smallImageFile;
    }

    /**
     * Android's Parcelable contract needs a public static field named exactly CREATOR. newArray
     * returns an array of i nulls.
     */
    public static final Parcelable.Creator<Spread> CREATOR = new Parcelable.Creator<Spread>() {
        @Override
        public Spread createFromParcel(Parcel parcel) {
            return new Spread(parcel);
        }

        @Override
        public Spread[] newArray(int i) {
            return new Spread[i];
        }
    };

    /**
     * These are declared after CREATOR but are still columns and still parcelled. They come from
     * the pagina_inicial and pagina_final keys.
     */
    @SerializedName("pagina_inicial")
    @DatabaseField
    private int startPage;
    @SerializedName("pagina_final")
    @DatabaseField
    private int endPage;

    /**
     * ORMLite and Gson need this no-argument constructor because declaring the Parcel constructor
     * removes the implicit one.
     */
    public Spread() {
    }

    /**
     * Reads in exactly writeToParcel's order: two longs, four Strings, two ints. Swapping two
     * reads of the same type silently swaps values, and a type mismatch corrupts every later
     * field.
     */
    protected Spread(Parcel parcel) {
        id = parcel.readLong();
        folletoId = parcel.readLong();
        fileName = parcel.readString();
        imageUrl = parcel.readString();
        imageFile = parcel.readString();
        smallImageFile = parcel.readString();
        startPage = parcel.readInt();
        endPage = parcel.readInt();
    }

    public int getStartPage() {
        return startPage;
    }

    public int getEndPage() {
        return endPage;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(folletoId);
        parcel.writeString(fileName);
        parcel.writeString(imageUrl);
        parcel.writeString(imageFile);
        parcel.writeString(smallImageFile);
        parcel.writeInt(startPage);
        parcel.writeInt(endPage);
    }
}
