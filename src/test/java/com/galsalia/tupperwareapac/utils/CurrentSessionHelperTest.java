/*
 * Checks that the session helper keeps a token for each consultant code: changing the code hides
 * the earlier token, and changing back brings it back.
 */
package com.galsalia.tupperwareapac.utils;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CurrentSessionHelperTest {

    @Test
    public void sessionTokenIsKeptPerConsultantCode() {
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(RuntimeEnvironment.getApplication());
        session.setCveTupper("1001");
        session.setTokenSesion("token-a");
        session.setCveTupper("1002");
        // A code with no token of its own reads as the empty string.
        assertEquals("", session.getTokenSesion());
        session.setCveTupper("1001");
        assertEquals("token-a", session.getTokenSesion());
    }
}
