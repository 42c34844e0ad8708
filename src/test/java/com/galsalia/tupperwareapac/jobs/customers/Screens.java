package com.galsalia.tupperwareapac.jobs.customers;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.service.SyncIntentService;

import org.robolectric.shadows.ShadowLooper;

/** What the customer and history tests share: a synced session, the drawer, and laid-out lists. */
final class Screens {

    private Screens() {
    }

    /** Logs the consultant in and runs the first sync the home screen starts. */
    static HomeActivity syncedHome(String code, String password) {
        HomeActivity home = AppFlow.logIn(code, password);
        AppFlow.runNextService(SyncIntentService.class);
        return home;
    }

    static void drawer(HomeActivity home, int itemId) {
        NavigationView navigationView = home.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Measures and lays out the window, as a frame would, so that lists bind their rows. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    /** Waits until a visible view under the activity's window shows the text (laying it out as frames would). */
    static TextView waitForText(Activity activity, String text) {
        TextView[] found = new TextView[1];
        AppFlow.waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> {
            layout(activity);
            found[0] = findText(activity.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        return found[0];
    }

    static boolean showsText(Activity activity, String text) {
        layout(activity);
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    private static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest ancestor that listens for clicks, as a finger on it would. */
    static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the visible list under the root has at least one row and lays it out. */
    static RecyclerView filledList(Activity activity, View root, int listId) {
        RecyclerView[] found = new RecyclerView[1];
        AppFlow.waitFor("the list to fill", () -> {
            RecyclerView list = root.findViewById(listId);
            found[0] = list;
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        layout(activity);
        return found[0];
    }
}
