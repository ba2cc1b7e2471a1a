/*
 * Connects a ShopcartFragment to its inflated layout. The constructor looks up eleven views under
 * source by id and writes each one into the matching fragment field. unbind later nulls those same
 * fields, so the fragment no longer holds the views. The two methods must run in that order, and
 * unbind may run only once; a second call throws because target has already been cleared. A field
 * added to or removed from the constructor needs the same change in unbind.
 */
package com.lc.app.ui.shopcart.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the cart fragment's @BindView fields by id; a missing view or a wrong view type throws
 * while binding.
 */
public class ShopcartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private ShopcartFragment target;

  @UiThread
  public ShopcartFragment_ViewBinding(ShopcartFragment target, View source) {
    this.target = target;

    // Each lookup searches the view tree under source by id. The quoted text names the field in
    // the exception message when the view is absent or is not of the given class.
    target.shopcartAll = Utils.findRequiredViewAsType(source, R.id.shopcart_all, "field 'shopcartAll'", CheckBox.class);
    target.shopcartList = Utils.findRequiredViewAsType(source, R.id.shopcart_list, "field 'shopcartList'", RecyclerView.class);
    target.shopcartHejiTv = Utils.findRequiredViewAsType(source, R.id.shopcart_heji_tv, "field 'shopcartHejiTv'", TextView.class);
    target.shopcartHejiPrice = Utils.findRequiredViewAsType(source, R.id.shopcart_heji_price, "field 'shopcartHejiPrice'", TextView.class);
    target.shopcartQ = Utils.findRequiredViewAsType(source, R.id.shopcart_q, "field 'shopcartQ'", TextView.class);
    target.shopcartGo = Utils.findRequiredViewAsType(source, R.id.shopcart_go, "field 'shopcartGo'", TextView.class);
    target.shopcartShow = Utils.findRequiredViewAsType(source, R.id.shopcart_show, "field 'shopcartShow'", LinearLayout.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
    target.shopcart_refresh = Utils.findRequiredViewAsType(source, R.id.shopcart_refresh, "field 'shopcart_refresh'", SmartRefreshLayout.class);
    target.shopcartNoneRefresh = Utils.findRequiredViewAsType(source, R.id.shopcart_none_refresh, "field 'shopcartNoneRefresh'", SmartRefreshLayout.class);
    target.shopcartTuijian = Utils.findRequiredViewAsType(source, R.id.shopcart_tuijian, "field 'shopcartTuijian'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field before the views are nulled, so any later
    // call hits the null check below and throws instead of running again.
    ShopcartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopcartAll = null;
    target.shopcartList = null;
    target.shopcartHejiTv = null;
    target.shopcartHejiPrice = null;
    target.shopcartQ = null;
    target.shopcartGo = null;
    target.shopcartShow = null;
    target.title_bar = null;
    target.shopcart_refresh = null;
    target.shopcartNoneRefresh = null;
    target.shopcartTuijian = null;
  }
}
