/*
 * Exercises the recipe screens, reached from the drawer, from the guest launcher, or from a push
 * notification, against the seed recipes the backend serves. Tests move from screen to screen with
 * AppFlow.next, filter or search, and then poll with waitForText until an expected recipe appears.
 * A recipe's absence is asserted only after that wait, so an empty list that is still loading
 * cannot pass. The helpers work on the activity's decor view: clickable climbs from a text to the
 * row that handles taps, and searchView finds the search widget depth-first.
 */
package com.galsalia.tupperwareapac.jobs.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.GuestRecipeActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.activity.RecipeActivity;
import com.galsalia.tupperwareapac.activity.RecipeFilterActivity;
import com.galsalia.tupperwareapac.activity.RecipesResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Recipes jobs R1-R4, from the app's start against the backend stand-in's seed recipes. */
@RunWith(RobolectricTestRunner.class)
public class RecipesJobsTest {

    // A consultant opens Recipes from the drawer, picks "origin", then "American", and gets
    // only the American recipe.
    @Test
    public void consultantChoosesAFilterAndSeesTheMatchingRecipes() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_recipes, 0);
        ShadowLooper.idleMainLooper();

        View recipes = home.getSupportFragmentManager().findFragmentById(R.id.frame_home).getView();
        ((ViewPager) recipes.findViewById(R.id.view_pager_filter)).setCurrentItem(1);
        recipes.findViewById(R.id.btn_choose).performClick();

        RecipeFilterActivity filter = AppFlow.next(RecipeFilterActivity.class);
        ((ViewPager) filter.findViewById(R.id.view_pager_filter)).setCurrentItem(2);
        filter.findViewById(R.id.btn_choose).performClick();

        RecipesResultsActivity results = AppFlow.next(RecipesResultsActivity.class);
        waitForText(results, "Chocolate Mug Cake");
        // This check runs only after the matching recipe has appeared, so the list has loaded and
        // a missing Mango Lassi means it was filtered out.
        assertNull(AppFlow.viewWithText(root(results), "Mango Lassi"));
    }

    // A guest searches the recipes by name.
    @Test
    public void guestSearchesRecipesByName() {
        LoginActivity login = AppFlow.start();
        AppFlow.click(login, login.getString(R.string.m_recipes));
        GuestRecipeActivity guest = AppFlow.next(GuestRecipeActivity.class);
        shadowOf(guest).clickMenuItem(R.id.action_search);

        RecipesResultsActivity results = AppFlow.next(RecipesResultsActivity.class);
        // Passing true submits the query, which runs the submit path of the query listener rather
        // than only the text-change path.
        searchView(root(results)).setQuery("lassi", true);
        waitForText(results, "Mango Lassi");
        assertNull(AppFlow.viewWithText(root(results), "Masala Oats"));
    }

    // A guest opens a listed recipe, reads its ingredients and related products, and shares
    // its page.
    @Test
    public void guestReadsARecipeAndSharesIt() {
        LoginActivity login = AppFlow.start();
        AppFlow.click(login, login.getString(R.string.m_recipes));
        shadowOf(AppFlow.next(GuestRecipeActivity.class)).clickMenuItem(R.id.action_search);
        RecipesResultsActivity results = AppFlow.next(RecipesResultsActivity.class);
        waitForText(results, "Vegetable Biryani");
        // The view holding the recipe's name may not carry the click listener itself, so clickable
        // climbs to the ancestor that does.
        clickable(AppFlow.viewWithText(root(results), "Vegetable Biryani")).performClick();

        RecipeActivity recipe = AppFlow.next(RecipeActivity.class);
        // Idling lets the recipe's data bind on the main thread before its fields are read.
        ShadowLooper.idleMainLooper();
        assertEquals("Vegetable Biryani", ((TextView) recipe.findViewById(R.id.txt_recipe_name)).getText().toString());
        // The ingredients are expected as a single text with one line per ingredient, joined by
        // newlines.
        assertNotNull(AppFlow.viewWithText(root(recipe), "2 cups rice\nMixed vegetables\nWhole spices"));
        waitForText(recipe, "Mixing Bowl 3L");

        shadowOf(recipe).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(AppFlow.app()).getNextStartedActivity();
        // Sharing starts a chooser, so the real share intent is the chooser's EXTRA_INTENT. Its
        // text must be the backend base URL plus "recipes/" and the recipe id, 3.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppFlow.backend().baseUrl() + "recipes/3", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // A guest gets a push naming a recipe by id; tapping it shows that recipe.
    @Test
    public void guestOpensTheRecipeOfAPushNotification() {
        AppFlow.start();
        // The push is sent as a c2dm RECEIVE broadcast limited to the app's package. Its payload
        // JSON carries the action type, the recipe id as valueAction, and the title and alert
        // under "android".
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(AppFlow.app().getPackageName());
        push.putExtra("payload", "{\"typeAction\":\"OPEN_RECIPE\",\"valueAction\":\"5\","
                + "\"android\":{\"title\":\"Recipe of the week\",\"alert\":\"Tomato Chutney\"}}");
        AppFlow.app().sendBroadcast(push);
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) AppFlow.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The first saved intent of the notification's content intent is used to build
        // RecipeActivity directly, standing in for the tap.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntents()[0];
        RecipeActivity recipe = Robolectric.buildActivity(RecipeActivity.class, tap).setup().get();
        AppFlow.waitFor("the recipe to load", () -> "Tomato Chutney".contentEquals(
                ((TextView) recipe.findViewById(R.id.txt_recipe_name)).getText()));
    }

    // The push names a recipe that is no longer listed; sharing it does nothing
    @Test
    public void sharingARecipeOfAPushThatIsNotListedDoesNothing() {
        AppFlow.start();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(AppFlow.app().getPackageName());
        // Recipe id 99 is not among the seed recipes, so the screen opened from this push has no
        // recipe to share.
        push.putExtra("payload", "{\"typeAction\":\"OPEN_RECIPE\",\"valueAction\":\"99\","
                + "\"android\":{\"title\":\"Recipe of the week\",\"alert\":\"Gone\"}}");
        AppFlow.app().sendBroadcast(push);
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) AppFlow.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntents()[0];
        RecipeActivity recipe = Robolectric.buildActivity(RecipeActivity.class, tap).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(recipe).clickMenuItem(R.id.action_share);
        // After the share item is pressed, no activity may have been started at all, neither a
        // chooser nor anything else.
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
    }

    private static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Polls until a view with this text exists. Each poll first measures and lays out the decor
     * view at exactly 1080 by 4000 pixels, so rows that adapters add after their data arrives are
     * laid out before the search, and the tall height leaves room for rows further down a list.
     */
    private static void waitForText(android.app.Activity activity, String text) {
        AppFlow.waitFor("\"" + text + "\" to show", () -> {
            View decor = root(activity);
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
            return AppFlow.viewWithText(decor, text) != null;
        });
    }

    private static View clickable(View view) {
        // There is no stop condition other than finding a listener, so if no ancestor has one the
        // climb ends in an exception.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Searches depth-first in child order and returns the first SearchView found, or null when the
     * tree holds none.
     */
    private static SearchView searchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
