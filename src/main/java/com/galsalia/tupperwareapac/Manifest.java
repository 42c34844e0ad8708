/*
 * Holds a single permission-name string scoped to this app's package id.
 */
package com.galsalia.tupperwareapac;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.galsalia.tupperwareapac.india.permission.C2D_MESSAGE";
	}
}
