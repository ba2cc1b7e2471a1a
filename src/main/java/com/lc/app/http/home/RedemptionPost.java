/*
 * Holds integral_id and member_address_id for the redemption call and converts its JSON reply into
 * a BaseBean<Object>, which leaves the payload without a dedicated bean type.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("redemption")
public class RedemptionPost extends BaseAsyPost<BaseBean<Object>> {

	public RedemptionPost(AsyCallBack<BaseBean<Object>> callBack) {
		super(callBack);
	}

	/**
	 * Defaults to 0, as does member_address_id, when it is not assigned before the call.
	 */
	public int integral_id;

	public int member_address_id;

	@Override
	protected BaseBean<Object> parser(JSONObject jRoot) throws Exception {
		// Runs before the try, so a failure here skips the catch below.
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
