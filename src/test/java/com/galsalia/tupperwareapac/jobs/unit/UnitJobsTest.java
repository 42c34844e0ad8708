/*
 * Covers the unit, team leader, promote-up and promoted screens for seed users of different ranks,
 * each opened from the home drawer after a login, some after the first sync as well. The screens
 * load from the backend asynchronously, so tests wait for expected texts instead of asserting at
 * once. waitForTexts polls Home.texts until every expected string is present. Row taps go through
 * Home.clickRow, and the detail activity they open is built from its started intent with
 * Home.started.
 */
package com.galsalia.tupperwareapac.jobs.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.PromotedDetailActivity;
import com.galsalia.tupperwareapac.activity.UnitDetailActivity;
import com.galsalia.tupperwareapac.fragment.MyUnitPromotionsFragment;
import com.galsalia.tupperwareapac.fragment.PromoteUpFragment;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs U1-U6: my unit, team leader and promote-up screens, from the drawer after logging in. */
@RunWith(RobolectricTestRunner.class)
public class UnitJobsTest {

    /**
     * Each expected text is matched as a substring of the joined texts, so a trailing newline
     * makes it end a line, and several lines in one string check their order. The joined texts
     * name the wait; an empty list passes at once.
     */
    private static void waitForTexts(View root, String... texts) {
        AppFlow.waitFor(String.join(", ", texts), () -> {
            String shown = Home.texts(root);
            for (String text : texts) {
                if (!shown.contains(text)) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void unitManagerSeesTheCurrentWeeksKpis() {
        HomeActivity home = Home.logInAndSync("1002", "unitmgr2");
        // Only the week label and a fixed count are checked, since other totals vary.
        Fragment unit = Home.open(home, R.id.nav_my_unit);
        // Unit sales and recruits grow with what other tests send to the shared stand-in.
        waitForTexts(unit.getView(), "Week 10\n", "Active consultants\n18\n");
    }

    // The month's people, and the month's totals in the footer
    @Test
    public void unitManagerSeesTheTeamLeaderMonth() {
        HomeActivity home = AppFlow.logIn("1002", "unitmgr2");
        Fragment teamLeader = Home.open(home, R.id.nav_team_leader);
        waitForTexts(teamLeader.getView(), "March 2025\n", "Asha Patil\n", "₹14,200.00\n");
        View view = teamLeader.getView();
        // The footer total is awaited on its own because it can fill after the rows; trim drops
        // the newline that texts adds.
        AppFlow.waitFor("the footer's totals", () -> "₹86,500.00".equals(Home.texts(view.findViewById(R.id.txt_total_unit_sales)).trim()));
        assertEquals("Qualified\n", Home.texts(view.findViewById(R.id.txt_total_unit_recruits)));
        assertEquals("₹1,500.00\n", Home.texts(view.findViewById(R.id.txt_total_incentives)));
    }

    @Test
    public void consultantSeesHerPromoteUpProgress() {
        HomeActivity home = Home.logInAndSync("1001", "consult1");
        Fragment promoteUp = Home.open(home, R.id.nav_promote_up);
        // The label, the achieved amount and the target amount must sit on consecutive lines in
        // that order, and the status line is read from resources.
        waitForTexts(promoteUp.getView(), "Total sales\n₹14,200.00\n₹25,000.00\n",
                home.getString(R.string.promote_status_consultant_not_ready));
    }

    @Test
    public void unitManagerSeesTheUnitsPromoteUpCandidates() {
        HomeActivity home = Home.logInAndSync("1002", "unitmgr2");
        Fragment promotions = Home.open(home, R.id.nav_promote_up);
        waitForTexts(promotions.getView(), "Asha Patil\n");
    }

    // From the error state a failed load leaves, the retry control loads the candidates again
    @Test
    public void retryAfterAFailedLoadShowsTheCandidatesAgain() {
        HomeActivity home = Home.logInAndSync("1002", "unitmgr2");
        Fragment promotions = Home.open(home, R.id.nav_promote_up);
        waitForTexts(promotions.getView(), "Asha Patil\n");
        // Setting the error state directly stands for a failed load without making the backend
        // fail; the wait then confirms the rows are hidden before retry.
        WorkingRecyclerView list = promotions.getView().findViewById(R.id.my_unit_promotions_working_recycler);
        list.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        AppFlow.waitFor("the error state", () -> !Home.texts(list).contains("Asha Patil"));
        // Retry must fetch the candidates again and show them.
        list.findViewById(R.id.btn_retry).performClick();
        waitForTexts(list, "Asha Patil\n");
    }

    // An executive manager's "My unit" tab lists her own unit's people, no other unit's
    @Test
    public void myUnitTabListsOnlyTheOwnUnitsPeople() {
        HomeActivity home = Home.logInAndSync("1003", "execmgr3");
        Fragment promoteUp = Home.open(home, R.id.nav_promote_up);
        Fragment myUnit = null;
        // Keeps the last MyUnitPromotionsFragment among the pager's child fragments, so the check
        // reads the "My unit" tab and not the other units' tab.
        for (Fragment page : promoteUp.getChildFragmentManager().getFragments()) {
            myUnit = page instanceof MyUnitPromotionsFragment ? page : myUnit;
        }
        waitForTexts(myUnit.getView(), "Sunita Desai\n");
        assertFalse(Home.texts(myUnit.getView()).contains("Ravi Kulkarni"));
    }

    // A group manager opens Promote up from the drawer and gets its tabs
    @Test
    public void groupManagerOpensPromoteUp() {
        HomeActivity home = AppFlow.logIn("1004", "groupmgr4");
        Fragment promoteUp = Home.open(home, R.id.nav_promote_up);
        assertTrue(promoteUp instanceof PromoteUpFragment);
        waitForTexts(promoteUp.getView(), home.getString(R.string.tab_my_unit),
                home.getString(R.string.tab_rest_of_units));
    }

    @Test
    public void executiveManagerOpensAnotherUnit() {
        HomeActivity home = Home.logInAndSync("1003", "execmgr3");
        Fragment promoteUp = Home.open(home, R.id.nav_promote_up);
        // Switches tabs by clicking the visible tab title.
        AppFlow.click(home, "Other units");
        waitForTexts(promoteUp.getView(), "Andheri Stars\n");
        Home.clickRow(promoteUp.getView(), "Andheri Stars");

        // Home.started skips intents for other classes and builds the detail screen from the
        // matching one, so it runs with the extras that the row tap set.
        Activity detail = Home.started(UnitDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        AppFlow.waitFor("the unit's people", () -> Home.filledList(screen) != null);
        // The unit name, the manager label and the manager's name must lead the screen's texts in
        // that order.
        assertTrue(Home.texts(screen).startsWith("Andheri Stars\nManager\nRavi Kulkarni\n"));
    }

    @Test
    public void executiveManagerOpensAPromotion() {
        HomeActivity home = Home.logInAndSync("1003", "execmgr3");
        Fragment promoted = Home.open(home, R.id.nav_promoted);
        waitForTexts(promoted.getView(), "Meera Iyer\n");
        Home.clickRow(promoted.getView(), "Meera Iyer");

        Activity detail = Home.started(PromotedDetailActivity.class);
        waitForTexts(detail.getWindow().getDecorView(), "Meera Iyer\n",
                "Personal sales, this month\n₹41,000.00\n₹30,000.00\n");
    }
}
