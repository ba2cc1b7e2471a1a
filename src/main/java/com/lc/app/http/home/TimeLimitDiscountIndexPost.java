/*
 * Holds interval_id, page and limit for the time_limit_discount_index call and converts its JSON
 * reply into a BaseListBean of TimeLimitDiscountIndexBean items.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.TimeLimitDiscountIndexBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("time_limit_discount_index")
public class TimeLimitDiscountIndexPost extends BaseAsyPost<BaseListBean<TimeLimitDiscountIndexBean>> {

	public TimeLimitDiscountIndexPost(AsyCallBack<BaseListBean<TimeLimitDiscountIndexBean>> callBack) {
		super(callBack);
	}

	/**
	 * This field and the paging fields are 0 unless the caller sets them.
	 */
	public int interval_id;

	public int page;

	public int limit;

	@Override
	protected BaseListBean<TimeLimitDiscountIndexBean> parser(JSONObject jRoot) throws Exception {
		// Its return value is dropped, and only the Gson result below is returned.
		super.parser(jRoot);
		try {
			// The catch covers only this parse. It rethrows the error.
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseListBean<TimeLimitDiscountIndexBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}
