/*
 * Request for the "lottery_confirm_take" inlet for a single order. The reply is parsed into a
 * BaseBean<LotteryConfirmTakeBean> with Gson and a TypeToken, and any parse error is printed and
 * rethrown.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.LotteryConfirmTakeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("lottery_confirm_take")
public class LotteryConfirmTakePost extends BaseAsyPost<BaseBean<LotteryConfirmTakeBean>> {
    /**
     * Order identifier; as an int it holds 0 until a caller assigns it.
     */
    public int order_id;

    public LotteryConfirmTakePost(AsyCallBack<BaseBean<LotteryConfirmTakeBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseBean<LotteryConfirmTakeBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<LotteryConfirmTakeBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
