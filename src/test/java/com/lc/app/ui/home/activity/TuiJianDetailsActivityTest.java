/*
 * Checks the recommended-goods detail screen against the stub server's goods rows. The first test
 * taps home recommendations: the package row starts GoodGroupActivity, while a plain goods sends
 * its id. That id opens TuiJianDetailsActivity, whose fields are compared with goods 1 before its
 * store and review taps are checked. The second test opens goods 2 and 4 directly to check hidden
 * review and spec rows, the type label and the gift row.
 */
package com.lc.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A goods detail opened from the home page's recommendations. */
public class TuiJianDetailsActivityTest extends ServerTest {

    /**
     * The id goes in as a String extra; a filled tv_goodname means the detail reply has been
     * shown.
     */
    private TuiJianDetailsActivity open(String id) throws Exception {
        TuiJianDetailsActivity a = Robolectric.buildActivity(TuiJianDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> a.tv_goodname.getText().length() > 0);
        return a;
    }

    @Test
    public void showsTheGoodsOfTheServerAndLeadsToReviewsAndStore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recommended = main.findViewById(R.id.tuijian_list);
        waitFor(() -> findText(recommended, "鲜果组合套餐") != null);
        // findContainingItemView climbs from the text to the RecyclerView item, whose click is
        // what starts the next screen.
        recommended.findContainingItemView(findText(recommended, "鲜果组合套餐")).performClick();
        // Taking the next intent here consumes it, so the following call sees only the apple's
        // intent.
        assertEquals(GoodGroupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        recommended.findContainingItemView(findText(recommended, "红富士苹果")).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("id"));

        // The screen is built from the id the home page sent, so this checks the same extra a real
        // tap carries.
        TuiJianDetailsActivity a = open(open.getStringExtra("id"));
        JsonObject goods = server.state().find("goods", "goods_id", 1);
        assertEquals(goods.get("goods_name").getAsString(), a.tv_goodname.getText().toString());
        assertEquals(goods.get("shop_price").getAsString(), a.tvMoney.getText().toString());
        // Only the old price carries the "￥" sign; shop_price is shown bare.
        assertEquals("￥" + goods.get("market_price").getAsString(), a.tv_oldprice.getText().toString());
        assertEquals("林记鲜果铺", a.tv_shop.getText().toString());
        assertEquals("评价 (3)", a.pingjia_num.getText().toString());
        // Three reviews, of which one counts as good, make 33%.
        assertEquals("好评度33%", a.pinjia_du.getText().toString());
        assertEquals("物流太慢了", a.tv_evaluate_message.getText().toString());
        assertEquals(goods.get("web_url").getAsString(), shadowOf(a.webviewPintuan).getLastLoadedUrl());

        a.jindian.performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(DianPuActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("store_id", 0));
        a.evaluetag_rl.performClick();
        Intent reviews = shadowOf(a).getNextStartedActivity();
        // The review screen gets its counts as strings: all 3, negative 1, plus the goods id.
        assertEquals("3", reviews.getStringExtra("all"));
        assertEquals("1", reviews.getStringExtra("negative"));
        assertEquals("1", reviews.getStringExtra("id"));
    }

    @Test
    public void hidesTheReviewAndSpecRowsWhenThereAreNoneAndShowsAGift() throws Exception {
        TuiJianDetailsActivity a = open("2");
        // With no reviews the review block is hidden, and goods 2 has no specs, so rl_guige is
        // hidden too.
        assertEquals("评价 (0)", a.pingjia_num.getText().toString());
        assertEquals(View.GONE, a.ll_evaluate.getVisibility());
        assertEquals(View.GONE, a.rl_guige.getVisibility());
        assertEquals("自营", a.type_tv.getText().toString());

        TuiJianDetailsActivity b = open("4");
        // Goods 4 comes with a gift shown in rl_good, and type_tv is hidden rather than showing
        // 自营.
        assertEquals(View.VISIBLE, b.rl_good.getVisibility());
        assertEquals("洗衣液试用装", b.tv_good_name.getText().toString());
        assertEquals(View.GONE, b.type_tv.getVisibility());
    }
}
