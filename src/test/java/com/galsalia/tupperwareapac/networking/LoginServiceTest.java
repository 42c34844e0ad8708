/*
 * Calls the app's Retrofit login endpoint directly, with no screen, against the local backend
 * server, and checks the parsed LoginResponse for a right and a wrong password. The server is
 * started once for the class before any request is built.
 */
package com.galsalia.tupperwareapac.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galsalia.tupperwareapac.model.response.LoginResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubs.backend.BackendServer;

/**
 * The login call of the app's own Retrofit service against the backend stand-in (stubs/backend),
 * which BackendServer.shared() starts and points the tupperware.backend property at. Robolectric
 * supplies the Android classes Retrofit looks for.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.shared();
    }

    @Test
    public void seedConsultantLogsIn() throws IOException {
        // execute() runs the call synchronously on the test thread, so the body is ready for the
        // asserts when it returns.
        LoginResponse response = TupperwareApiSingleton.getApiInterfaceInstance()
                .login("1002", "unitmgr2").execute().body();
        assertTrue(response.wasResponseSuccessful());
        assertEquals("1002", response.getTupperCode());
        assertEquals(1, response.getUserType());
        // A successful login must carry the code, user type 1 for this seed user and a non-empty
        // token.
        assertFalse(response.getToken().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedWithAMessage() throws IOException {
        LoginResponse response = TupperwareApiSingleton.getApiInterfaceInstance()
                .login("1002", "not-the-password").execute().body();
        assertFalse(response.wasResponseSuccessful());
        // A refused login still returns a parsed body, with the error type and the server's
        // message, and not an HTTP failure with a null body.
        assertEquals(BaseResponse.RESPONSE_TYPE_ERROR, response.getType());
        assertEquals("The password is not correct.", response.getMessage());
    }
}
