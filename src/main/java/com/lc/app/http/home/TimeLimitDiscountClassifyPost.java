/*
 * Represents the time_limit_discount_classify call, with no fields of its own, and converts its
 * JSON reply into a BaseListBean of TimeLimitDiscountClassifyBean items.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.TimeLimitDiscountClassifyBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("time_limit_discount_classify")
public class TimeLimitDiscountClassifyPost extends BaseAsyPost<BaseListBean<TimeLimitDiscountClassifyBean>> {

	public TimeLimitDiscountClassifyPost(AsyCallBack<BaseListBean<TimeLimitDiscountClassifyBean>> callBack) {
		super(callBack);
	}

	@Override
	protected BaseListBean<TimeLimitDiscountClassifyBean> parser(JSONObject jRoot) throws Exception {
		// Runs outside the try, so an exception here reaches the caller without the stack trace
		// being printed below.
		super.parser(jRoot);
		try {
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseListBean<TimeLimitDiscountClassifyBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrowing means the method returns no value for an unreadable reply.
			throw e;
		}
	}

}
