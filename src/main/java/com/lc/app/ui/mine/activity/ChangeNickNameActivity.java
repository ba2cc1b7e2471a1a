/*
 * Lets the user edit their nickname, starting from the value passed in the "nickname" extra. Only
 * a length of 4 to 16 characters is sent to the server. A successful change posts the string
 * "avatar" on the default EventBus and closes the screen.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.mine.ChangeNickNamePost;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class ChangeNickNameActivity extends BaseActivity {
    @BindView(R.id.nickname_confirm)
    TextView nicknameConfirm;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.update_nickname)
    EditText updateNickname;

    private ChangeNickNamePost changeNickNamePost = new ChangeNickNamePost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> changebean) throws Exception {
            if (HttpUtils.isSuccess(changebean)) {
                // Broadcasts a plain String event on the default bus before closing this screen.
                EventBus.getDefault().post("avatar");
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    protected void initView() {
        // A missing extra gives null here, which leaves the field empty.
        String nickname = getIntent().getStringExtra("nickname");
        updateNickname.setText(nickname);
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
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                String nickname = updateNickname.getText().toString();
                // Length counts UTF-16 chars with no trimming, so "abc" (3) is rejected, "abcd"
                // (4) is sent, and surrounding spaces count toward the 4–16 range.
                if (nickname.length() < 4) {
                    ToastUtils.showShort("最少4个字符");
                } else if (nickname.length() > 16) {
                    ToastUtils.showShort("最多16个字符");
                } else {
                    // The nickname is set on the post just before execute, since the request reads
                    // it from that field.
                    changeNickNamePost.nickname = nickname;
                    changeNickNamePost.execute();
                }
            }
        }, nicknameConfirm);
    }
}
