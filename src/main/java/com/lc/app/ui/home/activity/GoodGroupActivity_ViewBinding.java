/*
 * Binds views from a layout into the fields of a GoodGroupActivity and later clears them. The
 * constructors resolve every id under one root view through ButterKnife's
 * Utils.findRequiredViewAsType, which fails at once if a view is missing or has a different type.
 * unbind() nulls the same fields and works only once, because it drops its reference to the
 * activity first. Constructor and unbind() must list the same fields, or a view stays referenced
 * after unbinding.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class GoodGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays non-null from construction until unbind(), and null
   * afterwards marks the bindings as cleared.
   */
  private GoodGroupActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * window; it must run after the content view is set, otherwise the required lookups find nothing
   * and throw.
   */
  public GoodGroupActivity_ViewBinding(GoodGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description naming the target field, which goes into the exception
   * message when that id is absent under source or its view is not of the requested class. The
   * order of lookups has no effect, since each one is independent.
   */
  public GoodGroupActivity_ViewBinding(GoodGroupActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.goodGroupList = Utils.findRequiredViewAsType(source, R.id.good_group_list, "field 'goodGroupList'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvOldprice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.pingjiaNum = Utils.findRequiredViewAsType(source, R.id.pingjia_num, "field 'pingjiaNum'", TextView.class);
    target.pinjiaDu = Utils.findRequiredViewAsType(source, R.id.pinjia_du, "field 'pinjiaDu'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.evaluetagRl = Utils.findRequiredViewAsType(source, R.id.evaluetag_rl, "field 'evaluetagRl'", RelativeLayout.class);
    target.ivEvaluateIcon = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_icon, "field 'ivEvaluateIcon'", ImageView.class);
    target.cardImg1 = Utils.findRequiredViewAsType(source, R.id.card_img1, "field 'cardImg1'", CardView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateMessage = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_message, "field 'tvEvaluateMessage'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.webviewPintuan = Utils.findRequiredViewAsType(source, R.id.webview_pintuan, "field 'webviewPintuan'", WebView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.fanhuiHome = Utils.findRequiredViewAsType(source, R.id.fanhui_home, "field 'fanhuiHome'", LinearLayout.class);
    target.llNowbuy = Utils.findRequiredViewAsType(source, R.id.ll_nowbuy, "field 'llNowbuy'", LinearLayout.class);
    target.btnRl = Utils.findRequiredViewAsType(source, R.id.btn_rl, "field 'btnRl'", LinearLayout.class);
    target.zs_ll = Utils.findRequiredViewAsType(source, R.id.zs_ll, "field 'zs_ll'", LinearLayout.class);
    target.rl_good = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rl_good'", RelativeLayout.class);
    target.tv_good_price = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tv_good_price'", TextView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.good_img = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'good_img'", ImageView.class);
    target.rlGoodJf = Utils.findRequiredViewAsType(source, R.id.rl_good_jf, "field 'rlGoodJf'", RelativeLayout.class);
    target.tvGoodJf2 = Utils.findRequiredViewAsType(source, R.id.tv_good_jf2, "field 'tvGoodJf2'", TextView.class);
    // The field name storeIcon does not match its id iv_store_icon; a rename must change the
    // field, this line and its null-out in unbind() together.
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'storeIcon'", ImageView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.sales_volume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'sales_volume'", TextView.class);
    target.jindian = Utils.findRequiredViewAsType(source, R.id.jindian, "field 'jindian'", TextView.class);
    target.kehu_ll = Utils.findRequiredViewAsType(source, R.id.kehu_ll, "field 'kehu_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local and then nulling it means a second call finds null and throws
    // instead of clearing twice.
    GoodGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity no longer holds these
    // views after unbinding.
    target.titleBar = null;
    target.goodGroupList = null;
    target.tv = null;
    target.tvMoney = null;
    target.tvOldprice = null;
    target.tvSales = null;
    target.pingjiaNum = null;
    target.pinjiaDu = null;
    target.img = null;
    target.evaluetagRl = null;
    target.ivEvaluateIcon = null;
    target.cardImg1 = null;
    target.tvEvaluateName = null;
    target.tvEvaluateMessage = null;
    target.llEvaluate = null;
    target.webviewPintuan = null;
    target.scroll = null;
    target.fanhuiHome = null;
    target.llNowbuy = null;
    target.btnRl = null;
    target.zs_ll = null;
    target.rl_good = null;
    target.tv_good_price = null;
    target.tv_good_name = null;
    target.good_img = null;
    target.rlGoodJf = null;
    target.tvGoodJf2 = null;
    target.storeIcon = null;
    target.tv_shop = null;
    target.type_tv = null;
    target.sales_volume = null;
    target.jindian = null;
    target.kehu_ll = null;
  }
}
