/*
 * Loads one page of partner_money_log entries into BaseListBean<PartnerMoneyBean>, with page and
 * limit as ints. The base parser runs first, then Gson, and any Gson failure is logged and
 * rethrown rather than recovered.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.PartnerMoneyBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//合伙人收益
@HttpInlet("partner_money_log")
public class PartnerMoneyPost extends BaseAsyPost<BaseListBean<PartnerMoneyBean>> {

    /**
     * As ints, page and limit default to 0 when the caller does not set them.
     */
    public int page;
    public int limit;
    public PartnerMoneyPost(AsyCallBack<BaseListBean<PartnerMoneyBean>> back) {
        super(back);
    }

    @Override
    protected BaseListBean<PartnerMoneyBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BaseListBean<PartnerMoneyBean> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseListBean<PartnerMoneyBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown after logging, so a reply Gson cannot map never yields a partial list bean.
            throw e;
        }
    }
}
