/*
 * Drives the recruit enrolment wizard from end to end under Robolectric. One test goes online
 * through all five steps; the other starts from a recruit saved in the local database while the
 * device had no network. Both tests log in through AppFlow, open the recruit section from the
 * navigation drawer, and then act on the wizard's child fragments, which page finds by class.
 * Moving between steps means idling the main looper. Results are checked in the backend's
 * "recruits" store and in the local recruit table, whose count for the user must drop to zero once
 * the upload ends.
 */
package com.galsalia.tupperwareapac.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep2;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep3;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep5;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecruitTest {

    /**
     * Writes a three-byte file into a newly created temporary directory and returns its absolute
     * path. Each call makes its own directory, so repeated names never collide, and every photo
     * field or picker result points at a real file.
     */
    private static String photo(String name) throws Exception {
        File file = new File(Files.createTempDirectory("recruit").toFile(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7});
        return file.getAbsolutePath();
    }

    /**
     * Counts the recruits still stored locally for this user. A SQLException from the DAO is
     * rethrown as an AssertionError, so the lambdas passed to waitFor can call this without a
     * throws clause and a database failure still fails the test.
     */
    private static int pending(Context context, String user) {
        try {
            return DatabaseHelper.getInstance(context).getRecruitDAO().getListRecruitByUser(user).size();
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first child fragment of the wizard that is an instance of type. A page not yet
     * added to the child fragment manager is not found, so calling this before the wizard reaches
     * that step fails with "no" plus the class's simple name.
     */
    private static <T extends android.support.v4.app.Fragment> T page(RecruitFragment wizard, Class<T> type) {
        for (android.support.v4.app.Fragment page : wizard.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Moves the main looper's clock forward 300 ms and runs whatever falls due in that time, which
     * lets delayed page changes finish before the next page is looked up.
     */
    private static void nextPage() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    @Test
    public void recruitIsEnrolledThroughTheWizard() throws Exception {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        // Camera and storage permissions are granted before the wizard opens, so the scanning and
        // file-picking steps run with them already held.
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_recruit, 0);
        // Runs the drawer's pending fragment transaction, so the wizard is in frame_home when it
        // is looked up below.
        ShadowLooper.idleMainLooper();
        RecruitFragment wizard = (RecruitFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_home);

        page(wizard, RecruitFragmentStep1.class).getView().findViewById(R.id.btn_start_recruit).performClick();
        nextPage();
        // The ID card's QR code, as the camera stand-in's detector hands it on.
        android.util.SparseArray<Barcode> codes = new android.util.SparseArray<>();
        codes.put(0, new Barcode(Barcode.QR_CODE, "<PrintLetterBarcodeData uid=\"987654321098\" name=\"Kavita Joshi\" "
                + "gender=\"F\" yob=\"1993\" house=\"5\" street=\"Station Road\" dist=\"Pune\" state=\"Maharashtra\" "
                + "pc=\"411002\" dob=\"14-08-1993\"/>"));
        // The detections go straight into step 2, and the idle after it runs whatever step 2 posts
        // to the main thread before the page change is awaited.
        page(wizard, RecruitFragmentStep2.class).receiveDetections(new Detector.Detections<>(codes));
        ShadowLooper.idleMainLooper();
        nextPage();

        RecruitFragmentStep3 step3 = page(wizard, RecruitFragmentStep3.class);
        step3.getView().findViewById(R.id.btn_adjuntar).performClick();
        Intent pick = Profile.started(home, Intent.ACTION_PICK);
        // The picker's answer is delivered as an OK result whose data is a file URI of a freshly
        // written photo. It must arrive before buttonSave2 is clicked so that step 3 has an
        // attachment.
        shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(new File(photo("kavita-id.jpg")))));
        step3.getView().findViewById(R.id.buttonSave2).performClick();
        nextPage();

        RecruitFragmentStep4 step4 = page(wizard, RecruitFragmentStep4.class);
        AppFlow.type(step4.getView(), R.id.txt_recruit_field1, "9123400088");
        AppFlow.type(step4.getView(), R.id.txt_recruit_field2, "kavita.j@mail.example");
        step4.getView().findViewById(R.id.btn_step4).performClick();
        // The started intent is held in a one-element array because a lambda can only assign
        // through an effectively final reference. The wait ends once an intent naming step 5 has
        // been started.
        Intent[] started = new Intent[1];
        AppFlow.waitFor("the signature step",
                () -> (started[0] = Profile.nextStarted(home, RecruitFragmentStep5.class.getName())) != null);
        Intent sign = started[0];
        // The signature screen's answer: the path of the signature it saved.
        shadowOf(home).receiveResult(sign, android.app.Activity.RESULT_OK, new Intent().putExtra("data", photo("kavita-sign.png")));

        // The upload counts as done only when the backend holds a recruit whose codeId is the uid
        // from the scanned code and which also has a file1 field, so a record sent without its
        // attachment does not end the wait.
        AppFlow.waitFor("the recruit upload", () -> !AppFlow.backend().store().find("recruits",
                r -> "987654321098".equals(r.get("codeId").getAsString()) && r.has("file1")).isEmpty());
        // The phone number typed in step 4 and the logged-in code are the values that must have
        // reached the server.
        com.google.gson.JsonObject sent = AppFlow.backend().store().first("recruits", r -> "987654321098".equals(r.get("codeId").getAsString()));
        assertEquals("9123400088", sent.get("field1").getAsString());
        assertEquals("1001", sent.get("cveTupper").getAsString());
        // Both the local copy disappearing and the button_another view becoming visible are
        // awaited, so the test ends only after the wizard has shown its outcome.
        AppFlow.waitFor("the upload to end", () -> pending(home, "1001") == 0);
        AppFlow.waitFor("the upload result", () -> home.findViewById(R.id.button_another).getVisibility() == View.VISIBLE);
        Profile.leave(home);
    }

    @Test
    public void recruitSavedOfflineIsUploadedFromTheFirstStep() throws Exception {
        HomeActivity home = AppFlow.logIn("1002", "unitmgr2");
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The current network info is kept so it can be restored later, then cleared so the device
        // looks offline while the recruit is saved.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_recruit, 0);
        ShadowLooper.idleMainLooper();
        RecruitFragment wizard = (RecruitFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
        // The recruit is built by hand with its six fields, an empty xml and two real photo files,
        // then saved under user 1002 through the DAO, as the wizard would have done offline.
        Recruit recruit = new Recruit();
        recruit.setCodeId("RC2-OFFLINE-7731");
        recruit.setField1("9123400077");
        recruit.setField2("Sunita");
        recruit.setField3("Deshmukh");
        recruit.setField4("sunita.d@mail.example");
        recruit.setField5("Pune");
        recruit.setField6("411001");
        recruit.setXml("");
        recruit.setPhoto1(photo("id-card.jpg"));
        recruit.setPhoto2(photo("signature.png"));
        DatabaseHelper.getInstance(home).getRecruitDAO().saveRecruit(recruit, "1002", -1L);

        List<Intent> answers = new ArrayList<>();
        // Collects every local ACTION_SESSION_UPDATE broadcast. It is registered before the sync
        // click so that the first answer is not missed.
        BroadcastReceiver listener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answers.add(intent);
            }
        };
        LocalBroadcastManager.getInstance(home).registerReceiver(listener, new IntentFilter("ACTION_SESSION_UPDATE"));
        // The network is restored before the synchronize button is pressed, so the saved recruit
        // can be sent.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        RecruitFragmentStep1 step1 = null;
        // The loop keeps the last step 1 fragment it finds. If none is attached, step1 stays null
        // and the click below throws a NullPointerException.
        for (android.support.v4.app.Fragment page : wizard.getChildFragmentManager().getFragments()) {
            if (page instanceof RecruitFragmentStep1) {
                step1 = (RecruitFragmentStep1) page;
            }
        }
        step1.getView().findViewById(R.id.btn_synchronize_recruits).performClick();

        AppFlow.waitFor("the recruit upload", () -> !answers.isEmpty());
        // The first broadcast must carry EXTRA_UPDATE_RECRUIT as true, and the backend must hold
        // exactly one recruit with this codeId, so a single sync sends it only once.
        assertTrue(answers.get(0).getBooleanExtra("EXTRA_UPDATE_RECRUIT", false));
        assertEquals(1, AppFlow.backend().store().find("recruits",
                r -> "RC2-OFFLINE-7731".equals(r.get("codeId").getAsString())).size());
        AppFlow.waitFor("the uploaded recruit to leave the device", () -> pending(home, "1002") == 0);
        // The receiver is unregistered only after the local record is gone, so broadcasts that
        // arrive late in the upload are still collected.
        LocalBroadcastManager.getInstance(home).unregisterReceiver(listener);
        Profile.leave(home);
    }
}
