/*
 * Shows the member's coupons in three tabs and pages through them from the server with
 * pull-to-refresh and load-more. One MemberCouponPost request object is reused for every load. The
 * tab listener, the refresh listener and initData each set its page, limit, is_gift and status
 * fields and then call execute. Its callback merges the reply into the shared list and hands that
 * list to the adapter. The isRefresh flag, set before a request, tells the callback whether to
 * replace or append. The callback touches refreshLayout and adapter, so replies must arrive only
 * after initView has bound and built them.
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
import com.lc.app.http.mine.MemberCouponPost;
import com.lc.app.ui.mine.adapter.MyCreditRollAdapter;
import com.lc.app.ui.mine.bean.MemberCouponBean;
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

import org.greenrobot.eventbus.EventBus;

public class MyCouponActivity extends BaseActivity {

    /**
     * Set by the refresh and load-more listeners before each request: true makes onSuccess replace
     * the rows, false makes it append. Tab changes and initData leave it as it is.
     */
    public boolean isRefresh = true;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.mycoupon_tab)
    SnTabLayout mycouponTab;
    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyCreditRollAdapter adapter;
    /**
     * Backing rows for the adapter; this same instance is cleared, extended and passed to
     * updateRes on every successful reply.
     */
    private List<MemberCouponBean> list = new ArrayList<>();
    /**
     * Status sent with each request; tab positions 0, 1 and 2 set it to 0, 1 and 2.
     */
    private int status = 0;
    /**
     * Stays 1 here and is copied into every request.
     */
    private int is_gift = 1;
    /**
     * Shared request whose page field is also the paging cursor: load-more raises it before
     * executing, and onFail lowers it back.
     */
    private MemberCouponPost memberCouponPost = new MemberCouponPost(new AsyCallBack<BaseListBean<MemberCouponBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<MemberCouponBean> response) throws Exception {
            if (HttpUtils.isSuccess(response)) {

                // Load-more stays on only while the server keeps returning rows, so an empty page
                // (for example page 4 after three full pages) turns the footer off. Refresh is
                // first enabled here, after a successful reply.
                refreshLayout.setEnableLoadMore(response.getList().size() == 0 ? false : true);
                refreshLayout.setEnableRefresh(true);
                // On a refresh the old rows are dropped so page 1 replaces them; on load-more the
                // new page is appended after them.
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(response.getList());
                adapter.updateRes(list);

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again (2 -> 3 fails -> back to 2). Page 1 is never lowered.
            if (!isRefresh && memberCouponPost.page > 1) {
                memberCouponPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners when the request ends; neither onSuccess nor onFail does so.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });



    @Override
    protected void initView() {
        // Tab positions, in this order, map to the status values in the switch below.
        mycouponTab.addTab(mycouponTab.newTab().setText("未使用"));
        mycouponTab.addTab(mycouponTab.newTab().setText("已使用"));
        mycouponTab.addTab(mycouponTab.newTab().setText("已过期"));

        mycouponTab.setOnTabSelectedListener(new SnTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(SnTabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        // The rows are emptied up front, so the reply yields only this tab's first
                        // page whichever value isRefresh holds.
                        list.clear();
                        status = 0;
                        memberCouponPost.limit = 10;
                        memberCouponPost.page = 1;
                        memberCouponPost.is_gift = is_gift;
                        memberCouponPost.status = status;
                        memberCouponPost.execute();
                        break;
                    case 1:
                        list.clear();
                        status = 1;
                        memberCouponPost.limit = 10;
                        memberCouponPost.page = 1;
                        memberCouponPost.is_gift = is_gift;
                        memberCouponPost.status = status;
                        memberCouponPost.execute();
                        break;
                    case 2:
                        list.clear();
                        status = 2;
                        memberCouponPost.limit = 10;
                        memberCouponPost.page = 1;
                        memberCouponPost.is_gift = is_gift;
                        memberCouponPost.status = status;
                        memberCouponPost.execute();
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
        mycouponTab.setScrollPosition(1, 0, true);
        mycouponTab.setScrollPosition(0, 0, true);

        // Both gestures stay off until onSuccess enables them, so no swipe can start a request
        // before the first reply.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        couponList.setLayoutManager(linearLayoutManager);
        // Starts with no rows; they arrive through updateRes once the first reply lands.
        adapter = new MyCreditRollAdapter(this, null);
        couponList.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page++ runs before execute, so the request fetches the next page; onFail rolls
                // it back if that request fails.
                isRefresh = false;
                memberCouponPost.page++;
                memberCouponPost.limit = 10;
                memberCouponPost.is_gift = is_gift;
                memberCouponPost.status = status;
                memberCouponPost.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads page 1 for the selected status, and isRefresh makes the reply replace
                // the rows instead of appending.
                isRefresh = true;
                memberCouponPost.limit = 10;
                memberCouponPost.page = 1;
                memberCouponPost.is_gift = is_gift;
                memberCouponPost.status = status;
                memberCouponPost.execute();
            }
        });

        adapter.setListener(new MyCreditRollAdapter.OnClickListener() {
            @Override
            public void onItemClick(MemberCouponBean bean) {
                // Tapping any coupon posts the string event "1" on the default EventBus and closes
                // this screen; the tapped bean is not passed on.
                EventBus.getDefault().post("1");
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // First load uses the initial status 0 and page 1, with ten rows per page.
        memberCouponPost.limit = 10;
        memberCouponPost.page = 1;
        memberCouponPost.is_gift = is_gift;
        memberCouponPost.status = status;
        memberCouponPost.execute();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void setOnClick() {
        // The title bar's back view closes the activity.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View o) {
                finish();
            }
        }, titleBar.titlebar_back);
    }

}
