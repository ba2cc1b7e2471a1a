/*
 * Message hub with two summary rows, system notices and order help, both filled by a single
 * MessageEnterPost request sent from initView. The callback writes each row's latest description
 * and time, or a placeholder text with an empty time when there is nothing to show. Tapping the
 * notice row opens the paged InformationActivity list, tapping the order-help row opens
 * OrderAssistantActivity, and the back button finishes the screen. A failed request only shows a
 * toast; a response that is not a success leaves the rows untouched.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.mine.MessageEnterPost;
import com.lc.app.ui.mine.bean.MessageEnterBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

/**
 * 消息
 */
public class InformationCenterActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    /**
     * informationTitle and noticeInformationTitle are bound but never written here, so they keep
     * their layout text.
     */
    @BindView(R.id.information_title)
    TextView informationTitle;
    @BindView(R.id.information_context)
    TextView informationContext;
    @BindView(R.id.information_layout)
    RelativeLayout informationLayout;
    @BindView(R.id.notice_information_title)
    TextView noticeInformationTitle;
    @BindView(R.id.information_timet)
    TextView information_timet;
    @BindView(R.id.notice_information_layout)
    RelativeLayout noticeInformationLayout;
    @BindView(R.id.notice_information_context)
    TextView noticeInformationContext;
    @BindView(R.id.notice_information_timet)
    TextView notice_information_timet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_center;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        messageEnterPost.execute();
    }

    private MessageEnterPost messageEnterPost = new MessageEnterPost(new AsyCallBack<BaseBean<MessageEnterBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<MessageEnterBean> messageEnterBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(messageEnterBeanBaseBean)) {
                String notice_describe=messageEnterBeanBaseBean.getData().getSystem_message().getDescribe();
                // A description counts as empty when it is null, blank or the literal text "null";
                // the time is then cleared too, so the row shows only the placeholder.
                if (notice_describe==null||notice_describe.equals("")||notice_describe.equals("null")){
                    noticeInformationContext.setText("暂无消息");
                    notice_information_timet.setText("");
                }else {
                    noticeInformationContext.setText(messageEnterBeanBaseBean.getData().getSystem_message().getDescribe());
                    notice_information_timet.setText(messageEnterBeanBaseBean.getData().getSystem_message().getCreate_time());
                }
                // The order-help row follows the same empty rule as the system-notice row above,
                // independently, so one row can show a placeholder while the other shows content.
                String describe=messageEnterBeanBaseBean.getData().getOrder_help().getDescribe();
                if (describe==null||describe.equals("")||describe.equals("null")){
                    informationContext.setText("暂无消息");
                    information_timet.setText("");
                }else {
                    informationContext.setText(messageEnterBeanBaseBean.getData().getOrder_help().getDescribe());
                    information_timet.setText(messageEnterBeanBaseBean.getData().getOrder_help().getCreate_time());
                }
            }
        }

        @Override
        public void onFail(String s, int i) throws Exception {
            ToastUtils.showShort(s);
        }
    });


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
                // The order-help row opens OrderAssistantActivity, while the notice row below
                // opens the paged list in InformationActivity.
                startActivity(new Intent(InformationCenterActivity.this, OrderAssistantActivity.class));
            }
        }, informationLayout);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InformationCenterActivity.this, InformationActivity.class));
            }
        }, noticeInformationLayout);
    }
}
