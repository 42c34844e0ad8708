/*
 * Holds a guest brochure list with a success flag, built through public constructors rather than
 * factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Brochure;

import java.util.List;

public class GuestBrochuresPayload {

	private List<Brochure> brochures;
	private boolean wasSuccessful;

	public GuestBrochuresPayload(List<Brochure> brochures) {
		this.brochures = brochures;
		this.wasSuccessful = true;
	}

	/**
	 * Leaves brochures null whatever flag is passed.
	 */
	public GuestBrochuresPayload(boolean wasSuccessful) {
		this.wasSuccessful = wasSuccessful;
	}

	public List<Brochure> getBrochures() {
		return brochures;
	}

	public boolean wasSuccessful() {
		return wasSuccessful;
	}
}
