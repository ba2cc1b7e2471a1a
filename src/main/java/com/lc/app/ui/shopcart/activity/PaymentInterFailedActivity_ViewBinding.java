/*
 * Binds PaymentInterFailedActivity's title bar into its titleBar field and clears it on unbind.
 * The one-argument constructor looks the view up in the activity's decor view, while the
 * two-argument form searches any given source view.
 */
package com.lc.app.ui.shopcart.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class PaymentInterFailedActivity_ViewBinding implements Unbinder {
    private PaymentInterFailedActivity target;

    public PaymentInterFailedActivity_ViewBinding(PaymentInterFailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentInterFailedActivity_ViewBinding(PaymentInterFailedActivity target, View source) {

        this.target = target;

        // findRequiredViewAsType throws if R.id.title_bar is missing or is not a TitleBarView,
        // naming the field in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    }

    @Override
    public void unbind() {
        PaymentInterFailedActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
    }
}
