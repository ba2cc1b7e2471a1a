/*
 * Request for the "lottery_order_list" inlet that returns a page of LotteryOrderListBean items
 * inside a BaseListBean. Parsing uses Gson with a TypeToken, and a failed parse is printed and
 * rethrown.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.LotteryOrderListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("lottery_order_list")
public class LotteryOrderListPost extends BaseAsyPost<BaseListBean<LotteryOrderListBean>> {
    /**
     * status filters the list. limit and page set the page; all three default to 0 when
     * unassigned.
     */
    public int status;
    public int limit;
    public int page;

    public LotteryOrderListPost(AsyCallBack<BaseListBean<LotteryOrderListBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseListBean<LotteryOrderListBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseListBean<LotteryOrderListBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
