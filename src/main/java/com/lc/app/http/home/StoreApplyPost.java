/*
 * Collects the phone, password, store name, region, category and address strings for the
 * store_apply call and converts its JSON reply into a BaseBean<Object>, which has no dedicated
 * payload bean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_apply")
public class StoreApplyPost extends BaseAsyPost<BaseBean<Object>> {

	public StoreApplyPost(AsyCallBack<BaseBean<Object>> callBack) {
		super(callBack);
	}

	/**
	 * Each of these String fields is null until assigned.
	 */
	public String phone;
	public String password;
	public String store_name;
	public String province;
	public String area;
	public String city;
	public String category;
	public String address;

	@Override
	protected BaseBean<Object> parser(JSONObject jRoot) throws Exception {
		// The base parser sees the reply before Gson does.
		super.parser(jRoot);
		try {
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseBean<Object>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseBean<Object>>() {
			}.getType());

		}
	}

}
