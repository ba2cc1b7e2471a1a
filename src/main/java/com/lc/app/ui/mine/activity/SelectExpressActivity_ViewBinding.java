/*
 * Binds SelectExpressActivity's title bar, list, letter overlay text and side letter bar by id,
 * checking each against its declared class, and nulls all four in unbind. A missing id or
 * mismatched view class throws during construction, before the activity can use the fields. The
 * one-argument constructor searches the window's decor view, and unbind refuses a second call
 * because it clears target first.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.SideLetterBar;
import com.lc.app.widget.TitleBarView;

public class SelectExpressActivity_ViewBinding implements Unbinder {
  private SelectExpressActivity target;

  @UiThread
  public SelectExpressActivity_ViewBinding(SelectExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectExpressActivity_ViewBinding(SelectExpressActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.expressList = Utils.findRequiredViewAsType(source, R.id.express_list, "field 'expressList'", RecyclerView.class);
    target.letterOverlay = Utils.findRequiredViewAsType(source, R.id.letter_overlay, "field 'letterOverlay'", TextView.class);
    // SideLetterBar is the app's own widget class, so the layout must use exactly that class, or a
    // subclass, at this id.
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.expressList = null;
    target.letterOverlay = null;
    target.sideLetterBar = null;
  }
}
