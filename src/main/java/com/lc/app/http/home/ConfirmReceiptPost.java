/*
 * Sends an integral order id to the integral confirm-receipt endpoint and maps the reply into a
 * BaseBean with an Object payload.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.http.Url;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.INTEGEAL_CONFIRM_RECEIPT)
public class ConfirmReceiptPost extends BaseAsyPost<BaseBean<Object>> {

    public int integral_order_id; //积分订单id

    public ConfirmReceiptPost(AsyCallBack<BaseBean<Object>> callBack) {
        super(callBack);
    }


     /**
      * The declared return type is raw BaseBean, which still overrides; if the first mapping
      * throws, its trace is printed and the identical mapping below runs once more without a
      * catch, so a second failure reaches the caller.
      */
     @Override
    protected BaseBean parser(JSONObject t) throws Exception {
        super.parser(t);
        BaseBean<Object> messageBean = null;
        try {
            messageBean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
            return messageBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        messageBean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<Object>>() {
        }.getType());
        return messageBean;
    }
}
