/*
 * Two sets of calls bracket the camera. openCamera checks its own conditions and is called from
 * every event that could make a preview possible: surface creation, visibility, resume, a
 * permission reply, takeAnother and switchCamera. closeCamera is called from every event that ends
 * it, so an android.hardware.Camera is held only in between. photoData and attachedPhotoUri hold
 * the single photo on hand, and either one keeps the preview off. takeAnother clears both, and the
 * show methods switch the layout between the capture, confirm and attached states. savePhoto
 * writes whichever one is set to disk, records the path on the parent's recruitItem and advances
 * the wizard.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep3Binding;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Third recruit step. The recruit's photo is taken with the camera, or attached from the gallery,
 * and saved as "filePrefix".jpg in the images directory. Its path becomes the recruit's photo1.
 * The camera runs only while this page is the visible one.
 */
public class RecruitFragmentStep3 extends RecruitProcessFragment implements SurfaceHolder.Callback {

    /**
     * Key under which newInstance stores the file name prefix for onCreate to read back.
     */
    private static final String ARG_FILE_PREFIX = "ARG_FILE_PREFIX";

    /**
     * The request codes differ so that onRequestPermissionsResult and onActivityResult can tell
     * the camera-permission, gallery-permission and picker replies apart; any other code goes to
     * super.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 31;
    private static final int REQUEST_GALLERY_PERMISSION = 32;
    private static final int REQUEST_CODE_IMAGE_GALLERY = 1001;

    private FragmentRecruitStep3Binding binding;

    private String filePrefix;

    private Camera camera;
    /**
     * Index passed to Camera.open. It survives closeCamera, so a camera chosen with switchCamera
     * is reopened after a pause or a page change.
     */
    private int cameraId = 0;
    /**
     * Set and cleared only by the surface callbacks; openCamera does nothing while it is false,
     * because the preview needs a live holder.
     */
    private boolean surfaceReady;

    /**
     * JPEG of the last picture taken, kept until it is saved or discarded.
     */
    private byte[] photoData;

    /**
     * Image picked from the gallery, kept until it is saved or discarded.
     */
    private Uri attachedPhotoUri;

    /**
     * The empty public constructor lets the framework recreate the fragment, and the arguments
     * bundle carries the prefix.
     */
    public RecruitFragmentStep3() {
    }

    /**
     * The prefix becomes the base name of the saved JPEG.
     */
    public static RecruitFragmentStep3 newInstance(String filePrefix) {
        Bundle bundle = new Bundle(1);
        bundle.putString(ARG_FILE_PREFIX, filePrefix);
        RecruitFragmentStep3 fragmentStep3 = new RecruitFragmentStep3();
        fragmentStep3.setArguments(bundle);
        return fragmentStep3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to come from newInstance; if there are no arguments, getArguments
        // returns null and this call throws.
        filePrefix = getArguments().getString(ARG_FILE_PREFIX);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit_step3, container, false);
        // The cast requires this page to be nested in a RecruitFragment, and the layout binds to
        // the same recruitItem that savePhoto later updates.
        binding.setRecruit(((RecruitFragment) getParentFragment()).recruitItem);
        binding.setPresenter(this);

        binding.cameraPreview.getHolder().addCallback(this);
        // With one camera or none there is nothing to switch to, so the button is hidden.
        binding.btnSwitchCamera.setVisibility(Camera.getNumberOfCameras() > 1 ? View.VISIBLE : View.GONE);

        binding.buttonTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        binding.btnSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchCamera();
            }
        });
        binding.btnAdjuntar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attachPhoto();
            }
        });
        binding.cbFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sends the new checkbox state to the open camera at once; if no camera is open,
                // openCamera applies it when the next one opens.
                applyFlash();
            }
        });
        // Both discard the photo on hand and go back to the camera.
        View.OnClickListener takeAnotherListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeAnother();
            }
        };
        binding.buttonTakeAnother.setOnClickListener(takeAnotherListener);
        binding.buttonPhotoEdit.setOnClickListener(takeAnotherListener);
        // buttonSave keeps the picture taken, buttonSave2 the attached one.
        binding.buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhoto();
            }
        });
        binding.buttonSave2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhoto();
            }
        });

        // Every new view starts in the capture state.
        showTakePhoto();
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super must run first so that openCamera's getUserVisibleHint check sees the new value.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            openCamera();
        } else {
            closeCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // openCamera checks all of its conditions again, so this call, like the ones from the
        // surface and visibility callbacks, returns early while any condition is unmet.
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on pause, but a photo already held in photoData or
        // attachedPhotoUri is kept.
        closeCamera();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_GALLERY:
                // A cancelled pick or an empty result leaves the current state unchanged.
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                    return;
                }
                // Cleared because savePhoto prefers photoData; if it stayed set, the earlier
                // picture would be saved instead of the picked image.
                photoData = null;
                attachedPhotoUri = data.getData();
                showAttachedPhoto();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                // When the helper returns true, openCamera is retried with the same two
                // permissions it asked for.
                if (PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message),
                        getString(R.string.take_image_permissions_fallback),
                        grantResults,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openCamera();
                }
                break;
            case REQUEST_GALLERY_PERMISSION:
                // When the helper returns true, the gallery pick that attachPhoto asked permission
                // for is retried.
                if (PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message),
                        getString(R.string.take_image_permissions_fallback),
                        grantResults,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestImageFromGallery();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // ------------------------- Surface -------------------------

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // If visibility and resume came first, this is the call that starts the preview.
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A preview cannot keep drawing into a destroyed holder, so the camera is released here as
        // well.
        surfaceReady = false;
        closeCamera();
    }

    // ------------------------- Camera -------------------------

    /**
     * Starts the preview when the surface exists, the page is visible and no photo is waiting to
     * be saved. Asks for the camera and storage permissions first if needed.
     */
    private void openCamera() {
        // camera != null prevents a second open. A pending photo keeps the preview off, so the
        // frozen picture or the attached image stays on screen.
        if (camera != null || !surfaceReady || !getUserVisibleHint() || !isResumed()
                || photoData != null || attachedPhotoUri != null) {
            return;
        }
        // Both permissions are asked in one request under REQUEST_CAMERA_PERMISSION, so the reply
        // reopens the camera.
        if (!PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionsUtil.askPermissionsFragment(this,
                    getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message),
                    REQUEST_CAMERA_PERMISSION,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }

        try {
            camera = Camera.open(cameraId);

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // getRotation returns 0 to 3 for the Surface rotations, so this gives the screen
            // rotation in degrees: 0, 90, 180 or 270.
            int degrees = getActivity().getWindowManager().getDefaultDisplay().getRotation() * 90;
            int pictureRotation;
            int displayRotation;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front example: with sensor orientation 270 and the screen at 0, the picture
                // rotation is 270 and the display rotation is (360 - 270) % 360 = 90.
                pictureRotation = (info.orientation + degrees) % 360;
                // The front preview is mirrored.
                displayRotation = (360 - pictureRotation) % 360;
            } else {
                // Back example: with sensor orientation 90 and the screen turned to 90, the result
                // is (90 - 90 + 360) % 360 = 0; adding 360 before % keeps the result non-negative.
                pictureRotation = (info.orientation - degrees + 360) % 360;
                displayRotation = pictureRotation;
            }
            camera.setDisplayOrientation(displayRotation);

            Camera.Parameters parameters = camera.getParameters();
            // setRotation sets the rotation of the captured JPEG, so photoData follows the screen
            // orientation; setDisplayOrientation above affects only the preview.
            parameters.setRotation(pictureRotation);
            camera.setParameters(parameters);

            List<String> flashModes = parameters.getSupportedFlashModes();
            // The flash checkbox is shown only when this camera supports FLASH_MODE_ON, so after a
            // switch it can appear or disappear.
            binding.cbFlash.setVisibility(flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_ON) ? View.VISIBLE : View.GONE);
            // Runs after the visibility is set, because applyFlash skips a hidden checkbox.
            applyFlash();

            // setPreviewDisplay must come before startPreview. An exception anywhere in this block
            // releases the partly opened camera through closeCamera.
            camera.setPreviewDisplay(binding.cameraPreview.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            closeCamera();
            Toast.makeText(getContext(), R.string.recruit_camera_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            // A picture still pending is dropped with the camera, so capture is allowed again.
            binding.buttonTakePhoto.setEnabled(true);
        }
    }

    private void applyFlash() {
        // A hidden checkbox means this camera lacks FLASH_MODE_ON, so no flash mode is set at all.
        if (camera == null || binding.cbFlash.getVisibility() != View.VISIBLE) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(binding.cbFlash.isChecked() ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    private void switchCamera() {
        // The current camera must be released before Camera.open can take another one.
        closeCamera();
        // Cycles through the camera ids: with two cameras, 0 becomes 1 and 1 becomes 0.
        cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
        openCamera();
    }

    /**
     * The preview stops on the picture taken, which stays on screen until it is saved or
     * discarded.
     */
    private void takePhoto() {
        if (camera == null) {
            return;
        }
        // Stays disabled until the callback runs, so a second tap cannot start another capture
        // while one is in progress.
        binding.buttonTakePhoto.setEnabled(false);
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // Once the bytes are kept, openCamera returns early until they are saved or
                // discarded.
                photoData = data;
                binding.buttonTakePhoto.setEnabled(true);
                showConfirmPhoto();
            }
        });
    }

    private void takeAnother() {
        // Both are cleared before openCamera is called, because it would otherwise return early.
        photoData = null;
        attachedPhotoUri = null;
        showTakePhoto();
        if (camera != null) {
            // takePicture stops the preview, so an open camera only needs the preview restarted.
            camera.startPreview();
        } else {
            // With no open camera a full open is needed, and it still returns early until the
            // surface exists again.
            openCamera();
        }
    }

    // ------------------------- Gallery -------------------------

    private void attachPhoto() {
        // Both storage permissions are asked together; if they are missing, the reply comes back
        // under REQUEST_GALLERY_PERMISSION.
        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestImageFromGallery();
        } else {
            PermissionsUtil.askPermissionsFragment(this,
                    getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message),
                    REQUEST_GALLERY_PERMISSION,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void requestImageFromGallery() {
        // The chosen image URI arrives in onActivityResult under REQUEST_CODE_IMAGE_GALLERY.
        Intent requestImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(requestImageIntent, REQUEST_CODE_IMAGE_GALLERY);
    }

    // ------------------------- Save -------------------------

    /**
     * Writes the photo on hand to the images directory, stores its path as photo1 and moves to the
     * form step.
     */
    private void savePhoto() {
        // With no photo on hand, both save buttons do nothing.
        if (photoData == null && attachedPhotoUri == null) {
            return;
        }
        // The name depends only on filePrefix, so saving again overwrites the same file, which
        // FileOutputStream truncates first.
        File photoFile = new File(Utils.getDirectoryImages(getContext()), filePrefix + ".jpg");
        try {
            OutputStream outputStream = new FileOutputStream(photoFile);
            try {
                // Camera bytes are already JPEG and are written whole. A gallery image is copied
                // byte for byte from its content URI in 8 KB chunks, without re-encoding.
                if (photoData != null) {
                    outputStream.write(photoData);
                } else {
                    InputStream inputStream = getContext().getContentResolver().openInputStream(attachedPhotoUri);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                    } finally {
                        // The finally blocks close both streams even when the copy fails; the
                        // outer catch then turns any error into a toast and leaves the page as it
                        // was.
                        inputStream.close();
                    }
                }
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.default_error_message, Toast.LENGTH_SHORT).show();
            return;
        }

        // If no parent is found, the file is already written, but photo1 is not set and the page
        // does not advance.
        RecruitFragment recruitFragment = getRecruitFragment();
        if (recruitFragment == null) {
            return;
        }
        recruitFragment.recruitItem.setPhoto1(photoFile.getAbsolutePath());
        // notifyChange refreshes the views bound to recruitItem, including this page's own
        // binding.
        recruitFragment.recruitItem.notifyChange();
        AnalyticsUtil.sendEvent("Enroll", "Step4", "user : " + CurrentSessionHelper.getInstance(getActivity()).getTupperCode());

        // Ready for the next recruit when this page is shown again.
        photoData = null;
        attachedPhotoUri = null;
        showTakePhoto();
        onGoNextPage();
    }

    // ------------------------- Screen states -------------------------

    private void showTakePhoto() {
        // RootView holds the camera surface; making it visible again lets surfaceCreated restart
        // the preview after an attached photo.
        binding.RootView.setVisibility(View.VISIBLE);
        binding.frameTakePhoto.setVisibility(View.VISIBLE);
        binding.frameConfirmPhoto.setVisibility(View.GONE);
        binding.ivPhoto.setVisibility(View.GONE);
        binding.buttonPhotoEdit.setVisibility(View.GONE);
        binding.buttonSave2.setVisibility(View.GONE);
    }

    private void showConfirmPhoto() {
        // Only the button frames swap. RootView stays visible, so the surface and the open camera
        // are kept for takeAnother to restart.
        binding.frameTakePhoto.setVisibility(View.GONE);
        binding.frameConfirmPhoto.setVisibility(View.VISIBLE);
    }

    /**
     * The camera surface is hidden, which also releases the camera through surfaceDestroyed.
     */
    private void showAttachedPhoto() {
        binding.RootView.setVisibility(View.GONE);
        binding.frameTakePhoto.setVisibility(View.GONE);
        binding.frameConfirmPhoto.setVisibility(View.GONE);
        binding.ivPhoto.setVisibility(View.VISIBLE);
        binding.buttonPhotoEdit.setVisibility(View.VISIBLE);
        binding.buttonSave2.setVisibility(View.VISIBLE);
        // Glide loads the URI asynchronously, tied to this fragment's lifecycle.
        Glide.with(this).load(attachedPhotoUri).into(binding.ivPhoto);
    }
}
