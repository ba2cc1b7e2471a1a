/*
 * Holds integral_id and member_address_id for the to_conversion call and converts its JSON reply
 * into a BaseBean wrapping a ToConversionBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.ToConversionBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("to_conversion")
public class ToConversionPost extends BaseAsyPost<BaseBean<ToConversionBean>> {

	public ToConversionPost(AsyCallBack<BaseBean<ToConversionBean>> callBack) {
		super(callBack);
	}

	/**
	 * Both int fields are 0 unless they are set before the call.
	 */
	public int integral_id;

	public int member_address_id;

	@Override
	protected BaseBean<ToConversionBean> parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			// A new Gson is made for each parse.
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseBean<ToConversionBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
