/*
 * Request for the "point_express_info" inlet about one order. The reply is parsed into a
 * BaseBean<PointExpressInfoBean> with Gson and a TypeToken, and parse errors are printed and
 * rethrown.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.PointExpressInfoBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("point_express_info")
public class PointExpressInfoPost extends BaseAsyPost<BaseBean<PointExpressInfoBean>> {
    /**
     * Order identifier for the lookup; an int, so it holds 0 until assigned.
     */
    public int integral_order_id;

    public PointExpressInfoPost(AsyCallBack<BaseBean<PointExpressInfoBean>> callBack) {
        super(callBack);

    }

    @Override
    protected BaseBean<PointExpressInfoBean> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<PointExpressInfoBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
