package com.galsalia.tupperwareapac.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityPreviewDocumentBinding;
import com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.task.SaveDocumentTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.UserProfilePreferences;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Shows the stored KYC photo (document type 1) or agreement copy (document type 2) and lets the
 * user replace it. Once a replacement is saved the result is RESULT_CODE_DOCUMENT_UPDATED, so the
 * caller reloads its view.
 */
public class PreviewDocumentActivity extends BaseActivity
        implements SaveDocumentTask.TaskCallback, EditImageDialogFragment.Callback {

    /** Extra with the document to show: 1 for the KYC photo, 2 for the agreement copy */
    public static final String EXTRA_DOCUMENT_TYPE = "EXTRA_DOCUMENT_TYPE";

    /** Result code set when the document was replaced */
    public static final int RESULT_CODE_DOCUMENT_UPDATED = 456;

    /** Code when the user is asked for permissions to edit the image */
    private static final int REQUEST_BASE_IMAGE_PERMISSIONS = 123;

    /** Code when the user is asked for permissions to open camera. */
    private static final int REQUEST_CAMERA_PERMISSION = 133;

    /** Code when an image from camera is being requested. */
    private static final int REQUEST_CODE_IMAGE_CAMERA = 1000;

    /** Code when an image from gallery is being requested. */
    private static final int REQUEST_CODE_IMAGE_GALLERY = 1001;

    /** Saved state key for whether a picture is being taken */
    private static final String STATE_IS_TAKING_PICTURE = "STATE_IS_TAKING_PICTURE";

    /** Saved state key for original image */
    private static final String STATE_SELECTED_IMAGE_URI = "STATE_SELECTED_IMAGE_URI";

    private static final String FRAG_TAG_DIALOG_IMAGE_PICKER = "FRAG_TAG_DIALOG_IMAGE_PICKER";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";

    /** Binded views */
    private ActivityPreviewDocumentBinding binding;

    /** SaveDocumentTask.DOCUMENT_KYC_PHOTO or SaveDocumentTask.DOCUMENT_AGREEMENT_TYPE */
    private int documentType;

    /** Uri for the selected original image */
    private Uri uriOriginalImage;

    /** Uri for the cropped image */
    private Uri uriCroppedImage;

    /** Run to be done when the activity is resumed */
    private Runnable mRunOnResume;

    /** True when taking picture, false when selecting from gallery */
    private boolean isTakingPicture;

    /** The save started here, handed on to the activity that replaces this one */
    private SaveDocumentTask saveDocumentTask;

    //----------------------------------------------------------------------------------------------
    // Activity specific code
    //----------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        documentType = getExtraDocumentType();

        // A save still running when the activity was recreated reports to this instance.
        saveDocumentTask = (SaveDocumentTask) getLastCustomNonConfigurationInstance();
        if (saveDocumentTask != null) {
            saveDocumentTask.updateCallback(this);
        }

        if (savedInstanceState != null) {
            // The camera or picker may be in front while this activity is recreated.
            isTakingPicture = savedInstanceState.getBoolean(STATE_IS_TAKING_PICTURE);
            final String uriImagePath = savedInstanceState.getString(STATE_SELECTED_IMAGE_URI);
            if (uriImagePath != null) {
                uriOriginalImage = Uri.parse(uriImagePath);
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_document);
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.defaultToolbar.txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        binding.btnChangeDocument.setTypeface(TypefaceUtils.getLightTypeface(this));
        if (documentType == SaveDocumentTask.DOCUMENT_KYC_PHOTO) {
            binding.defaultToolbar.txtTitle.setText(R.string.preview_document_kyc);
            binding.btnChangeDocument.setText(R.string.change_kyc_photo);
        } else {
            binding.defaultToolbar.txtTitle.setText(R.string.preview_document_agreement_copy);
            binding.btnChangeDocument.setText(R.string.change_agreement_copy);
        }

        showDocument();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Run the action left pending by a permission request
        if (mRunOnResume != null) {
            final Runnable run = mRunOnResume;
            mRunOnResume = null;
            run.run();
        }

        // Save the image cropped by uCrop as the new document
        if (uriCroppedImage != null) {
            final ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance();
            progressDialog.show(getSupportFragmentManager(), FRAG_TAG_PROGRESS_DIALOG);
            saveDocumentTask = new SaveDocumentTask(documentType, uriCroppedImage, this, this);
            saveDocumentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            // Cleared once the task is started so a later resume does not save the same crop
            // again.
            uriCroppedImage = null;
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return saveDocumentTask;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        switch (requestCode) {
            case REQUEST_BASE_IMAGE_PERMISSIONS:
                if (PermissionsUtil.handlePermissionsResult(this,
                        getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message),
                        getString(R.string.take_image_permissions_fallback),
                        grantResults,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The picker opens once the activity is back in front.
                    mRunOnResume = new Runnable() {
                        @Override
                        public void run() {
                            onChangeDocument();
                        }
                    };
                }
                break;
            case REQUEST_CAMERA_PERMISSION:
                if (PermissionsUtil.handlePermissionsResult(this,
                        getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message),
                        getString(R.string.take_image_permissions_fallback),
                        grantResults,
                        Manifest.permission.CAMERA)) {
                    mRunOnResume = new Runnable() {
                        @Override
                        public void run() {
                            requestImageFromCamera();
                        }
                    };
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_CAMERA:
            case REQUEST_CODE_IMAGE_GALLERY:
                if (resultCode != Activity.RESULT_OK) {
                    if (requestCode == REQUEST_CODE_IMAGE_CAMERA && uriOriginalImage != null) {
                        getContentResolver().delete(uriOriginalImage, null, null);
                    }
                    return;
                }
                // For the camera, uriOriginalImage is the entry the camera was told to write to.
                if (requestCode == REQUEST_CODE_IMAGE_GALLERY) {
                    uriOriginalImage = data.getData();
                }
                // Create cropped image destination
                final Uri uriCropDestination = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

                UCrop.of(uriOriginalImage, uriCropDestination)
                        .withAspectRatio(1.0f, 1.0f) // Squared crop
                        .withMaxResultSize(512, 512) // Max size
                        .withOptions(UserProfilePreferences.generateProfileUCropOptions(this))
                        .start(this);
                break;
            case UCrop.REQUEST_CROP:
                // The cropped image is saved later in onResume
                if (resultCode != Activity.RESULT_OK) {
                    // Nothing is saved for a cancelled crop.
                    uriCroppedImage = null;
                    return;
                }
                uriCroppedImage = UCrop.getOutput(data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_IS_TAKING_PICTURE, isTakingPicture);
        outState.putString(STATE_SELECTED_IMAGE_URI, uriOriginalImage == null ? null : uriOriginalImage.toString());
    }

    //----------------------------------------------------------------------------------------------
    // DATABINDING:
    //----------------------------------------------------------------------------------------------

    /**
     * Opens the image picker for the update edition type of the document shown, asking for
     * storage permissions first if needed.
     */
    public void onChangeDocument() {
        if (PermissionsUtil.hasPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            final EditImageDialogFragment dialogFragment = EditImageDialogFragment.newInstance(
                    documentType == SaveDocumentTask.DOCUMENT_KYC_PHOTO
                            ? EditImageDialogFragment.EDITION_TYPE_UPDATE_KYC_PHOTO
                            : EditImageDialogFragment.EDITION_TYPE_UPDATE_AGREEMENT);
            dialogFragment.setCallback(this);
            dialogFragment.show(getSupportFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);
        } else {
            PermissionsUtil.askPermissions(this,
                    getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message),
                    REQUEST_BASE_IMAGE_PERMISSIONS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    //----------------------------------------------------------------------------------------------
    // INTERFACE METHODS:
    //----------------------------------------------------------------------------------------------

    @Override
    public void onTakePicture(final int editionType) {
        isTakingPicture = true;
        if (PermissionsUtil.hasPermissions(this, Manifest.permission.CAMERA)) {
            requestImageFromCamera();
        } else {
            PermissionsUtil.askPermissions(this,
                    getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message),
                    REQUEST_CAMERA_PERMISSION,
                    Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onSelectPicture(final int editionType) {
        isTakingPicture = false;
        requestImageFromGallery();
    }

    /**
     * The task stored the new path in the session, so the image is reloaded and the caller is told
     * to refresh.
     */
    @Override
    public void onFileUploaded(final SaveDocumentTask.TaskResult taskResult) {
        closeProgressDialog();
        setResult(RESULT_CODE_DOCUMENT_UPDATED);
        showDocument();
    }

    /**
     * A failed upload may still have stored the new path as unsynced, so the image is reloaded and
     * the caller is told to refresh here too.
     */
    @Override
    public void onFileUploadError() {
        closeProgressDialog();
        setResult(RESULT_CODE_DOCUMENT_UPDATED);
        showDocument();
        Toast.makeText(this, R.string.error_saving_document, Toast.LENGTH_SHORT).show();
    }

    //----------------------------------------------------------------------------------------------
    // HELPER METHODS:
    //----------------------------------------------------------------------------------------------

    private void showDocument() {
        final UserInformation userInformation = CurrentSessionHelper.getInstance(this).getUserInformation();
        final String documentPath = documentType == SaveDocumentTask.DOCUMENT_KYC_PHOTO
                ? userInformation.getKyc() : userInformation.getAgreementCopy();
        if (documentPath == null) {
            binding.mgvDocument.setImageResource(R.drawable.empty_image);
        } else {
            // Not cached, because a replaced document may reuse a path.
            Glide.with(this)
                    .load(new File(documentPath))
                    .error(R.drawable.empty_image)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.mgvDocument);
        }
    }

    private void requestImageFromCamera() {
        uriOriginalImage = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOriginalImage);
        startActivityForResult(intent, REQUEST_CODE_IMAGE_CAMERA);
    }

    private void requestImageFromGallery() {
        final Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, REQUEST_CODE_IMAGE_GALLERY);
    }

    private void closeProgressDialog() {
        final ProgressDialogFragment dialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    // Extract the document type from the intent extras.
    private int getExtraDocumentType() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a document type via intent extras..");
        }

        final int type = getIntent().getIntExtra(EXTRA_DOCUMENT_TYPE, -1);

        if (type != SaveDocumentTask.DOCUMENT_KYC_PHOTO && type != SaveDocumentTask.DOCUMENT_AGREEMENT_TYPE) {
            throw new IllegalStateException("You need to provide a document type via intent extras..");
        }

        return type;
    }
}
