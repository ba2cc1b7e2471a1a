package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.mine.MineTest;
import com.luck.picture.lib.PictureSelectorActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The seed user's orders (1 unpaid, 2 to ship, 3 shipped, 4 and 5 received) and after-sale requests. */
public abstract class OrderTest extends MineTest {

    protected JsonObject order(int id) {
        return server.state().find("orders", "order_attach_id", id);
    }

    /** The latest after-sale request of an order item, or null. */
    protected JsonObject refundOf(int orderGoodsId) {
        JsonObject last = null;
        for (JsonObject r : server.state().where("refunds", "order_goods_id", orderGoodsId)) last = r;
        return last;
    }

    /** The OrderFragment of a tab (0 all … 4 to evaluate). */
    protected static Fragment page(MyOrderAllActivity all, int tab) {
        return ((FragmentPagerAdapter) all.coupon_vp.getAdapter()).getItem(tab);
    }

    protected static RecyclerView orders(MyOrderAllActivity all, int tab) {
        return page(all, tab).getView().findViewById(R.id.order_list);
    }

    /** Scrolls the list to the row and returns its view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the add-picture tile and "相册"; the gallery hands back a picture file, whose bytes are returned. */
    protected static byte[] pickPicture(Activity screen) throws Exception {
        screen.findViewById(R.id.select_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, pictureResult());
        return picture();
    }
}
