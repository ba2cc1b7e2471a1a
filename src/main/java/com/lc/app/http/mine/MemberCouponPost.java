/*
 * Requests a page of coupons filtered by the int status and is_gift fields and paged by page and
 * limit. It parses the JSON reply into a BaseListBean of MemberCouponBean with Gson. Any Gson
 * exception is printed and then rethrown.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.mine.bean.MemberCouponBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member_coupon")
public class MemberCouponPost extends BaseAsyPost<BaseListBean<MemberCouponBean>> {

    public MemberCouponPost(AsyCallBack<BaseListBean<MemberCouponBean>> back) {
        super(back);
    }

    /**
     * All four fields are ints and stay 0 when the caller leaves them unset.
     */
    public int status;
    public int is_gift;
    public int page;
    public int limit;

    @Override
    protected BaseListBean<MemberCouponBean> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseListBean<MemberCouponBean>> typeToken = new TypeToken<BaseListBean<MemberCouponBean>>() {
            };
            BaseListBean<MemberCouponBean> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
