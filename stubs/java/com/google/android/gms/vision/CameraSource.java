package com.google.android.gms.vision;

import android.content.Context;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for Mobile Vision's CameraSource (com.google.android.gms.vision, not served): the
 * camera that feeds frames to a detector. There is no real camera behind it; while it is started,
 * the items of a frame given to {@link #receiveFrame} go to its detector.
 */
public class CameraSource {

    private final Detector<?> detector;
    private SurfaceHolder surfaceHolder;
    private boolean released;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    /**
     * Starts the preview on the given surface. A released source cannot start again.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (released) {
            throw new IOException("Camera source was released");
        }
        this.surfaceHolder = surfaceHolder;
        return this;
    }

    /**
     * Stops the preview; the source can start again.
     */
    public void stop() {
        surfaceHolder = null;
    }

    public void release() {
        stop();
        released = true;
    }

    public boolean isRunning() {
        return surfaceHolder != null;
    }

    /**
     * One camera frame with the items seen in it; ignored unless the source is started.
     */
    @SuppressWarnings("unchecked")
    public <T> void receiveFrame(SparseArray<T> frameItems) {
        if (isRunning()) {
            ((Detector<T>) detector).receiveFrame(frameItems);
        }
    }

    /**
     * With no real camera, focus mode and preview size have nothing to act on.
     */
    public static class Builder {

        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
