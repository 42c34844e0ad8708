/*
 * Robolectric tests of the previous-orders screen: each test logs a consultant in and runs the
 * first sync through Screens.syncedHome, opens the drawer item through previousOrders, then waits
 * for rows by their text. openPastOrder builds on previousOrders by tapping folio F-5003 and
 * taking the HistoryOrderActivity that the tap started. addClosedOrder writes an order straight
 * into the backend store's "orders" list, so only a later sync can bring it to the screen. Within
 * a test the order of steps matters: the home screen is synced before the drawer is opened.
 */
package com.galsalia.tupperwareapac.jobs.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HistoryOrderActivity;
import com.galsalia.tupperwareapac.activity.HistoryOrderAssignationDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.MonthHistoryOrdersActivity;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    // The drawer's previous orders show the achievements (list and chart) and the past orders,
    // each under the header of its own month.
    @Test
    public void showsHistoryAndAchievements() {
        HomeActivity home = previousOrders("1002", "unitmgr2");
        View row = Screens.waitForText(home, "F-5003");
        // Climb from the matched TextView up to the row that is a direct child of the list,
        // because the header is looked up among the list's children by index.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView orders = (RecyclerView) row.getParent();
        TextView header = null;
        // Walk back from the order's row toward the top of the list. The first row that carries a
        // month header is the section the order falls under. If no row at or above it has one,
        // header stays null and the assertion below fails with a NullPointerException.
        for (int i = orders.indexOfChild(row); header == null && i >= 0; i--) {
            header = orders.getChildAt(i).findViewById(R.id.txt_month_header);
        }
        // The section header must read exactly the month_2 string resource.
        assertEquals(home.getString(R.string.month_2), header.getText().toString());
        // filledList waits until the working_recycler inside the achievements container has items,
        // then lays the window out so its rows bind.
        RecyclerView achievements = Screens.filledList(home,
                home.findViewById(R.id.achievements_working_recycler), R.id.working_recycler);
        assertTrue(achievements.getAdapter().getItemCount() > 0);
        HorizontalBarChart chart = home.findViewById(R.id.bar_achievements);
        // Only the chart's first data set is checked, and it must hold at least one entry.
        assertFalse(chart.getData().getDataSets().get(0).getEntries().isEmpty());
    }

    // The refresh menu runs the history-only sync: a past order new at the server shows.
    @Test
    public void refreshesHistoryFromTheServer() {
        HomeActivity home = previousOrders("1003", "execmgr3");
        Screens.waitForText(home, "F-5004");
        // The order is added to the backend after the first sync has run, so it can appear only if
        // the refresh fetches again. Its user is the logged-in consultant's code, 1003.
        addClosedOrder("1003", 7301, "F-7301");

        // clickMenuItem dispatches the refresh item to the activity as if the user had tapped it
        // in the toolbar.
        shadowOf(home).clickMenuItem(R.id.action_refresh);
        Screens.waitForText(home, "F-7301");
    }

    // A past order opens with its articles.
    @Test
    public void opensAPastOrderWithItsArticles() {
        HistoryOrderActivity order = openPastOrder();
        Screens.waitForText(order, "Mixing Bowl 3L");
        Screens.waitForText(order, "Water Bottle 1L");
    }

    // The past order's total is at the consultant's price: 3 x 560 + 10 x 250
    @Test
    public void pastOrdersTotalIsAtTheConsultantsPrice() {
        HistoryOrderActivity order = openPastOrder();
        Screens.waitForText(order, "Mixing Bowl 3L");
        // The expected text is 3 x 560 + 10 x 250 = 1680 + 2500 = 4180, formatted by the same
        // formatter the screen uses, so the check does not depend on the currency format or the
        // locale.
        assertEquals(com.galsalia.tupperwareapac.utils.MoneyFormatter.displayLocalizedPrice(4180, order),
                ((TextView) order.findViewById(R.id.txt_total_order_cost)).getText().toString());
    }

    // An article of a past order shows the customers who got it.
    @Test
    public void showsWhoGotAPastArticle() {
        HistoryOrderActivity order = openPastOrder();
        Screens.tap(Screens.waitForText(order, "Mixing Bowl 3L"));
        // AppFlow.next takes the activity that the tap on the article started.
        HistoryOrderAssignationDetailActivity who = AppFlow.next(HistoryOrderAssignationDetailActivity.class);
        Screens.waitForText(who, "Farah Khan");
    }

    // A month of the achievements opens that month's orders.
    @Test
    public void showsAMonthsOrdersFromTheAchievements() {
        HomeActivity home = previousOrders("1002", "unitmgr2");
        RecyclerView achievements = Screens.filledList(home,
                home.findViewById(R.id.achievements_working_recycler), R.id.working_recycler);
        // Holds the intent started by the achievements row whose tap asks for month index 1 (which
        // the test calls February). If no row's intent matches, it stays null and the check below
        // fails on getComponent.
        Intent february = null;
        for (int i = 0; i < achievements.getChildCount() && february == null; i++) {
            // Rows without an order-count view are skipped.
            View count = achievements.getChildAt(i).findViewById(R.id.txt_achievement_orders);
            if (count != null) {
                Screens.tap(count);
                // Each tap pops the next recorded intent from the shadow application, so intents
                // for other months are read and then dropped.
                Intent started = shadowOf(AppFlow.app()).getNextStartedActivity();
                // With the default of -1, an intent without EXTRA_MONTH never matches.
                if (started != null && started.getIntExtra("EXTRA_MONTH", -1) == 1) {
                    february = started;
                }
            }
        }
        assertEquals(MonthHistoryOrdersActivity.class.getName(), february.getComponent().getClassName());
        // The started activity is only recorded, not launched, so the test builds and sets it up
        // by hand from the same intent.
        MonthHistoryOrdersActivity month = Robolectric.buildActivity(MonthHistoryOrdersActivity.class, february).setup().get();
        Screens.waitForText(month, "F-5003");
    }

    /**
     * Both tests and helpers pass the consultant's code and password. drawer selects the menu item
     * and idles the main looper.
     */
    private static HomeActivity previousOrders(String code, String password) {
        HomeActivity home = Screens.syncedHome(code, password);
        Screens.drawer(home, R.id.nav_previous_orders);
        return home;
    }

    /**
     * Always uses consultant 1002 and opens the order with folio F-5003.
     */
    private static HistoryOrderActivity openPastOrder() {
        HomeActivity home = previousOrders("1002", "unitmgr2");
        Screens.tap(Screens.waitForText(home, "F-5003"));
        return AppFlow.next(HistoryOrderActivity.class);
    }

    /**
     * Builds a closed order with one line (3 units at a price_ci of 250.0) and no assignations,
     * keyed by the given user, id and folio.
     */
    private static void addClosedOrder(String user, long id, String folio) {
        JsonObject line = new JsonObject();
        line.addProperty("cve_producto", "20101");
        line.addProperty("nom_producto", "Water Bottle 1L");
        line.addProperty("precio_ci", 250.0);
        line.addProperty("precio_retail", 320.0);
        line.addProperty("cantidad_sol", 3);
        line.addProperty("paymentInstrument", "Q");
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("user", user);
        order.addProperty("week", 9);
        order.addProperty("year", 2025);
        order.addProperty("tip", 3);
        order.addProperty("month", 3);
        order.addProperty("date", "2025-03-01T10:00:00");
        order.addProperty("folio", folio);
        order.addProperty("closed", true);
        order.add("lines", lines);
        order.add("assignations", new JsonArray());
        // Added straight to the backend store's "orders" list, so it is served on the next request
        // that reads that list.
        AppFlow.backend().store().list("orders").add(order);
    }
}
