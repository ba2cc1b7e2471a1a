/*
 * Assigns DpDynamicFragment's list and refresh-layout fields from views found by id in the given
 * root view, and sets them back to null on unbind.
 */
package com.lc.app.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DpDynamicFragment_ViewBinding implements Unbinder {
    private DpDynamicFragment target;

    public DpDynamicFragment_ViewBinding(DpDynamicFragment target, View source) {
        this.target = target;

        // ButterKnife's lookup fails if the id is absent or the view has another class, so the
        // layout must contain both ids with these types.
        target.dp_dynamic_list = Utils.findRequiredViewAsType(source, R.id.dp_dynamic_list, "field 'dp_dynamic_list'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DpDynamicFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call, before the fields
        // are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dp_dynamic_list = null;
        target.refresh = null;
    }
}
