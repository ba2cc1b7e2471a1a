/*
 * Checks the About Us screen against the server's "system" setting. It opens the screen from the
 * Mine tab and waits until the phone text is filled. It then compares the phone, service hours and
 * version, grants the call permission and taps the phone to read back the dial intent it starts.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.MineTest;

import org.junit.Test;

public class AboutUSActivityTest extends MineTest {

    /** The server's service phone and hours are shown; tapping the phone opens the dialer. */
    @Test
    public void showsServicePhoneAndDialsIt() throws Exception {
        MainActivity main = openMine();
        AboutUSActivity about = open(main, main.findViewById(R.id.aboutus_ll), AboutUSActivity.class);
        // The expected values are read from the server state rather than written out, so the test
        // follows whatever phone and hours the seed setting holds.
        JsonObject system = server.state().object("setting").getAsJsonObject("system");
        waitFor(() -> about.customerServicePhone.getText().length() > 0);
        assertEquals(system.get("phone").getAsString(), about.customerServicePhone.getText().toString());
        assertEquals("客服时间  " + system.get("kefu_time").getAsString(), about.customer_service_time.getText().toString());
        assertEquals("1.0.0", about.versionNoNumber.getText().toString());
        // The permission is granted on the shadow application before the tap; the dial intent is
        // then taken from the activity's queue of started activities.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        about.customerServicePhone.performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number is the server phone with every hyphen removed, so a phone of
        // "400-123-4567" would be expected as "tel:4001234567".
        assertEquals("tel:" + system.get("phone").getAsString().replace("-", ""), dial.getDataString());
    }
}
