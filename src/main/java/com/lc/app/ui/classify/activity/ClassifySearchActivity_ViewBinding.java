/*
 * Connects the views of the search activity's layout to its fields. The one-argument constructor
 * passes the window's decor view to the two-argument constructor, which looks up each id and casts
 * it to the declared widget type. unbind later sets every one of those fields back to null so the
 * activity stops holding views. Binding has to happen after the layout has been inflated into the
 * window, and unbind may run only once per binding. The activity can then use its filter groups,
 * sort headers, search box and refreshable list.
 */
package com.lc.app.ui.classify.activity;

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

public class ClassifySearchActivity_ViewBinding implements Unbinder {
  private ClassifySearchActivity target;

  public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target) {
    // getWindow().getDecorView() is the root searched for every id, so the content view must
    // already be set or each lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, so any layout change that drops one of these ids breaks binding at startup.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // Field names and ids do not always match: refreshLayout comes from R.id.refresh, and
    // radioGroup on a later line comes from R.id.radiogroup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    // From here on several camelCase fields map to snake_case ids, for example tehuiRb from
    // tehui_rb and zhongheRl from zhonghe_rl.
    target.tehuiRb = Utils.findRequiredViewAsType(source, R.id.tehui_rb, "field 'tehuiRb'", RadioButton.class);
    target.youhuoRb = Utils.findRequiredViewAsType(source, R.id.youhuo_rb, "field 'youhuoRb'", RadioButton.class);
    target.taocanRb = Utils.findRequiredViewAsType(source, R.id.taocan_rb, "field 'taocanRb'", RadioButton.class);
    target.radioShop = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'radioShop'", RadioGroup.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.zhongheRl = Utils.findRequiredViewAsType(source, R.id.zhonghe_rl, "field 'zhongheRl'", RelativeLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.haopingRl = Utils.findRequiredViewAsType(source, R.id.haoping_rl, "field 'haopingRl'", RelativeLayout.class);
    target.jiageRl = Utils.findRequiredViewAsType(source, R.id.jiage_rl, "field 'jiageRl'", RelativeLayout.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.jiageRl2 = Utils.findRequiredViewAsType(source, R.id.jiage_rl2, "field 'jiageRl2'", RelativeLayout.class);
    target.rbTehui = Utils.findRequiredViewAsType(source, R.id.rb_tehui, "field 'rbTehui'", RadioButton.class);
    target.rbHaopin = Utils.findRequiredViewAsType(source, R.id.rb_haopin, "field 'rbHaopin'", RadioButton.class);
    target.rbJiang = Utils.findRequiredViewAsType(source, R.id.rb_jiang, "field 'rbJiang'", RadioButton.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.rbShen = Utils.findRequiredViewAsType(source, R.id.rb_shen, "field 'rbShen'", RadioButton.class);
    // This lookup uses the project's MyRadioGroup rather than the platform RadioGroup, so the
    // layout must declare that custom class for the cast to succeed.
    target.radioShaixuan = Utils.findRequiredViewAsType(source, R.id.radio_shaixuan, "field 'radioShaixuan'", MyRadioGroup.class);
    // The last binding; adding a field here also means clearing it in unbind.
    target.fanhui_fl = Utils.findRequiredViewAsType(source, R.id.fanhui_fl, "field 'fanhui_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClassifySearchActivity target = this.target;
    // Reading and nulling this.target makes unbind single-use: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset here, so the views can be released while the
    // activity object still exists; using any of these fields after unbind gives null.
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
    target.tehuiRb = null;
    target.youhuoRb = null;
    target.taocanRb = null;
    target.radioShop = null;
    target.img1 = null;
    target.zhongheRl = null;
    target.img2 = null;
    target.haopingRl = null;
    target.jiageRl = null;
    target.img4 = null;
    target.jiageRl2 = null;
    target.rbTehui = null;
    target.rbHaopin = null;
    target.rbJiang = null;
    target.img3 = null;
    target.rbShen = null;
    target.radioShaixuan = null;
    target.fanhui_fl = null;
  }
}
