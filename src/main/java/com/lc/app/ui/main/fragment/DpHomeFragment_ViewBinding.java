/*
 * Connects DpHomeFragment's six annotated view fields to the views with matching ids in the
 * inflated layout and clears them again on unbind.
 */
package com.lc.app.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.SquareLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public class DpHomeFragment_ViewBinding implements Unbinder {
  private DpHomeFragment target;

  /**
   * Each lookup fails with an exception that names the field if the id is missing or the view has
   * a different type, so the layout must contain all six views.
   */
  public DpHomeFragment_ViewBinding(DpHomeFragment target, View source) {
    this.target = target;

    target.dp_home_list = Utils.findRequiredViewAsType(source, R.id.dp_home_list, "field 'dp_home_list'", RecyclerView.class);
    target.yhq_list = Utils.findRequiredViewAsType(source, R.id.yhq_list, "field 'yhq_list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", Banner.class);
    target.banner_ll = Utils.findRequiredViewAsType(source, R.id.banner_ll, "field 'banner_ll'", SquareLayoutView.class);
    target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", ImageView.class);
  }

  /**
   * Unbinding clears target first, so a second call throws; the fields are nulled so the fragment
   * no longer holds the views.
   */
  @Override
  public void unbind() {
    DpHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dp_home_list = null;
    target.yhq_list = null;
    target.refresh = null;
    target.home_banner = null;
    target.banner_ll = null;
    target.tuijian = null;
  }
}
