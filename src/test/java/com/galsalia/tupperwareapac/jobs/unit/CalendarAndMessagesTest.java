/*
 * Checks the calendar and the message screens as a guest or a logged-in consultant sees them. Each
 * screen is opened through the drawer, the social menu or a row tap, and the test reads the
 * visible texts that Home.texts gathers. Every list check first waits for a filled RecyclerView,
 * since the data comes back from the backend asynchronously. The message tests also check which
 * messages are hidden from each audience, and that a message's action opens a view intent at a URL
 * under the backend's base.
 */
package com.galsalia.tupperwareapac.jobs.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.activity.MessagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/** Jobs K1, G6, M1 and M5: the operational calendar and the message inboxes. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAndMessagesTest {

    @Test
    public void consultantSeesTheTipPeriodsOnTheCalendar() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        Fragment calendar = Home.open(home, R.id.nav_my_calendar);
        // The wait needs both a filled list and the progress indicator gone, so the month's texts
        // are read only after loading has ended.
        AppFlow.waitFor("the calendar", () -> Home.filledList(calendar.getView()) != null
                && calendar.getView().findViewById(R.id.progress_calendar).getVisibility() == View.GONE);

        // The calendar opens on today's month; the seed's periods are those of 2025: back to March 2025.
        Calendar now = Calendar.getInstance();
        // Both sides are counted as year times 12 plus month. Twelve months after the seed's month
        // this gives 12 previous-month clicks, and 0 when today is that month.
        int monthsBack = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) - (2025 * 12 + Calendar.MARCH);
        for (int i = 0; i < monthsBack; i++) {
            calendar.getView().findViewById(R.id.previous_month).performClick();
        }
        // The clicks' redraws run only when the looper idles, so the texts are read after it.
        ShadowLooper.idleMainLooper();
        String shown = Home.texts(calendar.getView());
        // Texts come one per line in view order, so startsWith checks the header order and
        // contains checks label and value pairs on adjacent lines.
        assertTrue(shown, shown.startsWith("Tip 3\nMaret 2025\n"));
        assertTrue(shown, shown.contains("Fin\nTT 3\n") && shown.contains("Inicio\nTT 4\n"));
    }

    @Test
    public void guestReadsTheMessagesFromTheSocialMenu() {
        LoginActivity login = AppFlow.start();
        // The social menu opens from an options menu item, and its dialog fragment is then found
        // by tag.
        shadowOf(login).clickMenuItem(R.id.action_open_menu);
        ShadowLooper.idleMainLooper();
        DialogFragment menu = AppFlow.fragment(login, "FRAG_TAG_SOCIAL_MENU");
        menu.getDialog().findViewById(R.id.btn_messages).performClick();

        Activity messages = AppFlow.next(MessagesActivity.class);
        View screen = messages.getWindow().getDecorView();
        AppFlow.waitFor("the guest messages", () -> Home.filledList(screen) != null);
        String shown = Home.texts(screen);
        assertTrue(shown, shown.contains("New March catalogue") && shown.contains("Try our Masala Oats"));
        // The guest list must hold the public messages but not one addressed to a consultant.
        assertFalse(shown, shown.contains("Congratulations, Asha!"));
    }

    @Test
    public void consultantReadsHerMessages() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        Fragment inbox = Home.open(home, R.id.nav_my_messages);
        AppFlow.waitFor("the messages", () -> Home.filledList(inbox.getView()) != null);
        String shown = Home.texts(inbox.getView());
        assertTrue(shown, shown.contains("Congratulations, Asha!") && shown.contains("Week 10 orders close on Friday"));
        // The consultant's inbox shows her own messages and neither the guest ones nor a notice
        // for managers.
        assertFalse(shown, shown.contains("New March catalogue") || shown.contains("Unit managers meeting"));
    }

    @Test
    public void consultantOpensAMessagesLink() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        Fragment inbox = Home.open(home, R.id.nav_my_messages);
        AppFlow.waitFor("the messages", () -> Home.filledList(inbox.getView()) != null);
        Home.clickRow(inbox.getView(), "Congratulations, Asha!");

        // The detail dialog is a child of the inbox fragment, so it is found in the child fragment
        // manager and not in the activity's.
        DialogFragment detail = (DialogFragment) inbox.getChildFragmentManager().findFragmentByTag("FRAG_TAG_DETAIL_DIALOG");
        assertTrue(Home.texts(detail.getDialog().getWindow().getDecorView()).contains("You reached 70% of your monthly goal."));
        detail.getDialog().findViewById(R.id.button_action).performClick();

        // The action button must start a VIEW intent whose data is the message's link, built on
        // the backend's base URL.
        Intent opened = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(AppFlow.backend().baseUrl() + "files/images/notification.png", opened.getDataString());
    }
}
