/*
 * Connects a HomeFragment's view fields to views inside a given root view and later disconnects
 * them. The constructor looks up each id in source with Utils.findRequiredViewAsType, which checks
 * that the view exists and has the expected class, and stores it in the fragment's field. The
 * quoted field description is used only to build the error message when a lookup fails. unbind()
 * drops the fragment reference first and then nulls the same fields, so a binding can be cleared
 * only once and must be built again after the fragment's view is recreated.
 */
package com.lc.app.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.lc.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;
import com.zaaach.transformerslayout.TransformersLayout;

/**
 * Holds the bound fragment only until unbind(); a null target marks a binding that has already
 * been cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * There is no single-argument form, so the caller must pass the inflated root view. The
     * lookups run in order, so an id missing from that layout, or present with another view class,
     * stops construction before the later fields are set.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", FrameLayout.class);
        target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", Banner.class);
        target.miaosha_jishi = Utils.findRequiredViewAsType(source, R.id.miaosha_jishi, "field 'miaosha_jishi'", CountDownView.class);
        target.miaosha_list = Utils.findRequiredViewAsType(source, R.id.miaosha_list, "field 'miaosha_list'", RecyclerView.class);
        target.lingquan_list = Utils.findRequiredViewAsType(source, R.id.lingquan_list, "field 'lingquan_list'", RecyclerView.class);
        target.pintuan_changci_list = Utils.findRequiredViewAsType(source, R.id.pintuan_changci_list, "field 'pintuan_changci_list'", RecyclerView.class);
        target.pintuan_list = Utils.findRequiredViewAsType(source, R.id.pintuan_list, "field 'pintuan_list'", RecyclerView.class);
        target.zhekou_changci_list = Utils.findRequiredViewAsType(source, R.id.zhekou_changci_list, "field 'zhekou_changci_list'", RecyclerView.class);
        target.zhekou_list = Utils.findRequiredViewAsType(source, R.id.zhekou_list, "field 'zhekou_list'", RecyclerView.class);
        target.tuijian_list = Utils.findRequiredViewAsType(source, R.id.tuijian_list, "field 'tuijian_list'", RecyclerView.class);
        target.transform_v = Utils.findRequiredViewAsType(source, R.id.transform_v, "field 'transform_v'", TransformersLayout.class);
        target.fl_pintuan_more = Utils.findRequiredViewAsType(source, R.id.fl_pintuan_more, "field 'fl_pintuan_more'", FrameLayout.class);
        // The field name and the layout id differ here (ivZbbanner versus iv_zbbanner), so
        // renaming either side means updating the id and the description string separately.
        target.ivZbbanner = Utils.findRequiredViewAsType(source, R.id.iv_zbbanner, "field 'ivZbbanner'", ImageView.class);
        // Likewise refreshLayout is found under the id refresh, not under its own name.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.home_msg_fl = Utils.findRequiredViewAsType(source, R.id.home_msg_fl, "field 'home_msg_fl'", FrameLayout.class);
        target.home_search = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'home_search'", EditText.class);
        target.quan_more = Utils.findRequiredViewAsType(source, R.id.quan_more, "field 'quan_more'", FrameLayout.class);
        target.zhekou_fl = Utils.findRequiredViewAsType(source, R.id.zhekou_fl, "field 'zhekou_fl'", FrameLayout.class);
        target.miaosha_fl = Utils.findRequiredViewAsType(source, R.id.miaosha_fl, "field 'miaosha_fl'", FrameLayout.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.miaosha_rl = Utils.findRequiredViewAsType(source, R.id.miaosha_rl, "field 'miaosha_rl'", RelativeLayout.class);
        target.linjuan_rl = Utils.findRequiredViewAsType(source, R.id.linjuan_rl, "field 'linjuan_rl'", RelativeLayout.class);
        target.pintuan_rl = Utils.findRequiredViewAsType(source, R.id.pintuan_rl, "field 'pintuan_rl'", RelativeLayout.class);
        target.zhekou_rl = Utils.findRequiredViewAsType(source, R.id.zhekou_rl, "field 'zhekou_rl'", RelativeLayout.class);
        target.time_day = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'time_day'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind() finds target already null and throws, which exposes a double release
        // in the caller instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches any later call; nulling the fields
        // then stops the fragment from keeping the old view tree reachable.
        this.target = null;

        target.title_bar = null;
        target.home_banner = null;
        target.miaosha_jishi = null;
        target.miaosha_list = null;
        target.lingquan_list = null;
        target.pintuan_changci_list = null;
        target.pintuan_list = null;
        target.zhekou_changci_list = null;
        target.zhekou_list = null;
        target.tuijian_list = null;
        target.transform_v = null;
        target.fl_pintuan_more = null;
        target.ivZbbanner = null;
        target.refreshLayout = null;
        target.scrollview = null;
        target.home_msg_fl = null;
        target.home_search = null;
        target.quan_more = null;
        target.zhekou_fl = null;
        target.miaosha_fl = null;
        target.tv = null;
        target.miaosha_rl = null;
        target.linjuan_rl = null;
        target.pintuan_rl = null;
        target.zhekou_rl = null;
        target.time_day = null;
        target.tv1 = null;
    }
}
