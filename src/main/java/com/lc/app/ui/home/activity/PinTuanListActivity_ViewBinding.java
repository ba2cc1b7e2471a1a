/*
 * Binds the six view fields of PinTuanListActivity by id under a root view, and clears them in
 * unbind. Each lookup throws IllegalStateException if its id is missing or the view has another
 * type. unbind nulls the activity reference first, so a second call throws.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PinTuanListActivity_ViewBinding implements Unbinder {
  private PinTuanListActivity target;

  public PinTuanListActivity_ViewBinding(PinTuanListActivity target) {
    // Using the decor view as the root requires the content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PinTuanListActivity_ViewBinding(PinTuanListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.pintuanList = Utils.findRequiredViewAsType(source, R.id.pintuan_list, "field 'pintuanList'", RecyclerView.class);
    target.pintuanShop = Utils.findRequiredViewAsType(source, R.id.pintuan_shop, "field 'pintuanShop'", TextView.class);
    target.myPintuan = Utils.findRequiredViewAsType(source, R.id.my_pintuan, "field 'myPintuan'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // After this runs, the activity's fields are null, so listeners that touch refresh or titleBar
    // must not run later.
    PinTuanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pintuanList = null;
    target.pintuanShop = null;
    target.myPintuan = null;
    target.ll = null;
    target.refresh = null;
  }
}
