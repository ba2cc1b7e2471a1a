/*
 * Connects PointsMallActivity's view fields to the views of its layout, and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. Each lookup requires a view with the given id and of the given type,
 * and the quoted field name is used in the error if it is absent. unbind nulls every field and
 * drops the target, so it can succeed only once.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsMallActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, it marks whether the bindings are still live.
   */
  private PointsMallActivity target;

  public PointsMallActivity_ViewBinding(PointsMallActivity target) {
    // Delegates with the window's decor view as the root, so views anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PointsMallActivity_ViewBinding(PointsMallActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception rather than assigning null, so a layout lacking one of
    // these ids stops binding at that field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.rb_jfhg1 = Utils.findRequiredViewAsType(source, R.id.rb_jfhg1, "field 'rb_jfhg1'", RadioButton.class);
    target.rb_jfhg2 = Utils.findRequiredViewAsType(source, R.id.rb_jfhg2, "field 'rb_jfhg2'", RadioButton.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.radioGroups = Utils.findRequiredViewAsType(source, R.id.radiogroups, "field 'radioGroups'", RadioGroup.class);
    target.rb_jfhg1s = Utils.findRequiredViewAsType(source, R.id.rb_jfhg1s, "field 'rb_jfhg1s'", RadioButton.class);
    target.rb_jfhg2s = Utils.findRequiredViewAsType(source, R.id.rb_jfhg2s, "field 'rb_jfhg2s'", RadioButton.class);
    target.ll_qiandao = Utils.findRequiredViewAsType(source, R.id.ll_qiandao, "field 'll_qiandao'", LinearLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rg_px = Utils.findRequiredViewAsType(source, R.id.rg_px, "field 'rg_px'", RadioGroup.class);
    target.rb_jfpx = Utils.findRequiredViewAsType(source, R.id.rb_jfpx, "field 'rb_jfpx'", RadioButton.class);
    target.rb_xspx = Utils.findRequiredViewAsType(source, R.id.rb_xspx, "field 'rb_xspx'", RadioButton.class);
    target.rg_pxs = Utils.findRequiredViewAsType(source, R.id.rg_pxs, "field 'rg_pxs'", RadioGroup.class);
    target.rb_jfpxs = Utils.findRequiredViewAsType(source, R.id.rb_jfpxs, "field 'rb_jfpxs'", RadioButton.class);
    target.rb_xspxs = Utils.findRequiredViewAsType(source, R.id.rb_xspxs, "field 'rb_xspxs'", RadioButton.class);
    target.tv_qiandao = Utils.findRequiredViewAsType(source, R.id.tv_qiandao, "field 'tv_qiandao'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tian = Utils.findRequiredViewAsType(source, R.id.tian, "field 'tian'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.choujiang_ll = Utils.findRequiredViewAsType(source, R.id.choujiang_ll, "field 'choujiang_ll'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointsMallActivity target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding keeps no reference to
    // the activity afterwards.
    this.target = null;

    // Nulling each view field releases the views, and later code in the activity that touches them
    // will find null.
    target.recyclerView = null;
    target.radioGroup = null;
    target.rb_jfhg1 = null;
    target.rb_jfhg2 = null;
    target.recyclerViewGoods = null;
    target.scrollView = null;
    target.radioGroups = null;
    target.rb_jfhg1s = null;
    target.rb_jfhg2s = null;
    target.ll_qiandao = null;
    target.ll_title = null;
    target.ll_bottom = null;
    target.rg_px = null;
    target.rb_jfpx = null;
    target.rb_xspx = null;
    target.rg_pxs = null;
    target.rb_jfpxs = null;
    target.rb_xspxs = null;
    target.tv_qiandao = null;
    target.tv_integral = null;
    target.tian = null;
    target.titleBarView = null;
    target.choujiang_ll = null;
    target.refreshLayout = null;
  }
}
