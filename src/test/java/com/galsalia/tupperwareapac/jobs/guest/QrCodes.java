package com.galsalia.tupperwareapac.jobs.guest;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galsalia.tupperwareapac.AppFlow;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.Barcode;

import org.robolectric.shadows.ShadowLooper;

/** Shows a code to the camera of a QR screen, as the Mobile Vision stand-in delivers it. */
final class QrCodes {

    private QrCodes() {
    }

    /** Grants the camera, lets the preview surface appear and shows one code to the camera. */
    static void show(Object screen, SurfaceView surface, int format, String value) throws Exception {
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SurfaceHolder holder = surface.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        java.lang.reflect.Field field = screen.getClass().getDeclaredField("cameraSource");
        field.setAccessible(true);
        SparseArray<Barcode> frame = new SparseArray<>();
        frame.put(1, new Barcode(format, value));
        ((CameraSource) field.get(screen)).receiveFrame(frame);
        ShadowLooper.idleMainLooper();
    }
}
