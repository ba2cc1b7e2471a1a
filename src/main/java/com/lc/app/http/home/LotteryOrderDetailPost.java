/*
 * Request for the "lottery_order_detail" inlet. The reply is turned into a
 * BaseBean<LotteryOrderDetailtBean> by Gson with a TypeToken, and parse errors are printed and
 * then rethrown to the caller.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.LotteryOrderDetailtBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("lottery_order_detail")
public class LotteryOrderDetailPost extends BaseAsyPost<BaseBean<LotteryOrderDetailtBean>> {
    /**
     * Both ids are ints and read 0 until assigned, so an unset member_address_id cannot be told
     * apart from an explicit 0.
     */
    public int order_id;
    public int member_address_id;

    public LotteryOrderDetailPost(AsyCallBack<BaseBean<LotteryOrderDetailtBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseBean<LotteryOrderDetailtBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<LotteryOrderDetailtBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
