package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonParser;
import com.lc.app.ServerTest;
import com.lc.app.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;

/** Logs the seed user in and follows taps from screen to screen of the points mall. */
public abstract class PointsTest extends ServerTest {

    /** Starts the app and opens the points mall from the home tab's "积分商城" cell, once its balance and goods are in. */
    protected PointsMallActivity openMall() throws InterruptedException {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> findText(main.getWindow().getDecorView(), "积分商城") != null);
        PointsMallActivity mall = open(main, tappable(main.getWindow().getDecorView(), "积分商城"), PointsMallActivity.class);
        waitFor(() -> mall.tv_integral.getText().length() > 0 && mall.recyclerViewGoods.getAdapter().getItemCount() > 0);
        return mall;
    }

    /** Gives the seed user a second address, "林二", besides the default one. */
    protected void addAddress() {
        server.state().table("addresses").add(JsonParser.parseString("{\"member_address_id\":2,\"member_id\":1,"
                + "\"name\":\"林二\",\"phone\":\"13800138001\",\"format_address\":\"浙江省杭州市西湖区文三路1号\",\"is_default\":0}"));
    }

    /** The view a finger on the text hits: the text's view or the nearest ancestor that takes clicks. */
    protected static View tappable(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
