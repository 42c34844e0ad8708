/*
 * Drives the join form of JoinTupperwareActivity under Robolectric against the backend from
 * AppFlow, then reads back what that backend stored. fillForm types the contact fields and then
 * picks province, city, district and sub-district in that order. Each pick waits until its spinner
 * is enabled and holds the wanted entry, so a later spinner is only used once the earlier choice
 * has taken effect. The form counts as filled only when the postal code field shows 400058. Each
 * test then sends through the action_send menu item, waits for the message dialog fragment, and
 * finds the matching record in the backend's store.
 */
package com.galsalia.tupperwareapac.jobs.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.JoinTupperwareActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

/** The non-India join form (started at its own screen): join, or ask for a consultant. */
@RunWith(RobolectricTestRunner.class)
public class NonIndiaJoinTest {

    /**
     * Chooses the spinner entry whose text equals value. It must be called in the form's order,
     * because it blocks until the entry is present.
     */
    private static void choose(JoinTupperwareActivity screen, int spinnerId, String value) {
        Spinner spinner = screen.findViewById(spinnerId);
        // The condition needs position > 0, not >= 0, so a value found only at index 0 keeps the
        // wait going; a usable choice must sit at index 1 or later.
        AppFlow.waitFor("the choice " + value, () -> spinner.isEnabled() && position(spinner, value) > 0);
        // as a tap in the spinner's list: the selection is reported once, through the spinner's
        // own layout (the one-argument form also reports it at once here, a second time)
        spinner.setSelection(position(spinner, value), false);
        // Runs the work that the selection queued on the main looper, so the app's reaction has
        // started before choose returns.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Scans every item and compares its toString() with value exactly, case included. It returns
     * the first matching index, or -1 when nothing matches, which includes an empty spinner.
     */
    private static int position(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i).toString())) {
                return i;
            }
        }
        return -1;
    }

    /** Fills the form down to the sub-district and waits for the postal code the app looks up. */
    private static ActivityController<JoinTupperwareActivity> fillForm(String name, String email) {
        AppFlow.freshInstall();
        AppFlow.backend();
        // setup() takes the activity through create, start and resume, so its views exist before
        // anything is typed.
        ActivityController<JoinTupperwareActivity> controller = Robolectric.buildActivity(JoinTupperwareActivity.class).setup();
        JoinTupperwareActivity screen = controller.get();
        // AppFlow.type is given the decor view and looks each field up by its id beneath it.
        View form = screen.getWindow().getDecorView();
        AppFlow.type(form, R.id.ed_txt_name, name);
        AppFlow.type(form, R.id.ed_txt_email, email);
        AppFlow.type(form, R.id.ed_txt_phone, "9876543210");
        AppFlow.type(form, R.id.ed_txt_address, "7 Hill Road");
        choose(screen, R.id.spinner_province, "Maharashtra");
        choose(screen, R.id.spinner_city, "Mumbai");
        choose(screen, R.id.spinner_district, "Andheri");
        choose(screen, R.id.spinner_sub_district, "Andheri West");
        EditText postalCode = screen.findViewById(R.id.ed_txt_postal_code);
        // The postal code is never typed: the app fills it after the sub-district choice, so the
        // test waits for non-empty text and then checks the exact value.
        AppFlow.waitFor("the postal code", () -> postalCode.getText().length() > 0);
        assertEquals("400058", postalCode.getText().toString());
        return controller;
    }

    @Test
    public void guestAsksToJoin() {
        JoinTupperwareActivity screen = fillForm("Ravi J2", "ravi.j2@example.com").get();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        // The message dialog marks the end of the send; the store is only queried after it
        // appears.
        AppFlow.waitFor("the result", () -> AppFlow.fragment(screen, "FRAG_TAG_MESSAGE_DIALOG") != null);
        // Returns the first joinRequests record whose email matches. The has() check keeps records
        // without an email field from failing in getAsString.
        JsonObject sent = AppFlow.backend().store().first("joinRequests",
                r -> r.has("email") && "ravi.j2@example.com".equals(r.get("email").getAsString()));
        assertNotNull(sent);
        assertEquals("Ravi J2", sent.get("name").getAsString());
        assertEquals("Andheri West", sent.get("subDistrict").getAsString());
        assertEquals("400058", sent.get("postalCode").getAsString());
    }

    @Test
    public void guestAsksForAConsultant() {
        JoinTupperwareActivity screen = fillForm("Lata F4", "lata.f4@example.com").get();
        ((RadioButton) screen.findViewById(R.id.radio_find_consultant)).performClick();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        AppFlow.waitFor("the result", () -> AppFlow.fragment(screen, "FRAG_TAG_MESSAGE_DIALOG") != null);
        JsonObject sent = AppFlow.backend().store().first("findConsultantRequests",
                r -> r.has("correo") && "lata.f4@example.com".equals(r.get("correo").getAsString()));
        assertNotNull(sent);
        assertEquals("Lata F4", sent.get("nombre").getAsString());
        assertEquals("Mumbai", sent.get("ciudad").getAsString());
    }

    // The screen is recreated (e.g. rotated) while the request is sent: the result shows on the new screen
    @Test
    public void resultReachesTheScreenRecreatedWhileSending() {
        // The controller is kept rather than the activity, because recreate replaces the activity
        // and form.get() then returns the new one.
        ActivityController<JoinTupperwareActivity> form = fillForm("Nisha J5", "nisha.j5@example.com");
        // the stand-in answers only once the screen is recreated
        synchronized (AppFlow.backend().store()) {
            form.get().onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
            ShadowLooper.idleMainLooper();
            form.recreate();
        }
        // form.get() is read after the recreate, so the dialog has to appear on the new activity,
        // not on the one that sent the request.
        AppFlow.waitFor("the result", () -> AppFlow.fragment(form.get(), "FRAG_TAG_MESSAGE_DIALOG") != null);
    }
}
