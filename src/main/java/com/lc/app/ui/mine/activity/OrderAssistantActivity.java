/*
 * Shows a paged list of messages, fetched ten at a time with request type 1, with pull-to-refresh
 * and load-more. The first page loads in initData. Refresh resets the page to 1 and sets
 * isRefresh; load more advances the page and clears it. The shared callback reads isRefresh to
 * decide whether to replace the list or append to it.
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
import com.lc.app.http.mine.MessagePost;
import com.lc.app.ui.mine.adapter.OrderAssistantAdapter;
import com.lc.app.ui.mine.bean.MessageBean;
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

// 订单助手页面
public class OrderAssistantActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.order_assistant_recycle)
    RecyclerView orderAssistantRecycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created with no data. Each response hands it the whole accumulated list through updateRes.
     */
    private OrderAssistantAdapter orderAssistantAdapter;

    /**
     * Accumulates every page loaded since the last refresh.
     */
    private List<MessageBean> list = new ArrayList<>();

    // 判断是下拉刷新还是加载操作
    public boolean isRefresh = true;
    /**
     * Replaces the list on refresh and appends on load more, as isRefresh says. A failed request
     * shows the toast, and a failed load more steps the page counter back.
     */
    private MessagePost messagePost = new MessagePost(new AsyCallBack<BaseListBean<MessageBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<MessageBean> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {
                // Load more stays on until a request returns an empty page. A page shorter than
                // ten still keeps it on.
                refreshLayout.setEnableLoadMore(bean.getList().size() == 0 ? false : true);
                refreshLayout.setEnableRefresh(true);
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(bean.getList());
                orderAssistantAdapter.updateRes(list);
            } else if (!isRefresh) {
                // Load more raised the page before requesting, so stepping back makes the next
                // attempt ask for the same page. For example, page 2 is shown, load more asks for
                // 3, and a failure returns it to 2.
                messagePost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
            if (!isRefresh) {
                messagePost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so the refresh and load-more indicators stop either
            // way.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_assistant;
    }

    @Override
    protected void initData() {
        messagePost.limit = 10;
        messagePost.page = 1;
        messagePost.type = 1;
        messagePost.execute();
    }

    @Override
    protected void initView() {
        // Both gestures start off so neither can fire before the first load. A successful response
        // turns refresh on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderAssistantActivity.this, RecyclerView.VERTICAL, false);
        orderAssistantRecycle.setLayoutManager(linearLayoutManager);
        // The callback uses this adapter and refreshLayout, so both must be set before any
        // response arrives.
        orderAssistantAdapter = new OrderAssistantAdapter(OrderAssistantActivity.this, null);
        orderAssistantRecycle.setAdapter(orderAssistantAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                messagePost.page++;
                messagePost.limit = 10;
                messagePost.type = 1;
                messagePost.execute(false, 1);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Refresh restarts at page 1, and the callback then clears the list before adding
                // the result.
                messagePost.page = 1;
                messagePost.limit = 10;
                messagePost.type = 1;
                messagePost.execute(false);
            }
        });
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>(){
            @Override
            public void onClick(View v) {
                finish();
            }
        }, titleBar.titlebar_back);
    }
}
