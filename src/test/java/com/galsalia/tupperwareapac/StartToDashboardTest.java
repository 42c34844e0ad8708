/*
 * Drives the app from its launcher screen through the login dialog to the home screen, checks that
 * the session holds the consultant, then runs the queued sync service by hand and waits for the
 * home screen's list to show rows.
 */
package com.galsalia.tupperwareapac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs L1, D1 and D2: from the start, a seed consultant logs in and sees the dashboard filled. */
@RunWith(RobolectricTestRunner.class)
public class StartToDashboardTest {

    @Test
    public void consultantLogsInAndSeesTheDashboardAfterTheFirstSync() {
        // logIn clears the app's singletons before it starts, so the session read below can only
        // come from this login.
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        assertTrue(CurrentSessionHelper.getInstance(home).isUserLoggedIn());
        assertEquals("1001", CurrentSessionHelper.getInstance(home).getTupperCode());

        // Robolectric only records started services, so the sync is run here on the test thread;
        // the wait then polls the main looper until the adapter reports at least one item, failing
        // after 20 seconds.
        AppFlow.runNextService(SyncIntentService.class);
        AppFlow.waitFor("the dashboard to fill", () -> {
            RecyclerView list = home.findViewById(R.id.working_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
    }
}
