/*
 * Shows a payment failure screen whose only action is closing itself from the title bar's back
 * control. setOnClick reads titleBar.titlebar_back, so titleBar must already be bound when it
 * runs.
 */
package com.lc.app.ui.shopcart.activity;

import android.view.View;

import butterknife.BindView;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;

public class PaymentInterFailedActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @Override
    protected void setOnClick() {
        // Tapping back only finishes this activity, returning to whichever screen is below it on
        // the back stack.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        },titleBar.titlebar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_inter_failed;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
