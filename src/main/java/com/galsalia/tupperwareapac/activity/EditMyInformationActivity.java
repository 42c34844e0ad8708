/*
 * Edits the signed-in user's profile and attaches two document images to it. onCreate restores the
 * image-picking state and fills the form from the UserInformation held by CurrentSessionHelper.
 * The save menu item checks every field with isFormValid, writes the values back into that same
 * object and session, sets RESULT_CODE_INFO_UPDATED and finishes. Attaching a document goes
 * through a permission check, the picker dialog, the camera or gallery, and a square uCrop crop,
 * and ends with a SaveDocumentTask started from onResume; the task's callback reloads the form.
 * editionTypeSelected, uriOriginalImage, isEditingKYC and isTakingPicture carry state between
 * these returns to the activity and are kept in the saved instance state.
 */
package com.galsalia.tupperwareapac.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityEditMyInformationBinding;
import com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.task.SaveDocumentTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.UserProfilePreferences;
import com.yalantis.ucrop.UCrop;

/**
 * Lets the user edit their personal information.
 */
public class EditMyInformationActivity extends BaseActivity
        implements SaveDocumentTask.TaskCallback, EditImageDialogFragment.Callback {

    /** Result code set when the user information was updated */
    public static final int RESULT_CODE_INFO_UPDATED = 456;

    /** Code to open the document preview */
    private static final int REQUEST_PREVIEW_DOCUMENT = 123;

    /** Code when the user is asked for permissions to edit base image */
    private static final int REQUEST_BASE_IMAGE_PERMISSIONS = 123;

    /** Code when the user is asked for permissions to open camera. */
    private static final int REQUEST_CAMERA_PERMISSION = 133;

    /** Code when an image from camera is being requested. */
    private static final int REQUEST_CODE_IMAGE_CAMERA = 1000;

    /** Code when an image from gallery is being requested. */
    private static final int REQUEST_CODE_IMAGE_GALLERY = 1001;

    /** Saved state key for edition type */
    private static final String STATE_EDITION_TYPE_SELECTED = "STATE_EDITION_TYPE_SELECTED";

    /** Saved state key for whether a picture is being taken */
    private static final String STATE_IS_TAKING_PICTURE = "STATE_IS_TAKING_PICTURE";

    /** Saved state key for original image */
    private static final String STATE_SELECTED_IMAGE_URI = "STATE_SELECTED_IMAGE_URI";

    /** Saved state key for whether the KYC document is being edited */
    private static final String STATE_IS_EDITING_KYC = "STATE_IS_EDITING_KYC";

    /**
     * Tag under which onEditKYC and onEditAgreementCopy both add the image picker dialog to the
     * fragment manager.
     */
    private static final String FRAG_TAG_DIALOG_IMAGE_PICKER = "FRAG_TAG_DIALOG_IMAGE_PICKER";
    /**
     * Tag that closeProgressDialog uses to look up a progress dialog that is showing.
     */
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";

    /** Binded views */
    private ActivityEditMyInformationBinding binding;

    /** User information object */
    private UserInformation userInformation;

    /** Edition type selected in the image picker dialog */
    private int editionTypeSelected;

    /** Uri for the selected original image */
    private Uri uriOriginalImage;

    /** Uri for the cropped image */
    private Uri uriCroppedImage;

    /**
     * Picks the document whose picker the storage-permission retry reopens. onEditKYC sets it to
     * true and onEditAgreementCopy sets it to false, each just before asking for permissions. The
     * runnable built in onRequestPermissionsResult reads it, and the value survives recreation
     * through the saved state.
     */
    private boolean isEditingKYC;

    /** Run to be done when the activity is resumed */
    private Runnable mRunOnResume;

    /** True when taking picture, false when selecting from gallery */
    private boolean isTakingPicture;

    //----------------------------------------------------------------------------------------------
    // Activity specific code
    //----------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // State is restored before the layout is set because the camera result can arrive in a
        // recreated activity. There, onActivityResult relies on uriOriginalImage still holding the
        // entry that the camera wrote to.
        if (savedInstanceState != null) {
            editionTypeSelected = savedInstanceState.getInt(STATE_EDITION_TYPE_SELECTED);
            isTakingPicture = savedInstanceState.getBoolean(STATE_IS_TAKING_PICTURE);
            isEditingKYC = savedInstanceState.getBoolean(STATE_IS_EDITING_KYC);
            // The URI is stored as a string, which is null when no image had been chosen, so it is
            // parsed only when one is present.
            final String uriImagePath = savedInstanceState.getString(STATE_SELECTED_IMAGE_URI);
            if (uriImagePath != null) {
                uriOriginalImage = Uri.parse(uriImagePath);
            }
        }

        // Makes this activity the binding's presenter; onEditKYC and onEditAgreementCopy are the
        // public methods grouped under data binding below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_my_information);
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Set fonts
        final Typeface font = TypefaceUtils.getLightTypeface(this);
        binding.defaultToolbar.txtTitle.setText(R.string.edit_my_information);
        binding.defaultToolbar.txtTitle.setTypeface(font);
        binding.edtTxtName.setTypeface(font);
        binding.edtTxtMobilePhone.setTypeface(font);
        binding.edtTxtKycNumber.setTypeface(font);
        binding.edtTxtPermanentAddress.setTypeface(font);
        binding.edtTxtCurrentAddress.setTypeface(font);
        binding.edtTxtEmail.setTypeface(font);

        // Runs last, after the views and fonts are ready, because it writes session values and
        // document icons into those views.
        setUpFormData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Run the action left pending by a permission request
        if (mRunOnResume != null) {
            // The field is cleared before the action runs, so an action that leaves and resumes
            // the activity again, such as a new permission request, is not repeated.
            final Runnable run = mRunOnResume;
            mRunOnResume = null;
            run.run();
        }

        // Check if there is an image cropped by uCrop to save it
        if (uriCroppedImage != null) {
            // Chooses the first argument of SaveDocumentTask from the edition type. For example,
            // editionTypeSelected 3 or 4 gives 2, and 1 gives 1.
            if (editionTypeSelected != 3 && editionTypeSelected != 4) {
                new SaveDocumentTask(1, uriCroppedImage, this, this)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new SaveDocumentTask(2, uriCroppedImage, this, this)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            // Cleared so that the next resume does not save the same crop a second time.
            uriCroppedImage = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The inflated menu supplies action_save_my_info, which onOptionsItemSelected routes to
        // saveUserInformation.
        getMenuInflater().inflate(R.menu.activity_edit_my_information, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save_my_info:
                saveUserInformation();
                return true;
            case android.R.id.home:
                // Up navigation finishes without saving and leaves the result code unset.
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
                // A retry is queued only when handlePermissionsResult returns true for the two
                // storage permissions; otherwise nothing further happens here.
                if (PermissionsUtil.handlePermissionsResult(this,
                        getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message),
                        getString(R.string.take_image_permissions_fallback),
                        grantResults,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Not run here; onResume runs it once the activity is back in front. It
                    // reopens the picker for the document given by isEditingKYC.
                    mRunOnResume = new Runnable() {
                        @Override
                        public void run() {
                            if (isEditingKYC) {
                                onEditKYC();
                            } else {
                                onEditAgreementCopy();
                            }
                        }
                    };
                }
                break;
            // The camera retry needs no other state, because onTakePicture set editionTypeSelected
            // before asking for the permission.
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
                // Request codes not handled here go to the base activity.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_CAMERA:
            case REQUEST_CODE_IMAGE_GALLERY:
                // Both results are checked, but only the gallery result is read here. For the
                // camera, uriOriginalImage was already set in requestImageFromCamera, where the
                // camera was told to write to it.
                if (resultCode != Activity.RESULT_OK) {
                    // On a cancelled camera shot, the MediaStore entry inserted in
                    // requestImageFromCamera is deleted so that no empty image entry remains.
                    if (requestCode == REQUEST_CODE_IMAGE_CAMERA && uriOriginalImage != null) {
                        getContentResolver().delete(uriOriginalImage, null, null);
                    }
                    return;
                }
                if (requestCode == REQUEST_CODE_IMAGE_GALLERY) {
                    // A gallery pick reports the chosen image's URI in the result intent.
                    uriOriginalImage = data.getData();
                }
                // Create cropped image destination
                final Uri uriCropDestination = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

                // The cropper reads from uriOriginalImage, writes to the newly inserted entry, and
                // limits the output to a 1:1 square of at most 512 by 512 pixels.
                final UCrop ucrop = UCrop.of(uriOriginalImage, uriCropDestination)
                        .withAspectRatio(1.0f, 1.0f) // Squared crop
                        .withMaxResultSize(512, 512); // Max size

                // Started from this activity, so its result returns here under UCrop.REQUEST_CROP.
                ucrop.withOptions(UserProfilePreferences.generateProfileUCropOptions(this))
                        .start(this);

                break;
            case UCrop.REQUEST_CROP:
                // The cropped image is saved later in onResume
                if (resultCode != Activity.RESULT_OK) {
                    // A cancelled crop leaves uriCroppedImage null, so onResume saves nothing.
                    return;
                }
                // Takes the URI that uCrop reports.
                // onActivityResult runs before onResume, so the save in onResume picks this up on
                // the same return.
                uriCroppedImage = UCrop.getOutput(data);
                break;
            default:
                // REQUEST_PREVIEW_DOCUMENT results from the preview screen also end up here, since
                // it has no case of its own.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These four values mirror what onCreate restores. The URI is written as a string, or null
        // when no image was chosen.
        outState.putInt(STATE_EDITION_TYPE_SELECTED, editionTypeSelected);
        outState.putBoolean(STATE_IS_TAKING_PICTURE, isTakingPicture);
        outState.putBoolean(STATE_IS_EDITING_KYC, isEditingKYC);
        outState.putString(STATE_SELECTED_IMAGE_URI, uriOriginalImage == null ? null : uriOriginalImage.toString());
    }

    //----------------------------------------------------------------------------------------------
    // FORM:
    //----------------------------------------------------------------------------------------------

    private void saveUserInformation() {
        // Nothing changes unless every check passes. On failure the errors and toasts set by
        // isFormValid stay visible, and the activity stays open.
        if (isFormValid()) {
            final String name = FormUtils.getText(binding.edtTxtName);
            final String mobilePhone = FormUtils.getText(binding.edtTxtMobilePhone);
            final String kycNumber = FormUtils.getText(binding.edtTxtKycNumber);
            final String permanentAddrss = FormUtils.getText(binding.edtTxtPermanentAddress);
            final String currentAddress = FormUtils.getText(binding.edtTxtCurrentAddress);
            final String email = FormUtils.getText(binding.edtTxtEmail);

            // Changes the same UserInformation instance that setUpFormData loaded from the
            // session, and then stores it again.
            userInformation.setName(name);
            userInformation.setMobilePhone(mobilePhone);
            // The spinner position is stored as the document type. setUpFormData selects the
            // spinner by that same number, so the order of kyc_document_type defines the stored
            // values.
            userInformation.setKycDocumentType(binding.spinnerKycDocumentOptions.getSelectedItemPosition());
            userInformation.setKycNumber(kycNumber);
            userInformation.setPermanentAddress(permanentAddrss);
            userInformation.setCurrentAddress(currentAddress);
            userInformation.setEmail(email);

            CurrentSessionHelper.getInstance(this).setUserLoggedInfo(userInformation);

            // The caller can test the result against RESULT_CODE_INFO_UPDATED to learn that the
            // profile changed.
            setResult(RESULT_CODE_INFO_UPDATED);
            finish();
        }
    }

    /**
     * Checks every field in one pass and returns true only when none failed. Each failing field
     * gets its own error, focus goes to the last failing field, and toasts sum up the problem.
     */
    private boolean isFormValid() {
        final TextInputEditText txtInputEditTextName = binding.edtTxtName;
        final TextInputEditText txtInputEditTextPhone = binding.edtTxtMobilePhone;
        final TextInputEditText txtInputEditTextKYC = binding.edtTxtKycNumber;
        final TextInputEditText txtInputEditTextPermanentAddress = binding.edtTxtPermanentAddress;
        final TextInputEditText txtInputEditTextCurrentAddress = binding.edtTxtCurrentAddress;
        final TextInputEditText txtInputEditTextEmail = binding.edtTxtEmail;

        final TextInputLayout txtInputLayoutName = binding.txtInputName;
        final TextInputLayout txtInputLayoutPhone = binding.txtInputMobilePhone;
        final TextInputLayout txtInputLayoutKyc = binding.txtInputKycNumber;
        final TextInputLayout txtInputLayoutAddress = binding.txtInputPermanentAddress;
        final TextInputLayout txtInputLayoutCurrentAddress = binding.txtInputCurrentAddress;
        final TextInputLayout txtInputLayoutEmail = binding.txtInputEmail;

        // Errors from an earlier attempt are cleared first, so only the current failures are
        // shown.
        txtInputLayoutName.setError(null);
        txtInputLayoutPhone.setError(null);
        txtInputLayoutKyc.setError(null);
        txtInputLayoutAddress.setError(null);
        txtInputLayoutCurrentAddress.setError(null);
        txtInputLayoutEmail.setError(null);

        final String name = FormUtils.getText(txtInputEditTextName);
        final String phone = FormUtils.getText(txtInputEditTextPhone);
        final String kyc = FormUtils.getText(txtInputEditTextKYC);
        final String permanentAddress = FormUtils.getText(txtInputEditTextPermanentAddress);
        final String currentAddress = FormUtils.getText(txtInputEditTextCurrentAddress);
        final String email = FormUtils.getText(txtInputEditTextEmail);

        // cancel collects failures from all checks, and selectKycTypeSelected records only whether
        // a document type was chosen.
        boolean cancel = false;
        View focusView = null;
        boolean selectKycTypeSelected = true;

        if (TextUtils.isEmpty(name)) {
            txtInputLayoutName.setError(getString(R.string.error_field_required));
            focusView = txtInputEditTextName;
            cancel = true;
        }

        // A phone number is first checked for presence, and its format is checked only when it is
        // not empty.
        if (TextUtils.isEmpty(phone)) {
            txtInputLayoutPhone.setError(getString(R.string.error_field_required));
            focusView = txtInputEditTextPhone;
            cancel = true;
        } else if (!FormUtils.isPhoneValid(phone)) {
            txtInputLayoutPhone.setError(getString(R.string.error_invalid_phone));
            focusView = txtInputEditTextPhone;
            cancel = true;
        }

        if (TextUtils.isEmpty(kyc)) {
            txtInputLayoutKyc.setError(getString(R.string.error_field_required));
            focusView = txtInputEditTextKYC;
            cancel = true;
        }

        // Spinner position 0 counts as no type chosen. It fails the form without a field error or
        // focus change and is reported by its own toast.
        switch (binding.spinnerKycDocumentOptions.getSelectedItemPosition()) {
            case 0:
                cancel = true;
                selectKycTypeSelected = false;
                break;
        }

        if (TextUtils.isEmpty(permanentAddress)) {
            txtInputLayoutAddress.setError(getString(R.string.error_field_required));
            focusView = txtInputEditTextPermanentAddress;
            cancel = true;
        }

        if (TextUtils.isEmpty(currentAddress)) {
            txtInputLayoutCurrentAddress.setError(getString(R.string.error_field_required));
            focusView = txtInputEditTextCurrentAddress;
            cancel = true;
        }

        // The email is optional: an empty value passes, and a non-empty one must pass
        // FormUtils.isEmailValid.
        if (!TextUtils.isEmpty(email) && !FormUtils.isEmailValid(email)) {
            txtInputLayoutEmail.setError(getString(R.string.error_invalid_email));
            focusView = txtInputEditTextEmail;
            cancel = true;
        }

        if (cancel) {
            if (focusView != null) {
                // There was an error; focus the last form field with an error.
                focusView.requestFocus();
            }
            // When the type is missing, two toasts are queued in turn: the type prompt and then
            // the general form message.
            if (!selectKycTypeSelected) {
                Toast.makeText(this, R.string.select_kyc_type, Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
        }
        return !cancel;
    }

    @SuppressWarnings("ConstantConditions")
    private void setUpFormData() {
        // Reloads from the session on every call, which replaces the userInformation field.
        // onFileUploaded relies on this to pick up a newly saved document.
        userInformation = CurrentSessionHelper.getInstance(this).getUserInformation();
        // Each document shows the alert and attach icons while it is absent, and the done and view
        // icons once it is present; the agreement copy below follows the same rule.
        if (userInformation.getKyc() == null) {
            binding.mgvWarningKyc.setImageResource(R.drawable.ic_alert_24dp);
            binding.mgvKycAdd.setImageResource(R.drawable.ic_attach_file_grey_24dp);
        } else {
            binding.mgvWarningKyc.setImageResource(R.drawable.ic_done_24dp);
            binding.mgvKycAdd.setImageResource(R.drawable.ic_view_24dp);
        }
        if (userInformation.getAgreementCopy() == null) {
            binding.mgvWarningAgreementCopy.setImageResource(R.drawable.ic_alert_24dp);
            binding.mgvAgreementCopyAdd.setImageResource(R.drawable.ic_attach_file_grey_24dp);
        } else {
            binding.mgvWarningAgreementCopy.setImageResource(R.drawable.ic_done_24dp);
            binding.mgvAgreementCopyAdd.setImageResource(R.drawable.ic_view_24dp);
        }

        final String[] kycDocumentTypes = getResources().getStringArray(R.array.kyc_document_type);
        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, kycDocumentTypes);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerKycDocumentOptions.setAdapter(spinnerArrayAdapter);
        // Selects the stored document type by position, the same value that saveUserInformation
        // writes.
        binding.spinnerKycDocumentOptions.setSelection(userInformation.getKycDocumentType());

        // Overwrites all six text fields with the session values, which is why onFileUploaded
        // saves and restores what the user typed.
        binding.edtTxtName.setText(userInformation.getName());
        binding.edtTxtMobilePhone.setText(userInformation.getMobilePhone());
        binding.edtTxtCurrentAddress.setText(userInformation.getCurrentAddress());
        binding.edtTxtPermanentAddress.setText(userInformation.getPermanentAddress());
        binding.edtTxtKycNumber.setText(userInformation.getKycNumber());
        binding.edtTxtEmail.setText(userInformation.getEmail());
    }

    //----------------------------------------------------------------------------------------------
    // DATABINDING:
    //----------------------------------------------------------------------------------------------

    public void onEditKYC() {
        // With no KYC document stored, the picker opens, or permissions are asked for first. Once
        // one exists, the stored document is opened for preview instead.
        if (userInformation.getKyc() == null) {
            // Check for write external storage permission (needed to take a picture)
            if (PermissionsUtil.hasPermissions(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Select whether to take a picture or get one from the gallery
                final EditImageDialogFragment dialogFragment = EditImageDialogFragment.newInstance(1);
                // Registers this activity to receive the user's choice through onTakePicture or
                // onSelectPicture.
                dialogFragment.setCallback(this);
                dialogFragment.show(getSupportFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);
            } else {
                // The picker is not shown on this path. After a grant, the retry in
                // onRequestPermissionsResult shows it for the document given by isEditingKYC.
                isEditingKYC = true;

                // Ask for permissions
                PermissionsUtil.askPermissions(this,
                        getString(R.string.take_image_permissions_request_title),
                        getString(R.string.take_image_permissions_request_message),
                        REQUEST_BASE_IMAGE_PERMISSIONS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            // The preview result returns with REQUEST_PREVIEW_DOCUMENT, which onActivityResult
            // passes on to the base class.
            final Intent intent = new Intent(this, PreviewDocumentActivity.class);
            intent.putExtra(PreviewDocumentActivity.EXTRA_DOCUMENT_TYPE, SaveDocumentTask.DOCUMENT_KYC_PHOTO);
            startActivityForResult(intent, REQUEST_PREVIEW_DOCUMENT);
        }
    }

    /**
     * Handles the agreement copy the same way onEditKYC handles the KYC document, with its own
     * document value for the picker and the preview.
     */
    public void onEditAgreementCopy() {
        if (userInformation.getAgreementCopy() == null) {
            // Check for write external storage permission (needed to take a picture)
            if (PermissionsUtil.hasPermissions(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Select whether to take a picture or get one from the gallery
                final EditImageDialogFragment dialogFragment = EditImageDialogFragment.newInstance(3);
                dialogFragment.setCallback(this);
                dialogFragment.show(getSupportFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);
            } else {
                // false makes the permission retry reopen the agreement copy picker instead of the
                // KYC one.
                isEditingKYC = false;

                // Ask for permissions
                PermissionsUtil.askPermissions(this,
                        getString(R.string.take_image_permissions_request_title),
                        getString(R.string.take_image_permissions_request_message),
                        REQUEST_BASE_IMAGE_PERMISSIONS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            final Intent intent = new Intent(this, PreviewDocumentActivity.class);
            intent.putExtra(PreviewDocumentActivity.EXTRA_DOCUMENT_TYPE, SaveDocumentTask.DOCUMENT_AGREEMENT_TYPE);
            startActivityForResult(intent, REQUEST_PREVIEW_DOCUMENT);
        }
    }

    //----------------------------------------------------------------------------------------------
    // INTERFACE METHODS:
    //----------------------------------------------------------------------------------------------

    @Override
    public void onTakePicture(final int typeImage) {
        // The edition type is stored before any permission prompt, so the later save in onResume
        // uses the right task type even when the camera waits for a grant.
        editionTypeSelected = typeImage;
        isTakingPicture = true;
        if (PermissionsUtil.hasPermissions(this,
                Manifest.permission.CAMERA)) {
            requestImageFromCamera();
        } else {
            // When the camera permission is missing, the shot is not taken now;
            // onRequestPermissionsResult queues requestImageFromCamera for onResume after a grant.
            PermissionsUtil.askPermissions(this,
                    getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message),
                    REQUEST_CAMERA_PERMISSION,
                    Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onSelectPicture(final int typeImage) {
        // The gallery needs no camera permission, and in this activity the picker is shown only
        // after the storage permissions are confirmed.
        editionTypeSelected = typeImage;
        isTakingPicture = false;
        requestImageFromGallery();
    }

    private void requestImageFromCamera() {
        // Creates an empty MediaStore entry first and tells the camera to write the full image
        // into it. onActivityResult later crops that entry or, on cancel, deletes it.
        uriOriginalImage = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOriginalImage);
        startActivityForResult(intent, REQUEST_CODE_IMAGE_CAMERA);
    }

    private void requestImageFromGallery() {
        // The picked image's URI comes back in the result intent, where onActivityResult reads it.
        final Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, REQUEST_CODE_IMAGE_GALLERY);
    }

    //----------------------------------------------------------------------------------------------
    // INTERFACE METHODS:
    //----------------------------------------------------------------------------------------------
    @Override
    public void onFileUploaded(final SaveDocumentTask.TaskResult taskResult) {
        // Reload so the attachment icons switch to done and view once the document is stored,
        // keeping the values the user has typed or selected.
        final int kycType = binding.spinnerKycDocumentOptions.getSelectedItemPosition();
        // These values are read before setUpFormData replaces them with session values, and are
        // written back right after it.
        final String name = binding.edtTxtName.getText().toString();
        final String mobilePhone = binding.edtTxtMobilePhone.getText().toString();
        final String currentAddress = binding.edtTxtCurrentAddress.getText().toString();
        final String permanentAddress = binding.edtTxtPermanentAddress.getText().toString();
        final String kycNumber = binding.edtTxtKycNumber.getText().toString();
        final String email = binding.edtTxtEmail.getText().toString();
        // Reloads the session, which holds the newly saved document, so the attach icons switch to
        // the done and view icons.
        setUpFormData();
        binding.spinnerKycDocumentOptions.setSelection(kycType);
        binding.edtTxtName.setText(name);
        binding.edtTxtMobilePhone.setText(mobilePhone);
        binding.edtTxtCurrentAddress.setText(currentAddress);
        binding.edtTxtPermanentAddress.setText(permanentAddress);
        binding.edtTxtKycNumber.setText(kycNumber);
        binding.edtTxtEmail.setText(email);
    }

    @Override
    public void onFileUploadError() {
        // On failure, the form and icons keep their current state, and only a short message is
        // shown.
        Toast.makeText(this, R.string.error_saving_document, Toast.LENGTH_SHORT).show();
    }

    //----------------------------------------------------------------------------------------------
    // HELPER METHODS:
    //----------------------------------------------------------------------------------------------

    private void closeProgressDialog() {
        // The dialog is found by its tag, and dismiss is called only when one is showing.
        final ProgressDialogFragment dialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
