/*
 * Wraps a list of Spread with a success flag. The list constructor marks success, while the
 * boolean constructor sets only the flag and leaves the list null.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Spread;

import java.util.List;

public class SpreadsPayload {

    private boolean wasSuccessful;
    private List<Spread> spreads;

    public SpreadsPayload(List<Spread> spreads) {
        this.spreads = spreads;
        this.wasSuccessful = true;
    }

    public SpreadsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<Spread> getSpreads() {
        return spreads;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
