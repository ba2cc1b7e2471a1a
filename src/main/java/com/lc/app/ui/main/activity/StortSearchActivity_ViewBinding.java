/*
 * Ties the search screen's fields to views under a root view. The one-argument constructor uses
 * the activity window's decor view. The two-argument one looks up each id and casts it to the
 * field's class. unbind() may run only once: it drops the target and clears every field.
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

/**
 * Connects StortSearchActivity's fields to views in its layout; unbind() sets each one back to
 * null.
 */
public class StortSearchActivity_ViewBinding implements Unbinder {
  private StortSearchActivity target;

  public StortSearchActivity_ViewBinding(StortSearchActivity target) {
    // Searching the whole decor view finds any id placed by the content layout, so this form is
    // meant to be called once that layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public StortSearchActivity_ViewBinding(StortSearchActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing under source or
    // the view has another class.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.llSx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'llSx'", RelativeLayout.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", FrameLayout.class);
    target.llSx2 = Utils.findRequiredViewAsType(source, R.id.ll_sx2, "field 'llSx2'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.youhuoRb = Utils.findRequiredViewAsType(source, R.id.youhuo_rb, "field 'youhuoRb'", RadioButton.class);
    target.taocanRb = Utils.findRequiredViewAsType(source, R.id.taocan_rb, "field 'taocanRb'", RadioButton.class);
    target.tehuiRb = Utils.findRequiredViewAsType(source, R.id.tehui_rb, "field 'tehuiRb'", RadioButton.class);
    target.radioShop = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'radioShop'", RadioGroup.class);
    // The view at R.id.tab must be the project's MyRadioGroup for this cast to succeed.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MyRadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.fanhuiFl = Utils.findRequiredViewAsType(source, R.id.fanhui_fl, "field 'fanhuiFl'", FrameLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
  }

  @Override
  public void unbind() {
    StortSearchActivity target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing fields, so afterwards it no longer holds
    // the activity.
    this.target = null;

    // Only the activity's fields are cleared; the views themselves stay in the layout untouched.
    target.llTitle = null;
    target.rootView = null;
    target.searchEt = null;
    target.llSx = null;
    target.clear = null;
    target.llSx2 = null;
    target.ivClose = null;
    target.youhuoRb = null;
    target.taocanRb = null;
    target.tehuiRb = null;
    target.radioShop = null;
    target.tab = null;
    target.recyclerView = null;
    target.refresh = null;
    target.fanhuiFl = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
  }
}
