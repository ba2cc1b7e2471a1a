/*
 * Binds PinTuanActivity's seven view fields by looking up each id in a view tree and casting it to
 * the field's type, then clears them on unbind. The one-argument constructor uses the window's
 * decor view as that tree, so it must run after the layout is set.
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
import com.snow.layout.tablayout.SnTabLayout;

public class PinTuanActivity_ViewBinding implements Unbinder {
    private PinTuanActivity target;

    public PinTuanActivity_ViewBinding(PinTuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PinTuanActivity_ViewBinding(PinTuanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or has another view
        // class, so the layout must contain all seven ids with matching types.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.pintuanTab = Utils.findRequiredViewAsType(source, R.id.pintuan_tab, "field 'pintuanTab'", SnTabLayout.class);
        target.pintuanList = Utils.findRequiredViewAsType(source, R.id.pintuan_list, "field 'pintuanList'", RecyclerView.class);
        target.pintuanShop = Utils.findRequiredViewAsType(source, R.id.pintuan_shop, "field 'pintuanShop'", TextView.class);
        target.myPintuan = Utils.findRequiredViewAsType(source, R.id.my_pintuan, "field 'myPintuan'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PinTuanActivity target = this.target;
        // target is cleared before the fields, so a second unbind call fails this check instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.pintuanTab = null;
        target.pintuanList = null;
        target.pintuanShop = null;
        target.myPintuan = null;
        target.ll = null;
        target.refresh = null;
    }
}
