/*
 * Logs consultant 1001 in and opens their messages from the drawer. A message is tapped to show
 * its detail dialog, and the dialog's action button must then fire a browser intent for a file
 * under the backend's base URL.
 */
package com.galsalia.tupperwareapac.jobs.guest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A consultant opens the web address a message carries. */
@RunWith(RobolectricTestRunner.class)
public class MessageUrlTest {

    @Test
    public void messageWithAnAddressOpensItInTheBrowser() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_my_messages, 0);
        AppFlow.waitFor("the message with an address",
                () -> AppFlow.viewWithText(home.getWindow().getDecorView(), "Congratulations, Asha!") != null);
        View title = AppFlow.viewWithText(home.getWindow().getDecorView(), "Congratulations, Asha!");
        // Climb to the ancestor with id base_view, the view that takes the click. If no ancestor
        // has that id, the loop ends in a NullPointerException.
        while (title.getId() != R.id.base_view) {
            title = (View) title.getParent();
        }
        title.performClick();
        ShadowLooper.idleMainLooper();

        // The detail dialog is a child fragment of the messages fragment in frame_home, so it is
        // found through that fragment's child manager by its tag.
        Fragment messages = home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
        DialogFragment detail = (DialogFragment) messages.getChildFragmentManager().findFragmentByTag("FRAG_TAG_DETAIL_DIALOG");
        // Drains the intents recorded earlier, so the next intent read can only come from the
        // action button.
        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) {
            // what the login started before
        }
        detail.getDialog().findViewById(R.id.button_action).performClick();
        ShadowLooper.idleMainLooper();

        Intent browser = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The expected address is built from the backend's baseUrl, so it follows whatever base
        // the test backend serves from.
        assertEquals(AppFlow.backend().baseUrl() + "files/images/notification.png", browser.getDataString());
    }
}
