/*
 * Starts the non-India distributor search activity directly, after a fresh install and once the
 * backend is up. It expands the toolbar search and waits for the full list of two distributors. It
 * then sets a query and waits until the list is filtered down to a single match.
 */
package com.galsalia.tupperwareapac.jobs.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.IndonesiaFindDistributorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Find a distributor by text (non-India flavor): started at its own screen. */
@RunWith(RobolectricTestRunner.class)
public class NonIndiaFindDistributorTest {

    @Test
    public void guestSearchesDistributorsByText() {
        AppFlow.freshInstall();
        // Called for its effect before the activity is set up, so the screen's first requests find
        // the backend ready.
        AppFlow.backend();
        IndonesiaFindDistributorActivity screen = Robolectric.setupActivity(IndonesiaFindDistributorActivity.class);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The search item must be in the toolbar's menu before it can be expanded.
        AppFlow.waitFor("the search in the toolbar", () -> toolbar.getMenu().findItem(R.id.action_search) != null);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        search.expandActionView();
        RecyclerView list = screen.findViewById(R.id.working_recycler);
        AppFlow.waitFor("every distributor, before anything is typed",
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ((SearchView) search.getActionView()).setQuery("brigade road", false);
        // The wait covers both the count and the name, so the assertions below check a list that
        // has already settled.
        AppFlow.waitFor("the distributors found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && AppFlow.viewWithText(list, "Lakeview Kitchen Partners") != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(AppFlow.viewWithText(list, "Lakeview Kitchen Partners"));
    }
}
