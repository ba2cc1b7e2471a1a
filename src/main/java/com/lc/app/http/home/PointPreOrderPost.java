/*
 * Holds the integral_id and member_address_id for the point_pre_order call and turns its JSON
 * reply into a BaseBean wrapping a PointPreOrderBean, after first passing the same object to
 * BaseAsyPost.parser.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.PointPreOrderBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("point_pre_order")
public class PointPreOrderPost extends BaseAsyPost<BaseBean<PointPreOrderBean>> {

	public PointPreOrderPost(AsyCallBack<BaseBean<PointPreOrderBean>> callBack) {
		super(callBack);
	}

	/**
	 * Both int fields are 0 until the caller sets them.
	 */
	public int integral_id;

	public int member_address_id;

	@Override
	protected BaseBean<PointPreOrderBean> parser(JSONObject jRoot) throws Exception {
		super.parser(jRoot);
		try {
			return new Gson().fromJson(jRoot.toString(), new TypeToken<BaseBean<PointPreOrderBean>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;

		}
	}

}
