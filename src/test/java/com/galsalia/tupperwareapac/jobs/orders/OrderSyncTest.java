/*
 * Checks how the two background services move orders between the device and the server. Pausing
 * and stopping the cart activity leads to UpdateOrderIntentService, which AppFlow.runNextService
 * runs; the test then looks in the backend store for the open order of that user for week 10.
 * SyncIntentService, run after login, must copy an open server order into the device lines and
 * store a promotion rule for the session's week. Two more tests check that a line stored for
 * another user stays out of the cart, and that emptying an uploaded cart leaves the server order
 * with no lines.
 */
package com.galsalia.tupperwareapac.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddToOrderActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.service.UpdateOrderIntentService;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderSyncTest {

    @Test
    public void leavingTheCartUploadsItInTheBackground() {
        HomeActivity home = Shop.orderProcessing("1003", "execmgr3");
        ActivityController<AddToOrderActivity> cart = Shop.myCart(home);
        Shop.addToCart(cart.get(), "Serving Tray", 2);
        // Leaving the cart is what the upload depends on; the next line runs the service that this
        // is expected to have queued.
        cart.pause().stop();

        AppFlow.runNextService(UpdateOrderIntentService.class);
        JsonObject order = AppFlow.backend().store().first("orders", o -> !o.get("closed").getAsBoolean()
                && "1003".equals(o.get("user").getAsString()) && o.get("week").getAsInt() == 10);
        assertNotNull(order);
        JsonObject line = null;
        // Goes through every line of the order and keeps the last one with article 20201;
        // cve_producto and cantidad_sol hold the article code and quantity, the same keys the raw
        // POST below uses.
        for (JsonElement l : order.getAsJsonArray("lines")) {
            if ("20201".equals(l.getAsJsonObject().get("cve_producto").getAsString())) {
                line = l.getAsJsonObject();
            }
        }
        // The whole order is the failure message, so a missing line shows what was sent.
        assertNotNull(order.toString(), line);
        assertEquals(2, line.get("cantidad_sol").getAsInt());
    }

    @Test
    public void theSyncDownloadsTheOpenServerOrderIntoTheCart() throws Exception {
        // Brings up the backend before its base URL is read from the system property.
        AppFlow.backend();
        String base = System.getProperty("tupperware.backend");
        // Sends an order straight to the server's save-order endpoint, bypassing the app. It is
        // open (finalizaPedido false) and has one line: article 20202, quantity 5, user 1003, week
        // 10.
        HttpURLConnection post = (HttpURLConnection) new URL(base + "ws/rest/pedidoService/guardaPedido").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"cve_tupper\":\"1003\",\"fi_semanatt\":10,\"fi_aniott\":2025,\"finalizaPedido\":false,"
                    + "\"tupper_table_pedido\":[{\"cve_producto\":\"20202\",\"nom_producto\":\"Spice Carousel\","
                    + "\"precio_ci\":690.0,\"precio_retail\":899.0,\"cantidad_sol\":5,\"paymentInstrument\":\"Q\"}]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // A 200 reply confirms the server accepted the order before the app syncs.
        assertEquals(200, post.getResponseCode());

        HomeActivity home = AppFlow.logIn("1003", "execmgr3");
        AppFlow.runNextService(SyncIntentService.class);
        // After the sync, exactly one device line must exist, and it must match the posted line:
        // code 20202 and quantity 5.
        List<OrderDetail> lines = Shop.offlineLines(home);
        assertEquals(1, lines.size());
        assertEquals("20202", lines.get(0).getArticleCode());
        assertEquals(5, lines.get(0).getQuantity());
    }

    @Test
    public void theSyncBringsThisWeeksPromotionRules() throws Exception {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        AppFlow.runNextService(SyncIntentService.class);
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(home);
        // Looks the rule up by the session's user name and week, so a non-null rule means the sync
        // stored one for the current week.
        PromotionRule rule = DatabaseHelper.getInstance(home).getPromotionRuleDao()
                .getPromotionRulePrivilege(session.getUserName(), session.getWeek());
        assertNotNull(rule);
    }

    // a cart line another consultant left on the device is not in this consultant's cart
    @Test
    public void anotherConsultantsCartLineIsNotInHerCart() throws Exception {
        HomeActivity home = Shop.orderProcessing("1003", "execmgr3");
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(home);
        // The count is taken before the foreign line is added.
        int own = Shop.offlineLines(home).size();
        OrderDetail other = new OrderDetail();
        // Only the user differs from her own lines; year, tip and cart type are copied from the
        // session, so only the user field can keep this line out of her cart.
        other.setUser("1001");
        other.setArticleCode("20202");
        other.setPaymentInstrument("Q");
        other.setQuantity(5);
        other.setYear(session.getYear());
        other.setTip(session.getTip());
        other.setType_car(1);
        DatabaseHelper.getInstance(home).getOrderDetailDAO().insert(other, -1);

        // A freshly opened cart must show the same count as before the insert, even though the
        // line for 1001 sits in the same table.
        assertEquals(own, Shop.offlineLines(Shop.myCart(home).get()).size());
    }

    // A cart emptied after its upload is emptied at the server too.
    @Test
    public void emptyingTheUploadedCartEmptiesTheServerOrder() {
        HomeActivity home = Shop.orderProcessing("1004", "groupmgr4");
        ActivityController<AddToOrderActivity> cart = Shop.myCart(home);
        Shop.addToCart(cart.get(), "Serving Tray", 2);
        cart.pause().stop();
        // The first upload puts 2 Serving Trays into the server's open order.
        AppFlow.runNextService(UpdateOrderIntentService.class);

        ActivityController<AddToOrderActivity> again = Shop.myCart(home);
        AppFlow.waitFor("the cart line", () -> Shop.cartList(again.get()) != null
                && Shop.rowWith(Shop.cartList(again.get()), "Serving Tray") != null);
        Shop.rowWith(Shop.cartList(again.get()), "Serving Tray").findViewById(R.id.btn_delete).performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (ask instanceof android.support.v7.app.AlertDialog && ask.isShowing()) {
            ((android.support.v7.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // The wait checks the device lines, so the delete has reached storage before the cart is
        // left.
        AppFlow.waitFor("the line to go", () -> Shop.offlineLines(home).isEmpty());
        // Leaving again leads to a second upload, which has to carry the emptied cart.
        again.pause().stop();
        AppFlow.runNextService(UpdateOrderIntentService.class);

        JsonObject order = AppFlow.backend().store().first("orders", o -> !o.get("closed").getAsBoolean()
                && "1004".equals(o.get("user").getAsString()) && o.get("week").getAsInt() == 10);
        // The open order must still be found, and with 0 lines rather than the 2 Serving Trays
        // sent earlier.
        assertEquals(0, order.getAsJsonArray("lines").size());
    }
}
