/*
 * Covers what a guest can do from the login screen without logging in: the social menu's links,
 * the about screen and its recommend-by-mail flow, the help dialog, and push token registration.
 * socialMenu opens the menu dialog through the options item and returns it by tag. Outgoing
 * intents are read with Screens.nextActivity, and tokens are checked both in the backend's
 * "pushTokens" store and in the preference singleton.
 */
package com.galsalia.tupperwareapac.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AboutActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.gcm.GCMInstanceIDListenerService;
import com.galsalia.tupperwareapac.gcm.RegisterGCMService;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Guest jobs on the launcher screen: social links, about, recommend, help, push registration. */
@RunWith(RobolectricTestRunner.class)
public class GuestJobsTest {

    private static DialogFragment socialMenu(LoginActivity login) {
        // onOptionsItemSelected is called directly with a fake menu item instead of clicking a
        // toolbar. The idle then adds the dialog fragment so that it can be fetched by its tag.
        login.onOptionsItemSelected(new RoboMenuItem(R.id.action_open_menu));
        ShadowLooper.idleMainLooper();
        return AppFlow.fragment(login, "FRAG_TAG_SOCIAL_MENU");
    }

    @Test
    public void socialMenuOpensTheInstagramPage() {
        LoginActivity login = AppFlow.start();
        Screens.click(socialMenu(login), R.id.btn_instagram);
        Intent web = Screens.nextActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The link opens as an ACTION_VIEW intent whose data is exactly the URL string resource.
        assertEquals(login.getString(R.string.url_instagram), web.getDataString());
    }

    // About screen -> recommend -> mail chooser
    @Test
    public void guestAboutLeadsToRecommendingTheAppByMail() {
        AppFlow.freshInstall();
        AppFlow.backend();
        // The activity is built here instead of through AppFlow.start, because the test needs its
        // controller to pause and resume the login screen around the about screen's result.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        Screens.click(socialMenu(login), R.id.btn_about_app);
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(AboutActivity.class.getName(), forResult.intent.getComponent().getClassName());

        // The about screen is built from the very intent the login screen started for a result, so
        // it sees the same extras.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, forResult.intent).setup().get();
        Screens.click(about, R.id.txt_about_recommend);
        assertTrue(about.isFinishing());

        // The about screen's result code reaches the login screen between pause and resume, as it
        // would when returning from another activity. The idle then lets the recommend dialog be
        // added.
        controller.pause();
        shadowOf(login).receiveResult(forResult.intent, shadowOf(about).getResultCode(), null);
        controller.resume();
        ShadowLooper.idleMainLooper();
        // A mail app is installed before the click so that the mail option has a handler. The
        // chooser's inner intent must carry the recommend title as its subject.
        Screens.installMailApp();
        Screens.click(AppFlow.<DialogFragment>fragment(login, "FRAG_TAG_RECOMMEND_DIALOG"), R.id.txt_recommend_by_email);
        Intent chooser = Screens.nextActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(login.getString(R.string.recommend_customer_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    // Non-India: the don't-have-a-user screen is the login screen's help dialog
    @Test
    public void dontHaveUserHelpShowsAndCloses() {
        LoginActivity login = AppFlow.start();
        login.onDontHaveUser();
        ShadowLooper.idleMainLooper();
        DialogFragment help = AppFlow.fragment(login, "FRAG_TAG_DONT_HAVE_USER");
        assertTrue(help.getDialog().isShowing());
        Screens.click(help, R.id.btn_ok);
        // Passes whether pressing OK removed the fragment or only hid its dialog.
        assertTrue(AppFlow.fragment(login, "FRAG_TAG_DONT_HAVE_USER") == null || !help.getDialog().isShowing());
    }

    // The start registers a guest (consumer channel) token with the server
    @Test
    public void startRegistersAGuestPushToken() {
        // The existing channel 2 entry is recorded before the start. The later reference
        // comparison then shows that the matching entry was written by this start and was not
        // already in the store.
        JsonObject before = AppFlow.backend().store().first("pushTokens", t -> t.get("channel").getAsInt() == 2);
        LoginActivity login = AppFlow.start();
        AppFlow.runNextService(RegisterGCMService.class);
        TupperwarePreferenceSingleton prefs = TupperwarePreferenceSingleton.getInstance(login);
        // After the start and one run of the registration service, the stored token type is 1.
        assertEquals(1, prefs.getCurrentTokenType());
        String token = prefs.getGCMToken();
        JsonObject sent = AppFlow.backend().store().first("pushTokens",
                t -> token.equals(t.get("token").getAsString()) && t.get("channel").getAsInt() == 2);
        assertNotNull("the token reached the server", sent);
        assertTrue("registered by this start", sent != before);
    }

    // A token refresh registers the token again with the type of the current session
    @Test
    public void tokenRefreshRegistersAgain() {
        LoginActivity login = AppFlow.start();
        AppFlow.runNextService(RegisterGCMService.class);
        // One command to the instance ID listener service must clear the saved token. The next
        // registration run must store a new one while keeping the token type at 1.
        Robolectric.buildService(GCMInstanceIDListenerService.class).create().startCommand(0, 1);
        assertEquals(null, TupperwarePreferenceSingleton.getInstance(login).getGCMToken());
        AppFlow.runNextService(RegisterGCMService.class);
        assertNotNull(TupperwarePreferenceSingleton.getInstance(login).getGCMToken());
        assertEquals(1, TupperwarePreferenceSingleton.getInstance(login).getCurrentTokenType());
    }
}
