/*
 * Shown after an evaluation succeeds, this screen offers three exits, and each one closes it:
 * back, return home, or view orders. Only setOnClick does work here, because initView and initData
 * are empty.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.event.HomeFanhuiEvent;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;

import org.greenrobot.eventbus.EventBus;

public class SuccessEvaluationActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.view_order_tv)
    TextView viewOrderTv;
    @BindView(R.id.gobacktv)
    TextView gobacktv;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // MainActivity is started first, then HomeFanhuiEvent is posted, then this screen
                // finishes. The event reaches only the subscribers that are registered at the
                // moment it is posted.
                startActivity(new Intent(SuccessEvaluationActivity.this, MainActivity.class));
                EventBus.getDefault().post(new HomeFanhuiEvent());
                finish();
            }
        }, gobacktv);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The order list opens and this screen finishes, so back from the list does not
                // return here.
                startActivity(new Intent(SuccessEvaluationActivity.this,MyOrderAllActivity.class));
                finish();
            }
        }, viewOrderTv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success_evaluation;
    }
}
