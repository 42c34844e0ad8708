/*
 * Opens the QR reader and feeds it one decoded code through QrCodes.show, then checks what the
 * code led to. A guest opens the reader from the login screen; a logged-in consultant opens it
 * from the home drawer, where the reader is a fragment in frame_home. For the guest, a web address
 * loads in the reader's own WebView and hides the camera surface. For the consultant, a web
 * address starts WebPageActivity instead. Text that is not an address brings the invalid_url
 * toast, and leaving the reader right after such a code must remove its camera view.
 */
package com.galsalia.tupperwareapac.jobs.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.activity.QRDetectorActivity;
import com.galsalia.tupperwareapac.activity.WebPageActivity;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** QR codes read by the camera open their web page, for a guest and for a consultant. */
@RunWith(RobolectricTestRunner.class)
public class QrTest {

    @Test
    public void guestScansADataMatrixCodeAndSeesItsPage() throws Exception {
        LoginActivity login = AppFlow.start();
        // Tapping the view whose text is the qr_reader string starts the reader; AppFlow.next
        // returns that started activity.
        AppFlow.click(login, login.getString(R.string.qr_reader));
        QRDetectorActivity screen = AppFlow.next(QRDetectorActivity.class);
        SurfaceView camera = screen.findViewById(R.id.surface_camera_view);
        // A DATA_MATRIX code is used here, so the guest path is also checked with a format other
        // than QR_CODE.
        QrCodes.show(screen, camera, Barcode.DATA_MATRIX, "https://www.example.com/q1-offer");

        WebView page = screen.findViewById(R.id.webview_qr);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("https://www.example.com/q1-offer", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, camera.getVisibility());
    }

    // A code that is no web address
    @Test
    public void aCodeThatIsNoAddressIsReportedAsInvalid() throws Exception {
        LoginActivity login = AppFlow.start();
        AppFlow.click(login, login.getString(R.string.qr_reader));
        QRDetectorActivity screen = AppFlow.next(QRDetectorActivity.class);
        QrCodes.show(screen, screen.findViewById(R.id.surface_camera_view), Barcode.QR_CODE, "not a web address");
        // Advances the main looper clock by 1.5 seconds so delayed tasks due in that window run
        // before the toast is read.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(screen.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consultantScansAQrCodeFromTheDrawer() throws Exception {
        HomeActivity home = AppFlow.logIn("1002", "unitmgr2");
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Triggers the drawer item as a tap would, with flag 0, through the navigation view's own
        // listener.
        drawer.getMenu().performIdentifierAction(R.id.nav_qr_reader, 0);
        ShadowLooper.idleMainLooper();
        SurfaceView camera = home.findViewById(R.id.surface_camera_view);
        // The fragment, not the activity, is passed, because QrCodes.show reads cameraSource by
        // reflection from the object it is given.
        QrCodes.show(home.getSupportFragmentManager().findFragmentById(R.id.frame_home), camera,
                Barcode.QR_CODE, "https://www.example.com/q2-recipe");

        WebPageActivity page = AppFlow.next(WebPageActivity.class);
        assertEquals("https://www.example.com/q2-recipe", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    // Leaving the reader right after a code that is no web address
    @Test
    public void consultantLeavesTheReaderRightAfterAnInvalidCode() throws Exception {
        HomeActivity home = AppFlow.logIn("1002", "unitmgr2");
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_qr_reader, 0);
        ShadowLooper.idleMainLooper();
        QrCodes.show(home.getSupportFragmentManager().findFragmentById(R.id.frame_home),
                home.findViewById(R.id.surface_camera_view), Barcode.QR_CODE, "not a web address");

        // Pops the reader fragment while any delayed work started by the invalid code may still be
        // pending.
        home.getSupportFragmentManager().popBackStack();
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // After those 1.5 seconds have passed, the camera surface must be gone, so the pending
        // work did not bring the reader back.
        assertNull(home.findViewById(R.id.surface_camera_view));
    }
}
