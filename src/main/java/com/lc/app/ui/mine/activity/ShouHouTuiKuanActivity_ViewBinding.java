/*
 * Connects each @BindView field of ShouHouTuiKuanActivity to its view in the layout and clears
 * those fields again on unbind. The constructors look up every view by id under a root view, and
 * unbind sets the same fields back to null and drops the activity reference.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class ShouHouTuiKuanActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null on unbind, which marks this binding as
     * spent.
     */
    private ShouHouTuiKuanActivity target;

    public ShouHouTuiKuanActivity_ViewBinding(ShouHouTuiKuanActivity target) {
        // With only the activity given, the lookup root is the window's decor view, so any view in
        // the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ShouHouTuiKuanActivity_ViewBinding(ShouHouTuiKuanActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is missing under source or the view is not
        // of the given class; the quoted field name appears in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.shouhou_pzlist = Utils.findRequiredViewAsType(source, R.id.shouhou_pingzhenglist, "field 'shouhou_pzlist'", RecyclerView.class);
        // line1 is a plain View, so it is looked up without a type cast.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.shouhouYuanyinTv = Utils.findRequiredViewAsType(source, R.id.shouhou_yuanyin_tv, "field 'shouhouYuanyinTv'", TextView.class);
        target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
        target.shouhouJineTv = Utils.findRequiredViewAsType(source, R.id.shouhou_jine_tv, "field 'shouhouJineTv'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
        target.shouhouPingzhengTv = Utils.findRequiredViewAsType(source, R.id.shouhou_pingzheng_tv, "field 'shouhouPingzhengTv'", TextView.class);
        target.shouhouType = Utils.findRequiredViewAsType(source, R.id.shouhou_type, "field 'shouhouType'", LinearLayout.class);
        target.tijiao = Utils.findRequiredViewAsType(source, R.id.tijiao, "field 'tijiao'", TextView.class);
        target.weishoudao = Utils.findRequiredViewAsType(source, R.id.weishoudao, "field 'weishoudao'", RadioButton.class);
        target.yishoudao = Utils.findRequiredViewAsType(source, R.id.yishoudao, "field 'yishoudao'", RadioButton.class);
        target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    }

    @Override
    public void unbind() {
        ShouHouTuiKuanActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so the guard above stops any later call
        // even if clearing a field fails.
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so none of them may be
        // used after unbind.
        target.titleBar = null;
        target.shouhou_pzlist = null;
        target.line1 = null;
        target.shopImg = null;
        target.title = null;
        target.subtitle = null;
        target.rl = null;
        target.shouhouYuanyinTv = null;
        target.reasonEdit = null;
        target.shouhouJineTv = null;
        target.tvPrice = null;
        target.msgTv = null;
        target.shouhouPingzhengTv = null;
        target.shouhouType = null;
        target.tijiao = null;
        target.weishoudao = null;
        target.yishoudao = null;
        target.editPrice = null;
    }
}
