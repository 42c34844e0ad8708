/*
 * Scans QR and Data Matrix codes with the camera and opens a scanned web URL in an embedded
 * WebView on the same screen. onCreate builds the barcode detector and camera source, shows a
 * loading dialog and registers for surface events. surfaceCreated dismisses the dialog, then
 * either starts the camera or asks for camera and storage permissions, and
 * onRequestPermissionsResult starts it once they are granted. Results arrive in receiveDetections,
 * which posts its view changes to the views: a URL is loaded, the camera view is hidden and camera
 * and detector are released, while any other text shows a toast after one second. The back key
 * walks the WebView's history before it leaves the activity.
 */
package com.galsalia.tupperwareapac.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityQrDetectorBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.web.QRWebViewClient;

public class QRDetectorActivity extends AppCompatActivity implements
        SurfaceHolder.Callback,
        Detector.Processor<Barcode> {

    private static final String LOG_TAG = QRDetectorActivity.class.getSimpleName();

    /**
     * Tag for the loading dialog: onCreate uses it to avoid adding a second dialog, and
     * surfaceCreated uses it to find and dismiss the dialog.
     */
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
    /**
     * Request code that onRequestPermissionsResult matches to know the answer belongs to the
     * camera permission request.
     */
    private static final int REQUEST_QR_PERMISSIONS = 21;
    private ActivityQrDetectorBinding binding;
    private BarcodeDetector detector;
    private CameraSource cameraSource;
    private static final int CAMERA_REQUESTED_SOURCE_WIDTH = 640;
    private static final int CAMERA_REQUESTED_SOURCE_HEIGHT = 480;
    /**
     * Kept so a new invalid-URL toast can cancel the one still showing, rather than queueing
     * behind it.
     */
    private Toast invalidURLToast;

    /**
     * The lint warning is suppressed because JavaScript is switched on for the WebView that shows
     * scanned pages.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_detector);
        binding.webviewQr.setWebViewClient(new QRWebViewClient());
        binding.webviewQr.getSettings().setJavaScriptEnabled(true);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        binding.defaultToolbar.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.qr_reader);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // The format flags are OR-ed together, so the detector reports only these two symbologies.
        detector = new BarcodeDetector.Builder(getApplicationContext()).
                setBarcodeFormats(Barcode.QR_CODE | Barcode.DATA_MATRIX)
                .build();

        // If the detector is not ready, onCreate returns early and cameraSource stays null;
        // nothing is registered for surface events, and onDestroy and surfaceDestroyed check for
        // null because of this.
        if (!detector.isOperational()) {
            Toast.makeText(this, R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
            return;
        }

        // After recreation the fragment manager may already hold the dialog under this tag, so a
        // new one is shown only when none is found.
        ProgressDialogFragment progressDialog = (ProgressDialogFragment)
                getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance(getString(R.string.loading_qr_reader));
            progressDialog.show(getSupportFragmentManager(), FRAG_TAG_PROGRESS);
        }

        // The preview size is only requested; CameraSource picks the nearest size the camera
        // supports.
        cameraSource = new CameraSource.Builder(this, detector)
                .setAutoFocusEnabled(true)
                .setRequestedPreviewSize(640, 480)
                .build();

        // The camera can only start once the preview surface exists, so starting is deferred to
        // surfaceCreated.
        binding.surfaceCameraView.getHolder().addCallback(this);
        // From here on, each processed frame's results are delivered to receiveDetections.
        detector.setProcessor(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the preview into the surface. It is called from surfaceCreated and after permissions
     * are granted. Any exception, including a failure to open the camera, becomes an error toast
     * instead of a crash.
     */
    private void openCameraView() {
        try {
            cameraSource.start(binding.surfaceCameraView.getHolder());
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Releases camera and detector. Both may be null after the early return in onCreate, and
     * receiveDetections may already have released them, so exceptions are swallowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (cameraSource != null) {
                cameraSource.release();
            }
            if (detector != null) {
                detector.release();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Back first steps back through the scanned page's history; only when there is none does the
     * default handling run and close the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webviewQr.canGoBack()) {
            binding.webviewQr.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Required by Detector.Processor and runs when the detector is released; this processor holds
     * nothing to free.
     */
    @Override
    public void release() {

    }

    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        // Detected barcodes are keyed by tracking id. A frame with no codes yields an empty array
        // and nothing happens.
        final SparseArray<Barcode> barcodes = detections.getDetectedItems();

        if (barcodes.size() != 0) {
            try {
                // Only the first detected code is used when several appear in one frame.
                final String qrURLText = barcodes.valueAt(0).displayValue;

                // The whole decoded text must match the web URL pattern; partial matches fall
                // through to the invalid-URL toast.
                if (Patterns.WEB_URL.matcher(qrURLText).matches()) {
                    // Detections are not delivered on the UI thread, so view work is posted to the
                    // view's message queue.
                    binding.webviewQr.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.webviewQr.loadUrl(qrURLText);
                            binding.webviewQr.setVisibility(View.VISIBLE);
                        }
                    });

                    // Hides the preview and stops, then releases, camera and detector, so later
                    // frames cannot replace the page that was loaded. The view stays hidden even
                    // if releasing throws.
                    binding.surfaceCameraView.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.surfaceCameraView.setVisibility(View.GONE);
                            try {
                                cameraSource.stop();
                                if (cameraSource != null) {
                                    cameraSource.release();
                                }
                                detector.release();
                            } catch (Exception e) {
                                // Doubly fail safe.
                            }

                        }
                    });
                } else {
                    // Detections arrive for every frame, so an invalid code seen repeatedly posts
                    // many runnables. Cancelling the previous toast makes each new one replace the
                    // last instead of stacking up.
                    binding.surfaceCameraView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (invalidURLToast != null) {
                                invalidURLToast.cancel();
                            }
                            invalidURLToast = Toast.makeText(QRDetectorActivity.this,
                                    R.string.invalid_url, Toast.LENGTH_SHORT);
                            invalidURLToast.show();
                        }
                    }, 1000);
                }
            } catch (Exception e) {
                Toast.makeText(this, R.string.error_processing_qr_data, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only the QR request is handled here. PermissionsUtil reads grantResults for both permissions
     * and returns true when the camera may start; it is given the rationale and fallback texts to
     * show otherwise. Other request codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_QR_PERMISSIONS:
                if (PermissionsUtil.handlePermissionsResult(this,
                        getString(R.string.qr_permissions_rationale_title),
                        getString(R.string.qr_permissions_rationale_message),
                        getString(R.string.qr_permissions_fallback),
                        grantResults,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA)) {
                    openCameraView();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * The surface is ready, so loading is over and the dialog is dismissed whatever the permission
     * state.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        ProgressDialogFragment progressDialog = (ProgressDialogFragment)
                getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (PermissionsUtil.hasPermissions(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)) {
            openCameraView();
        } else {
            PermissionsUtil.askPermissions(this,
                    getString(R.string.qr_permissions_request_title),
                    getString(R.string.qr_permissions_request_message),
                    REQUEST_QR_PERMISSIONS,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        }
    }

    /**
     * Size and format changes need no handling, because CameraSource keeps drawing into the same
     * holder.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) { }

    /**
     * Stops the preview when the surface goes away, for example when the app is sent to the
     * background; surfaceCreated starts it again when the surface is rebuilt.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

}
