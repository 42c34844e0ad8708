/*
 * Reaches TechnicalSupportActivity the way a guest does. The login screen's open_menu item shows
 * the social menu dialog, its About button starts AboutActivity, and tapping the technical_support
 * text there starts the support screen. supportScreen builds that screen from the recorded Intent
 * and returns only once the category spinner is enabled, which is how the tests know the
 * categories have been fetched. The tests send a complete request and check both the stored record
 * and the success dialog, send one with no category and check the toasts, or recreate the screen
 * and check the categories are still there.
 */
package com.galsalia.tupperwareapac.jobs.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.widget.Spinner;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AboutActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.activity.TechnicalSupportActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A guest reaches technical support through the social menu's About screen and sends a request. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalSupportTest {

    /**
     * Returns just the activity, for tests that never recreate it; supportScreen returns the
     * controller for those that do.
     */
    private static TechnicalSupportActivity openAsGuest() {
        return supportScreen().get();
    }

    private static ActivityController<TechnicalSupportActivity> supportScreen() {
        LoginActivity login = AppFlow.start();
        login.onOptionsItemSelected(new RoboMenuItem(R.id.action_open_menu));
        // Lets the menu dialog attach before its fragment is looked up by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment menu = AppFlow.fragment(login, "FRAG_TAG_SOCIAL_MENU");
        menu.getDialog().findViewById(R.id.btn_about_app).performClick();
        ShadowLooper.idleMainLooper();
        AboutActivity about = AppFlow.next(AboutActivity.class);
        AppFlow.click(about, about.getString(R.string.technical_support));
        // Robolectric only records started activities, so the support screen is built here from
        // the recorded Intent, keeping any extras the About screen put in it.
        ActivityController<TechnicalSupportActivity> support = Robolectric.buildActivity(TechnicalSupportActivity.class,
                org.robolectric.Shadows.shadowOf(AppFlow.app()).getNextStartedActivity()).setup();
        Spinner categories = support.get().findViewById(R.id.spinner_support_options);
        // An enabled category spinner is taken to mean its entries have arrived.
        AppFlow.waitFor("the support categories", categories::isEnabled);
        return support;
    }

    @Test
    public void guestSendsASupportRequest() {
        TechnicalSupportActivity support = openAsGuest();
        Spinner categories = support.findViewById(R.id.spinner_support_options);
        // Checking the label at index 2 first ties the position selected next to the expected
        // category.
        assertEquals("Find a consultant", categories.getItemAtPosition(2).toString());
        categories.setSelection(2);
        AppFlow.type(support.getWindow().getDecorView(), R.id.ed_txt_name, "Meera T1");
        AppFlow.type(support.getWindow().getDecorView(), R.id.ed_txt_phone, "9876512345");
        AppFlow.type(support.getWindow().getDecorView(), R.id.ed_txt_email, "meera.t1@example.com");
        AppFlow.type(support.getWindow().getDecorView(), R.id.ed_txt_description, "The T1 app shows no brochures");
        support.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));

        AppFlow.waitFor("the result message", () -> AppFlow.fragment(support, "FRAG_TAG_MESSAGE_DIALOG") != null);
        JsonObject sent = AppFlow.backend().store().first("supportRequests",
                r -> "The T1 app shows no brochures".equals(r.get("description").getAsString()));
        assertNotNull(sent);
        assertEquals("Meera T1", sent.get("name").getAsString());
        assertEquals("meera.t1@example.com", sent.get("email").getAsString());
        // The stored category is the spinner index 2 chosen above.
        assertEquals(2, sent.get("category").getAsInt());
        assertEquals(1, sent.get("type").getAsInt());
        // Finds the dialog again and searches its window for the success text, so a failure
        // message in the same dialog would not pass.
        DialogFragment result = AppFlow.fragment(support, "FRAG_TAG_MESSAGE_DIALOG");
        assertNotNull(AppFlow.viewWithText(result.getDialog().getWindow().getDecorView(),
                support.getString(R.string.technical_support_send_success)));
    }

    // A request with no category chosen
    @Test
    public void requestWithoutACategoryIsNotSent() {
        TechnicalSupportActivity support = openAsGuest();
        // Only the description is filled in, and the category is left unchosen.
        AppFlow.type(support.getWindow().getDecorView(), R.id.ed_txt_description, "no category");
        support.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        // Both toasts come from one send: check_form_data is the latest, and category_not_selected
        // must have been shown before it.
        assertEquals(support.getString(R.string.check_form_data), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast(support.getString(R.string.technical_support_category_not_selected)));
    }

    // The fetched categories stay to pick from after the screen is recreated (e.g. rotated)
    @Test
    public void categoriesStayAfterTheScreenIsRecreated() {
        ActivityController<TechnicalSupportActivity> support = supportScreen();
        // No wait follows the recreate, so the new screen must have its categories enabled
        // straight away rather than after another fetch completes.
        support.recreate();
        Spinner categories = support.get().findViewById(R.id.spinner_support_options);
        assertTrue(categories.isEnabled());
        assertEquals("Find a consultant", categories.getItemAtPosition(2).toString());
    }
}
