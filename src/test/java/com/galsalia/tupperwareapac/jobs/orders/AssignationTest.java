/*
 * Puts an article in the consultant's cart and assigns it to a customer, then checks that the
 * reopened cart lists that customer among those with products. Both ActualOrderFragment and
 * CustomersWithProductFragment are children of the fragment in frame_container, and childOf finds
 * them there. The assignment screen is started by the order fragment and then built from the
 * recorded Intent. It is saved by marking the customer's row and pressing save, and it counts as
 * done once it is finishing.
 */
package com.galsalia.tupperwareapac.jobs.orders;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddToOrderActivity;
import com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.fragment.CustomersWithProductFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssignationTest {

    // The customer shows among those with products in this cart
    @Test
    public void consultantAssignsACartArticleToHerCustomer() {
        HomeActivity home = Shop.orderProcessing("1002", "unitmgr2");
        Shop.addToCart(Shop.myCart(home).get(), "Mixing Bowl 3L", 2);
        // A fresh cart activity is opened after adding, and the test waits for the line to show in
        // it.
        AddToOrderActivity cart = Shop.myCart(home).get();
        AppFlow.waitFor("the cart line", () -> Shop.cartList(cart) != null
                && Shop.rowWith(Shop.cartList(cart), "Mixing Bowl 3L") != null);
        // Empties the queue of started activities, so the next read returns the Intent sent by
        // viewArticleAssignation.
        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) {
            // screens started earlier are not looked at here
        }
        ActualOrderFragment order = (ActualOrderFragment) childOf(cart, ActualOrderFragment.class);
        // Called on the fragment directly instead of through a tap on a row.
        order.viewArticleAssignation("20104", "Q");

        Intent intent = shadowOf(AppFlow.app()).getNextStartedActivity();
        ArticleOrderAssignationActivity assign = Robolectric.buildActivity(ArticleOrderAssignationActivity.class, intent).setup().get();
        AppFlow.waitFor("the customers", () -> Shop.recycler(assign.findViewById(R.id.assignation_working_recycler)) != null
                && Shop.rowWith(Shop.recycler(assign.findViewById(R.id.assignation_working_recycler)), "Farah Khan") != null);
        View row = Shop.rowWith(Shop.recycler(assign.findViewById(R.id.assignation_working_recycler)), "Farah Khan");
        ((ViewGroup) row).getChildAt(3).performClick();
        assign.findViewById(R.id.btn_save_assignation).performClick();
        // A finishing activity is the sign that the save went through.
        AppFlow.waitFor("the assignation to be saved", assign::isFinishing);

        AddToOrderActivity again = Shop.myCart(home).get();
        AppFlow.waitFor("the customer with products", () -> {
            Fragment customers = childOf(again, CustomersWithProductFragment.class);
            // Each poll tolerates the fragment not being added yet or having no view yet, and
            // returns false until the row appears.
            RecyclerView list = customers == null || customers.getView() == null ? null : Shop.recycler(customers.getView());
            return list != null && Shop.rowWith(list, "Farah Khan") != null;
        });
    }

    /**
     * Looks only among the child fragments of the fragment in frame_container and returns the
     * first instance of type, or null if there is none. frame_container must already hold a
     * fragment when this is called.
     */
    private static Fragment childOf(AddToOrderActivity cart, Class<?> type) {
        for (Fragment f : cart.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                .getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
