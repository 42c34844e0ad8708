/*
 * Holds a brochure list with a success flag, set through public constructors; the list constructor
 * always marks success.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Brochure;

import java.util.List;

public class MyBrochuresPayload {

    private List<Brochure> brochures;
    private boolean wasSuccessful;

    public MyBrochuresPayload(List<Brochure> brochures) {
        this.brochures = brochures;
        this.wasSuccessful = true;
    }

    /**
     * Brochures stays null here whatever flag is passed.
     */
    public MyBrochuresPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<Brochure> getBrochures() {
        return brochures;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
