/*
 * Shows the signed-in user's own profile and lets the user call, email, open an edit screen, and
 * attach or view two documents, a KYC photo and an agreement copy. Attaching a missing document
 * runs a chain: storage permissions are checked, EditImageDialogFragment offers camera or gallery,
 * the chosen image goes to UCrop for a square crop of at most 512x512, and a successful crop sets
 * shouldUpload. The next onResume then hands the cropped URI to a SaveDocumentWorkerFragment and
 * shows a progress dialog; the upload callbacks close that dialog and reload the user data. When a
 * permission is granted, the follow-up action is queued in mRunOnResume and runs in onResume.
 * Selection state, the original image URI and a pending phone number go into the saved-state
 * bundle so the chain survives recreation.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.EditMyInformationActivity;
import com.galsalia.tupperwareapac.activity.PreviewDocumentActivity;
import com.galsalia.tupperwareapac.databinding.FragmentMyInformationBinding;
import com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SaveDocumentWorkerFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.task.SaveDocumentTask;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.UserProfilePreferences;
import com.yalantis.ucrop.UCrop;

public class MyInformationFragment extends Fragment implements EditImageDialogFragment.Callback, SaveDocumentTask.TaskCallback {

    /**
     * Tags for finding the upload worker, the progress dialog and the picker dialog in the child
     * fragment manager, so existing instances are reused rather than duplicated.
     */
    private static final String FRAG_TAG_UPLOAD_IMAGE = "FRAG_TAG_UPLOAD_IMAGE";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    private static final String FRAG_TAG_DIALOG_IMAGE_PICKER = "FRAG_TAG_DIALOG_IMAGE_PICKER";

    /**
     * Bundle keys for the fields saved in onSaveInstanceState and restored in onActivityCreated.
     */
    private static final String STATE_EDITION_TYPE_SELECTED = "STATE_EDITION_TYPE_SELECTED";
    private static final String STATE_IS_TAKING_PICTURE = "STATE_IS_TAKING_PICTURE";
    private static final String STATE_SELECTED_IMAGE_URI = "STATE_SELECTED_IMAGE_URI";
    private static final String STATE_SHOULD_UPLOAD = "STATE_SHOULD_UPLOAD";
    private static final String STATE_IS_EDITING_KYC = "STATE_IS_EDITING_KYC";
    private static final String STATE_PENDING_PHONE = "STATE_PENDING_PHONE";

    private static final int REQUEST_CODE_PHONE = 576;
    /**
     * Shares the value 123 with REQUEST_PREVIEW_DOCUMENT without a clash, because one is matched
     * in onRequestPermissionsResult and the other in onActivityResult.
     */
    private static final int REQUEST_BASE_IMAGE_PERMISSIONS = 123;

    private static final int REQUEST_EDIT_INFORMATION = 124;
    private static final int REQUEST_PREVIEW_DOCUMENT = 123;
    /**
     * Activity-result codes for the gallery pick and the camera capture; both lead to the same
     * crop step in onActivityResult.
     */
    private static final int REQUEST_CODE_IMAGE_GALLERY = 1001;
    private static final int REQUEST_CODE_IMAGE_CAMERA = 1000;
    private static final int REQUEST_CAMERA_PERMISSION = 133;

    private FragmentMyInformationBinding binding;

    private UserInformation userInformation;

    /**
     * Starts as an empty MediaStore entry used as the crop destination, is replaced by UCrop's
     * output, and is cleared by uploadImage once it is handed to the worker.
     */
    private Uri uriCroppedImage;
    /**
     * Input to the crop: either the MediaStore entry the camera writes into or the URI picked from
     * the gallery.
     */
    private Uri uriOriginalImage;
    /**
     * Edition type reported by EditImageDialogFragment; uploadImage sends the two agreement types
     * as the agreement document and every other value as the KYC photo.
     */
    private int editionTypeSelected;
    private boolean isTakingPicture;
    /**
     * Set after a successful crop and consumed by the next onResume, which starts the upload and
     * resets it.
     */
    private boolean shouldUpload;
    /**
     * One-shot action queued by a granted permission and run, then dropped, in onResume.
     */
    private Runnable mRunOnResume;
    /**
     * Number awaiting CALL_PHONE permission, set in onCallPhone and dialled from
     * onRequestPermissionsResult.
     */
    private String pendingPhone;
    /**
     * Remembers which document asked for storage permissions, so the queued action reopens the
     * editor for that same document.
     */
    private boolean isEditingKYC;

    // ------------------------- Public static methods -------------------------
    public static MyInformationFragment newInstance() {
        return new MyInformationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_information, container, false);
        binding.setPresenter(this);
        // Needed for onCreateOptionsMenu to be called and add the edit action.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_my_information, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the edit screen for a result; only
        // EditMyInformationActivity.RESULT_CODE_INFO_UPDATED triggers a reload in
        // onActivityResult.
        if (item.getItemId() == R.id.action_edit_my_info) {
            startActivityForResult(new Intent(getContext(), EditMyInformationActivity.class), REQUEST_EDIT_INFORMATION);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            this.editionTypeSelected = savedInstanceState.getInt(STATE_EDITION_TYPE_SELECTED);
            this.isTakingPicture = savedInstanceState.getBoolean(STATE_IS_TAKING_PICTURE);
            // The URI is stored as a string and may be null, so it is parsed only when present.
            String uri = savedInstanceState.getString(STATE_SELECTED_IMAGE_URI);
            if (uri != null) {
                this.uriOriginalImage = Uri.parse(uri);
            }
            this.shouldUpload = savedInstanceState.getBoolean(STATE_SHOULD_UPLOAD);
            this.isEditingKYC = savedInstanceState.getBoolean(STATE_IS_EDITING_KYC);
            this.pendingPhone = savedInstanceState.getString(STATE_PENDING_PHONE);
        }

        Typeface typefaceLight = TypefaceUtils.getLightTypeface(getContext());

        binding.txtConsultantId.setTypeface(typefaceLight);
        binding.txtName.setTypeface(typefaceLight);
        binding.txtDistributorshipName.setTypeface(typefaceLight);
        binding.txtUnit.setTypeface(typefaceLight);
        binding.txtCurrentAddress.setTypeface(typefaceLight);
        binding.txtPermanentAddress.setTypeface(typefaceLight);
        binding.txtPhone.setTypeface(typefaceLight);
        binding.txtEmail.setTypeface(typefaceLight);

        binding.txtTagConsultantId.setTypeface(typefaceLight);
        binding.txtTagName.setTypeface(typefaceLight);
        binding.txtTagDistributorshipName.setTypeface(typefaceLight);
        binding.txtTagUnit.setTypeface(typefaceLight);
        binding.txtTagCurrentAddress.setTypeface(typefaceLight);
        binding.txtTagPermanentAddress.setTypeface(typefaceLight);
        binding.txtTagPhone.setTypeface(typefaceLight);
        binding.txtTagEmail.setTypeface(typefaceLight);
        binding.txtTagKyc.setTypeface(typefaceLight);
        binding.txtTagAgreementCopy.setTypeface(typefaceLight);

        // First fill of the views from the session; later calls come from activity results and
        // upload callbacks.
        updateFragmentInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action is cleared before it runs, so it runs only once, and a new action queued
        // while it runs is not wiped.
        if (mRunOnResume != null) {
            Runnable runnable = this.mRunOnResume;
            this.mRunOnResume = null;
            runnable.run();
        }

        // The upload waits for onResume after the crop result, and the flag is reset afterwards so
        // a later resume does not upload again.
        if (shouldUpload) {
            uploadImage();
            shouldUpload = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_GALLERY:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // A picked gallery image becomes the crop input, then execution falls through into
                // the camera case, whose OK check it has already passed.
                uriOriginalImage = data.getData();
                // falls through to crop the picked image
            case REQUEST_CODE_IMAGE_CAMERA:
                // Only camera results can fail here, because a failed gallery result has already
                // returned; the empty entry inserted by requestImageFromCamera is deleted so no
                // blank image is left behind.
                if (resultCode != Activity.RESULT_OK) {
                    if (uriOriginalImage != null) {
                        getContext().getContentResolver().delete(uriOriginalImage, null, null);
                    }
                    return;
                }
                // A fresh empty MediaStore entry is created as the file UCrop writes the cropped
                // image into.
                uriCroppedImage = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

                // Forces a 1:1 aspect and a result of at most 512x512 pixels; because the crop is
                // started from this fragment, its result returns here under UCrop.REQUEST_CROP.
                UCrop.of(uriOriginalImage, uriCroppedImage)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(512, 512)
                        .withOptions(UserProfilePreferences.generateProfileUCropOptions(getContext()))
                        .start(getContext(), this);
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The upload is not started here; shouldUpload makes onResume run it.
                uriCroppedImage = UCrop.getOutput(data);
                shouldUpload = true;
                break;
            case REQUEST_PREVIEW_DOCUMENT:
                // Only the document-updated result code reloads; a plain back press leaves the
                // view unchanged.
                if (resultCode == PreviewDocumentActivity.RESULT_CODE_DOCUMENT_UPDATED) {
                    updateFragmentInfo();
                }
                break;
            case REQUEST_EDIT_INFORMATION:
                if (resultCode == EditMyInformationActivity.RESULT_CODE_INFO_UPDATED) {
                    updateFragmentInfo();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (PermissionsUtil.handlePermissionsResultFragment(this, getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message), getString(R.string.take_image_permissions_fallback),
                        grantResults, Manifest.permission.CAMERA)) {
                    // The camera is not opened at once; the launch is queued and runs on the next
                    // onResume.
                    mRunOnResume = new Runnable() {
                        @Override
                        public void run() {
                            MyInformationFragment.this.requestImageFromCamera();
                        }
                    };
                }
                break;
            case REQUEST_BASE_IMAGE_PERMISSIONS:
                if (PermissionsUtil.handlePermissionsResultFragment(this, getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message), getString(R.string.take_image_permissions_fallback),
                        grantResults, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // On a storage grant, the editor for the document recorded in isEditingKYC is
                    // reopened on the next onResume.
                    mRunOnResume = new Runnable() {
                        @Override
                        public void run() {
                            // isEditingKYC is read when the runnable runs, so a value restored
                            // from the bundle after recreation still applies.
                            if (isEditingKYC) {
                                onEditKYC();
                            } else {
                                onEditAgreementCopy();
                            }
                        }
                    };
                }
                break;
            case REQUEST_CODE_PHONE:
                if (PermissionsUtil.handlePermissionsResultFragment(this, getString(R.string.call_permissions_rationale_title),
                        getString(R.string.call_permissions_rationale_message), getString(R.string.call_permissions_fallback),
                        grantResults, Manifest.permission.CALL_PHONE)) {
                    startActivity(CommonIntents.makePhoneCall(pendingPhone));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_EDITION_TYPE_SELECTED, this.editionTypeSelected);
        outState.putBoolean(STATE_IS_TAKING_PICTURE, this.isTakingPicture);
        outState.putBoolean(STATE_SHOULD_UPLOAD, this.shouldUpload);
        outState.putBoolean(STATE_IS_EDITING_KYC, this.isEditingKYC);
        outState.putString(STATE_PENDING_PHONE, this.pendingPhone);
        // A null URI is saved as null, which onActivityCreated skips on restore.
        outState.putString(STATE_SELECTED_IMAGE_URI, this.uriOriginalImage == null ? null : uriOriginalImage.toString());
    }

    // ------------------------- Own methods -------------------------
    private void updateFragmentInfo() {
        // Re-reads the session each time, so a finished upload or edit shows up. For example, a
        // user with a KYC document that is not synced gets the alert icon and the view icon.
        userInformation = CurrentSessionHelper.getInstance(getContext()).getUserInformation();
        // A synced document shows the done icon, otherwise the alert icon; a missing document
        // shows the attach icon, otherwise the view icon.
        binding.mgvWarningKyc.setImageResource(userInformation.isKycSynced() ? R.drawable.ic_done_24dp : R.drawable.ic_alert_24dp);
        binding.mgvKycView.setImageResource(userInformation.getKyc() == null ? R.drawable.ic_attach_file_grey_24dp : R.drawable.ic_view_24dp);

        binding.mgvWarningAgreementCopy.setImageResource(userInformation.isAgreementCopySynced() ? R.drawable.ic_done_24dp : R.drawable.ic_alert_24dp);
        binding.mgvAgreementCopyView.setImageResource(userInformation.getAgreementCopy() == null ? R.drawable.ic_attach_file_grey_24dp : R.drawable.ic_view_24dp);

        binding.setUser(userInformation);
    }

    public void onCallPhone(String phone) {
        // A null or empty number returns without a call or a prompt.
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            startActivity(CommonIntents.makePhoneCall(phone));
        } else {
            // The number is stored before the prompt, because the permission result gives back
            // only the request code and grant results.
            this.pendingPhone = phone;
            PermissionsUtil.askPermissionsFragment(this, getString(R.string.call_permissions_request_title),
                    getString(R.string.call_permissions_request_message), REQUEST_CODE_PHONE, Manifest.permission.CALL_PHONE);
        }
    }

    public void onSendEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            // A null or empty address returns without starting anything.
            return;
        }

        try {
            startActivity(CommonIntents.makeSendMailIntent(new String[]{email}, "", ""));
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImage() {
        // Adding the worker and showing the progress dialog share one transaction;
        // DialogFragment.show commits it, and the else branch commits it when the dialog already
        // exists.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        SaveDocumentWorkerFragment workerFragment = (SaveDocumentWorkerFragment) fm.findFragmentByTag(FRAG_TAG_UPLOAD_IMAGE);
        if (workerFragment == null) {
            workerFragment = SaveDocumentWorkerFragment.newInstance();
            ft.add(workerFragment, FRAG_TAG_UPLOAD_IMAGE);
        }

        // The callback is set on every call, including when an existing worker is found by tag, so
        // results reach this fragment instance.
        workerFragment.setTaskCallback(this);

        ProgressDialogFragment progressDialog = (ProgressDialogFragment) fm.findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance();
            progressDialog.show(ft, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            ft.commit();
        }

        if (editionTypeSelected == EditImageDialogFragment.EDITION_TYPE_SET_AGREEMENT || editionTypeSelected == EditImageDialogFragment.EDITION_TYPE_UPDATE_AGREEMENT) {
            workerFragment.requestImageFileUpload(SaveDocumentTask.DOCUMENT_AGREEMENT_TYPE, uriCroppedImage);
        } else {
            workerFragment.requestImageFileUpload(SaveDocumentTask.DOCUMENT_KYC_PHOTO, uriCroppedImage);
        }
        // Cleared after hand-off so a later resume cannot submit the same image twice.
        uriCroppedImage = null;
    }

    @Override
    public void onTakePicture(int editionTypeSelected) {
        this.editionTypeSelected = editionTypeSelected;
        this.isTakingPicture = true;
        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            requestImageFromCamera();
        } else {
            PermissionsUtil.askPermissionsFragment(this, getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message), REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onSelectPicture(int editionTypeSelected) {
        this.editionTypeSelected = editionTypeSelected;
        this.isTakingPicture = false;
        requestImageFromGallery();
    }

    private void requestImageFromCamera() {
        // The camera writes into this new MediaStore entry, which onActivityResult deletes if the
        // capture is cancelled.
        uriOriginalImage = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent requestImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        requestImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriOriginalImage);
        startActivityForResult(requestImageIntent, REQUEST_CODE_IMAGE_CAMERA);
    }

    private void requestImageFromGallery() {
        Intent requestImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(requestImageIntent, REQUEST_CODE_IMAGE_GALLERY);
    }

    public void onEditKYC() {
        // Without a KYC document the picker dialog opens, provided storage permissions are held;
        // with one, the preview screen opens, and its result can trigger a reload.
        if (userInformation.getKyc() == null) {
            if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                EditImageDialogFragment dialog = EditImageDialogFragment.newInstance(1);
                dialog.setCallback(this);
                dialog.show(getChildFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);
            } else {
                // Recorded before the prompt so the queued action in onRequestPermissionsResult
                // reopens the KYC editor.
                isEditingKYC = true;
                PermissionsUtil.askPermissionsFragment(this,
                        getString(R.string.take_image_permissions_request_title),
                        getString(R.string.take_image_permissions_request_message),
                        REQUEST_BASE_IMAGE_PERMISSIONS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            Intent intent = new Intent(getContext(), PreviewDocumentActivity.class);
            intent.putExtra(PreviewDocumentActivity.EXTRA_DOCUMENT_TYPE, SaveDocumentTask.DOCUMENT_KYC_PHOTO);
            startActivityForResult(intent, REQUEST_PREVIEW_DOCUMENT);
        }
    }

    public void onEditAgreementCopy() {
        // Same flow as onEditKYC, for the agreement copy.
        if (userInformation.getAgreementCopy() == null) {
            if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                EditImageDialogFragment dialog = EditImageDialogFragment.newInstance(3);
                dialog.setCallback(this);
                dialog.show(getChildFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);
            } else {
                // Recorded before the prompt so the queued action reopens the agreement-copy
                // editor.
                isEditingKYC = false;
                PermissionsUtil.askPermissionsFragment(this,
                        getString(R.string.take_image_permissions_request_title),
                        getString(R.string.take_image_permissions_request_message),
                        REQUEST_BASE_IMAGE_PERMISSIONS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            Intent intent = new Intent(getContext(), PreviewDocumentActivity.class);
            intent.putExtra(PreviewDocumentActivity.EXTRA_DOCUMENT_TYPE, SaveDocumentTask.DOCUMENT_AGREEMENT_TYPE);
            startActivityForResult(intent, REQUEST_PREVIEW_DOCUMENT);
        }
    }

    @Override
    public void onFileUploaded(SaveDocumentTask.TaskResult result) {
        closeProgressDialog();
        updateFragmentInfo();
    }

    @Override
    public void onFileUploadError() {
        closeProgressDialog();
        updateFragmentInfo();
        Toast.makeText(getContext(), R.string.error_saving_document, Toast.LENGTH_SHORT).show();
    }

    private void closeProgressDialog() {
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (progressDialog != null) {
            // dismissAllowingStateLoss does not throw if the callback arrives after the fragment's
            // state has been saved.
            progressDialog.dismissAllowingStateLoss();
        }
    }

}
