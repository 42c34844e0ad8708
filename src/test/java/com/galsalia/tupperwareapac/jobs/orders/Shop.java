package com.galsalia.tupperwareapac.jobs.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddToOrderActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.ProductListActivity;
import com.galsalia.tupperwareapac.service.SyncIntentService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The way to the cart the orders jobs share: log in, first sync, drawer, cart, product list. */
final class Shop {

    private Shop() {
    }

    /** Logs the consultant in, runs the first full sync, and opens "order processing" from the drawer. */
    static HomeActivity orderProcessing(String code, String password) {
        HomeActivity home = AppFlow.logIn(code, password);
        AppFlow.runNextService(SyncIntentService.class);
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_order_processing, 0);
        AppFlow.waitFor("the orders to edit", () -> {
            View list = home.findViewById(R.id.recycler_pre_orders);
            return list != null && home.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_PROGRESS_DIALOG") == null;
        });
        return home;
    }

    /** From order processing, "go to my order": the consultant's own cart. */
    static ActivityController<AddToOrderActivity> myCart(HomeActivity home) {
        AppFlow.click(home, home.getString(R.string.cart_go_to_my_order));
        Intent intent = shadowOf(AppFlow.app()).getNextStartedActivity();
        return Robolectric.buildActivity(AddToOrderActivity.class, intent).setup();
    }


    /** The first RecyclerView under the view, laid out so that its rows exist. */
    static RecyclerView recycler(View root) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            return list;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = recycler(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list showing the text (a product or customer name). */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppFlow.viewWithText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
