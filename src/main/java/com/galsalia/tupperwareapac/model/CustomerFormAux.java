/*
 * Backs the customer add and edit form with one ObservableField per text input and a
 * TextWatcherAdapter built around each of them, plus plain fields for the same values and for
 * birthday and anniversary. initFieldsWithCustomer copies an existing customer into both the plain
 * fields and the observables, and generateCustomer builds a new Customer from the observables and
 * the two dates. generateCustomer never reads the plain text fields, which only
 * initFieldsWithCustomer and the setters write.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.bindings.TextWatcherAdapter;
import com.galsalia.tupperwareapac.dao.Customer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * {@link CustomerFormAux} is a helper used to group all fields found in customer form, which were needed for both add and edit functions
 */
public class CustomerFormAux {

    /**
     * Final and created once in the constructor; these are the values generateCustomer reads.
     */
    public final ObservableField<String> obsName;
    public final ObservableField<String> obsLastName;
    public final ObservableField<String> obsAddress;
    public final ObservableField<String> obsHomePhone;
    public final ObservableField<String> obsMobilePhone;
    public final ObservableField<String> obsNotes;
    public final ObservableField<String> obsMail;
    public final ObservableField<String> obsFamilySize;

    /**
     * Set by initFieldsWithCustomer or the setters and returned by the getters, but not used when
     * building a Customer.
     */
    private String name;
    private String lastName;
    private String address;
    private String homePhone;
    private String mobilePhone;
    private String email;
    private String notes;
    private String familySize;
    /**
     * The only date sources for generateCustomer; they have no observable counterpart and stay
     * null until their setters are called.
     */
    private Date birthday;
    private Date anniversary;

    /**
     * Each watcher is built around the observable of the same name, e.g. mailWatcher with obsMail.
     */
    public TextWatcherAdapter nameWatcher;
    public TextWatcherAdapter lastNameWatcher;
    public TextWatcherAdapter addressWatcher;
    public TextWatcherAdapter homePhoneWatcher;
    public TextWatcherAdapter mobilePhoneWatcher;
    public TextWatcherAdapter notesWatcher;
    public TextWatcherAdapter mailWatcher;
    public TextWatcherAdapter familySizeWatcher;

    public CustomerFormAux() {
        obsName = new ObservableField<>();
        obsLastName = new ObservableField<>();
        obsAddress = new ObservableField<>();
        obsHomePhone = new ObservableField<>();
        obsNotes = new ObservableField<>();
        obsMail = new ObservableField<>();
        obsFamilySize = new ObservableField<>();
        obsMobilePhone = new ObservableField<>();

        // Watchers are created after all eight observables exist, since each takes its observable
        // in its constructor.
        nameWatcher = new TextWatcherAdapter(obsName);
        lastNameWatcher = new TextWatcherAdapter(obsLastName);
        addressWatcher = new TextWatcherAdapter(obsAddress);
        homePhoneWatcher = new TextWatcherAdapter(obsHomePhone);
        mobilePhoneWatcher = new TextWatcherAdapter(obsMobilePhone);
        notesWatcher = new TextWatcherAdapter(obsNotes);
        mailWatcher = new TextWatcherAdapter(obsMail);
        familySizeWatcher = new TextWatcherAdapter(obsFamilySize);

    }

    /**
     * A null customer returns early and leaves every field as it was.
     */
    public void initFieldsWithCustomer(Customer customer) {
        if (customer == null)
            return;
        setName(customer.getName());
        setLastName(customer.getLastName());
        setAddress(customer.getAddress());
        setHomePhone(customer.getHomePhone());
        setMobilePhone(customer.getMobilePhone());
        setEmail(customer.getEmail());
        setNotes(customer.getNotes());
        // Converted to text with Integer.toString, e.g. 4 becomes "4" and 0 becomes "0" rather
        // than an empty field.
        setFamilySize(Integer.toString(customer.getFamilySize()));

        // The observables get the same values, and these are what generateCustomer reads; birthday
        // and anniversary are not loaded from the customer.
        obsName.set(customer.getName());
        obsLastName.set(customer.getLastName());
        obsAddress.set(customer.getAddress());
        obsHomePhone.set(customer.getHomePhone());
        obsMobilePhone.set(customer.getMobilePhone());
        obsNotes.set(customer.getNotes());
        obsMail.set(customer.getEmail());
        obsFamilySize.set(Integer.toString(customer.getFamilySize()));
    }

    /**
     * Builds a fresh Customer instead of editing one; passing -1 as idLocalCustomer leaves the
     * local id unset, while the server id is always copied as given.
     */
    public Customer generateCustomer(long idLocalCustomer, long idServerCustomer) {
        Customer customer = new Customer();
        if (idLocalCustomer != -1)
            customer.setLocalId(idLocalCustomer);
        customer.setServerId(idServerCustomer);
        customer.setName(obsName.get());
        customer.setLastName(obsLastName.get());
        customer.setAddress(obsAddress.get());
        customer.setHomePhone(obsHomePhone.get());
        customer.setMobilePhone(obsMobilePhone.get());
        customer.setEmail(obsMail.get());
        customer.setNotes(obsNotes.get());
        // Every customer built here gets status 2.
        customer.setStatus(2);

        // An empty or null size leaves the Customer's own value; non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(obsFamilySize.get()))
            customer.setFamilySize(Integer.parseInt(obsFamilySize.get()));

        // Dates become day/month/year text with two-digit day and month, e.g. day 5 of month 3
        // gives 05/03 followed by the four-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        // A null date is skipped, so the Customer keeps whatever value it already has for that
        // field.
        if (birthday != null)
            customer.setBirthday(simpleDateFormat.format(birthday));

        if (anniversary != null)
            customer.setAnniversary(simpleDateFormat.format(anniversary));

        return customer;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getNotes() {
        return notes;
    }

    public String getFamilySize() {
        return familySize;
    }

    public Date getBirthday() {
        return birthday;
    }

    public Date getAnniversary() {
        return anniversary;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the text as given; generateCustomer parses obsFamilySize, not this value.
     */
    public void setFamilySize(String familySize) {
        this.familySize = familySize;
    }

    /**
     * Must be called before generateCustomer for the birthday to be included.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setAnniversary(Date anniversary) {
        this.anniversary = anniversary;
    }

    public ObservableField<String> getObsName() {
        return obsName;
    }

    public ObservableField<String> getObsLastName() {
        return obsLastName;
    }

    public ObservableField<String> getObsAddress() {
        return obsAddress;
    }

    public ObservableField<String> getObsHomePhone() {
        return obsHomePhone;
    }

    public ObservableField<String> getObsMobilePhone() {
        return obsMobilePhone;
    }

    public ObservableField<String> getObsNotes() {
        return obsNotes;
    }

    public ObservableField<String> getObsMail() {
        return obsMail;
    }

    public ObservableField<String> getObsFamilySize() {
        return obsFamilySize;
    }

    public TextWatcherAdapter getNameWatcher() {
        return nameWatcher;
    }

    public TextWatcherAdapter getLastNameWatcher() {
        return lastNameWatcher;
    }

    public TextWatcherAdapter getAddressWatcher() {
        return addressWatcher;
    }

    public TextWatcherAdapter getHomePhoneWatcher() {
        return homePhoneWatcher;
    }

    public TextWatcherAdapter getMobilePhoneWatcher() {
        return mobilePhoneWatcher;
    }

    public TextWatcherAdapter getNotesWatcher() {
        return notesWatcher;
    }

    public TextWatcherAdapter getMailWatcher() {
        return mailWatcher;
    }

    public TextWatcherAdapter getFamilySizeWatcher() {
        return familySizeWatcher;
    }
}
