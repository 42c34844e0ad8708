package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;

/**
 * Stand-in for Mobile Vision's BarcodeDetector (com.google.android.gms.vision.barcode, not
 * served). It passes on the barcodes of a frame whose format is among the formats it was built
 * with.
 */
public class BarcodeDetector extends Detector<Barcode> {

    private final int barcodeFormats;

    private BarcodeDetector(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    @Override
    protected SparseArray<Barcode> detect(SparseArray<Barcode> frameItems) {
        SparseArray<Barcode> found = new SparseArray<>();
        for (int i = 0; i < frameItems.size(); i++) {
            Barcode barcode = frameItems.valueAt(i);
            if ((barcode.format & barcodeFormats) != 0) {
                found.put(frameItems.keyAt(i), barcode);
            }
        }
        return found;
    }

    public static class Builder {

        private int barcodeFormats;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int barcodeFormats) {
            this.barcodeFormats = barcodeFormats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(barcodeFormats);
        }
    }
}
