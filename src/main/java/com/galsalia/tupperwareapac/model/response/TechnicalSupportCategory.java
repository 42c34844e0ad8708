/*
 * One support category read by Gson as a numeric "value" and a text "description". It implements
 * Parcelable so that Android can flatten it into a Parcel with writeToParcel and rebuild it
 * through CREATOR and the Parcel constructor.
 */
package com.galsalia.tupperwareapac.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TechnicalSupportCategory implements Parcelable {

    @SerializedName("value")
    private long id;

    @SerializedName("description")
    private String name;

    /**
     * Empty constructor for Gson and for plain creation; both fields stay 0 and null.
     */
    public TechnicalSupportCategory() {
    }

    /**
     * Reads the long first and then the string, the same order writeToParcel writes them; if
     * either order changes alone, the fields are read back wrong.
     */
    public TechnicalSupportCategory(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this static field named CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<TechnicalSupportCategory> CREATOR = new Creator<TechnicalSupportCategory>() {
        @Override
        public TechnicalSupportCategory createFromParcel(Parcel in) {
            return new TechnicalSupportCategory(in);
        }

        @Override
        public TechnicalSupportCategory[] newArray(int size) {
            return new TechnicalSupportCategory[size];
        }
    };
}
