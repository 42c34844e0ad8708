package com.galsalia.tupperwareapac.model.response;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class OtherUnits {
}
