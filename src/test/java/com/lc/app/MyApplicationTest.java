/*
 * Checks that MyApplication holds back its consent-gated setup: without a stored agreement the
 * device ID stays empty while glideOptions already exists. Once the agreement is stored and
 * onCreate runs again, a 16-hex-digit ID, the WeChat API object and notification channel "1"
 * appear.
 */
package com.lc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void withoutConsentTheSetupWaits() {
        assertEquals("", MyApplication.BasePreferences.getUniquePsuedoID());
        assertNotNull(MyApplication.glideOptions);
    }

    @Test
    public void withConsentTheSetupRuns() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // commit writes at once, so the rerun onCreate reads haveAgree as true.
        app.getSharedPreferences(MyApplication.APP_NAME, Context.MODE_PRIVATE).edit().putBoolean("haveAgree", true).commit();
        app.onCreate();
        assertTrue(MyApplication.BasePreferences.getUniquePsuedoID().matches("[0-9a-f]{16}"));
        assertNotNull(MyApplication.iwxapi);
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("1"));
    }
}
