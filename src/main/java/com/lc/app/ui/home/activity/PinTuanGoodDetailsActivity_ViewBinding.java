/*
 * Binds each view field of PinTuanGoodDetailsActivity to its view in a layout, and clears those
 * fields again later. The constructor looks up every id under a root view and assigns the cast
 * result to the activity's field. unbind later nulls the same fields and drops the activity
 * reference, so it works only once per binding. Both steps write the activity's fields directly. A
 * field that is renamed, retyped or removed there must therefore change in both lists here, and
 * each id must exist in the layout that is inflated before binding.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.to.aboomy.pager2banner.Banner;

public class PinTuanGoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null and uses that null to detect a
   * second call.
   */
  private PinTuanGoodDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public PinTuanGoodDetailsActivity_ViewBinding(PinTuanGoodDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source, which can be any view that holds these ids, such as the decor
   * view passed by the one-argument constructor.
   */
  public PinTuanGoodDetailsActivity_ViewBinding(PinTuanGoodDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted field text only names the field in that
    // error. Binding stops at the first missing view, so every field after it stays unset.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.pintuanJishi = Utils.findRequiredViewAsType(source, R.id.pintuan_jishi, "field 'pintuanJishi'", CountDownView.class);
    target.joinGroup = Utils.findRequiredViewAsType(source, R.id.join_group, "field 'joinGroup'", TextView.class);
    target.webviewPintuan = Utils.findRequiredViewAsType(source, R.id.webview_pintuan, "field 'webviewPintuan'", WebView.class);
    target.tv_oldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tv_oldprice'", TextView.class);
    target.evaluetag_rl = Utils.findRequiredViewAsType(source, R.id.evaluetag_rl, "field 'evaluetag_rl'", RelativeLayout.class);
    target.tv_goodname = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'tv_goodname'", TextView.class);
    target.tv_pintuan_num = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_num, "field 'tv_pintuan_num'", TextView.class);
    target.rl_guige = Utils.findRequiredViewAsType(source, R.id.rl_guige, "field 'rl_guige'", RelativeLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.pingjia_num = Utils.findRequiredViewAsType(source, R.id.pingjia_num, "field 'pingjia_num'", TextView.class);
    target.pinjia_du = Utils.findRequiredViewAsType(source, R.id.pinjia_du, "field 'pinjia_du'", TextView.class);
    target.iv_evaluate_icon = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_icon, "field 'iv_evaluate_icon'", ImageView.class);
    target.tv_evaluate_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tv_evaluate_name'", TextView.class);
    target.tv_evaluate_message = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_message, "field 'tv_evaluate_message'", TextView.class);
    // The field name storeIcon differs from its id iv_store_icon, so renaming either side needs
    // the matching change on this line.
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'storeIcon'", ImageView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.sales_volume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'sales_volume'", TextView.class);
    target.jindian = Utils.findRequiredViewAsType(source, R.id.jindian, "field 'jindian'", TextView.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // findRequiredView returns a plain View with no cast, so line1, line2 and line3 accept any
    // view type the layout gives them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.fanhui_home = Utils.findRequiredViewAsType(source, R.id.fanhui_home, "field 'fanhui_home'", LinearLayout.class);
    target.kaiyuan_ll = Utils.findRequiredViewAsType(source, R.id.kaiyuan_ll, "field 'kaiyuan_ll'", LinearLayout.class);
    target.dandu_ll = Utils.findRequiredViewAsType(source, R.id.dandu_ll, "field 'dandu_ll'", LinearLayout.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.money_tv_dandu = Utils.findRequiredViewAsType(source, R.id.money_tv_dandu, "field 'money_tv_dandu'", TextView.class);
    target.money_tv_kaituan = Utils.findRequiredViewAsType(source, R.id.money_tv_kaituan, "field 'money_tv_kaituan'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.mine_avatar = Utils.findRequiredViewAsType(source, R.id.mine_avatar, "field 'mine_avatar'", ImageView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.cantuan = Utils.findRequiredViewAsType(source, R.id.cantuan, "field 'cantuan'", RelativeLayout.class);
    target.group_list = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'group_list'", RecyclerView.class);
    target.kehu_ll = Utils.findRequiredViewAsType(source, R.id.kehu_ll, "field 'kehu_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Takes the reference and clears it before nulling the fields, so a second call to unbind hits
    // the null check and throws instead of repeating the work.
    PinTuanGoodDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on these views, so code that runs after
    // unbind must not touch any of them.
    target.banner = null;
    target.tvMoney = null;
    target.pintuanJishi = null;
    target.joinGroup = null;
    target.webviewPintuan = null;
    target.tv_oldprice = null;
    target.evaluetag_rl = null;
    target.tv_goodname = null;
    target.tv_pintuan_num = null;
    target.rl_guige = null;
    target.tv_message = null;
    target.pingjia_num = null;
    target.pinjia_du = null;
    target.iv_evaluate_icon = null;
    target.tv_evaluate_name = null;
    target.tv_evaluate_message = null;
    target.storeIcon = null;
    target.tv_shop = null;
    target.type_tv = null;
    target.sales_volume = null;
    target.jindian = null;
    target.ll_evaluate = null;
    target.title_bar = null;
    target.scroll = null;
    target.line1 = null;
    target.line2 = null;
    target.fanhui_home = null;
    target.kaiyuan_ll = null;
    target.dandu_ll = null;
    target.num_tv = null;
    target.money_tv_dandu = null;
    target.money_tv_kaituan = null;
    target.tv_num = null;
    target.tv_name = null;
    target.time_tv = null;
    target.mine_avatar = null;
    target.line3 = null;
    target.cantuan = null;
    target.group_list = null;
    target.kehu_ll = null;
  }
}
