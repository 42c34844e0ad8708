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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

/** The non-India join form (started at its own screen): join, or ask for a consultant. */
@RunWith(RobolectricTestRunner.class)
public class NonIndiaJoinTest {

    private static void choose(JoinTupperwareActivity screen, int spinnerId, String value) {
        Spinner spinner = screen.findViewById(spinnerId);
        AppFlow.waitFor("the choice " + value, () -> spinner.isEnabled() && position(spinner, value) > 0);
        spinner.setSelection(position(spinner, value));
        ShadowLooper.idleMainLooper();
    }

    private static int position(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i).toString())) {
                return i;
            }
        }
        return -1;
    }

    /** Fills the form down to the sub-district and waits for the postal code the app looks up. */
    private static JoinTupperwareActivity fillForm(String name, String email) {
        AppFlow.freshInstall();
        AppFlow.backend();
        JoinTupperwareActivity screen = Robolectric.setupActivity(JoinTupperwareActivity.class);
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
        AppFlow.waitFor("the postal code", () -> postalCode.getText().length() > 0);
        assertEquals("400058", postalCode.getText().toString());
        return screen;
    }

    @Test
    public void guestAsksToJoin() {
        JoinTupperwareActivity screen = fillForm("Ravi J2", "ravi.j2@example.com");
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        AppFlow.waitFor("the result", () -> AppFlow.fragment(screen, "FRAG_TAG_MESSAGE_DIALOG") != null);
        JsonObject sent = AppFlow.backend().store().first("joinRequests",
                r -> r.has("email") && "ravi.j2@example.com".equals(r.get("email").getAsString()));
        assertNotNull(sent);
        assertEquals("Ravi J2", sent.get("name").getAsString());
        assertEquals("Andheri West", sent.get("subDistrict").getAsString());
        assertEquals("400058", sent.get("postalCode").getAsString());
    }

    @Test
    public void guestAsksForAConsultant() {
        JoinTupperwareActivity screen = fillForm("Lata F4", "lata.f4@example.com");
        ((RadioButton) screen.findViewById(R.id.radio_find_consultant)).performClick();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        AppFlow.waitFor("the result", () -> AppFlow.fragment(screen, "FRAG_TAG_MESSAGE_DIALOG") != null);
        JsonObject sent = AppFlow.backend().store().first("findConsultantRequests",
                r -> r.has("correo") && "lata.f4@example.com".equals(r.get("correo").getAsString()));
        assertNotNull(sent);
        assertEquals("Lata F4", sent.get("nombre").getAsString());
        assertEquals("Mumbai", sent.get("ciudad").getAsString());
    }
}
