/*
 * Lets the user pick an express courier from a list fetched from the server. The request starts in
 * initView, a successful response fills the adapter, and a failure only shows the toast text.
 * Tapping an entry posts the chosen ListBean on the default EventBus and closes the screen. The
 * choice therefore reaches whoever subscribes to that type, not an activity result.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.mine.ExpressListPost;
import com.lc.app.ui.mine.adapter.ExpressListAdapter;
import com.lc.app.ui.mine.bean.ExpressListBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.SideLetterBar;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class SelectExpressActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.express_list)
    RecyclerView expressList;
    @BindView(R.id.letter_overlay)
    TextView letterOverlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    private ExpressListAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<BaseListBean<ExpressListBean>>() {
        @Override
        public void onSuccess(String toast, int what, BaseListBean<ExpressListBean> expressListBeanBaseListBean) throws Exception {
            if (HttpUtils.isSuccess(expressListBeanBaseListBean)) {
                // Replaces the adapter contents with the whole response list. Nothing is appended,
                // because this screen requests the list once.
                adapter.updateRes(expressListBeanBaseListBean.getList());
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void initView() {
        expressListPost.execute();
        adapter = new ExpressListAdapter(this, null);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        expressList.setAdapter(adapter);
        expressList.setLayoutManager(mLayoutManager);
        adapter.setListener(new ExpressListAdapter.OnClickListener() {
            @Override
            public void onItemClick(ExpressListBean.ListBean bean) {
                // Posted before finish, while this screen is still alive. A subscriber must
                // already be registered to receive it, since a plain EventBus post is not kept for
                // later subscribers.
                EventBus.getDefault().post(bean);
                finish();
            }
        });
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
        return R.layout.activity_select_express;
    }
}
