/*
 * Fills SearchActivity's bound view fields by looking up each layout id in a source view and
 * casting the result to the field's type, then clears them again in unbind. Every lookup is
 * required, so the constructor must run after the activity's layout is in place. unbind can
 * succeed only once per binding.
 */
package com.lc.app.ui.home.activity;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private SearchActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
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
    target.fanhui_fl = Utils.findRequiredViewAsType(source, R.id.fanhui_fl, "field 'fanhui_fl'", FrameLayout.class);
  }

  /**
   * Clearing target first makes a second call throw instead of nulling the fields again. Setting
   * each field to null drops the activity's references to its views.
   */
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.fanhui_fl = null;
  }
}
