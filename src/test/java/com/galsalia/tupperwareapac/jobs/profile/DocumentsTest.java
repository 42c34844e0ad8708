/*
 * Robolectric tests for uploading profile documents and for the sync refreshing the session. The
 * upload tests log a user in and answer the gallery and crop intents through receiveResult with
 * content URIs made by PickedImages.uriOf. PickedImages is registered as a content provider that
 * turns such a URI back into the file's path. Profile.started takes the intent that the app
 * started for a result, skipping others. Each test then checks the "documents" collection of the
 * backend store and the session's UserInformation, and ends with Profile.leave.
 */
package com.galsalia.tupperwareapac.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.PreviewDocumentActivity;
import com.galsalia.tupperwareapac.fragment.MyInformationFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /**
     * Each call makes a new temporary directory, so the same name never collides across calls. The
     * file name is what the store entries are later matched on.
     */
    private static File image(String name) throws Exception {
        File file = new File(Files.createTempDirectory("docs").toFile(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return file;
    }

    /**
     * Returns store documents whose "type" and "fileName" both match. The tests expect exactly
     * one, so a duplicate upload fails them.
     */
    private static List<JsonObject> documents(String type, String fileName) {
        return AppFlow.backend().store().find("documents",
                d -> type.equals(d.get("type").getAsString()) && fileName.equals(d.get("fileName").getAsString()));
    }

    @Test
    public void kycPhotoFromTheGalleryIsCroppedAndUploaded() throws Exception {
        HomeActivity home = AppFlow.logIn("1003", "execmgr3");
        // Permissions are granted before the tap, so any check the app makes on the tap passes
        // without a request.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Registers PickedImages under its authority so the content URIs built by uriOf resolve
        // during the test.
        Robolectric.setupContentProvider(PickedImages.class, PickedImages.AUTHORITY);
        MyInformationFragment info = Profile.page(Profile.open(home), MyInformationFragment.class);

        ((View) info.getView().findViewById(R.id.mgv_kyc_view).getParent()).performClick();
        // Lets the picker dialog fragment commit before it is looked up by tag in the information
        // page's child manager.
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) info.getChildFragmentManager().findFragmentByTag("FRAG_TAG_DIALOG_IMAGE_PICKER");
        TextView gallery = picker.getDialog().findViewById(R.id.btn2);
        // Asserts that btn2 is the gallery entry before clicking it, so a reordered picker fails
        // here rather than picking another source.
        assertEquals(home.getString(R.string.select_from_gallery), gallery.getText().toString());
        gallery.performClick();
        Intent pick = Profile.started(home, Intent.ACTION_PICK);
        // The picked file's content URI goes back as the result's data. PickedImages answers the
        // DATA column with that file's absolute path.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PickedImages.uriOf(image("picked.jpg"))));

        File cropped = image("kyc-crop-c1003.jpg");
        Intent crop = Profile.started(home, "com.yalantis.ucrop.UCropActivity");
        // The crop answer carries its output in UCrop.EXTRA_OUTPUT_URI. This output file's name is
        // the one the uploaded document must carry.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, PickedImages.uriOf(cropped)));
        // Back from the crop screen: the home screen resumes.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);

        AppFlow.waitFor("the KYC upload", () -> CurrentSessionHelper.getInstance(home).getUserInformation().isKycSynced());
        // The session must record the cropped file's absolute path, which is the path PickedImages
        // returned for the output URI.
        assertEquals(cropped.getAbsolutePath(), CurrentSessionHelper.getInstance(home).getUserInformation().getKyc());
        assertEquals(1, documents("KYC", "kyc-crop-c1003.jpg").size());
        Profile.leave(home);
    }

    // The preview is recreated (e.g. rotated) while the changed KYC photo is saved: the new
    // preview closes its progress
    @Test
    public void changedKycSavedWhileThePreviewIsRecreatedEndsOnTheNewPreview() throws Exception {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        Robolectric.setupContentProvider(PickedImages.class, PickedImages.AUTHORITY);
        // With a KYC reference already set, the same tap as in the first test is expected to start
        // PreviewDocumentActivity, whose intent is then taken with Profile.started.
        CurrentSessionHelper.getInstance(home).setKYCReference(image("kyc-old-c1001.jpg").getAbsolutePath());
        MyInformationFragment info = Profile.page(Profile.open(home), MyInformationFragment.class);
        ((View) info.getView().findViewById(R.id.mgv_kyc_view).getParent()).performClick();
        // The preview is built under an ActivityController so that it can be paused, resumed and
        // recreated.
        ActivityController<PreviewDocumentActivity> preview = Robolectric.buildActivity(PreviewDocumentActivity.class,
                Profile.started(home, PreviewDocumentActivity.class.getName())).setup();
        File cropped = image("kyc-crop-r1001.jpg");
        // the stand-in answers only once the preview is recreated
        synchronized (AppFlow.backend().store()) {
            // back from the crop screen with the new photo
            preview.get().onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                    new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, PickedImages.uriOf(cropped)));
            preview.pause().resume();
            preview.recreate();
        }
        // The wait needs exactly one matching document, so two uploads from the old and new
        // preview would never satisfy it.
        AppFlow.waitFor("the KYC upload", () -> documents("KYC", "kyc-crop-r1001.jpg").size() == 1);
        // preview.get() now returns the recreated activity, so it is the new screen's progress
        // fragment that must go away.
        AppFlow.waitFor("the progress to close", () -> preview.get().getSupportFragmentManager()
                .findFragmentByTag("FRAG_TAG_PROGRESS_DIALOG") == null);
        Profile.leave(home);
    }

    @Test
    public void profilePhotoFromTheGalleryIsUploaded() throws Exception {
        HomeActivity home = AppFlow.logIn("1002", "unitmgr2");
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(PickedImages.class, PickedImages.AUTHORITY);
        // The profile photo is started from the drawer header's mgv_user_profile view, not from
        // the profile page.
        View header = ((android.support.design.widget.NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.mgv_user_profile).performClick();
        ShadowLooper.idleMainLooper();
        // Here the picker is fetched with AppFlow.fragment by its tag on the home screen, and its
        // btn1 is pressed.
        DialogFragment picker = AppFlow.fragment(home, "FRAG_TAG_DIALOG_IMAGE_PICKER");
        picker.getDialog().findViewById(R.id.btn1).performClick();
        Intent pick = Profile.started(home, Intent.ACTION_PICK);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PickedImages.uriOf(image("me.jpg"))));
        Intent crop = Profile.started(home, "com.yalantis.ucrop.UCropActivity");
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, PickedImages.uriOf(image("profile-c1002.jpg"))));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);

        String success = home.getString(R.string.upload_profile_image_success);
        // Success is judged by the text of the latest toast matching the upload success string,
        // and then by a single PROFILE document.
        AppFlow.waitFor("the upload answer", () -> success.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, documents("PROFILE", "profile-c1002.jpg").size());
        Profile.leave(home);
    }

    @Test
    public void pendingAgreementCopyIsUploadedByTheSync() throws Exception {
        HomeActivity home = AppFlow.logIn("1004", "groupmgr4");
        File pending = image("agreement-pending-c1004.jpg");
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(home);
        // Only the session holds the pending path; no screen is touched. The sync service run next
        // must upload the file, mark it synced and keep the path unchanged.
        session.setAgreementCopyReference(pending.getAbsolutePath());

        AppFlow.runNextService(SyncIntentService.class);
        assertEquals(1, documents("AGREEMENT", "agreement-pending-c1004.jpg").size());
        assertTrue(session.getUserInformation().isAgreementCopySynced());
        assertEquals(pending.getAbsolutePath(), session.getUserInformation().getAgreementCopy());
        Profile.leave(home);
    }

    @Test
    public void syncRefreshesTheSessionAndTheDrawerHeader() {
        HomeActivity home = AppFlow.logIn("1003", "execmgr3");
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(home);
        // The user information is changed and saved back into the session, so the sync must
        // replace the stale manager name with the store's value.
        UserInformation stale = session.getUserInformation();
        stale.setManagerName("Someone Else");
        session.setUserLoggedInfo(stale);

        AppFlow.runNextService(SyncIntentService.class);
        assertEquals("Vikram Rao", session.getUserInformation().getManagerName());
        View header = ((android.support.design.widget.NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        // The drawer header's left text must show the same refreshed manager name, so the sync
        // also updates the header and not just the session.
        assertEquals("Vikram Rao", ((TextView) header.findViewById(R.id.txt_nav_left_text_content)).getText().toString());
        Profile.leave(home);
    }
}
