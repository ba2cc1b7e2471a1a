/*
 * Binds the activity's view fields by id from a root view and clears them again in `unbind`, so
 * the activity can read views through plain fields.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class GoodsTuiKuanActivity_ViewBinding implements Unbinder {
    private GoodsTuiKuanActivity target;

    /**
     * Uses the window's decor view as the root, which searches the whole activity layout.
     */
    public GoodsTuiKuanActivity_ViewBinding(GoodsTuiKuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is not found or the view has another type, and the quoted field
     * name appears in the error message.
     */
    public GoodsTuiKuanActivity_ViewBinding(GoodsTuiKuanActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        // `line1` is declared as a plain `View`, so no type check is needed.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.shouhouYuanyinTv = Utils.findRequiredViewAsType(source, R.id.shouhou_yuanyin_tv, "field 'shouhouYuanyinTv'", TextView.class);
        target.shouhouJineTv = Utils.findRequiredViewAsType(source, R.id.shouhou_jine_tv, "field 'shouhouJineTv'", TextView.class);
        target.shouhouPingzhengTv = Utils.findRequiredViewAsType(source, R.id.shouhou_pingzheng_tv, "field 'shouhouPingzhengTv'", TextView.class);
        target.shouhouPingzhenglist = Utils.findRequiredViewAsType(source, R.id.shouhou_pingzhenglist, "field 'shouhouPingzhenglist'", RecyclerView.class);
        target.shouhouType = Utils.findRequiredViewAsType(source, R.id.shouhou_type, "field 'shouhouType'", LinearLayout.class);
        target.tijiao = Utils.findRequiredViewAsType(source, R.id.tijiao, "field 'tijiao'", TextView.class);
        target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.msg_tv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msg_tv'", TextView.class);

    }

    @Override
    public void unbind() {
        GoodsTuiKuanActivity target = this.target;
        // Each binding can be cleared once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the binding no longer holds the activity.
        this.target = null;

        target.titleBar = null;
        target.line1 = null;
        target.shopImg = null;
        target.title = null;
        target.subtitle = null;
        target.rl = null;
        target.shouhouYuanyinTv = null;
        target.shouhouJineTv = null;
        target.shouhouPingzhengTv = null;
        target.shouhouPingzhenglist = null;
        target.shouhouType = null;
        target.tijiao = null;

        target.reasonEdit = null;
        target.tvPrice = null;
        target.msg_tv = null;
    }
}
