package com.google.android.gms.vision.barcode;

/**
 * Stand-in for Mobile Vision's Barcode (com.google.android.gms.vision.barcode, not served): one
 * code seen by the camera, its format flag and the value it reads as.
 */
public class Barcode {

    public static final int DATA_MATRIX = 16;
    public static final int QR_CODE = 256;

    public int format;
    public String displayValue;

    public Barcode(int format, String displayValue) {
        this.format = format;
        this.displayValue = displayValue;
    }
}
