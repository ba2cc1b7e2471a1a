/*
 * Title bar for the login and register screens. The constructor inflates R.layout.titlebar_login
 * into this layout and exposes its close icon and status text as public fields for callers to wire
 * up.
 */
package com.lc.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.app.R;

/**
 * 登录注册标题
 * */
public class LoginRegisterTitleBar extends RelativeLayout{

	public ImageView iv_close;
	public TextView tv_statue;
	
	public LoginRegisterTitleBar(Context context) {
		this(context, null);
	}
	
	public LoginRegisterTitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public LoginRegisterTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// setView must run after this inflate, or findViewById finds no children.
		LayoutInflater.from(context).inflate(R.layout.titlebar_login, this);
		setView();
	}

	private void setView(){
		iv_close = (ImageView) findViewById(R.id.iv_close);
		tv_statue = (TextView)findViewById(R.id.tv_statue);
	}
}
