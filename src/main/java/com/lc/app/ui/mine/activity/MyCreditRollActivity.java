/*
 * Lists coupons the user can browse and claim, split into three tabs, with paging through
 * pull-to-refresh and load-more. A reused CouponPost request carries page, limit and type. Tab
 * changes, refresh, load-more and initData set those fields and call execute, and its callback
 * merges the reply into the shared list for the adapter. A second request, CouponPickPost, claims
 * a coupon tapped in the list and reloads page 1 on success. Item taps are acted on only when
 * LoginUtils.isLogin returns true.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.home.CouponPickPost;
import com.lc.app.http.home.CouponPost;
import com.lc.app.ui.home.bean.CouponBean;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.mine.adapter.CollarRollAdapter;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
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

public class MyCreditRollActivity extends BaseActivity {

    /**
     * Set before each refresh or load-more: true makes onSuccess replace the rows, false makes it
     * append. Tab changes and claim reloads do not reset it.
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
    private CollarRollAdapter adapter;
    private List<CouponBean> list = new ArrayList<>();
    /**
     * Type sent with each request and also read on item taps. It is -1 for tab 0, 0 for tab 1 and
     * 1 for tab 2, so it trails the tab position by one.
     */
    private int status = -1;

    /**
     * Shared list request; page is the paging cursor that load-more raises and onFail rolls back.
     */
    private CouponPost couponPost = new CouponPost(new AsyCallBack<BaseListBean<CouponBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<CouponBean> response) throws Exception {
            if (HttpUtils.isSuccess(response)) {

                // An empty page switches load-more off (for example page 3 returning 0 rows).
                // Refresh becomes available from the first successful reply.
                refreshLayout.setEnableLoadMore(response.getList().size() == 0 ? false : true);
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
            // Reverts the increment from onLoadMore so a retry asks for the same page (2 -> 3
            // fails -> 2). Refresh requests never change page here.
            if (!isRefresh && couponPost.page > 1) {
                couponPost.page--;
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


    /**
     * Claims one coupon, identified by the coupon_id copied from the tapped row just before
     * execute.
     */
    private CouponPickPost couponPickPost = new CouponPickPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> response) throws Exception {
            if (HttpUtils.isSuccess(response)) {
                // After a claim the list is rebuilt from page 1 with the type last set on
                // couponPost, and the server's message is shown as a toast.
                list.clear();
                ToastUtils.showShort(response.getMsg());
                couponPost.limit = 10;
                couponPost.page = 1;
                couponPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void initView() {
        // Positions 0, 1 and 2 map to type -1, 0 and 1 in the switch below.
        mycouponTab.addTab(mycouponTab.newTab().setText("全部"));
        mycouponTab.addTab(mycouponTab.newTab().setText("商家券"));
        mycouponTab.addTab(mycouponTab.newTab().setText("平台券"));

        mycouponTab.setOnTabSelectedListener(new SnTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(SnTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Emptying the rows first means the reply shows only the new tab's page 1,
                        // whichever value isRefresh holds.
                        list.clear();
                        status = -1;
                        couponPost.limit = 10;
                        couponPost.page = 1;
                        couponPost.type = status;
                        couponPost.execute();
                        break;
                    case 1:
                        list.clear();
                        status = 0;
                        couponPost.limit = 10;
                        couponPost.page = 1;
                        couponPost.type = status;
                        couponPost.execute();
                        break;
                    case 2:
                        list.clear();
                        status = 1;
                        couponPost.limit = 10;
                        couponPost.page = 1;
                        couponPost.type = status;
                        couponPost.execute();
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
        adapter = new CollarRollAdapter(this, null);
        couponList.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // page++ runs before execute, so the request fetches the next page; onFail undoes
                // it on error.
                couponPost.page++;
                couponPost.limit = 10;
                couponPost.type = status;
                couponPost.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows are cleared at once, before the reply arrives, and isRefresh makes
                // onSuccess clear them again on success.
                list.clear();
                isRefresh = true;
                couponPost.limit = 10;
                couponPost.page = 1;
                couponPost.type = status;
                couponPost.execute();
            }
        });

        adapter.setListener(new CollarRollAdapter.OnClickListener() {
            @Override
            public void onItemClick(CouponBean bean, int type) {
                // Nothing happens on a tap unless LoginUtils.isLogin returns true.
                if (LoginUtils.isLogin(MyCreditRollActivity.this)) {
                    // The adapter passes a type: 1 claims the coupon, and any other value either
                    // opens a store or closes this screen.
                    if (type == 1) {
                        couponPickPost.coupon_id = bean.getCoupon_id();
                        couponPickPost.execute();
                    } else {
                        // On tab 1 (status 0) the tap opens DianPuActivity with the row's store id
                        // under the extra "store_id". On the other tabs it posts the event "1" on
                        // the default EventBus and finishes.
                        if (status == 0) {
                            startActivity(new Intent(MyCreditRollActivity.this, DianPuActivity.class)
                                    .putExtra("store_id", bean.getStore_id()));
                        } else {
                            EventBus.getDefault().post("1");
                            finish();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // First load uses type -1 (tab 0), page 1 and ten rows.
        couponPost.limit = 10;
        couponPost.page = 1;
        couponPost.type = status;
        couponPost.execute();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_credit_roll;
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View o) {
                finish();
            }
        }, titleBar.titlebar_back);
    }

}
