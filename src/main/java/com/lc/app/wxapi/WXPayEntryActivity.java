/*
 * Receives the WeChat SDK's callback intent and hands it to this handler; a successful payment
 * posts a WxPayEvent on the default EventBus, and the activity closes either way.
 */
package com.lc.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lc.app.MyApplication;
import com.lc.app.event.WxPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this back with the result of a payment; a success (errCode 0) is posted as WxPayEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false nothing is handled, so the screen closes here.
        if (!WXAPIFactory.createWXAPI(this, MyApplication.WX_APP_ID).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or failed payments post nothing, so listeners hear only of success.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxPayEvent());
        }
        finish();
    }
}
