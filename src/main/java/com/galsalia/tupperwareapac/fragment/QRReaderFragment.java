/*
 * Scans QR and Data Matrix codes from the camera preview and passes the first web URL it reads to
 * the hosting context through Callback. onActivityCreated shows a loading dialog and registers the
 * fragment as the surface holder callback. onResume rebuilds the barcode detector and camera
 * source. surfaceCreated dismisses the dialog and then either starts the camera or asks for camera
 * and storage permissions, whose answer comes back in onRequestPermissionsResult. While the camera
 * runs, the detector delivers results to receiveDetections; the shared detector and cameraSource
 * fields are stopped in surfaceDestroyed and released in onDestroy.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Patterns;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.QRDetectorActivity;
import com.galsalia.tupperwareapac.databinding.FragmentQrReaderBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;

/**
 * This fragment is in charge of reading QR code values.
 *
 * @see Detector.Processor
 */
public class QRReaderFragment extends Fragment implements SurfaceHolder.Callback, Detector.Processor<Barcode> {

    private static final String LOG_TAG = QRDetectorActivity.class.getSimpleName();

    /**
     * Tag under which the loading dialog is added to the child fragment manager, so
     * onActivityCreated and surfaceCreated look up the same instance.
     */
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";

    /**
     * Request code sent with the permission request; onRequestPermissionsResult acts only on
     * results that carry it.
     */
    private static final int REQUEST_QR_PERMISSIONS = 21;

    /**
     * Preview size passed as a request to CameraSource.Builder, both in onResume and in
     * openCameraView.
     */
    private static final int CAMERA_REQUESTED_SOURCE_WIDTH = 640;
    private static final int CAMERA_REQUESTED_SOURCE_HEIGHT = 480;

    private FragmentQrReaderBinding binding;

    /**
     * Built anew on each onResume and limited to QR and Data Matrix formats; openCameraView makes
     * this fragment its processor.
     */
    private BarcodeDetector detector;
    private CameraSource cameraSource;

    /**
     * Held so that each new invalid-URL toast can cancel the one before it instead of stacking.
     */
    private Toast invalidURLToast;

    /**
     * Host context, cast in onAttach and cleared in onDetach, so it is checked for null before
     * use.
     */
    private Callback callback;

    public static QRReaderFragment newInstance() {
        return new QRReaderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_reader, container, false);

        return binding.getRoot();
    }

    /**
     * Fails at once with a ClassCastException naming the context class if the host does not
     * implement Callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            callback = (Callback) context;
        } catch (ClassCastException classCastException) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    /**
     * The loading dialog is shown only when none with the tag exists yet, so a fragment re-created
     * after rotation does not add a second one; it stays up until surfaceCreated dismisses it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final FragmentManager fragmentManager = getChildFragmentManager();
        final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(FRAG_TAG_PROGRESS);

        if (progressDialogFragment == null) {
            final String progressMsg = getString(R.string.loading_qr_reader);
            ProgressDialogFragment.newInstance(progressMsg).show(fragmentManager, FRAG_TAG_PROGRESS);
        }

        // After this call, surfaceCreated, surfaceChanged and surfaceDestroyed are called back on
        // this fragment.
        binding.surfaceCameraView.getHolder().addCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsUtil.sendScreen(getActivity(), "QRCode");

        // The previous camera source and detector are released before they are rebuilt.
        releaseCamera();

        detector = new BarcodeDetector.Builder(getContext())
                .setBarcodeFormats(Barcode.QR_CODE | Barcode.DATA_MATRIX)
                .build();

        // When the detector is not operational, the error toast is shown and no camera source is
        // built, so cameraSource stays null after releaseCamera.
        if (!detector.isOperational()) {
            Toast.makeText(getContext(), R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
            return;
        }

        cameraSource = new CameraSource.Builder(getContext(), detector)
                .setAutoFocusEnabled(true)
                .setRequestedPreviewSize(CAMERA_REQUESTED_SOURCE_WIDTH, CAMERA_REQUESTED_SOURCE_HEIGHT)
                .build();

        // If the surface survived the pause, surfaceCreated will not run again, so start here.
        final Surface surface = binding.surfaceCameraView.getHolder().getSurface();
        // Both permissions must already be granted here; when they are not, the request is made
        // from surfaceCreated instead.
        if (surface != null && surface.isValid()
                && PermissionsUtil.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            openCameraView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    /**
     * Nulls cameraSource so that openCameraView knows to build a new one; the detector is released
     * but its reference is kept, and onResume replaces it right after the call.
     */
    private void releaseCamera() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
        if (detector != null) detector.release();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callback = null;
    }

    /**
     * Makes this fragment the detector's processor, builds a camera source if none exists, and
     * starts the preview in the surface view. Any exception from these steps, such as the
     * IOException or SecurityException that CameraSource.start can throw, ends in an error toast
     * instead of a crash.
     */
    private void openCameraView() {

        try {

            detector.setProcessor(this);

            if (cameraSource == null) {

                cameraSource = new CameraSource.Builder(getContext(), detector)
                        .setAutoFocusEnabled(true)
                        .setRequestedPreviewSize(CAMERA_REQUESTED_SOURCE_WIDTH, CAMERA_REQUESTED_SOURCE_HEIGHT)
                        .build();
            }

            cameraSource.start(binding.surfaceCameraView.getHolder());

        } catch (Exception e) {

            Toast.makeText(getContext(), R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Required by Detector.Processor; this processor holds nothing of its own, so there is nothing
     * to free.
     */
    @Override
    public void release() {}

    /**
     * The detector calls this off the main thread, so all UI work below goes through the surface
     * view's post or postDelayed.
     */
    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {

        final SparseArray<Barcode> barcodes = detections.getDetectedItems();
        // Frames without a barcode return at once, so a toast only follows frames that contain a
        // code.
        if (barcodes.size() == 0) return;

        try {

            // When several codes are in one frame, only the first entry is used; displayValue is
            // its readable text.
            final String qrURL = barcodes.valueAt(0).displayValue;

            // The whole value must match Patterns.WEB_URL, which accepts host-and-path text
            // without a scheme as well as full addresses.
            if (Patterns.WEB_URL.matcher(qrURL).matches()) {

                // We have a valid URL. Release the detector before opening the page.
                detector.release();

                if (callback != null) {
                    callback.onOpenQRPage(qrURL);
                }

            } else {

                // Wait a second and show a toast the URL is invalid.
                binding.surfaceCameraView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The delayed task can run after the fragment is detached, when getContext
                        // returns null; in that case it shows nothing.
                        if (getContext() == null) return;

                        // Frames with the same non-URL code keep arriving, and each would queue
                        // its own toast; cancelling the previous one keeps at most one visible.
                        if (invalidURLToast != null) invalidURLToast.cancel();

                        invalidURLToast = Toast.makeText(getContext(), R.string.invalid_url, Toast.LENGTH_SHORT);
                        invalidURLToast.show();
                    }
                }, 1000);

            }
        } catch (Exception e) {

            // Any exception while reading or matching the value becomes an error toast, posted to
            // the main thread.
            binding.surfaceCameraView.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), R.string.error_processing_qr_data, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Only REQUEST_QR_PERMISSIONS is handled here. PermissionsUtil receives the grant results and
     * the rationale and fallback strings, and reports whether the permissions were granted; the
     * camera starts only when it returns true. Other request codes go to the default handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {

            case REQUEST_QR_PERMISSIONS: {

                final boolean permissionsGranted = PermissionsUtil.handlePermissionsResultFragment(
                        this,
                        getString(R.string.qr_permissions_rationale_title),
                        getString(R.string.qr_permissions_rationale_message),
                        getString(R.string.qr_permissions_fallback),
                        grantResults,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);

                if (permissionsGranted) {
                    openCameraView();
                }

                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Once the preview surface exists, the loading dialog is dismissed. The camera then starts if
     * both permissions are granted; otherwise a request is made, and its answer arrives in
     * onRequestPermissionsResult.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        final FragmentManager fragmentManager = getChildFragmentManager();
        final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(FRAG_TAG_PROGRESS);

        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }

        final boolean permissionsGranted = PermissionsUtil.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        if (permissionsGranted) {
            openCameraView();
        } else {
            PermissionsUtil.askPermissionsFragment(
                    this,
                    getString(R.string.qr_permissions_request_title),
                    getString(R.string.qr_permissions_request_message),
                    REQUEST_QR_PERMISSIONS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    /**
     * Stops the preview but keeps the camera source, so openCameraView can start it again on a new
     * surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    /**
     * Implemented by the host context; it receives the scanned text only after the text matched as
     * a web URL.
     */
    public interface Callback {
        void onOpenQRPage(String eventReferenceUrl);
    }
}
