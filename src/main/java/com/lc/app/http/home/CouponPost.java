/*
 * Fetches a page of coupons filtered by state and maps the reply into a BaseListBean of
 * CouponBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.Url;
import com.lc.app.ui.home.bean.CouponBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.COUPON)
public class CouponPost extends BaseAsyPost<BaseListBean<CouponBean>> {


    public int page; //页数 页数
    public int limit; //条数 条数
    public int type; //我的领取优惠券类型, 0:未使用 1:已使用  2:已过期

    public CouponPost(AsyCallBack<BaseListBean<CouponBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseListBean<CouponBean> parser(JSONObject t) throws Exception {
        // The base parser runs first and its result is dropped; an exception from it skips the
        // mapping.
        super.parser(t);

        try {
            BaseListBean<CouponBean> bean = new Gson().fromJson(t.toString(), new TypeToken<BaseListBean<CouponBean>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown after the trace is printed, so the exception leaves parser instead of a
            // bean being returned when the reply does not fit CouponBean.
            throw e;
        }
    }
}
