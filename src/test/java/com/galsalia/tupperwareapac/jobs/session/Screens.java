/*
 * Drives the app's screens under Robolectric for the session tests. Each click helper finds a view
 * by id under a root, clicks it, then idles the main looper so that posted work such as listeners
 * and fragment transactions has run before the test checks anything. The Activity and
 * DialogFragment overloads only choose the root view and hand off to the View version.
 * nextActivity reads the application's queue of started intents, and installMailApp registers an
 * activity that answers mailto SENDTO intents.
 */
package com.galsalia.tupperwareapac.jobs.session;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;

import org.robolectric.shadows.ShadowLooper;

/** Small steps the session tests share: drawer items, dialog buttons, an installed mail app. */
final class Screens {

    private Screens() {
    }

    /**
     * Fires the item through the navigation view's menu, as a drawer choice would, then idles so
     * the item's handler and any dialog it shows have run.
     */
    static void drawer(HomeActivity home, int itemId) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        // A missing id fails with the id's resource entry name instead of a NullPointerException
        // at performClick.
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static void click(DialogFragment fragment, int id) {
        // A null fragment means the lookup by tag found nothing, so the assertion says so instead
        // of failing inside getDialog.
        if (fragment == null) {
            throw new AssertionError("the dialog is not shown");
        }
        Dialog dialog = fragment.getDialog();
        // A fragment shown as a dialog keeps its views in the dialog's window; one shown inline
        // has no dialog, so its own view is searched instead.
        click(dialog != null ? dialog.getWindow().getDecorView() : fragment.getView(), id);
    }

    static Intent nextActivity() {
        // Each call takes the next intent from the started-activity queue, so two calls return
        // successive starts, and null once the queue is empty.
        return shadowOf(AppFlow.app()).getNextStartedActivity();
    }

    /** A mail app on the device, so that "send by mail" has somewhere to go. */
    static void installMailApp() {
        // Both the activity and a filter for ACTION_SENDTO with the default category and the
        // mailto scheme are needed, because implicit intent resolution matches on all three;
        // addActivityIfNotPresent lets repeated calls pass.
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(AppFlow.app().getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        try {
            shadowOf(AppFlow.app().getPackageManager()).addIntentFilterForActivity(mail, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
