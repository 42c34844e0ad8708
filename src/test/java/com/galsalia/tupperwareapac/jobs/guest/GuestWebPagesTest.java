/*
 * Checks the two guest buttons on the login screen that lead to web content. One must fire an
 * ACTION_VIEW intent for the consultant locator address; the other must open the join activity,
 * whose WebView has loaded the lead form.
 */
package com.galsalia.tupperwareapac.jobs.guest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.IndiaJoinTupperwareActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guest buttons that lead to web pages: find a consultant and join (India). */
@RunWith(RobolectricTestRunner.class)
public class GuestWebPagesTest {

    @Test
    public void findAConsultantOpensTheLocatorInTheBrowser() {
        LoginActivity login = AppFlow.start();
        AppFlow.click(login, login.getString(R.string.find_consultant));
        // The browser is never launched; the shadow application only records the intent, and this
        // pops it.
        Intent browser = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://consultants.example/", browser.getDataString());
    }

    @Test
    public void joinOpensTheLeadForm() {
        LoginActivity login = AppFlow.start();
        AppFlow.click(login, login.getString(R.string.join_tupperware));
        IndiaJoinTupperwareActivity join = AppFlow.next(IndiaJoinTupperwareActivity.class);
        WebView form = join.findViewById(R.id.find_consultant_web_view);
        // getLastLoadedUrl reports the last address given to the WebView to load, without any
        // network access.
        assertEquals("https://wishlist.shop-india.example/leadgeneration/booknow.aspx", shadowOf(form).getLastLoadedUrl());
    }
}
