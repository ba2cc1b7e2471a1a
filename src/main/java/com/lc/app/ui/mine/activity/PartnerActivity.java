/*
 * Shows a paged list of partner money records with pull-to-refresh and load-more. One request
 * object carries page and limit: refresh resets page to 1 and load-more increments it. The shared
 * isRefresh flag tells the callback whether to replace the accumulated list or append to it. Both
 * gestures stay disabled until a successful response, and load-more is switched off once a page
 * comes back empty.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.mine.PartnerMoneyPost;
import com.lc.app.ui.mine.adapter.PartnerMoneyAdapter;
import com.lc.app.ui.mine.bean.PartnerMoneyBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class PartnerActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.partner_recycle)
    RecyclerView partnerRecycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PartnerMoneyAdapter adapter;
    /**
     * Set before each request. onSuccess reads it to choose between clearing and appending, and
     * onFail reads it to undo a load-more page step. It starts true, so the first load from
     * initData replaces the list.
     */
    public boolean isRefresh = true;
    /**
     * Accumulates every page received since the last refresh. The adapter is given this same list
     * each time.
     */
    private List<PartnerMoneyBean> list = new ArrayList<>();
    private PartnerMoneyPost partnerMoneyPost = new PartnerMoneyPost(new AsyCallBack<BaseListBean<PartnerMoneyBean>>() {
        @Override
        public void onSuccess(String toast, int what, BaseListBean<PartnerMoneyBean> partnerMoneyBeanBaseListBean) throws Exception {
            if (HttpUtils.isSuccess(partnerMoneyBeanBaseListBean)) {
                // An empty page disables further load-more. For example, if page 4 returns no
                // items, the footer stops offering more until a refresh returns a non-empty page.
                refreshLayout.setEnableLoadMore(partnerMoneyBeanBaseListBean.getList().size() != 0);
                // Refresh starts disabled in initView and is turned on only here, after a
                // successful response.
                refreshLayout.setEnableRefresh(true);
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(partnerMoneyBeanBaseListBean.getList());
                adapter.updateRes(list);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // Rolls back a failed load-more so the next attempt asks for the same page. For
            // example, page 3 fails, page goes back to 2, and the next load-more requests 3 again.
            // Refresh failures need no rollback because each refresh resets page to 1.
            if (!isRefresh && partnerMoneyPost.page > 1) {
                partnerMoneyPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both indicators, since the callback does not track which gesture started the
            // request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    @Override
    protected void initView() {
        // Both gestures stay off until data arrives, as described in onSuccess.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));//设置 Header 为 经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));//设置 Footer 为 经典样式
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        partnerRecycle.setLayoutManager(mLayoutManager);
        adapter = new PartnerMoneyAdapter(this, null);
        partnerRecycle.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the page step and execute, so the response is appended.
                isRefresh = false;
                partnerMoneyPost.page++;
                partnerMoneyPost.limit = 10;
                partnerMoneyPost.execute(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                partnerMoneyPost.page = 1;
                partnerMoneyPost.limit = 10;

                partnerMoneyPost.execute(false);
            }
        });

    }

    @Override
    protected void initData() {
        partnerMoneyPost.limit = 10;
        partnerMoneyPost.page = 1;
        partnerMoneyPost.execute();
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
        return R.layout.activity_partner;
    }
}
