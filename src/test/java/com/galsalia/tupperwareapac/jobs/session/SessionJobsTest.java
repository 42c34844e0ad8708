/*
 * Runs session flows end to end through the real activities under Robolectric, against the backend
 * that AppFlow reaches: password reset, version gating, logout, leaving the dashboard, switching
 * consultants and session timeout. Most tests start from AppFlow.start or AppFlow.logIn, drive the
 * screens through Screens and AppFlow, then wait for or assert visible results. Those results are
 * fragments found by tag, toasts, started intents and the state the session helper stores. The
 * version test changes the backend store's minimum version and puts the old value back in finally,
 * because the store outlives a single test.
 */
package com.galsalia.tupperwareapac.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.service.InteractionsService;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.service.VersionValidationService;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Login and session jobs, from the launcher screen or the home screen a login opens. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /**
     * Opens the login dialog from the launcher, moves from it to the forgot-password dialog
     * through its forgot button, and returns that dialog's window root so callers can type into
     * its fields. Both fragments are found by tag, so a changed tag turns a lookup into null and
     * the next step fails.
     */
    private static View resetForm(LoginActivity login) {
        AppFlow.click(login, login.getString(R.string.log_in));
        DialogFragment loginDialog = AppFlow.fragment(login, "FRAG_TAG_LOGIN_DIALOG");
        Screens.click(loginDialog, R.id.btn_forgot);
        DialogFragment reset = AppFlow.fragment(login, "FRAG_TAG_FORGOT_PASS_DIALOG");
        return reset.getDialog().getWindow().getDecorView();
    }

    @Test
    public void forgottenPasswordIsResetForTheRegisteredPhone() {
        LoginActivity login = AppFlow.start();
        View form = resetForm(login);
        AppFlow.type(form, R.id.edit_txt_salesforce_id, "1002");
        AppFlow.type(form, R.id.edit_txt_registered_phone, "9876500002");
        Screens.click(form, R.id.btn_reset);
        // The reset answer arrives asynchronously, so the test polls until the message dialog
        // appears. Only then does it check that the backend stored a reset whose user is the typed
        // code.
        AppFlow.waitFor("the reset answer", () -> AppFlow.fragment(login, "FRAG_TAG_MESSAGE_DIALOG") != null);
        assertNotNull(AppFlow.backend().store().first("passwordResets",
                r -> "1002".equals(r.get("user").getAsString())));
    }

    // The screen is recreated (e.g. rotated) while the reset is sent: the answer shows on the new screen
    @Test
    public void resetAnswerReachesTheRecreatedScreen() {
        // A controller is needed instead of a started activity so the screen can be recreated
        // while the request is out; screen.get() then returns the new instance.
        org.robolectric.android.controller.ActivityController<LoginActivity> screen = AppFlow.launch();
        View form = resetForm(screen.get());
        AppFlow.type(form, R.id.edit_txt_salesforce_id, "1003");
        AppFlow.type(form, R.id.edit_txt_registered_phone, "9876500003");
        // the stand-in answers only once the screen is recreated
        synchronized (AppFlow.backend().store()) {
            Screens.click(form, R.id.btn_reset);
            screen.recreate();
        }
        AppFlow.waitFor("the reset answer", () -> AppFlow.fragment(screen.get(), "FRAG_TAG_MESSAGE_DIALOG") != null);
    }

    // A phone that is not the registered one gets the code's error message
    @Test
    public void wrongPhoneGetsTheResetError() {
        LoginActivity login = AppFlow.start();
        View form = resetForm(login);
        AppFlow.type(form, R.id.edit_txt_salesforce_id, "1004");
        AppFlow.type(form, R.id.edit_txt_registered_phone, "9000000000");
        Screens.click(form, R.id.btn_reset);
        // The expected text is read from the app's own string resource, so the check follows any
        // rewording of the message.
        String expected = login.getString(R.string.reset_password_credentials_error);
        AppFlow.waitFor("the error toast", () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    // An app below the server's minimum version gets the blocking dialog at the start
    @Test
    public void appBelowTheMinimumVersionIsStopped() {
        // The saved minimum is restored in finally, so the shared store keeps its value even when
        // an assertion fails.
        JsonObject versions = AppFlow.backend().store().object("appVersion");
        String minimum = versions.get("minimum").getAsString();
        versions.addProperty("minimum", "9.9.9");
        try {
            LoginActivity login = AppFlow.start();
            // AppFlow runs the queued VersionValidationService here, and its result decides
            // whether the invalid-version dialog is present when looked up.
            AppFlow.runNextService(VersionValidationService.class);
            DialogFragment dialog = AppFlow.fragment(login, "FRAG_TAG_INVALID_VERSION");
            assertNotNull("the invalid-version dialog", dialog);
            Screens.click(dialog, R.id.btn_ok);
            // Confirming the dialog must open the store listing for this package and finish the
            // login screen.
            Intent market = Screens.nextActivity();
            assertEquals("market://details?id=" + login.getPackageName(), market.getDataString());
            assertTrue(login.isFinishing());
        } finally {
            versions.addProperty("minimum", minimum);
        }
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToLogin() {
        HomeActivity home = AppFlow.logIn("1003", "execmgr3");
        Screens.drawer(home, R.id.nav_logout);
        // The confirmation is a plain AlertDialog, not a fragment, so it is taken as the latest
        // dialog and its positive button is pressed directly; idling then lets the logout run.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Logout must clear both the logged-in flag and the stored user information, finish home
        // and start the login screen next.
        assertFalse(CurrentSessionHelper.getInstance(home).isUserLoggedIn());
        assertEquals(null, CurrentSessionHelper.getInstance(home).getUserInformation());
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), Screens.nextActivity().getComponent().getClassName());
    }

    @Test
    public void backOnTheDashboardExitsAfterConfirming() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        home.onBackPressed();
        // Back shows the app's own confirm dialog, and the test expects its ok button to finish
        // the dashboard.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm.getWindow().getDecorView(), R.id.d_btn_ok);
        assertTrue(home.isFinishing());
    }

    // Another consultant logging in does not see the previous one's data
    @Test
    public void anotherConsultantLoggingInClearsThePreviousData() throws Exception {
        HomeActivity first = AppFlow.logIn("1001", "consult1");
        // The sync fills the local dashboard table, which proves there is data for the second
        // login to clear.
        AppFlow.runNextService(SyncIntentService.class);
        assertTrue(DatabaseHelper.getInstance(first).getDashboardEntryDAO().getAllDashboardEntries().size() > 0);

        // The second login uses the same app database, so the new code in the session and an empty
        // dashboard table show that the first consultant's rows were removed.
        HomeActivity second = AppFlow.logIn("1002", "unitmgr2");
        assertEquals("1002", CurrentSessionHelper.getInstance(second).getTupperCode());
        assertEquals(0, DatabaseHelper.getInstance(second).getDashboardEntryDAO().getAllDashboardEntries().size());
    }

    // The session service that the login starts times the session out to the login screen
    @Test
    public void timedOutSessionIsToldOnTheLoginScreen() {
        // Starts from a fresh install with the backend up and sets the logged-in flag directly,
        // skipping the login screen, since only InteractionsService is exercised.
        AppFlow.freshInstall();
        AppFlow.backend();
        CurrentSessionHelper.getInstance(AppFlow.app()).setUserLoggedIn(true);
        Robolectric.buildService(InteractionsService.class).create().startCommand(0, 1);
        // Idling the main looper across 31 minutes of simulated time runs whatever the service
        // scheduled for that span, with no real waiting.
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES);
        assertFalse(CurrentSessionHelper.getInstance(AppFlow.app()).isUserLoggedIn());
        // Building LoginActivity from the very intent the service started checks that its
        // timed-out extra makes the screen show the timeout dialog with its message.
        Intent intent = Shadows.shadowOf(AppFlow.app()).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra(LoginActivity.EXTRA_SESSION_TIMED_OUT, false));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        DialogFragment message = AppFlow.fragment(login, "FRAG_TAG_SESSION_TIMED_OUT");
        assertNotNull(message);
        assertNotNull(AppFlow.viewWithText(message.getDialog().getWindow().getDecorView(),
                login.getString(R.string.session_timed_out_message)));
    }
}
