/*
 * Tests the side jobs of the logged-in home screen: the information hub, tutorial, about and
 * recommend dialogs, settings switches, push notifications and what their taps open, token
 * registration, full sync, analytics hits, and the invalid-version alert. Each test logs in
 * through AppFlow with one of four seeded accounts and usually reaches its screen through the
 * drawer. Pushes are built as JSON payloads by push and handed straight to a new
 * NotificationsReceiver. Results are then read back from the shadow NotificationManager:
 * shownNotifications counts what was posted, and tap returns the intent a tap would start.
 */
package com.galsalia.tupperwareapac.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.activity.MessagesActivity;
import com.galsalia.tupperwareapac.activity.PrivacyPolicyActivity;
import com.galsalia.tupperwareapac.activity.RecipeActivity;
import com.galsalia.tupperwareapac.activity.TutorialActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.gcm.NotificationsReceiver;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Jobs of the logged-in home screen: information hub, tutorial, settings, push, sync, analytics. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static HomeActivity information(String code, String password) {
        HomeActivity home = AppFlow.logIn(code, password);
        // Opens the app-information section from the drawer, the hub that several tests start
        // from.
        Screens.drawer(home, R.id.nav_app_information);
        return home;
    }

    /**
     * Always logs in as 1004 and moves the profile pager to its last tab, where the settings
     * switches live. It waits until the notifications switch exists, because that tab's views
     * appear only after the page change.
     */
    private static HomeActivity settings() {
        HomeActivity home = AppFlow.logIn("1004", "groupmgr4");
        Screens.drawer(home, R.id.nav_my_profile);
        ViewPager pager = home.findViewById(R.id.profile_view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppFlow.waitFor("the settings tab", () -> home.findViewById(R.id.switch_notifications) != null);
        return home;
    }

    /**
     * The default push is a brochure action with an empty value.
     */
    private static Intent push(String title) {
        return push(title, "OPEN_BROCHURE", "");
    }

    /**
     * The intent has no package set, unlike a broadcast push. It is never broadcast, only passed
     * to onReceive. Every push built here carries the same alert text, so notifications are told
     * apart by their title.
     */
    private static Intent push(String title, String typeAction, String valueAction) {
        JsonObject android = new JsonObject();
        android.addProperty("title", title);
        android.addProperty("alert", "A new brochure is out");
        JsonObject payload = new JsonObject();
        payload.add("android", android);
        payload.addProperty("typeAction", typeAction);
        payload.addProperty("valueAction", valueAction);
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("payload", payload.toString());
    }

    /** What a tap on the posted notification with this title opens. */
    private static Intent tap(String title) {
        NotificationManager manager = (NotificationManager) AppFlow.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification whose title extra matches and returns the last of
        // its content intent's saved intents, which is the one a tap ends on when several are
        // stacked. It fails when no title matches.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
                return intents[intents.length - 1];
            }
        }
        throw new AssertionError("no notification \"" + title + "\" was posted");
    }

    /**
     * Counts every notification posted so far through the app's notification manager.
     */
    private static int shownNotifications() {
        NotificationManager manager = (NotificationManager) AppFlow.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().size();
    }

    // From the information hub, the tutorial runs through its pages to its end
    @Test
    public void tutorialRunsToItsLastPage() {
        HomeActivity home = information("1001", "consult1");
        Screens.click(home, R.id.txt_view_tutorial);
        TutorialActivity tutorial = AppFlow.next(TutorialActivity.class);
        ViewPager pages = tutorial.findViewById(R.id.view_pager_tutorial);
        // Next is clicked exactly count times, checking before each click that the tutorial has
        // not finished. With four pages, for example, clicks one to three reach index 3 and the
        // fourth click finishes the screen.
        int count = pages.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            assertFalse(tutorial.isFinishing());
            Screens.click(tutorial, R.id.btn_next);
        }
        assertEquals(count - 1, pages.getCurrentItem());
        assertTrue(tutorial.isFinishing());
    }

    // The hub opens the privacy policy, which shows its text
    @Test
    public void informationHubOpensThePrivacyPolicy() {
        HomeActivity home = information("1002", "unitmgr2");
        Screens.click(home, R.id.txt_privacy_policy);
        PrivacyPolicyActivity policy = AppFlow.next(PrivacyPolicyActivity.class);
        assertNotNull(AppFlow.viewWithText(policy.getWindow().getDecorView(),
                policy.getString(R.string.privacy_policy_text)));
    }

    // The about dialog checks for updates in the store; "write a review" goes there too
    @Test
    public void aboutDialogAndReviewOpenTheStorePage() {
        HomeActivity home = information("1003", "execmgr3");
        // Built from the market scheme and the package name. Both the about dialog's recommend row
        // and "write a review" must open exactly this URL.
        String store = "market://details?id=" + home.getPackageName();
        Screens.click(home, R.id.txt_about_app);
        Fragment hub = home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
        // The about dialog is a child of the hub fragment, so it is found through the hub's child
        // fragment manager and not the activity's. The click goes to the parent of
        // txt_about_recommend.
        DialogFragment about = (DialogFragment) hub.getChildFragmentManager().findFragmentByTag("FRAG_TAG_ABOUT_DIALOG");
        ((android.view.View) about.getDialog().findViewById(R.id.txt_about_recommend).getParent()).performClick();
        assertEquals(store, Screens.nextActivity().getDataString());

        // The dialog is dismissed before the next hub item is clicked.
        about.dismiss();
        Screens.click(home, R.id.txt_write_a_review);
        assertEquals(store, Screens.nextActivity().getDataString());
    }

    // Recommend by SMS without an SMS app gets the code's message
    @Test
    public void recommendBySmsWithoutAnSmsApp() {
        HomeActivity home = information("1001", "consult1");
        Screens.click(home, R.id.txt_recommend_app);
        Screens.click(AppFlow.<DialogFragment>fragment(home, "FRAG_TAG_RECOMMEND_DIALOG"), R.id.txt_recommend_by_sms);
        // With no app able to handle SMS, the latest toast must be the no-SMS-app error string.
        assertEquals(home.getString(R.string.error_no_sms_app), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    // The settings switch turns notifications off, and a push is then not shown
    @Test
    public void notificationsSwitchedOffAreNotShown() {
        HomeActivity home = settings();
        // A first push sets the count to 1. After the switch turns notifications off, a second
        // push must leave the count at 1.
        new NotificationsReceiver().onReceive(home, push("Before"));
        assertEquals(1, shownNotifications());

        Screens.click(home, R.id.switch_notifications);
        assertFalse(TupperwarePreferenceSingleton.getInstance(home).userWantNotifications());
        new NotificationsReceiver().onReceive(home, push("After"));
        assertEquals(1, shownNotifications());
    }

    // A consultant's pushes are posted, and each tap opens its own target: the recipe,
    // the brochures, the message, and the notifications list for a push without typeAction
    @Test
    public void consultantsPushesEachOpenTheirOwnTarget() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        NotificationsReceiver receiver = new NotificationsReceiver();
        // The four pushes have distinct titles so that tap can find each one. The last has null
        // action and value.
        receiver.onReceive(home, push("Recipe", "OPEN_RECIPE", "5"));
        receiver.onReceive(home, push("Brochures", "OPEN_BROCHURE", ""));
        receiver.onReceive(home, push("Message", "OPEN_DETAIL_NOTIFICATION", "7"));
        receiver.onReceive(home, push("Plain", null, null));
        assertEquals(4, shownNotifications());

        assertTrue(tap("Brochures").getBooleanExtra(HomeActivity.EXTRA_OPEN_BROCHURES, false));
        // The valueAction "7" must reach the tap intent as the long extra 7.
        assertEquals(7L, tap("Message").getLongExtra(HomeActivity.EXTRA_NOTIFICATION_ID, 0));
        Intent plain = tap("Plain");
        assertEquals(HomeActivity.class.getName(), plain.getComponent().getClassName());
        assertTrue(plain.getBooleanExtra(HomeActivity.EXTRA_OPEN_NOTIFICATIONS, false));
        // A consultant's push without an action opens HomeActivity with the open-notifications
        // flag set and no notification id.
        assertFalse(plain.hasExtra(HomeActivity.EXTRA_NOTIFICATION_ID));

        // Recipe id 5 must load "Tomato Chutney" when the tap intent is opened.
        RecipeActivity recipe = Robolectric.buildActivity(RecipeActivity.class, tap("Recipe")).setup().get();
        AppFlow.waitFor("the recipe to load", () -> "Tomato Chutney".contentEquals(
                ((TextView) recipe.findViewById(R.id.txt_recipe_name)).getText()));
    }

    // A push whose picture cannot be fetched is still posted, without the picture
    @Test
    public void pushWhosePictureCannotBeFetchedIsPosted() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        Intent push = push("Pictured");
        // The payload is parsed again and given a urlImage that points at a file the backend
        // lacks, and the new payload replaces the old extra. waitFor is used because posting may
        // come only after the fetch fails.
        JsonObject payload = new com.google.gson.JsonParser().parse(push.getStringExtra("payload")).getAsJsonObject();
        payload.addProperty("urlImage", AppFlow.backend().baseUrl() + "files/images/removed.png");
        new NotificationsReceiver().onReceive(home, push.putExtra("payload", payload.toString()));
        AppFlow.waitFor("the notification", () -> shownNotifications() == 1);
    }

    // A guest's push without typeAction is posted and opens the messages list
    @Test
    public void guestsPushWithoutTypeActionOpensTheMessages() {
        LoginActivity login = AppFlow.start();
        // With the login screen as context, the same kind of actionless push opens
        // MessagesActivity instead of the home screen.
        new NotificationsReceiver().onReceive(login, push("Plain", null, null));
        assertEquals(MessagesActivity.class.getName(), tap("Plain").getComponent().getClassName());
    }

    // With "update only over Wi-Fi" on, nothing is downloaded over the mobile network
    @Test
    public void wifiOnlyStopsDownloadsOnMobileData() {
        HomeActivity home = settings();
        // Downloads must be allowed on the default network first and refused once the Wi-Fi-only
        // switch is on, so this holds only while the test network does not count as Wi-Fi.
        assertTrue(ConnectivityUtils.canDownload(home));
        Screens.click(home, R.id.switch_wi_fi_only);
        assertTrue(TupperwarePreferenceSingleton.getInstance(home).updateOnlyOnWifi());
        assertFalse(ConnectivityUtils.canDownload(home));
    }

    // The login registers a salesforce-channel token for the consultant
    @Test
    public void loginRegistersTheConsultantsPushToken() {
        HomeActivity home = AppFlow.logIn("1003", "execmgr3");
        TupperwarePreferenceSingleton prefs = TupperwarePreferenceSingleton.getInstance(home);
        // A login gives token type 2 and a channel 1 entry keyed by the login code, where a guest
        // start gives type 1 and channel 2.
        assertEquals(2, prefs.getCurrentTokenType());
        String token = prefs.getGCMToken();
        JsonObject sent = AppFlow.backend().store().first("pushTokens",
                t -> token.equals(t.get("token").getAsString()) && t.get("channel").getAsInt() == 1);
        assertNotNull("the token reached the server", sent);
        assertEquals("1003", sent.get("filtroKey").getAsString());
    }

    // The full sync fills the local tables and records the sync
    @Test
    public void fullSyncFillsTheTablesAndRecordsTheSync() throws Exception {
        HomeActivity home = AppFlow.logIn("1002", "unitmgr2");
        // Runs the queued sync service once. It must leave dashboard entries and articles in the
        // database and set the last sync date.
        AppFlow.runNextService(SyncIntentService.class);
        DatabaseHelper db = DatabaseHelper.getInstance(home);
        assertTrue(db.getDashboardEntryDAO().getAllDashboardEntries().size() > 0);
        assertTrue(db.getDao(com.galsalia.tupperwareapac.dao.Article.class).countOf() > 0);
        assertNotNull(CurrentSessionHelper.getInstance(home).getLastSyncDate());
    }

    // Crash reporting is set up and drawer sections reach the analytics tracker
    @Test
    public void drawerSectionsAreReportedToAnalytics() {
        HomeActivity home = information("1004", "groupmgr4");
        TupperwareApplication app = (TupperwareApplication) home.getApplication();
        boolean reported = false;
        // ORs over all tracker hits whether any hit has "AppInfo" as a value, which opening app
        // information from the drawer must produce.
        for (Map<String, String> hit : app.getDefaultTracker(home).getHits()) {
            reported |= hit.containsValue("AppInfo");
        }
        assertTrue(reported);
        // The first kit set up with Fabric must be Crashlytics.
        assertTrue(io.fabric.sdk.android.Fabric.with(home).getKits().get(0) instanceof com.crashlytics.android.Crashlytics);
    }

    // an invalid-version alert, then a tap on the drawer's profile image opens the image picker
    @Test
    public void imagePickerOpensAfterTheInvalidVersionAlert() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A local ACTION_INVALID_APP_VERSION broadcast with showAlert, versionUpdateOptional and a
        // message. The idle after it lets the alert's dialog fragment be added before the check.
        android.support.v4.content.LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("ACTION_INVALID_APP_VERSION")
                .putExtra("showAlert", 1).putExtra("versionUpdateOptional", 1).putExtra("messageDialog", "Update the app"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof
                com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment));

        android.support.design.widget.NavigationView nav = home.findViewById(R.id.nav_view);
        // The profile image lives in the drawer's first header view, so it is found there and not
        // in the activity's own layout.
        Screens.click(nav.getHeaderView(0), R.id.mgv_user_profile);
        Fragment picker = AppFlow.fragment(home, "FRAG_TAG_DIALOG_IMAGE_PICKER");
        assertTrue(picker instanceof com.galsalia.tupperwareapac.fragment.dialog.UploadProfileDialogFragment);
    }
}
