/*
 * Request for the "lottery_set_address" inlet. It carries an order id and an address id, and its
 * reply is parsed into a BaseBean<Object> whose payload stays as Gson's generic maps and values.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("lottery_set_address")
public class LotterySetAddressPost extends BaseAsyPost<BaseBean<Object>> {


    /**
     * Both ids are plain ints, so each reads 0 until a caller sets it.
     */
    public int activity_order_id;
    public int member_address_id;

    public LotterySetAddressPost(AsyCallBack<BaseBean<Object>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseBean<Object> parser(JSONObject jsonObject) throws Exception {
        // The superclass parser runs first and its result is discarded; the method returns the
        // Gson result.
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
        }
    }
}
