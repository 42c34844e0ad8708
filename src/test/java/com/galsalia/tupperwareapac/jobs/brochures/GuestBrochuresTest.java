/*
 * Covers what a visitor can do without logging in: the login screen's product portfolio link, a
 * brochure's share and download from the guest list, and the downloaded brochure's product page
 * feeding a wish list stored in the database. The helpers chain in order: portfolio opens the
 * list, downloadedBrochure downloads a brochure and builds its screen, and addFirstProduct adds
 * one item and returns its code for the checks against the stored wish list.
 */
package com.galsalia.tupperwareapac.jobs.brochures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.GuestBrochureActivity;
import com.galsalia.tupperwareapac.activity.GuestBrochuresListActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.activity.WishListActivity;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.WishList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

/** Jobs G1-G4: the guest product portfolio, a brochure read offline and the wish list. */
@RunWith(RobolectricTestRunner.class)
public class GuestBrochuresTest {

    private static GuestBrochuresListActivity portfolio() {
        LoginActivity login = AppFlow.start();
        // click matches visible text case-insensitively, so the same string resource the screen
        // uses is passed.
        AppFlow.click(login, login.getString(R.string.product_portfolio));
        // next fails unless the very next started activity is the portfolio list.
        return AppFlow.next(GuestBrochuresListActivity.class);
    }

    /** From the portfolio, downloads the brochure and opens the screen the download leads to. */
    private static GuestBrochureActivity downloadedBrochure() {
        GuestBrochuresListActivity list = portfolio();
        // With no login and no sync, the row lookup waits for the list screen to fill its grid
        // itself.
        BrochureFlow.tap(BrochureFlow.row(list.getWindow().getDecorView(), "March Catalogue"));
        BrochureFlow.choose(R.id.item_download_brochure);
        Intent opened = BrochureFlow.confirmDownload();
        return Robolectric.buildActivity(GuestBrochureActivity.class, opened).setup().get();
    }

    /** On the brochure's first page, picks one of the first product, adds it to the wish list and returns its code. */
    private static String addFirstProduct(GuestBrochureActivity brochure) {
        RecyclerView products = brochure.findViewById(R.id.recycler_shopping_cart);
        // The page's products appear asynchronously, so the list is waited for before its first
        // row is read.
        AppFlow.waitFor("the page's products", () -> products.getChildCount() > 0);
        View first = products.getChildAt(0);
        first.findViewById(R.id.btn_add).performClick();
        brochure.findViewById(R.id.button_wish_list_add_item).performClick();
        // The wait ends at the first stored wish list row; the product's code is read only after
        // that.
        AppFlow.waitFor("the wish list to be stored", () -> wishList(brochure).size() > 0);
        // The code comes from the row's article code view and is later matched against the stored
        // item.
        return ((TextView) first.findViewById(R.id.txt_article_code)).getText().toString();
    }

    private static List<WishList> wishList(android.content.Context context) {
        try {
            // The SQLException is rethrown as an AssertionError so the waitFor lambdas, which
            // cannot throw checked exceptions, can call this.
            return DatabaseHelper.getInstance(context).getWishListDAO().getWishListItems();
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void guestSeesTheProductPortfolio() {
        GuestBrochuresListActivity list = portfolio();
        View root = list.getWindow().getDecorView();
        assertNotNull(BrochureFlow.row(root, "March Catalogue"));
        assertNotNull(BrochureFlow.row(root, "Festive Specials"));
    }

    @Test
    public void guestSharesAndDownloadsABrochure() throws Exception {
        GuestBrochuresListActivity list = portfolio();
        View root = list.getWindow().getDecorView();
        BrochureFlow.tap(BrochureFlow.row(root, "Festive Specials"));
        BrochureFlow.choose(R.id.item_share);
        Brochure brochure = BrochureFlow.brochure(root, "Festive Specials");
        // The shared text must end with the path of brochure 102's PDF.
        assertTrue(BrochureFlow.sharedText().endsWith("files/brochures/102/brochure.pdf"));

        // The card is tapped again to show the popup menu for the download item.
        BrochureFlow.tap(BrochureFlow.row(root, "Festive Specials"));
        BrochureFlow.choose(R.id.item_download_brochure);
        Intent opened = BrochureFlow.confirmDownload();
        assertEquals(GuestBrochureActivity.class.getName(), opened.getComponent().getClassName());
        // The download flag is read from the database row by the brochure's id.
        assertTrue(BrochureFlow.stored(list, brochure.getId()).isDownloaded());
    }

    @Test
    public void guestAddsAProductOfThePageToTheWishList() throws Exception {
        GuestBrochureActivity brochure = downloadedBrochure();
        String code = addFirstProduct(brochure);
        List<WishList> items = wishList(brochure);
        // A single add of the first product must store exactly one row with quantity 1.
        assertEquals(1, items.size());
        assertEquals(code, items.get(0).getCode());
        assertEquals(1, items.get(0).getQuantity());
    }

    @Test
    public void guestChangesAndSharesTheWishList() throws Exception {
        GuestBrochureActivity brochure = downloadedBrochure();
        String code = addFirstProduct(brochure);
        // The menu item is handed straight to the activity as a RoboMenuItem, so no toolbar click
        // is needed.
        brochure.onOptionsItemSelected(new RoboMenuItem(R.id.action_wish_list));
        WishListActivity wishList = AppFlow.next(WishListActivity.class);
        RecyclerView rows = wishList.findViewById(R.id.working_recycler);
        AppFlow.waitFor("the wish list rows", () -> rows.getChildCount() > 0);

        View row = rows.getChildAt(0);
        // btn_add raises the row's quantity from 1 to 2; the wait is on the shown text since the
        // update may be posted.
        row.findViewById(R.id.btn_add).performClick();
        AppFlow.waitFor("the new quantity to show", () ->
                "2".equals(((TextView) row.findViewById(R.id.txt_quantity)).getText().toString()));
        // Saving writes the new quantity to the database; the check follows at once with no wait.
        row.findViewById(R.id.btn_save_edit_article).performClick();
        assertEquals(2, wishList(wishList).get(0).getQuantity());

        shadowOf(wishList).clickMenuItem(R.id.action_share);
        String name = ((TextView) row.findViewById(R.id.txt_article_name)).getText().toString();
        // The shared wish list text must contain the product as its code, a colon and its name.
        assertTrue(BrochureFlow.sharedText().contains(code + ":" + name));
    }
}
