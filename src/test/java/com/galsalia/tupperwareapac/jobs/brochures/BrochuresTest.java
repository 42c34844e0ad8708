/*
 * Exercises a logged-in consultant's brochure grid. Each test logs in, runs the first sync so the
 * brochures are stored, and picks the drawer's brochures entry, which fills the home frame with
 * the grid. BrochureFlow then taps a card, picks an item from the popup menu it shows and checks
 * the activity the app starts: the downloaded reader, a PDF view, a share chooser or a web link.
 * The download test goes on into the reader, adds a product to the offline cart and hands the
 * reader's result back to the home screen, which must then show the cart fragment.
 */
package com.galsalia.tupperwareapac.jobs.brochures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.BrochureActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.fragment.AddToOrderFragment;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs B1-B6: this week's brochures of a logged-in consultant, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class BrochuresTest {

    /** Logs in, lets the first sync fill the brochures and opens them from the drawer. */
    private static HomeActivity brochures() {
        // The sync has to run before the drawer is used, or the grid has nothing stored to show.
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        AppFlow.runNextService(SyncIntentService.class);
        return openFromDrawer(home);
    }

    private static HomeActivity openFromDrawer(HomeActivity home) {
        NavigationView drawer = BrochureFlow.find(home.getWindow().getDecorView(), NavigationView.class);
        // performIdentifierAction runs the same handler a tap on the drawer item would, without
        // opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.nav_brochures, 0);
        return home;
    }

    private static View root(HomeActivity home) {
        // Row lookups search under frame_home, the container the drawer's choice fills.
        return home.findViewById(R.id.frame_home);
    }

    @Test
    public void consultantSeesThisWeeksBrochures() {
        View root = root(brochures());
        // row waits up to 20 seconds for a visible view with that text, case aside, and fails if
        // none appears.
        assertNotNull(BrochureFlow.row(root, "March Catalogue"));
        assertNotNull(BrochureFlow.row(root, "Festive Specials"));
    }

    @Test
    public void consultantDownloadsABrochureAndAddsItsProductsToTheCart() throws Exception {
        HomeActivity home = brochures();
        // The tap shows the card's popup menu; choose then picks from the latest popup window
        // Robolectric recorded.
        BrochureFlow.tap(BrochureFlow.row(root(home), "March Catalogue"));
        // brochure scans the adapter's list for an exact name match to get the brochure's id and
        // URLs.
        Brochure brochure = BrochureFlow.brochure(root(home), "March Catalogue");
        BrochureFlow.choose(R.id.item_download_brochure);
        // confirmDownload presses the dialog's positive button and waits until an activity other
        // than the tutorial starts.
        Intent opened = BrochureFlow.confirmDownload();
        assertEquals(BrochureActivity.class.getName(), opened.getComponent().getClassName());
        // The download flag is read from the database row by id, not from the adapter's copy.
        assertTrue(BrochureFlow.stored(home, brochure.getId()).isDownloaded());

        // Robolectric only records the started intent, so the reader is built from it here.
        BrochureActivity reader = Robolectric.buildActivity(BrochureActivity.class, opened).setup().get();
        ImageView spread = BrochureFlow.find(reader.findViewById(R.id.view_pager_brochure), ImageView.class);
        // The spread's image arrives asynchronously through Glide, so its drawable is waited for
        // before its type is checked.
        AppFlow.waitFor("the spread's image", () -> spread.getDrawable() != null);
        assertTrue(spread.getDrawable() instanceof GlideBitmapDrawable);
        RecyclerView products = reader.findViewById(R.id.recycler_shopping_cart);
        AppFlow.waitFor("the page's products", () -> products.getChildCount() > 0);
        // btn_add picks one of the first product and button_add_item adds the picks to the cart;
        // the showing AlertDialog marks that the add has ended.
        products.getChildAt(0).findViewById(R.id.btn_add).performClick();
        reader.findViewById(R.id.button_add_item).performClick();
        AppFlow.waitFor("the products to be added", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(home);
        // Counts the offline cart's articles for the session's user name, year and getTip value;
        // one picked product gives 1.
        assertEquals(1, DatabaseHelper.getInstance(home).getOrderDetailDAO()
                .getCountArticles(session.getUserName(), session.getYear(), session.getTip(), TYPE_CAR.OFFLINE));

        // "Go to sales": the reader closes with its result and the home screen, back in front, opens the cart.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The reader was built beside the home screen, which was never paused, so it is paused
        // here for the result below to arrive between pause and resume.
        instrumentation.callActivityOnPause(home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button finishes the reader with a result code, which receiveResult
        // hands to home with the original intent as the request.
        ShadowLooper.idleMainLooper();
        assertTrue(reader.isFinishing());
        shadowOf(home).receiveResult(opened, shadowOf(reader).getResultCode(), null);
        instrumentation.callActivityOnResume(home);
        ShadowLooper.idleMainLooper();
        // Only after the resume does the home frame have to hold the cart fragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_home) instanceof AddToOrderFragment);
    }

    @Test
    public void consultantOpensTheBrochurePdf() {
        // The PDF item starts an ACTION_VIEW whose data is the brochure's PDF URL, with no
        // download first.
        View root = root(brochures());
        BrochureFlow.tap(BrochureFlow.row(root, "March Catalogue"));
        BrochureFlow.choose(R.id.item_download_pdf);
        Intent view = BrochureFlow.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(BrochureFlow.brochure(root, "March Catalogue").getPdfUrl(), view.getDataString());
    }

    @Test
    public void consultantSharesTheBrochureLink() {
        View root = root(brochures());
        BrochureFlow.tap(BrochureFlow.row(root, "Festive Specials"));
        BrochureFlow.choose(R.id.item_share);
        // sharedText unwraps the chooser's EXTRA_INTENT; its text must end with the brochure's PDF
        // URL.
        assertTrue(BrochureFlow.sharedText().endsWith(BrochureFlow.brochure(root, "Festive Specials").getPdfUrl()));
    }

    @Test
    public void consultantOpensTheWebDeepLinkWithoutDownloading() throws Exception {
        // The stand-in's brochures have no deep link, so one is given to a stored brochure.
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        AppFlow.runNextService(SyncIntentService.class);
        // Id 102 is the stored brochure that the row tapped below names.
        Brochure stored = BrochureFlow.stored(home, 102);
        stored.setUrlDeepLink("https://brochures.example/festive");
        // The drawer entry is opened only after this update, so the grid reads the brochure with
        // its deep link.
        DatabaseHelper.getInstance(home).getBrochuresDao().getDao().update(stored);

        View root = root(openFromDrawer(home));
        BrochureFlow.tap(BrochureFlow.row(root, "Festive Specials"));
        // The item id is spelled as the menu resource declares it.
        BrochureFlow.choose(R.id.item_open_without_downloand);
        Intent view = BrochureFlow.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://brochures.example/festive", view.getDataString());
    }
}
