/*
 * Wraps the loaded distributor list with a success flag, created only through the static
 * factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.Distributor;

import java.util.List;

public class DistributorsLoaderPayload {

	private List<Distributor> distributorList;
	private boolean wasSuccessful;

	public static DistributorsLoaderPayload buildSuccessPayload(List<Distributor> distributors) {
		return new DistributorsLoaderPayload(distributors);
	}

	public static DistributorsLoaderPayload buildErrorPayload() {
		return new DistributorsLoaderPayload(false);
	}

	/**
	 * The list is kept as given, so an empty list still counts as success. Only buildErrorPayload
	 * yields false, and it leaves the list null.
	 */
	private DistributorsLoaderPayload(List<Distributor> distributors) {
		distributorList = distributors;
		wasSuccessful = true;
	}

	private DistributorsLoaderPayload(boolean wasSuccessful) {
		this.wasSuccessful = wasSuccessful;
	}

	public List<Distributor> getDistributorList() {
		return distributorList;
	}

	public boolean wasSuccessful() {
		return wasSuccessful;
	}
}
