/*
 * Plain ORMLite entity that is also a data binding observable: each column is a private field
 * behind a getter and a setter that only assign it, so ORMLite and the wizard read and write the
 * same state through the same accessors. None of the setters calls notifyChange or
 * notifyPropertyChanged, so a bound view only refreshes after the caller announces the edit. One
 * field, addhardCard, has no DatabaseField annotation and lives only as long as the object.
 */
package com.galsalia.tupperwareapac.dao;

import android.databinding.BaseObservable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A recruit filled by the recruit wizard and kept in the "recruit" table until it is uploaded.
 * The wizard's bindings observe it; callers announce edits with notifyChange().
 */
@DatabaseTable(tableName = "recruit")
public class Recruit extends BaseObservable {

    /**
     * Left at 0 until ORMLite inserts the row and writes the generated key back into this field.
     */
    @DatabaseField(generatedId = true)
    private long _id;
    @DatabaseField
    private String user;
    @DatabaseField
    private String codeId;
    /**
     * "dd/MM/yyyy HH:mm:ss" text, set by RecruitDAO.saveRecruit.
     */
    @DatabaseField
    private String dateCreation;
    @DatabaseField
    private String field1;
    @DatabaseField
    private String field2;
    @DatabaseField
    private String field3;
    @DatabaseField
    private String field4;
    @DatabaseField
    private String field5;
    @DatabaseField
    private String field6;
    /**
     * Local file paths of the two photos; photo2 holds the signature.
     */
    @DatabaseField
    private String photo1;
    @DatabaseField
    private String photo2;
    /**
     * Added by the version 3 upgrade.
     */
    @DatabaseField
    private String xml;
    /**
     * Used only while validating the recruit; not stored.
     */
    private String addhardCard;

    /**
     * Returns 0 for a recruit that has not been inserted yet.
     */
    public long get_id() {
        return _id;
    }

    /**
     * ORMLite updates and deletes by id, so changing this value changes which row such a call
     * affects.
     */
    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUser() {
        return user;
    }

    /**
     * Stores the value as given, with no check and no change notification.
     */
    public void setUser(String user) {
        this.user = user;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getDateCreation() {
        return dateCreation;
    }

    /**
     * Takes the text as given and checks no format.
     */
    public void setDateCreation(String dateCreation) {
        this.dateCreation = dateCreation;
    }

    /**
     * field1 to field6 are generic text columns; their accessors, like all the others here, only
     * read or assign.
     */
    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public String getField4() {
        return field4;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public String getField5() {
        return field5;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    public String getField6() {
        return field6;
    }

    public void setField6(String field6) {
        this.field6 = field6;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getXml() {
        return xml;
    }

    /**
     * Only stores the text; nothing here fills or parses it.
     */
    public void setXml(String xml) {
        this.xml = xml;
    }

    public String getAddhardCard() {
        return addhardCard;
    }

    /**
     * Because the field has no column, a recruit read back from the table always has this value
     * null.
     */
    public void setAddhardCard(String addhardCard) {
        this.addhardCard = addhardCard;
    }
}
