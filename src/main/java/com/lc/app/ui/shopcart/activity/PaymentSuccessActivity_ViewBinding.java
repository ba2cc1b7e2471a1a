/*
 * Binds the title bar and the two TextViews of PaymentSuccessActivity into its package-visible
 * fields and nulls them all again on unbind. Views are searched in the activity's decor view
 * unless the caller passes another source view.
 */
package com.lc.app.ui.shopcart.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
    private PaymentSuccessActivity target;

    public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target, View source) {

        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        // Each lookup throws if the id is absent from the layout or has a different type, so a
        // renamed id fails at bind time rather than on the first click.
        target.gobackTv = Utils.findRequiredViewAsType(source, R.id.go_back_tv, "field 'gobackTv'", TextView.class);
        target.view_order_tv = Utils.findRequiredViewAsType(source, R.id.view_order_tv, "field 'view_order_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentSuccessActivity target = this.target;
        // unbind may run only once; clearing target makes any repeated call raise
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.gobackTv = null;
        target.view_order_tv = null;
    }
}
