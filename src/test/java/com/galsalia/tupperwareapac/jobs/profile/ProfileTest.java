/*
 * Robolectric tests for the "My profile" screens opened from the drawer. They check that the pages
 * show the session user's data and that tapping the phone and email rows starts call and mail
 * intents. They also check that edits saved in EditMyInformationActivity reach both the session
 * and the information page, and that a call asked for before the home screen is recreated still
 * goes out once allowed. Pages are found with Profile.page among the profile fragment's children,
 * and intents are read from the application's queue of started activities. Each test ends with
 * Profile.leave on the home screen it last used.
 */
package com.galsalia.tupperwareapac.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.EditMyInformationActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.fragment.MyDistributorFragment;
import com.galsalia.tupperwareapac.fragment.MyInformationFragment;
import com.galsalia.tupperwareapac.fragment.MyProfileFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void myInformationShowsTheSessionUserAndCallsAndMails() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        // CALL_PHONE is granted before the tap, so the tap starts ACTION_CALL at once. The last
        // test covers the case where the grant comes afterwards.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MyInformationFragment info = Profile.page(Profile.open(home), MyInformationFragment.class);
        TextView phone = info.getView().findViewById(R.id.txt_phone);
        TextView email = info.getView().findViewById(R.id.txt_email);
        assertEquals("asha.patil@mail.example", email.getText().toString());

        ((android.view.View) phone.getParent()).performClick();
        Intent call = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876500001", call.getDataString());

        ((android.view.View) email.getParent()).performClick();
        Intent mail = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // EXTRA_EMAIL is an array, and its first entry must equal the address shown on the page.
        assertEquals("asha.patil@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Profile.leave(home);
    }

    @Test
    public void editedInformationIsSavedAndShownOnTheProfile() {
        HomeActivity home = AppFlow.logIn("1002", "unitmgr2");
        MyInformationFragment info = Profile.page(Profile.open(home), MyInformationFragment.class);
        shadowOf(home).clickMenuItem(R.id.action_edit_my_info);
        // The for-result intent is peeked, not removed, and is kept so that the edit screen's
        // result can be delivered to home later with receiveResult.
        Intent intent = shadowOf(home).peekNextStartedActivityForResult().intent;
        EditMyInformationActivity edit = AppFlow.next(EditMyInformationActivity.class);

        AppFlow.type(edit.getWindow().getDecorView(), R.id.edt_txt_current_address, "12 New Link Road, Pune");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_my_info));
        // Saving sets the result code and writes the address into the session before anything is
        // returned to the home screen.
        assertEquals(EditMyInformationActivity.RESULT_CODE_INFO_UPDATED, shadowOf(edit).getResultCode());
        assertEquals("12 New Link Road, Pune", CurrentSessionHelper.getInstance(home).getUserInformation().getCurrentAddress());

        shadowOf(home).receiveResult(intent, EditMyInformationActivity.RESULT_CODE_INFO_UPDATED, null);
        // receiveResult with null data hands home the result code, and idleMainLooper runs the
        // posted work, after which the page must show the new address.
        ShadowLooper.idleMainLooper();
        assertEquals("12 New Link Road, Pune",
                ((TextView) info.getView().findViewById(R.id.txt_current_address)).getText().toString());
        Profile.leave(home);
    }

    @Test
    public void myDistributorIsCalledFromItsTab() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MyProfileFragment profile = Profile.open(home);
        // Index 1 is selected without animation, so the distributor page's view exists before
        // Profile.page looks it up.
        Profile.showPage(profile, 1);
        MyDistributorFragment distributor = Profile.page(profile, MyDistributorFragment.class);
        TextView phone = distributor.getView().findViewById(R.id.txt_distributor_phone);
        assertEquals("022-2683-1100", phone.getText().toString());
        ((android.view.View) phone.getParent()).performClick();
        Intent call = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call URI keeps the dashes exactly as the number is displayed.
        assertEquals("tel:022-2683-1100", call.getDataString());
        Profile.leave(home);
    }

    @Test
    public void drawerHeaderShowsTheLevelAndName() {
        HomeActivity home = AppFlow.logIn("1002", "unitmgr2");
        android.view.View header = ((android.support.design.widget.NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Unit manager", ((TextView) header.findViewById(R.id.txt_nav_header_level)).getText().toString());
        assertEquals("Meera Iyer", ((TextView) header.findViewById(R.id.txt_nav_left_text_content)).getText().toString());
        Profile.leave(home);
    }

    // The call asked for before the screen was recreated goes to that number once allowed
    @Test
    public void callAllowedAfterTheScreenIsRecreatedGoesToTheNumber() {
        HomeActivity home = AppFlow.logIn("1001", "consult1");
        MyInformationFragment info = Profile.page(Profile.open(home), MyInformationFragment.class);
        ((android.view.View) info.getView().findViewById(R.id.txt_phone).getParent()).performClick();
        android.os.Bundle state = new android.os.Bundle();
        // The saved state is taken before the old screen is destroyed. setup(state) on a new
        // HomeActivity with the same intent then restores the profile fragment into frame_home.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, state);
        Profile.leave(home);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup(state).get();
        MyInformationFragment restored = Profile.page((MyProfileFragment) again.getSupportFragmentManager()
                .findFragmentById(R.id.frame_home), MyInformationFragment.class);
        // Drains earlier starts, so the only intent read after the grant is the call's.
        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) {
            // screens started earlier are not looked at here
        }

        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission result is delivered directly to the restored fragment. The call that
        // follows must carry the number asked for before recreation.
        restored.onRequestPermissionsResult(576 /* REQUEST_CODE_PHONE */, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:9876500001", shadowOf(AppFlow.app()).getNextStartedActivity().getDataString());
        Profile.leave(again);
    }
}
