/*
 * Robolectric tests that send an order through the app's own screens and then check the orders
 * that the backend store recorded. Each test first logs a user in and opens order processing
 * through Shop.orderProcessing. It then adds a product through the product list and presses the
 * cart's send button. After that it waits, through AppFlow.waitFor, until closedOrders or
 * sentOrder find the order in the store's "orders" collection. The cart activity is always built
 * through Shop.myCart from the home screen returned by orderProcessing, so the order of those
 * calls matters.
 */
package com.galsalia.tupperwareapac.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddToOrderActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendOrderTest {

    /**
     * Tag of the promotions dialog fragment. It is looked up in the child fragment manager of the
     * cart's frame_container fragment, not in the activity's manager.
     */
    private static final String PROMOTIONS = "FRAG_TAG_PROMOTION_DISPLAY";

    // The sent order of this week can be picked for editing
    @Test
    public void consultantSendsHerOrderAndThenPicksItForEditing() {
        HomeActivity home = Shop.orderProcessing("1004", "groupmgr4");
        Shop.addToCart(Shop.myCart(home).get(), "Mixing Bowl 3L", 1);
        // A second cart activity is built from a fresh "go to my order" intent, so the send button
        // is searched for on a screen created after the line was added.
        AddToOrderActivity cart = Shop.myCart(home).get();
        String send = cart.getString(R.string.cart_send_order);
        // The click would find nothing if it ran before the send text is laid out, so the test
        // polls for the view first.
        AppFlow.waitFor("the send button", () -> AppFlow.viewWithText(cart.getWindow().getDecorView(), send) != null);
        AppFlow.click(cart, send);
        // getLatestDialog can return an earlier or already dismissed dialog. The positive button
        // is pressed only when the latest dialog is an appcompat AlertDialog that is still
        // showing. Otherwise the send is expected to go ahead on its own.
        Dialog ask = ShadowDialog.getLatestDialog();
        if (ask instanceof android.support.v7.app.AlertDialog && ask.isShowing()) {
            // under the rule's amount: "send without promotions"
            ((android.support.v7.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // The order reaching the store and the offline cart lines emptying are separate effects,
        // and the test waits for each of them in turn.
        AppFlow.waitFor("the order on the server", () -> sentOrder("1004", "20104") != null);
        AppFlow.waitFor("the cart to empty", () -> Shop.offlineLines(cart).isEmpty());

        // Calls the home fragment's options handler directly with a fake refresh item, so the
        // pre-orders list reloads and includes the order just sent.
        home.getSupportFragmentManager().findFragmentById(R.id.frame_home)
                .onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        AppFlow.waitFor("the order to edit", () -> {
            // Shop.recycler measures and lays out the list before getChildCount is read; without
            // that layout the list would report no rows.
            RecyclerView list = Shop.recycler(home.findViewById(R.id.recycler_pre_orders));
            return list != null && list.getChildCount() > 0;
        });
        // Drains the app's queue of started activities, so the next intent read after the row
        // click is the one that click starts.
        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) {
            // screens started earlier (the tutorial at the first login) are not looked at here
        }
        Shop.recycler(home.findViewById(R.id.recycler_pre_orders)).getChildAt(0).findViewById(R.id.container).performClick();
        // peekNextStartedActivity waits without removing the intent, and getNextStartedActivity
        // then takes that same intent for the asserts.
        AppFlow.waitFor("the order's cart to open", () -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(AddToOrderActivity.class.getName(), next.getComponent().getClassName());
        // The reopened order arrives as an ONLINE cart, unlike the OFFLINE lines that
        // Shop.offlineLines reads. The click must also leave a nonzero customer order id in the
        // session.
        assertEquals(TYPE_CAR.ONLINE, next.getSerializableExtra("EXTRA_TYPE_CAR"));
        assertTrue(com.galsalia.tupperwareapac.utils.CurrentSessionHelper.getInstance(home).getOrderIdCustomer() != 0);
    }

    // Over the promotion rule's amount, "send without promotions" in the promotions dialog sends the order
    @Test
    public void sendingWithoutTheOfferedPromotionsSendsTheOrder() {
        HomeActivity home = Shop.orderProcessing("1002", "unitmgr2");
        // Five units put the cart over the rule's amount, so the promotions dialog fragment
        // appears instead of the confirmation alert.
        Shop.addToCart(Shop.myCart(home).get(), "Mixing Bowl 3L", 5);
        AddToOrderActivity cart = Shop.myCart(home).get();
        String send = cart.getString(R.string.cart_send_order);
        AppFlow.waitFor("the send button", () -> AppFlow.viewWithText(cart.getWindow().getDecorView(), send) != null);
        AppFlow.click(cart, send);
        android.support.v4.app.FragmentManager dialogs = cart.getSupportFragmentManager()
                .findFragmentById(R.id.frame_container).getChildFragmentManager();
        AppFlow.waitFor("the promotions", () -> dialogs.findFragmentByTag(PROMOTIONS) != null);

        // The skip button is found by its text inside the dialog fragment's window.
        Dialog promotions = ((android.support.v4.app.DialogFragment) dialogs.findFragmentByTag(PROMOTIONS)).getDialog();
        AppFlow.viewWithText(promotions.getWindow().getDecorView(), cart.getString(R.string.cart_promotions_skip)).performClick();
        AppFlow.waitFor("the order on the server", () -> sentOrder("1002", "20104") != null);
    }

    // The cart screen is recreated (e.g. rotated) while the order is sent: it is sent once,
    // and its result shows on the new screen
    @Test
    public void orderSentWhileTheCartIsRecreatedIsSentOnce() {
        HomeActivity home = Shop.orderProcessing("1003", "execmgr3");
        Shop.addToCart(Shop.myCart(home).get(), "Mixing Bowl 3L", 1);
        ActivityController<AddToOrderActivity> cart = Shop.myCart(home);
        // The count is taken before sending, so the final assert checks a difference. If the
        // recreated screen sent the order again, the count would be closed + 2 and the test would
        // fail.
        int closed = closedOrders("1003").size();
        String send = cart.get().getString(R.string.cart_send_order);
        AppFlow.waitFor("the send button", () -> AppFlow.viewWithText(cart.get().getWindow().getDecorView(), send) != null);
        AppFlow.click(cart.get(), send);
        // the stand-in answers only once the screen is recreated
        synchronized (AppFlow.backend().store()) {
            // under the rule's amount: "send without promotions"
            ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the main-thread work posted by the confirmation click, so the send is already
            // under way when the activity is recreated.
            ShadowLooper.idleMainLooper();
            cart.recreate();
        }
        // After recreate, cart.get() returns the new activity, so the result fragment is looked
        // for on the new screen's fragments.
        android.support.v4.app.FragmentManager dialogs = cart.get().getSupportFragmentManager()
                .findFragmentById(R.id.frame_container).getChildFragmentManager();
        AppFlow.waitFor("the send result", () -> dialogs.findFragmentByTag("FRAG_TAG_SEND_ORDER_RESULT") != null);
        assertEquals(closed + 1, closedOrders("1003").size());
    }

    /**
     * Keeps only store entries that have a "closed" field set to true and a matching "user". The
     * has check keeps getAsBoolean off a missing field.
     */
    private static List<JsonObject> closedOrders(String user) {
        return AppFlow.backend().store().find("orders", o -> o.has("closed") && o.get("closed").getAsBoolean()
                && user.equals(o.get("user").getAsString()));
    }

    /**
     * Returns the first closed order of the user whose "week" is 10 and whose "lines" hold an
     * entry with the given "cve_producto". It returns null otherwise, which the waitFor conditions
     * read as "not yet".
     */
    private static JsonObject sentOrder(String user, String code) {
        for (JsonObject order : closedOrders(user)) {
            if (order.get("week").getAsInt() != 10) {
                continue;
            }
            for (JsonElement line : order.getAsJsonArray("lines")) {
                if (code.equals(line.getAsJsonObject().get("cve_producto").getAsString())) {
                    return order;
                }
            }
        }
        return null;
    }
}
