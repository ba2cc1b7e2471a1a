/*
 * Loads one page of unbalanced_money_log entries into BaseListBean<UnbalancedMoneyLogBean>, using
 * int page and limit. The base parser runs, Gson maps the whole reply, and a mapping error is
 * logged and rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.UnbalancedMoneyLogBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//未平账资金明细
@HttpInlet("unbalanced_money_log")
public class UnbalancedMoneyLogPost extends BaseAsyPost<BaseListBean<UnbalancedMoneyLogBean>> {

    /**
     * Both default to 0 when left unset, since they are ints.
     */
    public int page;
    public int limit;
    public UnbalancedMoneyLogPost(AsyCallBack<BaseListBean<UnbalancedMoneyLogBean>> back) {
        super(back);
    }

    @Override
    protected BaseListBean<UnbalancedMoneyLogBean> parser(JSONObject jsonObject) throws Exception {
        // The base parser's result is unused; only its side effects, if any, and its exceptions
        // matter here.
        super.parser(jsonObject);
        try {
            BaseListBean<UnbalancedMoneyLogBean> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseListBean<UnbalancedMoneyLogBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
