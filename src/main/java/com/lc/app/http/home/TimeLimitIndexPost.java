/*
 * Holds interval_id, the start_status, shop_price, sales_volume and create_time strings, and page
 * and limit for the time_limit_index call, and converts its JSON reply into a BaseListBean of
 * TimeLimitIndexBean items.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseListBean;
import com.lc.app.ui.home.bean.TimeLimitIndexBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("time_limit_index")
public class TimeLimitIndexPost extends BaseAsyPost<BaseListBean<TimeLimitIndexBean>> {

	public TimeLimitIndexPost(AsyCallBack<BaseListBean<TimeLimitIndexBean>> callBack) {
		super(callBack);
	}

	public int interval_id;

	/**
	 * These String fields are null until assigned, while the int fields default to 0.
	 */
	public String start_status;

    public String shop_price;

	public String sales_volume;

	public String create_time;

	public int page;

	public int limit;

	@Override
	protected BaseListBean<TimeLimitIndexBean> parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseListBean<TimeLimitIndexBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
