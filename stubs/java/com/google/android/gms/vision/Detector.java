package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Stand-in for Mobile Vision's Detector (com.google.android.gms.vision, in play-services-vision,
 * which no registry serves). It keeps the app's {@link Processor}; items found in a camera frame
 * reach it through {@link #receiveFrame}.
 */
public abstract class Detector<T> {

    private Processor<T> processor;
    private boolean released;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public boolean isOperational() {
        return !released;
    }

    /**
     * Drops and releases the processor; later frames are ignored.
     */
    public void release() {
        released = true;
        Processor<T> oldProcessor = processor;
        processor = null;
        if (oldProcessor != null) {
            oldProcessor.release();
        }
    }

    /**
     * Called by the camera for each frame with the items seen in it. The items this detector
     * accepts go to the processor as one {@link Detections}.
     */
    public void receiveFrame(SparseArray<T> frameItems) {
        Processor<T> currentProcessor = processor;
        if (released || currentProcessor == null) {
            return;
        }
        currentProcessor.receiveDetections(new Detections<>(detect(frameItems)));
    }

    /**
     * The items of a frame this detector finds; by default all of them.
     */
    protected SparseArray<T> detect(SparseArray<T> frameItems) {
        return frameItems;
    }

    public interface Processor<T> {

        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {

        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
