/*
 * Screen that inflates the activity_pin_tuan_order_details layout through BaseActivity's
 * getLayoutId hook; its initData and setOnClick hooks add no views or listeners.
 */
package com.lc.app.ui.home.activity;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;

public class PinTuanOrderDetailsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_tuan_order_details;
    }

    @Override
    protected void initView() {
        getIntent().getStringExtra("order_attach_id");
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClick() {

    }
}
