/*
 * Selects the offline or online cart; ActualOrderLoader passes it into the order detail query.
 */
package com.galsalia.tupperwareapac.interfaces;

public enum TYPE_CAR {
    OFFLINE, ONLINE;
}
