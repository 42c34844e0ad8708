package com.galsalia.tupperwareapac.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddToOrderActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.ProductListActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.fragment.ProductListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    // O3
    @Test
    public void consultantAddsAProductOfTheWeekToHerCart() throws Exception {
        HomeActivity home = Shop.orderProcessing("C1002", "unitmgr2");
        AddToOrderActivity cart = Shop.myCart(home).get();
        Fragment cartFragment = cart.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        cartFragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_search_article));
        Intent intent = shadowOf(AppFlow.app()).getNextStartedActivity();
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        AppFlow.waitFor("the catalogue", () -> {
            for (Fragment f : products.getSupportFragmentManager().getFragments()) {
                RecyclerView list = f.getView() == null ? null : Shop.recycler(f.getView());
                if (list != null && Shop.rowWith(list, "Water Bottle 1L") != null) {
                    return true;
                }
            }
            return false;
        });
        View row = null;
        for (Fragment f : products.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductListFragment && f.getView() != null && row == null) {
                row = Shop.rowWith(Shop.recycler(f.getView()), "Water Bottle 1L");
            }
        }
        row.findViewById(R.id.btn_add).performClick();
        row.findViewById(R.id.btn_add).performClick();
        products.findViewById(R.id.btn_add_to_cart).performClick();

        String user = "C1002";
        AppFlow.waitFor("the cart line", () -> lines(products, user).size() > 0);
        List<OrderDetail> lines = lines(products, user);
        assertEquals("20101", lines.get(0).getArticleCode());
        assertEquals(2, lines.get(0).getQuantity());
    }

    private static List<OrderDetail> lines(android.content.Context context, String user) {
        try {
            com.galsalia.tupperwareapac.utils.CurrentSessionHelper session =
                    com.galsalia.tupperwareapac.utils.CurrentSessionHelper.getInstance(context);
            return DatabaseHelper.getInstance(context).getOrderDetailDAO().getList(session.getUserName(),
                    session.getYear(), session.getTip(), com.galsalia.tupperwareapac.interfaces.TYPE_CAR.OFFLINE);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
