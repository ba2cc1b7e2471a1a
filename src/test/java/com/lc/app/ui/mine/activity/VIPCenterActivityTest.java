/*
 * Opens the VIP centre from the 我的 tab for the seed user with 249.75 spent. It checks the rank,
 * the masked phone, and the amount and progress to the next rank. It also checks that choosing the
 * SVIP tab replaces the listed interests.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.MineTest;

import org.junit.Test;

/** The VIP centre shows the rank the member's spending reaches, the way to the next, and the interests. */
public class VIPCenterActivityTest extends MineTest {

    @Test
    public void showsRankProgressAndInterestsByTab() throws Exception {
        // Set before the screen opens, so the app's load reads this spending.
        seedUser().addProperty("consumption", "249.75");
        MainActivity main = openMine();
        VIPCenterActivity a = open(main, main.findViewById(R.id.vip_bg), VIPCenterActivity.class);
        waitFor(() -> a.vipTv.getText().length() > 0);
        // VIP from 99 spent, SVIP from 999
        assertEquals("VIP会员", a.vipTv.getText().toString());
        assertEquals("138****8000", a.tvPhone.getText().toString());
        // 999 − 249.75 = 749.25 still to spend before SVIP.
        assertEquals("749.25", a.progressNum.getText().toString());
        assertEquals("再消费749.25元升级为SVIP会员", a.consumptionTv.getText().toString());
        // 249.75 / 999 is exactly a quarter, so the bar stands at 25.
        assertEquals(25, a.integrityBar.getProgress());
        assertNotNull(findText(a.vipcenterRecycle, "积分加速"));

        ((View) findText(a.tab_recycle, "SVIP会员").getParent()).performClick();
        waitFor(() -> findText(a.vipcenterRecycle, "专属客服") != null);
        // 积分加速 is in the VIP list but not in the SVIP list.
        assertNull(findText(a.vipcenterRecycle, "积分加速"));
    }
}
