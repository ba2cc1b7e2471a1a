/*
 * Typed getters and setters over the preference store named by MyApplication.APP_NAME. Each pair
 * shares one key, and missing keys fall back to false, an empty string, or an empty list for
 * search history.
 */
package com.lc.app.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.MyApplication;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppPreferences;

import java.util.List;

public class BasePreferences extends AppPreferences {
	public BasePreferences(AppApplication application) {
		// The application argument is not used; the store is chosen only by APP_NAME.
		super(MyApplication.APP_NAME);
	}
	// 设置引导页面
	public void setGuide(boolean qita) {
		this.putBoolean("isGuide", qita);
	}

	public boolean isGuide() {
		return this.getBoolean("isGuide", false);
	}
	
	// 设置开启应用
	public void setOpenApp(boolean open) {
		this.putBoolean("isOpenApp", open);
	}
	
	public boolean isOpenApp() {
		return this.getBoolean("isOpenApp", false);
	}

	// 设置是否登录
	public void setLogin(boolean hasLogin) {
		this.putBoolean("isLogin", hasLogin);
	}

	public boolean isLogin() {
		return this.getBoolean("isLogin", false);
	}

	// 设置用户的id
	public void setUid(String postion) {
		this.putString("uid", postion);
	}

	/**
	 * Reads the stored uid and returns an empty string when none is set.
	 */
	public String setUid() {
		return this.getString("uid", "");
	}
	// 设置设备ID
	public void setUniquePsuedoID(String postion) {
		this.putString("uniquepsuedoid", postion);
	}

	public String getUniquePsuedoID() {
		return this.getString("uniquepsuedoid", "");
	}
	//设置token
	public void setToken(String postion) {
		this.putString("token", postion);
	}

	public String getToken() {
		return this.getString("token", "");
	}

	//设置搜索历史
	public void setSearchLists(List<String> team_getlist) {
		Gson gson = new Gson();
		// The list is stored as one JSON string, for example ["a","b"].
		this.putString("searchLists", gson.toJson(team_getlist));
	}

	public List<String> getsetSearchLists() {
		Gson gson = new Gson();
		// The "[]" default turns a missing key into an empty list rather than an error.
		List<String> team_getlist = gson.fromJson(
				this.getString("searchLists", "[]"), new TypeToken<List<String>>() {}.getType());
		return team_getlist;
	}

	//查看使用协议
	public boolean getHaveAgree() {
		// This flag decides whether MyApplication runs initAfterAgree in onCreate.
		return  this.getBoolean("haveAgree",false);
	}

	public void setHaveAgree(boolean value) {

		this.putBoolean("haveAgree", value);

	}

	
	/**
	 * Defaults to false when never set, so callers see false until setIsFirst(true) is stored.
	 */
	public boolean isFirst() {
		return this.getBoolean("IsFirst", false);
	}
	public void setIsFirst(boolean Isfirst) {
		this.putBoolean("IsFirst", Isfirst);
	}
}
