package com.galsalia.tupperwareapac.jobs.unit;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.service.SyncIntentService;

import org.robolectric.shadows.ShadowLooper;

/** Logging in with a seed consultant, the first sync, and the drawer items of the home screen. */
final class Home {

    private Home() {
    }

    static HomeActivity logInAndSync(String code, String password) {
        HomeActivity home = AppFlow.logIn(code, password);
        AppFlow.runNextService(SyncIntentService.class);
        return home;
    }

    static Fragment open(HomeActivity home, int navId) {
        NavigationView navigation = home.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(navId, 0);
        ShadowLooper.idleMainLooper();
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
    }

    /** The first recycler under the view with items in it, or null. */
    static RecyclerView filledList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = filledList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts under the view, one a line. */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the given text in a list row: the nearest view around it that answers taps, as a finger would. */
    static void clickRow(View root, String text) {
        View view = AppFlow.viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("no row \"" + text + "\" in\n" + texts(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The activity of the given class the app started last (others it started before are passed over), created. */
    static <T extends android.app.Activity> T started(Class<T> type) {
        android.content.Intent intent;
        do {
            intent = org.robolectric.Shadows.shadowOf(AppFlow.app()).getNextStartedActivity();
            if (intent == null) {
                throw new AssertionError(type.getSimpleName() + " was not started");
            }
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }
}
