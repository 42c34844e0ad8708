package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Search by location chosen in FindDistributorActivity, passed as the "EXTRA_REQUEST" extra to
 * the results screen. The names are the texts shown in the state, city and location spinners;
 * unset names stay null.
 */
public class FindDistributorLocalRequest implements Parcelable {

    public static final Creator<FindDistributorLocalRequest> CREATOR = new Creator<FindDistributorLocalRequest>() {
        @Override
        public FindDistributorLocalRequest createFromParcel(Parcel in) {
            return new FindDistributorLocalRequest(in);
        }

        @Override
        public FindDistributorLocalRequest[] newArray(int size) {
            return new FindDistributorLocalRequest[size];
        }
    };

    private String stateName;
    private String cityName;
    private String locationName;

    public FindDistributorLocalRequest() {
    }

    /**
     * Reads the three names in the order writeToParcel writes them.
     */
    protected FindDistributorLocalRequest(Parcel in) {
        this.stateName = in.readString();
        this.cityName = in.readString();
        this.locationName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stateName);
        dest.writeString(this.cityName);
        dest.writeString(this.locationName);
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
