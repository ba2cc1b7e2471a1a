/*
 * Gives every screen one setup order in onCreate: the layout from getLayoutId is set, ButterKnife
 * binds its views, then initView, initData and setOnClick run in that order, so all three hooks
 * can use bound views and context. The binding made here is released in onDestroy.
 */
package com.lc.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基础 Activity: 设置布局, 绑定控件, 再依次 initView, initData, setOnClick
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // setContentView has to come before ButterKnife.bind, because binding looks the views up
        // in the layout that was just inflated.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        setOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Starts the activity unless it is already on top, which then gets the intent instead.
     */
    protected void startVerifyActivity(Class<?> activity) {
        startActivity(new Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setOnClick();
}
