/*
 * Checks jobs on the consultant's own cart after Shop.orderProcessing has logged her in. The tests
 * add a product and read back the lines stored on the device, see a line and its total in the cart
 * screen, and delete a line through its confirmation dialog. They also open a product's detail
 * from the product list through the recorded Intent, and check that building an online-type cart
 * leaves the own cart with two pager pages. Waits are used wherever the screen fills itself after
 * the action.
 */
package com.galsalia.tupperwareapac.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddToOrderActivity;
import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.ProductListActivity;
import com.galsalia.tupperwareapac.dao.OrderDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    @Test
    public void consultantAddsAProductOfTheWeekToHerCart() {
        HomeActivity home = Shop.orderProcessing("1002", "unitmgr2");
        AddToOrderActivity cart = Shop.myCart(home).get();
        Shop.addToCart(cart, "Water Bottle 1L", 2);

        // Reads the stored lines back from the device rather than the screen; the added product is
        // expected as the first line, with the quantity given.
        List<OrderDetail> lines = Shop.offlineLines(cart);
        assertEquals("20101", lines.get(0).getArticleCode());
        assertEquals(2, lines.get(0).getQuantity());
    }

    @Test
    public void cartShowsItsLinesAndTotals() {
        HomeActivity home = Shop.orderProcessing("1002", "unitmgr2");
        Shop.addToCart(Shop.myCart(home).get(), "Lunch Box Set", 3);

        AddToOrderActivity cart = Shop.myCart(home).get();
        // One line of quantity 3 must show a total of "3", so the total counts units, not lines.
        AppFlow.waitFor("the cart's line and totals", () -> Shop.cartList(cart) != null
                && Shop.rowWith(Shop.cartList(cart), "Lunch Box Set") != null
                && "3".equals(((TextView) cart.findViewById(R.id.txt_total_articles)).getText().toString()));
    }

    @Test
    public void deletingACartLineRemovesIt() {
        HomeActivity home = Shop.orderProcessing("1002", "unitmgr2");
        Shop.addToCart(Shop.myCart(home).get(), "Storage Jar 2L", 1);
        AddToOrderActivity cart = Shop.myCart(home).get();
        AppFlow.waitFor("the cart line", () -> Shop.cartList(cart) != null
                && Shop.rowWith(Shop.cartList(cart), "Storage Jar 2L") != null);

        Shop.rowWith(Shop.cartList(cart), "Storage Jar 2L").findViewById(R.id.btn_delete).performClick();
        // Confirms only if an AlertDialog is showing, so the test works whether or not the delete
        // asks first.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (ask instanceof android.support.v7.app.AlertDialog && ask.isShowing()) {
            ((android.support.v7.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Done when the device holds no lines for this cart, not merely when the row leaves the
        // screen.
        AppFlow.waitFor("the line to go", () -> Shop.offlineLines(cart).isEmpty());
    }

    @Test
    public void productDetailShowsTheArticle() {
        HomeActivity home = Shop.orderProcessing("1002", "unitmgr2");
        ProductListActivity products = Shop.productList(Shop.myCart(home).get());
        Shop.productRow(products, "Spice Carousel").findViewById(R.id.mgv_article_image).performClick();

        // Tapping the image only records the detail Intent; the activity is built from it on the
        // next line.
        Intent intent = shadowOf(AppFlow.app()).getNextStartedActivity();
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        AppFlow.waitFor("the article's detail", () -> {
            TextView name = detail.findViewById(R.id.txt_article_name);
            return name != null && "Spice Carousel".equals(name.getText().toString());
        });
    }

    // an online order's cart opened after her own cart leaves her own cart its Customers tab
    @Test
    public void ownCartKeepsItsCustomersTabAfterAnOnlineCartOpens() {
        HomeActivity home = Shop.orderProcessing("1002", "unitmgr2");
        AddToOrderActivity own = Shop.myCart(home).get();
        // The online cart is built from an Intent whose EXTRA_TYPE_CAR is ONLINE, while the own
        // cart stays alive.
        org.robolectric.android.controller.ActivityController<AddToOrderActivity> online = Robolectric.buildActivity(
                AddToOrderActivity.class, new Intent(home, AddToOrderActivity.class)
                        .putExtra(AddToOrderActivity.EXTRA_TYPE_CAR, com.galsalia.tupperwareapac.interfaces.TYPE_CAR.ONLINE)).setup();

        android.support.v4.view.ViewPager pager = own.findViewById(R.id.viewpager);
        // The own cart's pager must still report 2 pages after the other cart was set up.
        assertEquals(2, pager.getAdapter().getCount());
        // Closed, so its totals task, still running, finds it detached and shows nothing.
        online.pause().stop().destroy();
    }
}
