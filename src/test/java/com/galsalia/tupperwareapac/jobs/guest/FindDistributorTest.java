/*
 * Drives the guest distributor search that starts from the login screen. choose sets each spinner
 * only after its choices have loaded, and position finds an entry by its displayed text. The
 * state, city and area spinners are chosen in that order, because each later spinner is waited on
 * until it is enabled and lists the value. The search menu item is then handed to the activity
 * directly. One test checks the single distributor found; the other checks the toast shown when no
 * area is set.
 */
package com.galsalia.tupperwareapac.jobs.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.FindDistributorActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.activity.ResultsFindDistributorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Find a distributor (India): state, city and area from the stand-in, then the distributors there. */
@RunWith(RobolectricTestRunner.class)
public class FindDistributorTest {

    private static void choose(FindDistributorActivity screen, int spinnerId, String value) {
        Spinner spinner = screen.findViewById(spinnerId);
        // A match at index 0 does not count, so the value has to appear after the spinner's first
        // entry before the wait ends.
        AppFlow.waitFor("the choices of " + value, () -> spinner.isEnabled() && position(spinner, value) > 0);
        // as a tap in the spinner's list: reported once (see NonIndiaJoinTest)
        spinner.setSelection(position(spinner, value), false);
        // Runs the work queued on the main looper, so the selection's effects settle before the
        // next spinner is waited on.
        ShadowLooper.idleMainLooper();
    }

    private static int position(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i).toString())) {
                return i;
            }
        }
        // -1 when the value is absent keeps the wait in choose polling.
        return -1;
    }

    @Test
    public void guestFindsTheDistributorOfAnArea() {
        LoginActivity login = AppFlow.start();
        AppFlow.click(login, login.getString(R.string.find_a_distributor));
        FindDistributorActivity screen = AppFlow.next(FindDistributorActivity.class);
        choose(screen, R.id.spinner_nearest_state, "Maharashtra");
        choose(screen, R.id.spinner_nearest_city, "Mumbai");
        choose(screen, R.id.spinner_nearest_location, "Andheri");
        // The search item is passed straight to the activity's handler rather than tapped in a
        // toolbar.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));

        ResultsFindDistributorActivity results = AppFlow.next(ResultsFindDistributorActivity.class);
        AppFlow.waitFor("the distributors", () -> {
            RecyclerView list = results.findViewById(R.id.working_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // Looked up again after the wait, because the wait's own lookup is local to its lambda.
        RecyclerView list = results.findViewById(R.id.working_recycler);
        // Exactly one distributor must be listed for the chosen area.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(AppFlow.viewWithText(list, "Sunrise Home Distributors"));
    }

    // Searching before an area is chosen
    @Test
    public void searchWithoutAnAreaAsksForOne() {
        LoginActivity login = AppFlow.start();
        AppFlow.click(login, login.getString(R.string.find_a_distributor));
        FindDistributorActivity screen = AppFlow.next(FindDistributorActivity.class);
        choose(screen, R.id.spinner_nearest_state, "Maharashtra");
        // Only the state has been chosen, so the search must report that the area is missing
        // instead of opening results.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        assertEquals(screen.getString(R.string.find_distributor_area_not_set_error), ShadowToast.getTextOfLatestToast());
    }
}
