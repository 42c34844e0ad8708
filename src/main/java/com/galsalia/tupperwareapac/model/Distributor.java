/*
 * Gson target for a distributor's contact data that also serves as a parent row for the expandable
 * RecyclerView library; expanding a row shows the same distributor as its single child.
 */
package com.galsalia.tupperwareapac.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model object used to parse distributor data, shown as an expandable list item.
 */
public class Distributor implements ParentListItem {

    private int id;

    @SerializedName("distName")
    private String name;

    @SerializedName("distAddress")
    private String address;

    @SerializedName("distPhone")
    private String landLine;

    @SerializedName("distMobilePhone")
    private String phone;

    @SerializedName("distEmail")
    private String email;

    @SerializedName("distDbShip")
    private String dbShipName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLandLine() {
        return landLine;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns a new one-element list holding this object on every call, so the child view is bound
     * to the same data as the parent.
     */
    @Override
    public List<?> getChildItemList() {
        List<Distributor> childList = new ArrayList<>();
        childList.add(this);
        return childList;
    }

    /**
     * Rows start collapsed until the user expands them.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public String getDbShipName() {
        return dbShipName;
    }
}
