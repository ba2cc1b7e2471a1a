/*
 * Displays the activity_rule layout with a title bar whose back button closes the screen. initView
 * and initData are empty because nothing is loaded or set up beyond the layout.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;

import butterknife.BindView;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;

public class RuleActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule;
    }
}
