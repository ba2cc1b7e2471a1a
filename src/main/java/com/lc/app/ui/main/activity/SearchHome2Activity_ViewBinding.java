/*
 * Connects SearchHome2Activity's view fields to views found by id and clears them on unbind. The
 * constructor performs 39 required lookups in one source view. Unbind drops the activity reference
 * and then nulls the same 39 fields, and it may run only once. Each lookup both finds the view and
 * checks its class, so the layout and the field types must agree.
 */
package com.lc.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.MyRadioGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchHome2Activity_ViewBinding implements Unbinder {
  private SearchHome2Activity target;

  public SearchHome2Activity_ViewBinding(SearchHome2Activity target) {
    // The one-argument form searches the activity's decor view, so the layout must already be set
    // on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHome2Activity_ViewBinding(SearchHome2Activity target, View source) {
    this.target = target;

    // Lookups run in declaration order. The first missing or mistyped id throws, and the fields
    // after it stay unassigned.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // Field names do not always match ids: refreshLayout is bound from R.id.refresh, and
    // radioGroup below is bound from R.id.radiogroup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ll_zh and ll_sx are bound as RelativeLayout despite the ll prefix, while ll_title and ll_sx2
    // are LinearLayout. The class given here is what the lookup checks.
    target.ll_zh = Utils.findRequiredViewAsType(source, R.id.ll_zh, "field 'll_zh'", RelativeLayout.class);
    target.ll_sx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'll_sx'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.rb_jiage = Utils.findRequiredViewAsType(source, R.id.rb_jiage, "field 'rb_jiage'", RadioButton.class);
    target.rb_zonghe = Utils.findRequiredViewAsType(source, R.id.rb_zonghe, "field 'rb_zonghe'", RadioButton.class);
    target.rb_xiaoliang = Utils.findRequiredViewAsType(source, R.id.rb_xiaoliang, "field 'rb_xiaoliang'", RadioButton.class);
    target.rb_shaixuan = Utils.findRequiredViewAsType(source, R.id.rb_shaixuan, "field 'rb_shaixuan'", RadioButton.class);
    target.fl_shaixuan = Utils.findRequiredViewAsType(source, R.id.fl_shaixuan, "field 'fl_shaixuan'", FrameLayout.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", FrameLayout.class);
    target.ll_sx2 = Utils.findRequiredViewAsType(source, R.id.ll_sx2, "field 'll_sx2'", LinearLayout.class);
    target.cmRb1 = Utils.findRequiredViewAsType(source, R.id.cm_rb1, "field 'cmRb1'", RadioButton.class);
    target.cmRb2 = Utils.findRequiredViewAsType(source, R.id.cm_rb2, "field 'cmRb2'", RadioButton.class);
    // homeTab, like radioShaixuan further down, is the app's MyRadioGroup instead of the platform
    // RadioGroup, so its layout element must be that class.
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", MyRadioGroup.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    // A second RecyclerView and SmartRefreshLayout pair, bound from the separate ids recyclerViews
    // and refreshs, distinct from recyclerView and refresh above.
    target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerViews, "field 'recyclerViews'", RecyclerView.class);
    target.refreshs = Utils.findRequiredViewAsType(source, R.id.refreshs, "field 'refreshs'", SmartRefreshLayout.class);
    target.fanhui_fl = Utils.findRequiredViewAsType(source, R.id.fanhui_fl, "field 'fanhui_fl'", FrameLayout.class);
    target.tehuiRb = Utils.findRequiredViewAsType(source, R.id.tehui_rb, "field 'tehuiRb'", RadioButton.class);
    target.youhuoRb = Utils.findRequiredViewAsType(source, R.id.youhuo_rb, "field 'youhuoRb'", RadioButton.class);
    target.taocanRb = Utils.findRequiredViewAsType(source, R.id.taocan_rb, "field 'taocanRb'", RadioButton.class);
    target.radioShop = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'radioShop'", RadioGroup.class);
    // From here, four groups repeat the same shape: a RadioButton, an ImageView and a
    // RelativeLayout each. The fourth group ends with jiageRl2.
    target.rbTehui = Utils.findRequiredViewAsType(source, R.id.rb_tehui, "field 'rbTehui'", RadioButton.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.zhongheRl = Utils.findRequiredViewAsType(source, R.id.zhonghe_rl, "field 'zhongheRl'", RelativeLayout.class);
    target.rbHaopin = Utils.findRequiredViewAsType(source, R.id.rb_haopin, "field 'rbHaopin'", RadioButton.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.haopingRl = Utils.findRequiredViewAsType(source, R.id.haoping_rl, "field 'haopingRl'", RelativeLayout.class);
    target.rbJiang = Utils.findRequiredViewAsType(source, R.id.rb_jiang, "field 'rbJiang'", RadioButton.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.jiageRl = Utils.findRequiredViewAsType(source, R.id.jiage_rl, "field 'jiageRl'", RelativeLayout.class);
    target.rbShen = Utils.findRequiredViewAsType(source, R.id.rb_shen, "field 'rbShen'", RadioButton.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.jiageRl2 = Utils.findRequiredViewAsType(source, R.id.jiage_rl2, "field 'jiageRl2'", RelativeLayout.class);
    target.radioShaixuan = Utils.findRequiredViewAsType(source, R.id.radio_shaixuan, "field 'radioShaixuan'", MyRadioGroup.class);
  }

  /**
   * Throws IllegalStateException when called a second time. Otherwise it drops the activity
   * reference first and then nulls every field assigned in the constructor, in the same order.
   */
  @Override
  public void unbind() {
    SearchHome2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them must not
    // run after unbind.
    target.ll_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_zh = null;
    target.ll_sx = null;
    target.iv_close = null;
    target.radioGroup = null;
    target.rb_jiage = null;
    target.rb_zonghe = null;
    target.rb_xiaoliang = null;
    target.rb_shaixuan = null;
    target.fl_shaixuan = null;
    target.search_et = null;
    target.clear = null;
    target.ll_sx2 = null;
    target.cmRb1 = null;
    target.cmRb2 = null;
    target.homeTab = null;
    target.llStatus = null;
    target.recyclerViews = null;
    target.refreshs = null;
    target.fanhui_fl = null;
    target.tehuiRb = null;
    target.youhuoRb = null;
    target.taocanRb = null;
    target.radioShop = null;
    target.rbTehui = null;
    target.img1 = null;
    target.zhongheRl = null;
    target.rbHaopin = null;
    target.img2 = null;
    target.haopingRl = null;
    target.rbJiang = null;
    target.img3 = null;
    target.jiageRl = null;
    target.rbShen = null;
    target.img4 = null;
    target.jiageRl2 = null;
    target.radioShaixuan = null;
  }
}
