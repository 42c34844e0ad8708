package com.galsalia.tupperwareapac.jobs.profile;

import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.fragment.MyProfileFragment;

import org.robolectric.shadows.ShadowLooper;

/** Opens "My profile" from the drawer and finds its tab pages. */
final class Profile {

    private Profile() {
    }

    static MyProfileFragment open(HomeActivity home) {
        android.support.design.widget.NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_my_profile, 0);
        ShadowLooper.idleMainLooper();
        return (MyProfileFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
    }

    /** The next activity started for a result with this action or component, past any others. */
    static android.content.Intent started(android.app.Activity activity, String actionOrClass) {
        android.content.Intent intent = nextStarted(activity, actionOrClass);
        if (intent == null) {
            throw new AssertionError("nothing started for " + actionOrClass);
        }
        return intent;
    }

    /** The same, or null when none is started yet (those passed over are gone). */
    static android.content.Intent nextStarted(android.app.Activity activity, String actionOrClass) {
        while (true) {
            org.robolectric.shadows.ShadowActivity.IntentForResult next =
                    org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
            if (next == null) {
                return null;
            }
            if (actionOrClass.equals(next.intent.getAction()) || (next.intent.getComponent() != null
                    && actionOrClass.equals(next.intent.getComponent().getClassName()))) {
                return next.intent;
            }
        }
    }

    /** Leaves the home screen as Android does when the test ends, so its receivers and its fragments' go. */
    static void leave(HomeActivity home) {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnStop(home);
        instrumentation.callActivityOnDestroy(home);
        ShadowLooper.idleMainLooper();
    }

    static <T extends Fragment> T page(MyProfileFragment profile, Class<T> type) {
        for (Fragment fragment : profile.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    static void showPage(MyProfileFragment profile, int index) {
        ((android.support.v4.view.ViewPager) profile.getView().findViewById(R.id.profile_view_pager)).setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
    }
}
