package com.weldaZa.fcm;

import com.weldaZa.AppHost;
import com.weldaZa.mainmenu.PayTest;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new push token reaches the backend with the next account request, so pushes find the device. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void aRefreshedTokenIsSentToTheBackend() throws Exception {
        AppHost host = PayTest.signedIn("7700900305", 0, null);
        host.newPushToken("device-token-1");
        host.openFromLauncher();
        host.waitUntil(() -> "device-token-1".equals(BackendStandIn.state().pushToken("447700900305")), 30);
    }
}
