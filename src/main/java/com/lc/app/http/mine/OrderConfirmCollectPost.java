/*
 * Confirms collection of an order identified by order_attach_id and reads the reply as
 * BaseBean<Object>. The Object type argument means Gson fills any field typed by that parameter
 * with its generic maps, lists or primitives.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("confirm_collect")
public class OrderConfirmCollectPost extends BaseAsyPost<BaseBean<Object>> {

    /**
     * This is an int here, while OrderCancelPost holds the same-named id as a String, so callers
     * set it as a number.
     */
    public int order_attach_id;

    public OrderConfirmCollectPost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    @Override
    protected BaseBean<Object> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BaseBean<Object> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after a logged failure and repeats the identical parse, so an exception here
        // propagates out of parser.
        BaseBean<Object> messageBean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
        }.getType());
        return messageBean;
    }
}
