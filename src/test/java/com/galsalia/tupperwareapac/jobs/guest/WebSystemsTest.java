/*
 * Logs in as a consultant and taps drawer items that open web systems. The web-system item must
 * hand the platform an ACTION_VIEW Intent for the portal address. The ITUP item must load a URL in
 * the WebView that forms the root of the fragment in frame_home, and that URL must point at the
 * backend's generateItupUrl endpoint with a session parameter.
 */
package com.galsalia.tupperwareapac.jobs.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The web systems a consultant opens from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class WebSystemsTest {

    private static void openFromDrawer(HomeActivity home, int item) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        // Runs the work queued by the tap, so any started activity or fragment change has happened
        // before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void distributorWebSystemOpensInTheBrowser() {
        HomeActivity home = AppFlow.logIn("1003", "execmgr3");
        // Empties Robolectric's queue of started activities, so the next read returns the Intent
        // from the drawer tap and not one queued during login.
        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) {
            // what the login started before
        }
        openFromDrawer(home, R.id.nav_web_system);
        Intent browser = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.portal.example", browser.getDataString());
    }

    @Test
    public void itupOpensWithASignedInLink() {
        HomeActivity home = AppFlow.logIn("1004", "groupmgr4");
        openFromDrawer(home, R.id.nav_itup);
        // The fragment's root view is cast straight to WebView, so the ITUP fragment's view must
        // be the WebView itself.
        WebView page = (WebView) home.getSupportFragmentManager().findFragmentById(R.id.frame_home).getView();
        AppFlow.waitFor("the ITUP link", () -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // Only the prefix is compared because the session value changes; the full URL is the
        // failure message.
        assertTrue(url, url.startsWith(AppFlow.backend().baseUrl() + "web/generateItupUrl?session="));
    }
}
