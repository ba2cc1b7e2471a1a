/*
 * Binds ShouHouWuLiuActivity's title bar, courier row, input fields, submit text and image grid
 * onto its fields, and clears them again. The one-argument constructor passes the window's decor
 * view as the search root to the two-argument constructor. That constructor looks up each id and
 * casts the view to the field's type. unbind nulls every field once and refuses a second call.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class ShouHouWuLiuActivity_ViewBinding implements Unbinder {
  private ShouHouWuLiuActivity target;

  @UiThread
  public ShouHouWuLiuActivity_ViewBinding(ShouHouWuLiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHouWuLiuActivity_ViewBinding(ShouHouWuLiuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or has another view
    // type, so each id here must exist in the activity's layout with the matching class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.wuliugs_rl = Utils.findRequiredViewAsType(source, R.id.wuliugs_rl, "field 'wuliugs_rl'", RelativeLayout.class);
    target.wl_gs = Utils.findRequiredViewAsType(source, R.id.wl_gs, "field 'wl_gs'", TextView.class);
    target.wl_dh = Utils.findRequiredViewAsType(source, R.id.wl_dh, "field 'wl_dh'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", EditText.class);
    target.tijiao = Utils.findRequiredViewAsType(source, R.id.tijiao, "field 'tijiao'", TextView.class);
    // The field name differs from its id: shouhou_pzlist is filled from
    // R.id.shouhou_pingzhenglist, so renaming either side must keep this pair in step.
    target.shouhou_pzlist = Utils.findRequiredViewAsType(source, R.id.shouhou_pingzhenglist, "field 'shouhou_pzlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHouWuLiuActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.wuliugs_rl = null;
    target.wl_gs = null;
    target.wl_dh = null;
    target.phone = null;
    target.shuoming = null;
    target.tijiao = null;
    target.shouhou_pzlist = null;
  }
}
