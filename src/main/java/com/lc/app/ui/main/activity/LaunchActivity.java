/*
 * Decides the first screen after start. initData reads the stored agreement flag and either goes
 * straight on or shows a consent dialog whose two links open the agreement pages in WebActivity.
 * Agreeing stores the flag and runs the application's deferred initialisation. goNext then picks
 * MainActivity or GuideAty by the guide flag and closes this screen.
 */
package com.lc.app.ui.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.http.Url;
import com.lc.app.util.ClickHelper;

/**
 * 启动页: 首次启动先征得用户对《用户协议》《隐私政策》的同意, 同意后运行 MyApplication 的初始化;
 * 未看过引导页时进入 GuideAty, 否则进入 MainActivity
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // On later starts the flag is already true, so the dialog is skipped and initAfterAgree is
        // not called from here.
        if (MyApplication.BasePreferences.getHaveAgree()) {
            goNext();
        } else {
            showAgreeDialog();
        }
    }

    @Override
    protected void setOnClick() {

    }

    // 同意: 保存并初始化后进入下一页; 不同意: 关闭应用
    private void showAgreeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_launch_agree, null);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LaunchActivity.this, WebActivity.class).putExtra("url", Url.HOST + "page_detail?id=123").putExtra("title", "用户协议").putExtra("type", "2"));
            }
        }, view.findViewById(R.id.tv_yhxy));
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LaunchActivity.this, WebActivity.class).putExtra("url", Url.HOST + "page_detail?id=17").putExtra("title", "隐私政策").putExtra("type", "2"));
            }
        }, view.findViewById(R.id.tv_yszc));
        new AlertDialog.Builder(this)
                .setTitle("用户协议和隐私政策")
                .setView(view)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before initAfterAgree runs, so the next start takes
                        // the direct path even if this one ends early.
                        MyApplication.BasePreferences.setHaveAgree(true);
                        ((MyApplication) getApplication()).initAfterAgree();
                        goNext();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining only finishes this screen; nothing is stored, so the dialog
                        // appears again on the next start.
                        finish();
                    }
                })
                .show();
    }

    private void goNext() {
        if (MyApplication.BasePreferences.isGuide()) {
            startActivity(new Intent(LaunchActivity.this, MainActivity.class));
        } else {
            startActivity(new Intent(LaunchActivity.this, GuideAty.class));
        }
        // Removing the launch screen from the back stack means back from the next screen leaves it
        // instead of returning here.
        finish();
    }
}
