/*
 * Connects MyOrderAllActivity's view fields to the views with matching ids in its layout, and
 * clears them again on unbind. Binding has to happen after the layout is set, because each lookup
 * needs the view to exist already.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;

public class MyOrderAllActivity_ViewBinding implements Unbinder {
  private MyOrderAllActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public MyOrderAllActivity_ViewBinding(MyOrderAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderAllActivity_ViewBinding(MyOrderAllActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. A missing view, or one of
    // another type, fails here with the quoted field name in the message, rather than later as a
    // null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", ViewPager.class);
    target.sx_rb1 = Utils.findRequiredViewAsType(source, R.id.sx_rb1, "field 'sx_rb1'", RadioButton.class);
    target.sx_rb2 = Utils.findRequiredViewAsType(source, R.id.sx_rb2, "field 'sx_rb2'", RadioButton.class);
    target.sx_rb3 = Utils.findRequiredViewAsType(source, R.id.sx_rb3, "field 'sx_rb3'", RadioButton.class);
    target.sx_rb4 = Utils.findRequiredViewAsType(source, R.id.sx_rb4, "field 'sx_rb4'", RadioButton.class);
    target.sx_rb5 = Utils.findRequiredViewAsType(source, R.id.sx_rb5, "field 'sx_rb5'", RadioButton.class);
    target.shopcar_tab = Utils.findRequiredViewAsType(source, R.id.shopcar_tab, "field 'shopcar_tab'", MyRadioGroup.class);
    target.order_hsl = Utils.findRequiredViewAsType(source, R.id.order_hsl, "field 'order_hsl'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    MyOrderAllActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding.
    target.titleBar = null;
    target.coupon_vp = null;
    target.sx_rb1 = null;
    target.sx_rb2 = null;
    target.sx_rb3 = null;
    target.sx_rb4 = null;
    target.sx_rb5 = null;
    target.shopcar_tab = null;
    target.order_hsl = null;
  }
}
