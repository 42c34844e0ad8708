package com.galsalia.tupperwareapac.fragment.recruit;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep2Binding;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.XmlParserUtils;

import java.util.Map;

/**
 * Second recruit step. It reads the QR code of the recruit's ID card and copies its attributes
 * into the parent's recruitItem. The camera runs only while this page is the visible one.
 */
public class RecruitFragmentStep2 extends RecruitProcessFragment implements SurfaceHolder.Callback, Detector.Processor<Barcode> {

    private static final int REQUEST_CAMERA_PERMISSION = 22;

    /**
     * Preview size is a request to CameraSource, which may pick the nearest size the camera
     * supports.
     */
    private static final int CAMERA_REQUESTED_SOURCE_WIDTH = 640;
    private static final int CAMERA_REQUESTED_SOURCE_HEIGHT = 480;

    private FragmentRecruitStep2Binding binding;

    private BarcodeDetector detector;
    private CameraSource cameraSource;

    /**
     * The camera can start only once the surface exists and the page is visible.
     */
    private boolean surfaceReady;

    /**
     * Set by the first valid card read, so the frames that follow it are ignored.
     */
    private boolean cardRead;

    private Toast invalidCardToast;

    public RecruitFragmentStep2() {
    }

    public static RecruitFragmentStep2 newInstance() {
        Bundle bundle = new Bundle(0);
        RecruitFragmentStep2 fragmentStep2 = new RecruitFragmentStep2();
        fragmentStep2.setArguments(bundle);
        return fragmentStep2;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit_step2, container, false);
        binding.setPresenter(this);
        binding.cameraPreview.getHolder().addCallback(this);
        return binding.getRoot();
    }

    /**
     * Each time the page becomes visible a new card can be read, as after scanAnother.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            cardRead = false;
            if (surfaceReady) {
                openCameraView();
            }
        } else {
            stopCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            openCameraView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
        if (detector != null) {
            detector.release();
            detector = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.qr_permissions_rationale_title),
                        getString(R.string.qr_permissions_rationale_message),
                        getString(R.string.qr_permissions_fallback),
                        grantResults,
                        Manifest.permission.CAMERA)) {
                    openCameraView();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds the detector and camera source on first use and starts the camera on the surface. Any
     * failure ends in a toast instead of a crash.
     */
    private void openCameraView() {
        if (!surfaceReady || !getUserVisibleHint() || getContext() == null) {
            return;
        }
        if (!PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            PermissionsUtil.askPermissionsFragment(this,
                    getString(R.string.qr_permissions_request_title),
                    getString(R.string.qr_permissions_request_message),
                    REQUEST_CAMERA_PERMISSION,
                    Manifest.permission.CAMERA);
            return;
        }

        try {
            if (detector == null) {
                detector = new BarcodeDetector.Builder(getContext())
                        .setBarcodeFormats(Barcode.QR_CODE)
                        .build();
            }
            if (!detector.isOperational()) {
                Toast.makeText(getContext(), R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
                return;
            }
            detector.setProcessor(this);

            if (cameraSource == null) {
                cameraSource = new CameraSource.Builder(getContext(), detector)
                        .setAutoFocusEnabled(true)
                        .setRequestedPreviewSize(CAMERA_REQUESTED_SOURCE_WIDTH, CAMERA_REQUESTED_SOURCE_HEIGHT)
                        .build();
            }
            cameraSource.start(binding.cameraPreview.getHolder());
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.error_setting_qr_reader, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopCamera() {
        // Stop, not release, keeps the source reusable when the page is shown again.
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCameraView();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopCamera();
    }

    @Override
    public void release() {
    }

    /**
     * Called by the detector for every processed frame, off the UI thread. The card is applied on
     * the UI thread through the surface view.
     */
    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        final SparseArray<Barcode> barcodes = detections.getDetectedItems();
        // Most frames contain no barcode and are ignored.
        if (barcodes.size() == 0 || cardRead) return;

        final String qrValue = barcodes.valueAt(0).displayValue;
        Map<String, String> cardData = null;
        try {
            cardData = XmlParserUtils.parse(new StringBuffer(qrValue));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The card's attributes must at least carry its number.
        if (cardData == null || TextUtils.isEmpty(cardData.get("uid"))) {
            binding.cameraPreview.post(new Runnable() {
                @Override
                public void run() {
                    // Detections repeat frame after frame, so the previous toast is cancelled.
                    if (invalidCardToast != null) invalidCardToast.cancel();
                    invalidCardToast = Toast.makeText(getContext(), R.string.recruit_invalid_id_card, Toast.LENGTH_SHORT);
                    invalidCardToast.show();
                }
            });
            return;
        }

        cardRead = true;
        final Map<String, String> card = cardData;
        binding.cameraPreview.post(new Runnable() {
            @Override
            public void run() {
                RecruitFragment recruitFragment = getRecruitFragment();
                if (recruitFragment == null) {
                    return;
                }
                stopCamera();
                fillRecruit(recruitFragment.recruitItem, qrValue, card);
                AnalyticsUtil.sendEvent("Enroll", "Step3", "user : " + CurrentSessionHelper.getInstance(getActivity()).getTupperCode());
                onGoNextPage();
            }
        });
    }

    /**
     * The card number goes to the code, the card reference and field4, the name to field5, the
     * address to field3 and the birth date, or only the birth year, to field6. Phone and email are
     * typed in the next steps.
     */
    private void fillRecruit(Recruit recruit, String xml, Map<String, String> card) {
        String cardNumber = card.get("uid");
        recruit.setXml(xml);
        recruit.setAddhardCard(cardNumber);
        recruit.setCodeId(cardNumber);
        recruit.setField4(cardNumber);
        recruit.setField5(valueOf(card, "name"));

        String[] addressKeys = {"house", "street", "lm", "loc", "vtc", "po", "subdist", "dist", "state", "pc"};
        StringBuilder address = new StringBuilder();
        for (String key : addressKeys) {
            String value = valueOf(card, key);
            if (!TextUtils.isEmpty(value)) {
                if (address.length() > 0) {
                    address.append(", ");
                }
                address.append(value);
            }
        }
        recruit.setField3(address.toString());

        // A full date is written like the birthday picker writes it; a bare year makes step 4
        // ask for the date.
        String birthDate = valueOf(card, "dob");
        recruit.setField6(TextUtils.isEmpty(birthDate) ? valueOf(card, "yob") : birthDate.replace('-', '/'));
        recruit.notifyChange();
    }

    private static String valueOf(Map<String, String> card, String key) {
        String value = card.get(key);
        return value == null ? "" : value.trim();
    }
}
