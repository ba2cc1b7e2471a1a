/*
 * Lets the user pay for an order by WeChat, Alipay or account balance, then opens a success or
 * failure screen. initView reads the order number, total price and source from the launching
 * intent and starts a request for the user's balance. A pay tap writes the chosen channel into the
 * shared types field and into goodsPayPost. The request's success callback then reads types back
 * to decide which SDK to start. Alipay runs on a background thread and reports through mHandler;
 * WeChat results are taken only as a WxPayEvent from EventBus, registered in onStart and dropped
 * in onDestroy.
 */
package com.lc.app.ui.shopcart.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.alipay.PayResult;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.event.WxPayEvent;
import com.lc.app.http.home.GoodsPayPost;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.ui.shopcart.bean.GoodsPayBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zcx.helper.http.AsyCallBack;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayNowActivity extends BaseActivity{
  @BindView(R.id.title_bar)
  TitleBarView titleBar;
  @BindView(R.id.pay_wx_rb)
  RadioButton payWxRb;
  @BindView(R.id.pay_alipay_rb)
  RadioButton payAlipayRb;
  @BindView(R.id.pay_way)
  MyRadioGroup payWay;
  @BindView(R.id.pay_go)
  TextView payGo;
  @BindView(R.id.pay_jine)
  TextView payJine;
  @BindView(R.id.pay_jine_tv)
  TextView payJineTv;
  @BindView(R.id.pay_wx_ll)
  LinearLayout payWxLl;
  @BindView(R.id.pay_alipay_ll)
  LinearLayout payAlipayLl;
  @BindView(R.id.pay_yu_rb)
  RadioButton payyuRb;
  @BindView(R.id.pay_yu_ll)
  LinearLayout payyuLl;
  @BindView(R.id.tv_num_price)
  TextView tv_num_price;
  /**
   * Channel code sent to the server and checked again in goodsPayPost's callback: "1" WeChat, "2"
   * Alipay, "3" balance or a zero total. It is overwritten on every pay tap, so the callback acts
   * on the latest tap's channel.
   */
  String types = "1";//微信
  /**
   * The next three fields are filled from the intent extras "order_number", "total_price" and
   * "source", and are copied into goodsPayPost on every pay tap.
   */
  private String order_number;
  private String total_price;
  private String sources;
  /**
   * Fetches the user's info only to show the usable balance beside the balance option; on failure
   * the label keeps its layout text.
   */
  private SettingInfoPost settingInfoPost= new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {
    @Override
    public void onSuccess(String toast, int type, BaseBean<UserInfoBean> userInfoBeanBaseBean) throws Exception {
      if(HttpUtils.isSuccess(userInfoBeanBaseBean)){
        // For example, a usable balance of 12.5 makes the label read 余额(12.5).
        tv_num_price.setText("余额("+userInfoBeanBaseBean.getData().getUsable_money()+")");
      }
    }

    @Override
    public void onFail(String toast, int type) throws Exception {
      ToastUtils.showShort(toast);
    }

  });
  private GoodsPayPost goodsPayPost = new GoodsPayPost(new AsyCallBack<BaseBean<GoodsPayBean>>() {
    @Override
    public void onSuccess(String s, int i, BaseBean<GoodsPayBean> goodsPayBeanBaseBean) throws Exception {
      // A reply HttpUtils rejects opens the failure screen, whichever channel was chosen.
      if (HttpUtils.isSuccess(goodsPayBeanBaseBean)) {
        if (types.equals("1")) {
          // The server's app_data carries each WeChat request field. The numeric timestamp becomes
          // text through concatenation with an empty string, because wxpay takes only strings.
          wxpay(goodsPayBeanBaseBean.getData().getApp_data().getAppid(),goodsPayBeanBaseBean.getData().getApp_data().getPartnerid(),
                  goodsPayBeanBaseBean.getData().getApp_data().getPrepayid(),
                  goodsPayBeanBaseBean.getData().getApp_data().getNoncestr(),""+goodsPayBeanBaseBean.getData().getApp_data().getTimestamp(),
                  goodsPayBeanBaseBean.getData().getApp_data().getPackageX(),goodsPayBeanBaseBean.getData().getApp_data().getSign());
        } else if(types.equals("2")) {
          // For Alipay, app_data carries one order string, which is handed unchanged to the SDK.
          payByAlipay(goodsPayBeanBaseBean.getData().getApp_data().getStr());
        }else {
          // Channel 3 starts no SDK, so a successful reply is treated as a completed payment and
          // the success screen opens at once.
          ToastUtils.showShort(goodsPayBeanBaseBean.getMsg());
          startActivity(new Intent(PayNowActivity.this, PaymentSuccessActivity.class));
          finish();
        }
      }else {
        startActivity(new Intent(PayNowActivity.this, PaymentFailedActivity.class));
        finish();
      }
    }

    @Override
    public void onFail(String s, int i) throws Exception {
      // The request failed rather than being rejected, so only a toast appears and the user stays
      // here and can tap pay again.
      super.onFail(s, i);
      ToastUtils.showShort(s);
    }
  });
  @Override
  protected int getLayoutId() {
    return R.layout.activity_pay_now;
  }
  @Override
  protected void initView() {
    settingInfoPost.execute();
    order_number = getIntent().getStringExtra("order_number");
    total_price = getIntent().getStringExtra("total_price");
    sources = getIntent().getStringExtra("source");
    payJine.setText(""+total_price);
  }
  @Override
  protected void initData() {
  }
  /**
   * Builds a PayReq from the server's fields and hands it to the WeChat SDK. Nothing here waits
   * for the outcome; this screen reacts only to a WxPayEvent on EventBus.
   */
  private void wxpay(String appid,String mch_id,String pre_paysign,String nonce_str,String timestamp,String wechatIncomplatePackage,String sign) {
    // Created with no app id, which is registered on the next line before the request is sent.
    IWXAPI api= WXAPIFactory.createWXAPI(this,null);
    api.registerApp(appid);
    PayReq request = new PayReq();
    request.appId = appid;
    request.partnerId = mch_id;
    request.prepayId = pre_paysign;
    request.nonceStr = nonce_str;
    request.timeStamp = timestamp;
    request.packageValue = wechatIncomplatePackage;
    request.sign = sign;
    api.sendReq(request);
  }
  /**
   * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
   * returns to the main thread through mHandler as message 10001.
   */
  private void payByAlipay(String s) {
    Runnable payRunnable = new Runnable() {
      @Override
      public void run() {
        PayTask alipay = new PayTask(PayNowActivity.this);
        Map<String, String> result = alipay.payV2(s, true);
        Message msg = new Message();
        msg.what = 10001;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }
  /**
   * Created while the activity is constructed on the main thread, so handleMessage runs there and
   * may show toasts and start activities.
   */
  private Handler mHandler = new Handler() {
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 10001: {
          // Only payByAlipay sends message 10001, so obj is always the result map from payV2.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showShort("支付成功！");
            startActivity(new Intent(PayNowActivity.this,PaymentSuccessActivity.class));
            finish();
          } else {
            ToastUtils.showShort("支付失败！");
          }
          break;
        }
        default:
          break;
      }
    }

  };
  @Override
  protected void setOnClick() {
    ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
      @Override
      public void onClick(View view) {
        finish();
      }
    }, titleBar.titlebar_back);
    // Tapping a whole row checks its radio button, so the row and the button pick the same
    // channel.
    ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
      @Override
      public void onClick(View view) {
        payWxRb.setChecked(true);
      }
    }, payWxLl);
    ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
      @Override
      public void onClick(View view) {
        payAlipayRb.setChecked(true);
      }
    }, payAlipayLl);
    ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
      @Override
      public void onClick(View view) {
        payyuRb.setChecked(true);
      }
    }, payyuLl);
    ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
      @Override
      public void onClick(View view) {
        // Only a total written exactly "0.0" or "0" forces channel 3 whatever is checked. Another
        // spelling such as "0.00" goes by the selected button.
        if(total_price.equals("0.0") || total_price.equals("0")) {
          types = "3";
          goodsPayPost.order_number = order_number;
          goodsPayPost.pay_channel = types;
          goodsPayPost.source = sources;
          goodsPayPost.execute();
        }else{
          if(payWxRb.isChecked()){
            types = "1";
            goodsPayPost.order_number = order_number;
            goodsPayPost.pay_channel = types;
            goodsPayPost.source = sources;
            goodsPayPost.execute();
          }else if(payAlipayRb.isChecked()){
            types = "2";
            goodsPayPost.order_number = order_number;
            goodsPayPost.pay_channel = types;
            goodsPayPost.source = sources;
            goodsPayPost.execute();
          }else{
            types = "3";
            ToastUtils.showShort("余额支付");
            goodsPayPost.order_number = order_number;
            goodsPayPost.pay_channel = types;
            goodsPayPost.source = sources;
            goodsPayPost.execute();
          }
        }
      }
    }, payGo);
  }
  /**
   * Any WxPayEvent received while registered counts as success; the event's contents are never
   * read.
   */
  @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
  public void WxPayEvent(WxPayEvent wxPayEvent) {
    ToastUtils.showShort("支付成功");
    startActivity(new Intent(PayNowActivity.this,PaymentSuccessActivity.class));
    finish();
  }
  @Override
  protected void onStart() {
    super.onStart();
    // The isRegistered check keeps onStart from registering twice when it runs again after onStop.
    // Because unregistering happens only in onDestroy, events still arrive while the screen is in
    // the background.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }
}
