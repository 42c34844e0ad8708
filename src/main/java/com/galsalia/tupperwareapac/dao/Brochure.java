/*
 * Brochure describes one brochure as a row of the ORMLite table "brochure" and as a Parcelable
 * that Android can pass between components. The public constructor fills the catalogue data, while
 * localCover and isDownloaded keep their defaults (null and false) until their setters run.
 * writeToParcel and the Parcel constructor form a pair: both handle the same 15 fields in the same
 * order and with the same types. If one of them changes alone, every later value is read from the
 * wrong position.
 */
package com.galsalia.tupperwareapac.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "brochure")
public class Brochure implements Parcelable {

    public static final String PERMISSIONS_GUEST = "INVITADO";
    public static final String PERMISSIONS_GUEST_TUPPER = "INVITADO-TUPPER";

    /**
     * ORMLite uses this caller-supplied value as the primary key instead of generating one, so the
     * same id always addresses the same row.
     */
    @DatabaseField(id = true)
    private long id;
    @DatabaseField
    private String name;
    @DatabaseField
    private int version;
    @DatabaseField
    private String pdfUrl;
    @DatabaseField
    private int appPriority;
    @DatabaseField
    private String zipUrl;
    @DatabaseField
    private int endWeek;
    @DatabaseField
    private int startWeek;
    @DatabaseField
    private String urlCover;
    @DatabaseField
    private String localCover;
    @DatabaseField
    private int year;
    @DatabaseField
    private String permissions;
    /**
     * New objects, including those built by either constructor before a parcel read, start as not
     * downloaded.
     */
    @DatabaseField
    private boolean isDownloaded = false;
    @DatabaseField
    private long type;
    @DatabaseField
    private String urlDeepLink;

    /**
     * ORMLite needs a no-argument constructor to build objects when it reads rows, then it fills
     * the fields from the columns.
     */
    public Brochure() {
        super();
    }

    /**
     * localCover and isDownloaded are not parameters, so they stay null and false here. The
     * deepLink argument is stored as urlDeepLink.
     */
    public Brochure(long id, String name, int version, String pdfUrl, int appPriority, String zipUrl, int endWeek, int startWeek, String urlCover, int year, String permissions, long type, String deepLink) {
        super();
        this.id = id;
        this.name = name;
        this.version = version;
        this.pdfUrl = pdfUrl;
        this.appPriority = appPriority;
        this.zipUrl = zipUrl;
        this.endWeek = endWeek;
        this.startWeek = startWeek;
        this.urlCover = urlCover;
        this.year = year;
        this.permissions = permissions;
        this.type = type;
        this.urlDeepLink = deepLink;
    }

    public String getUrlDeepLink() {
        return urlDeepLink;
    }

    public void setUrlDeepLink(String urlDeepLink) {
        this.urlDeepLink = urlDeepLink;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public long getId() {
        return id;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public int getAppPriority() {
        return appPriority;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public String getUrlCover() {
        return urlCover;
    }

    public int getYear() {
        return year;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getLocalCover() {
        return localCover;
    }

    public void setLocalCover(String localCover) {
        this.localCover = localCover;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public long getType() {
        return type;
    }


    /**
     * Android finds this public static field by the name CREATOR to rebuild Brochure objects, one
     * at a time or as arrays, from a Parcel.
     */
    public static final Creator<Brochure> CREATOR = new Creator<Brochure>() {
        @Override
        public Brochure createFromParcel(Parcel in) {
            return new Brochure(in);
        }

        @Override
        public Brochure[] newArray(int size) {
            return new Brochure[size];
        }
    };

    /**
     * Reads must follow writeToParcel exactly. For example, a new field written after year must
     * also be read right after year, or permissions and every later field get the wrong bytes.
     */
    protected Brochure(Parcel in) {
        id = in.readLong();
        name = in.readString();
        version = in.readInt();
        pdfUrl = in.readString();
        appPriority = in.readInt();
        zipUrl = in.readString();
        endWeek = in.readInt();
        startWeek = in.readInt();
        urlCover = in.readString();
        localCover = in.readString();
        year = in.readInt();
        permissions = in.readString();
        // The boolean travels as one byte written as 1 or 0, and any nonzero byte reads back as
        // true.
        isDownloaded = in.readByte() != 0;
        type = in.readLong();
        urlDeepLink = in.readString();
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor reads back. Strings may be
        // null, because writeString and readString carry null through.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(version);
        dest.writeString(pdfUrl);
        dest.writeInt(appPriority);
        dest.writeString(zipUrl);
        dest.writeInt(endWeek);
        dest.writeInt(startWeek);
        dest.writeString(urlCover);
        dest.writeString(localCover);
        dest.writeInt(year);
        dest.writeString(permissions);
        dest.writeByte((byte) (isDownloaded ? 1 : 0));
        dest.writeLong(type);
        dest.writeString(urlDeepLink);
    }

}
