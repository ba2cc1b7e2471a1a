/*
 * Feedback form where the user picks a problem category from a radio group and types a message.
 * The listener registered in initView stores the checked button's label in result, and that text,
 * not an id, is sent as the category. Submit requires both a category and non-empty text, then
 * fills myProblemPost and executes it. On an accepted response the server's message is shown and
 * the text box is cleared, while the chosen category stays selected.
 */
package com.lc.app.ui.mine.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.mine.MyProblemPost;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

/**
 * 意见反馈
 *
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.problem_edit)
    EditText problemEdit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * Label of the checked radio button; it stays null until the user checks one, which the submit
     * check relies on.
     */
    private String result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is looked up within the group by the id the listener
                // receives, to read its label.
                RadioButton checkedButton = group.findViewById(checkedId);
                result = checkedButton.getText().toString();
                Log.e("sssdsds",result);
            }
        });
    }

    @Override
    protected void initData() {

    }
    private MyProblemPost myProblemPost = new MyProblemPost(new AsyCallBack<BaseBean>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean baseBean) throws Exception {
            // Only a response HttpUtils accepts shows its message and empties the box, so a
            // rejected submit keeps the typed text for a retry.
            if (HttpUtils.isSuccess(baseBean)){
                ToastUtils.showLong(baseBean.getMsg());
                problemEdit.setText("");
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // After the base handler runs, the failure text is shown as a short toast.
            ToastUtils.showShort(toast);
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
                // The category is checked first, so when both are missing the user is asked for
                // the type before the text.
                if (result!=null&&!result.equals("")&&!result.equals("null")){
                    myProblemPost.type = result;
                    if (problemEdit.getText().toString()!=null&&!problemEdit.getText().toString().equals("")&&!problemEdit.getText().toString().equals("null")){
                        myProblemPost.content = problemEdit.getText().toString();
                        myProblemPost.execute();
                    }else {
                        ToastUtils.showShort("请填写您的意见或者建议");
                    }
                }else {
                    ToastUtils.showShort("请选择问题类型");
                }

            }
        }, tvSubmit);
    }
}
