/*
 * Binds the screen's views into MiaoShaActivity's fields by id and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set. The two-argument form searches under any given view.
 * Utils.findRequiredViewAsType throws an exception naming the field when a view is missing or has
 * the wrong type.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MiaoShaActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MiaoShaActivity target;

  public MiaoShaActivity_ViewBinding(MiaoShaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiaoShaActivity_ViewBinding(MiaoShaActivity target, View source) {
    this.target = target;

    // Each lookup searches below source; the description string is what appears in the error if
    // the id is not found.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rbZonghe = Utils.findRequiredViewAsType(source, R.id.rb_zonghe, "field 'rbZonghe'", RadioButton.class);
    target.rbXiaoliang = Utils.findRequiredViewAsType(source, R.id.rb_xiaoliang, "field 'rbXiaoliang'", RadioButton.class);
    target.rbJiage = Utils.findRequiredViewAsType(source, R.id.rb_jiage, "field 'rbJiage'", RadioButton.class);
    target.rbShaixuan = Utils.findRequiredViewAsType(source, R.id.rb_shaixuan, "field 'rbShaixuan'", RadioButton.class);
    target.flShaixuan = Utils.findRequiredViewAsType(source, R.id.fl_shaixuan, "field 'flShaixuan'", FrameLayout.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.startLl = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'startLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycle_time = Utils.findRequiredViewAsType(source, R.id.recycle_time, "field 'recycle_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MiaoShaActivity target = this.target;
    // A second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.titleBar = null;
    target.ll = null;
    target.rbZonghe = null;
    target.rbXiaoliang = null;
    target.rbJiage = null;
    target.rbShaixuan = null;
    target.flShaixuan = null;
    target.radiogroup = null;
    target.startLl = null;
    target.recyclerView = null;
    target.refresh = null;
    target.recycle_time = null;
  }
}
