/*
 * Wraps a list of UnitReference with a success flag. It is created only through
 * buildSuccessPayload or buildErrorPayload.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.UnitReference;

import java.util.List;

public class RestOfUnitsPayload {

    private List<UnitReference> unitReferenceList;
    private boolean wasSuccessful;

    public static RestOfUnitsPayload buildSuccessPayload(List<UnitReference> unitReferenceList) {
        return new RestOfUnitsPayload(unitReferenceList);
    }

    public static RestOfUnitsPayload buildErrorPayload() {
        return new RestOfUnitsPayload(false);
    }


    /**
     * Stores the list reference without copying it.
     */
    private RestOfUnitsPayload(List<UnitReference> unitReferenceList) {
        this.unitReferenceList = unitReferenceList;
        this.wasSuccessful = true;
    }

    /**
     * Only buildErrorPayload calls this, passing false. unitReferenceList keeps its default null,
     * so check wasSuccessful() before reading getUnitReferenceList().
     */
    private RestOfUnitsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<UnitReference> getUnitReferenceList() {
        return unitReferenceList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

  
}
