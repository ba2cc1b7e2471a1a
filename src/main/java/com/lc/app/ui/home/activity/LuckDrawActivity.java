/*
 * Paged list of lottery orders with three status tabs, pull-to-refresh and load-more. Every load
 * goes through the single lotteryOrderListPost request, whose page, limit and status fields are
 * set before each execute(). Its callbacks share the list, the isRefresh flag and the status field
 * with the tab, refresh, resume and confirm handlers. isRefresh decides whether a successful
 * response replaces the list (first page) or is appended to it (load more), and a failed load-more
 * rolls the page number back. Confirming receipt of an order in a dialog posts
 * lotteryConfirmTakePost, and on success page 1 of the current tab is reloaded.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.dialog.main.CartGoodsDelDialog;
import com.lc.app.http.home.LotteryConfirmTakePost;
import com.lc.app.http.home.LotteryOrderListPost;
import com.lc.app.ui.home.adapter.LotteryOrderListAdapter;
import com.lc.app.ui.home.bean.LotteryConfirmTakeBean;
import com.lc.app.ui.home.bean.LotteryOrderListBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.snow.layout.tablayout.SnTabLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖列表
 * */
public class LuckDrawActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.choujiang_tab)
    SnTabLayout choujiangTab;
    @BindView(R.id.choujiang_list)
    RecyclerView choujiangList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True when the next response should replace the list. Only onLoadMore sets it to false.
     */
    public boolean isRefresh = true;

    /**
     * Rows accumulated across pages. The whole list is handed to the adapter after each successful
     * response.
     */
    private List<LotteryOrderListBean> list = new ArrayList<>();
    private LotteryOrderListPost lotteryOrderListPost = new LotteryOrderListPost(new AsyCallBack<BaseListBean<LotteryOrderListBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<LotteryOrderListBean> response) throws Exception {
            if (HttpUtils.isSuccess(response)) {
                // An empty page turns load-more off. For example, if page 3 returns 0 rows, pages
                // 1–2 stay shown and paging stops until a later response has rows again.
                refreshLayout.setEnableLoadMore(response.getList().size() != 0);
                // Refresh is disabled in initView and only switched on here, after a successful
                // load.
                refreshLayout.setEnableRefresh(true);
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(response.getList());
                adapter.updateRes(list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Undoes the increment from onLoadMore so the next attempt retries the same page, e.g.
            // page 2 fails and page goes back to 1. A failed page-1 load leaves page unchanged.
            if (!isRefresh && lotteryOrderListPost.page > 1) {
                lotteryOrderListPost.page -= 1;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure, and stops whichever indicator was spinning.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    /**
     * Status sent with every list request: -1 for the first tab, 2 for the second and 3 for the
     * third, as set in onTabSelected.
     */
    private int status = -1;
    private LotteryOrderListAdapter adapter;
    private LotteryConfirmTakePost lotteryConfirmTakePost=new LotteryConfirmTakePost(new AsyCallBack<BaseBean<LotteryConfirmTakeBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<LotteryConfirmTakeBean> response) throws Exception {
            ToastUtils.showShort(response.getMsg());
            // Reloads from page 1 with the current tab's status, replacing the list so the
            // confirmed order shows its new state.
            isRefresh = true;
            lotteryOrderListPost.limit=10;
            lotteryOrderListPost.page=1;
            lotteryOrderListPost.status=status;
            lotteryOrderListPost.execute();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void initView() {
        // Initial page-1 load for the first tab (status -1). onResume also issues a page-1 load.
        lotteryOrderListPost.limit=10;
        lotteryOrderListPost.page=1;
        lotteryOrderListPost.status=status;
        lotteryOrderListPost.execute();
        choujiangTab.addTab(choujiangTab.newTab().setText("全部"));
        choujiangTab.addTab(choujiangTab.newTab().setText("待收货"));
        choujiangTab.addTab(choujiangTab.newTab().setText("已获得"));
        choujiangTab.setOnTabSelectedListener(new SnTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(SnTabLayout.Tab tab) {
                // Each case empties the list before requesting page 1, so rows from the previous
                // tab are not kept. isRefresh is not changed here.
                switch (tab.getPosition()){
                    case 0:
                        list.clear();
                        status = -1;
                        lotteryOrderListPost.limit=10;
                        lotteryOrderListPost.page=1;
                        lotteryOrderListPost.status=status;
                        lotteryOrderListPost.execute();
                        break;
                    case 1:
                        list.clear();
                        status = 2;
                        lotteryOrderListPost.limit=10;
                        lotteryOrderListPost.page=1;
                        lotteryOrderListPost.status=status;
                        lotteryOrderListPost.execute();
                        break;
                    case 2:
                        list.clear();
                        status = 3;
                        lotteryOrderListPost.limit=10;
                        lotteryOrderListPost.page=1;
                        lotteryOrderListPost.status=status;
                        lotteryOrderListPost.execute();
                        break;
                }
            }

            @Override
            public void onTabUnselected(SnTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(SnTabLayout.Tab tab) {

            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        choujiangList.setLayoutManager(linearLayoutManager);
        adapter = new LotteryOrderListAdapter(this, null);
        choujiangList.setAdapter(adapter);
        adapter.setListener(new LotteryOrderListAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, LotteryOrderListBean lotteryOrderListBean) {

            }

            @Override
            public void onItemKClick(int position, LotteryOrderListBean lotteryOrderListBean) {
                // Opens MyLuckDrawActivity for the tapped order, passing its ID as the "order_id"
                // extra.
                startActivity(new Intent(LuckDrawActivity.this,MyLuckDrawActivity.class)
                        .putExtra("order_id",lotteryOrderListBean.getOrder_id()));
            }

            @Override
            public void onItemsClick(int position, LotteryOrderListBean lotteryOrderListBean) {
              new CartGoodsDelDialog(LuckDrawActivity.this){
                    @Override
                    public void setTitle(TextView textView) {
                        textView.setText("确认收货吗");
                    }

                    @Override
                    public void okClick() {
                        dismiss();
                        // The order ID is written to the shared post object just before execute,
                        // so the order tapped last is the one confirmed.
                        lotteryConfirmTakePost.order_id=lotteryOrderListBean.getOrder_id();
                        lotteryConfirmTakePost.execute();
                    }
                }.show();
            }
        });
        // Moves the tab indicator to position 1 and then back to 0, so the first tab ends up
        // selected.
        choujiangTab.setScrollPosition(1, 0, true);
        choujiangTab.setScrollPosition(0, 0, true);
        // Both gestures stay off until a successful response enables them in onSuccess.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Advances to the next page, and the response is appended. onFail steps back if
                // this request fails.
                lotteryOrderListPost.page+=1;
                lotteryOrderListPost.limit=10;
                lotteryOrderListPost.status=status;
                lotteryOrderListPost.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and replaces the list.
                isRefresh = true;
                lotteryOrderListPost.limit=10;
                lotteryOrderListPost.page=1;
                lotteryOrderListPost.status=status;
                lotteryOrderListPost.execute();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck_draw;
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, titleBar.titlebar_back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1 of the current status and replaces the list.
        isRefresh = true;
        lotteryOrderListPost.limit=10;
        lotteryOrderListPost.page=1;
        lotteryOrderListPost.status=status;
        lotteryOrderListPost.execute();
    }
}
