package com.galsalia.tupperwareapac;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * What the job tests share: the app's start against the backend stand-in, waiting for its
 * background work, the services it starts, and logging in through the login dialog.
 */
public final class AppFlow {

    private AppFlow() {
    }

    public static BackendServer backend() {
        try {
            return BackendServer.shared();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Robolectric gives each test a new Application but keeps the app's static singletons: they
     * are dropped here so that each test starts as a fresh install.
     */
    public static void freshInstall() {
        for (Class<?> type : new Class<?>[]{com.galsalia.tupperwareapac.utils.CurrentSessionHelper.class,
                com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton.class,
                com.galsalia.tupperwareapac.dao.DatabaseHelper.class}) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    try {
                        field.setAccessible(true);
                        field.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }

    /** Launches the activity the manifest marks MAIN/LAUNCHER, with the app pointed at the stand-in. */
    public static LoginActivity start() {
        return launch().get();
    }

    /** The same start, handing back the controller that can recreate the screen. */
    public static org.robolectric.android.controller.ActivityController<LoginActivity> launch() {
        freshInstall();
        backend();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, launch).setup();
    }

    /** Runs the main looper and lets background tasks finish until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, created and resumed as Android would. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the next IntentService the app started, on this thread, to its end. */
    @SuppressWarnings("unchecked")
    public static <T extends Service> Intent runNextService(Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedService();
            if (intent == null) {
                throw new AssertionError(type.getSimpleName() + " was not started");
            }
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        Robolectric.buildIntentService((Class<? extends IntentService>) type, intent)
                .create().handleIntent().destroy();
        ShadowLooper.idleMainLooper();
        return intent;
    }

    public static <T extends Fragment> T fragment(AppCompatActivity activity, String tag) {
        @SuppressWarnings("unchecked")
        T fragment = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment;
    }

    /** The visible view showing the given text (as a user reads it, case aside). */
    public static TextView viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equalsIgnoreCase(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Activity activity, String text) {
        TextView view = viewWithText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Logs a seed consultant in through the login dialog and opens the home screen it leads to. */
    public static HomeActivity logIn(String code, String password) {
        LoginActivity login = start();
        click(login, login.getString(R.string.log_in));
        DialogFragment dialog = fragment(login, "FRAG_TAG_LOGIN_DIALOG");
        View form = dialog.getDialog().findViewById(R.id.edit_txt_user).getRootView();
        type(form, R.id.edit_txt_user, code);
        type(form, R.id.edit_txt_password, password);
        form.findViewById(R.id.btn_login).performClick();
        waitFor("the login to end", login::isFinishing);
        return next(HomeActivity.class);
    }
}
