/*
 * Shows the payment success screen with three exits, and every path finishes this activity. Back
 * just closes it. The go-back text opens MainActivity and posts two events on the default
 * EventBus. The view-order text opens MyOrderAllActivity without posting anything.
 */
package com.lc.app.ui.shopcart.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.event.HomeFanhuiEvent;
import com.lc.app.event.PinTuanEvent;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.activity.MyOrderAllActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;

import org.greenrobot.eventbus.EventBus;

public class PaymentSuccessActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.go_back_tv)
    TextView gobackTv;
    @BindView(R.id.view_order_tv)
    TextView view_order_tv;

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        },titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaymentSuccessActivity.this, MainActivity.class));
                // Both events are posted as ordinary, non-sticky events, so only subscribers
                // registered at the moment of posting receive them.
                EventBus.getDefault().post(new HomeFanhuiEvent());
                EventBus.getDefault().post(new PinTuanEvent());
                // finish comes after the posts, so this activity is still alive while the events
                // are dispatched.
                finish();
            }
        },gobackTv);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Unlike the go-back path, opening the order list sends no events to other
                // screens.
                startActivity(new Intent(PaymentSuccessActivity.this, MyOrderAllActivity.class));
                finish();
            }
        },view_order_tv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
