/*
 * Binds the flash-sale detail screen's views to fields of MiaoShaDetailsActivity and later
 * releases them, following ButterKnife's Unbinder contract. The two-argument constructor looks up
 * each view by its resource id under a root view, checks its class and writes it straight into the
 * activity's fields, so those fields must stay non-private for this class to compile. unbind
 * reverses that by nulling every field the constructor set, and it can succeed only once per
 * binding. A view added to or removed from the activity needs a matching line in both the
 * constructor and unbind.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.to.aboomy.pager2banner.Banner;

public class MiaoShaDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private MiaoShaDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's layout
   * has been set as its content; called earlier, the first lookup finds nothing and throws.
   */
  public MiaoShaDetailsActivity_ViewBinding(MiaoShaDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is absent under source or the view is of
   * another class, and the quoted field name goes into that message, so a layout change that drops
   * or retypes one of these views fails here at bind time rather than later in the activity.
   */
  public MiaoShaDetailsActivity_ViewBinding(MiaoShaDetailsActivity target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first failure, leaving the fields above it set and the
    // rest null.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.webviewPintuan = Utils.findRequiredViewAsType(source, R.id.webview_pintuan, "field 'webviewPintuan'", WebView.class);
    target.evaluetag_rl = Utils.findRequiredViewAsType(source, R.id.evaluetag_rl, "field 'evaluetag_rl'", RelativeLayout.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.tv_oldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tv_oldprice'", TextView.class);
    target.tv_goodname = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'tv_goodname'", TextView.class);
    // The field name storeIcon does not follow the id iv_store_icon; renaming the id in the layout
    // means changing the id here, not the field.
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'storeIcon'", ImageView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.rl_good = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rl_good'", RelativeLayout.class);
    target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", TextView.class);
    target.tv_good_price = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tv_good_price'", TextView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.good_img = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'good_img'", ImageView.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.iv_evaluate_icon = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_icon, "field 'iv_evaluate_icon'", ImageView.class);
    target.tv_evaluate_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tv_evaluate_name'", TextView.class);
    target.tv_evaluate_message = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_message, "field 'tv_evaluate_message'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rl_guige = Utils.findRequiredViewAsType(source, R.id.rl_guige, "field 'rl_guige'", RelativeLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.jindian = Utils.findRequiredViewAsType(source, R.id.jindian, "field 'jindian'", TextView.class);
    target.ll_addcart = Utils.findRequiredViewAsType(source, R.id.ll_addcart, "field 'll_addcart'", LinearLayout.class);
    // Here the id is ll_nowbuy while the field is ll_nowbut; the two spellings must each stay as
    // they are, or be changed together with the layout and the activity.
    target.ll_nowbut = Utils.findRequiredViewAsType(source, R.id.ll_nowbuy, "field 'll_nowbut'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.fanhui_home = Utils.findRequiredViewAsType(source, R.id.fanhui_home, "field 'fanhui_home'", LinearLayout.class);
    target.goodImgJf = Utils.findRequiredViewAsType(source, R.id.good_img_jf, "field 'goodImgJf'", ImageView.class);
    target.tvGoodJf = Utils.findRequiredViewAsType(source, R.id.tv_good_jf, "field 'tvGoodJf'", TextView.class);
    target.tvGoodJf2 = Utils.findRequiredViewAsType(source, R.id.tv_good_jf2, "field 'tvGoodJf2'", TextView.class);
    target.tvGoodJf3 = Utils.findRequiredViewAsType(source, R.id.tv_good_jf3, "field 'tvGoodJf3'", TextView.class);
    target.rlGoodJf = Utils.findRequiredViewAsType(source, R.id.rl_good_jf, "field 'rlGoodJf'", RelativeLayout.class);
    target.tvZuanzhe = Utils.findRequiredViewAsType(source, R.id.tv_zuanzhe, "field 'tvZuanzhe'", TextView.class);
    target.pingjia_num = Utils.findRequiredViewAsType(source, R.id.pingjia_num, "field 'pingjia_num'", TextView.class);
    target.pinjia_du = Utils.findRequiredViewAsType(source, R.id.pinjia_du, "field 'pinjia_du'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.sales_volume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'sales_volume'", TextView.class);
    // Both card fields are typed CardView, so the layout elements with these ids must be CardView
    // or a subclass of it.
    target.cardImg1 = Utils.findRequiredViewAsType(source, R.id.card_img1, "field 'cardImg1'", CardView.class);
    target.cardImg2 = Utils.findRequiredViewAsType(source, R.id.card_img2, "field 'cardImg2'", CardView.class);
    target.time_day = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'time_day'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.kehu_ll = Utils.findRequiredViewAsType(source, R.id.kehu_ll, "field 'kehu_ll'", LinearLayout.class);
    // The countdown view comes from the zcountdownviewlib library and is checked against its class
    // like any other view.
    target.miaosha_jishi = Utils.findRequiredViewAsType(source, R.id.miaosha_jishi, "field 'miaosha_jishi'", CountDownView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before touching any view, so a second
    // call finds null and throws instead of repeating the work.
    MiaoShaDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its view tree, so the views can be freed
    // even if the activity object lives on; the fields are unusable until a new binding is made.
    target.banner = null;
    target.title_bar = null;
    target.tvMoney = null;
    target.webviewPintuan = null;
    target.evaluetag_rl = null;
    target.tv_sales = null;
    target.tv_oldprice = null;
    target.tv_goodname = null;
    target.storeIcon = null;
    target.tv_shop = null;
    target.rl_good = null;
    target.tv_good_title = null;
    target.tv_good_price = null;
    target.tv_good_name = null;
    target.good_img = null;
    target.ll_evaluate = null;
    target.iv_evaluate_icon = null;
    target.tv_evaluate_name = null;
    target.tv_evaluate_message = null;
    target.tv_type = null;
    target.rl_guige = null;
    target.tv_message = null;
    target.jindian = null;
    target.ll_addcart = null;
    target.ll_nowbut = null;
    target.scroll = null;
    target.fanhui_home = null;
    target.goodImgJf = null;
    target.tvGoodJf = null;
    target.tvGoodJf2 = null;
    target.tvGoodJf3 = null;
    target.rlGoodJf = null;
    target.tvZuanzhe = null;
    target.pingjia_num = null;
    target.pinjia_du = null;
    target.type_tv = null;
    target.sales_volume = null;
    target.cardImg1 = null;
    target.cardImg2 = null;
    target.time_day = null;
    target.tv1 = null;
    target.kehu_ll = null;
    target.miaosha_jishi = null;
  }
}
