/*
 * Shows the payment-failure layout with a title bar whose back button closes the screen. It reads
 * no intent data and loads nothing.
 */
package com.lc.app.ui.shopcart.activity;

import android.view.View;

import butterknife.BindView;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;

public class PaymentFailedActivity extends BaseActivity{
  @BindView(R.id.title_bar)
  TitleBarView titleBar;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_payment_failed;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {

  }

  @Override
  protected void setOnClick() {
    // Back returns to the screen underneath, because PayNowActivity finishes itself before opening
    // this one.
    ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
      @Override
      public void onClick(View view) {
       finish();
      }
    }, titleBar.titlebar_back);
  }
}
