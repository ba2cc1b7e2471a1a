/*
 * Holds an order_number for the redemption_money call and converts its JSON reply into a BaseBean
 * with Object as its type argument, so no bean class shapes the payload.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("redemption_money")
public class RedemptionMoneyPost extends BaseAsyPost<BaseBean<Object>> {

	public RedemptionMoneyPost(AsyCallBack<BaseBean<Object>> callBack) {
		super(callBack);
	}

	/**
	 * Stays null until the caller sets it.
	 */
	public String order_number;

	@Override
	protected BaseBean<Object> parser(JSONObject jRoot) throws Exception {
		// Its return value is dropped.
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
