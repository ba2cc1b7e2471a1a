/*
 * Opens the help centre from the Mine tab, waits for the article list and taps an article. The web
 * page must load the URL kept for help article 2 and carry the "帮助中心" title.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.main.activity.WebActivity;
import com.lc.app.ui.mine.MineTest;

import org.junit.Test;

public class HelpCenterActivityTest extends MineTest {

    /** The help articles are listed; one opens its page under "帮助中心". */
    @Test
    public void listsArticlesAndOpensOne() throws Exception {
        MainActivity main = openMine();
        HelpCenterActivity help = open(main, main.findViewById(R.id.help_center_ll), HelpCenterActivity.class);
        waitFor(() -> findText(help.helpList, "优惠券怎么使用？") != null);
        // The tap goes to the article's whole row, found from its title text.
        WebActivity page = open(help, row(help.helpList, "如何申请退款退货？"), WebActivity.class);
        String url = server.state().find("help", "help_id", 2).get("web_url").getAsString();
        // The URL is read back from the WebView's shadow and compared with help article 2's
        // web_url in the server state.
        assertEquals(url, loadedUrl(page.getWindow().getDecorView()));
        assertNotNull(findText(page.getWindow().getDecorView(), "帮助中心"));
    }
}
