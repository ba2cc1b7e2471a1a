/*
 * Claims one coupon: coupon_id is the only request value, and parser turns the reply into a
 * BaseBean whose payload stays an untyped Object.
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

@HttpInlet(Url.COUPON_PICK)
public class CouponPickPost extends BaseAsyPost<BaseBean<Object>> {


    public int coupon_id; //优惠券id

    public CouponPickPost(AsyCallBack<BaseBean<Object>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean parser(JSONObject t) throws Exception {
        super.parser(t);
        BaseBean<Object> baseBean = null;
        try {
            baseBean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
            return baseBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs only when the first mapping threw; nothing catches this second attempt, so its
        // exception reaches the caller of parser.
        baseBean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<Object>>() {
        }.getType());
        return baseBean;
    }

}
