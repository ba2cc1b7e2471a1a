/*
 * Butter Knife binder for LuckDrawActivity. It looks up the title bar, status tab layout, order
 * list and refresh layout by ID and stores them into the activity's fields. unbind() sets them
 * back to null and throws if it is called a second time. The one-argument form searches the window
 * decor view, so the content view must be set first.
 */
package com.lc.app.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.snow.layout.tablayout.SnTabLayout;

public class LuckDrawActivity_ViewBinding implements Unbinder {
  private LuckDrawActivity target;

  public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LuckDrawActivity_ViewBinding(LuckDrawActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.choujiangTab = Utils.findRequiredViewAsType(source, R.id.choujiang_tab, "field 'choujiangTab'", SnTabLayout.class);
    target.choujiangList = Utils.findRequiredViewAsType(source, R.id.choujiang_list, "field 'choujiangList'", RecyclerView.class);
    // The SmartRefreshLayout is required; the binding throws if the layout has no view with this
    // ID or the view has another class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LuckDrawActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.choujiangTab = null;
    target.choujiangList = null;
    target.refreshLayout = null;
  }
}
