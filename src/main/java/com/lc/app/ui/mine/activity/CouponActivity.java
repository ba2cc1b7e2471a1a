/*
 * Shows the member's coupons in a paged list filtered by one of three tabs, and one
 * MemberCouponPost request object does every load. Each trigger sets the request's page, limit,
 * status and is_gift fields and then calls execute. The triggers are the first load, a tab
 * selection, pull-to-refresh and load-more. The shared callback merges the returned page into the
 * list field, and isRefresh decides whether a response replaces that list or extends it. The
 * current page number lives on the request itself, so load-more and failure handling change it in
 * place.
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
import com.lc.app.base.BaseListBean;
import com.lc.app.http.mine.MemberCouponPost;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.adapter.MyCouponAdapter;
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

/**
 * 我的优惠券
 *
 */
public class CouponActivity extends BaseActivity {


    /**
     * When true, the next successful response replaces the list; when false, the response is
     * appended. Pull-to-refresh sets it to true and load-more sets it to false.
     */
    public boolean isRefresh = true;
    /**
     * Status sent with every request; it is set to the selected tab's position, from 0 to 2.
     */
    private int status = 0;
    private int is_gift = 0;
    private MyCouponAdapter adapter;

    /**
     * Coupons gathered across pages; the whole list is passed to the adapter after each successful
     * response.
     */
    private List<MemberCouponBean> list = new ArrayList<>();

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.mycoupon_tab)
    SnTabLayout mycouponTab;
    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared request for every load, and its page field is the paging cursor, so each trigger must
     * set page, limit, status and is_gift before calling execute.
     */
    private MemberCouponPost memberCouponPost = new MemberCouponPost(new AsyCallBack<BaseListBean<MemberCouponBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<MemberCouponBean> cansDishtResultBean) throws Exception {
            if (HttpUtils.isSuccess(cansDishtResultBean)) {
                // Load-more stays enabled only while a page comes back non-empty; for example, a
                // third page with zero items turns the footer off until a later non-empty
                // response.
                refreshLayout.setEnableLoadMore(cansDishtResultBean.getList().size() != 0);
                // initView starts with refresh disabled, and it is switched on here after the
                // first successful response.
                refreshLayout.setEnableRefresh(true);
                if (isRefresh) {
                    list.clear();
                }
                // This uses adapter and refreshLayout, so initView must have created the adapter
                // before any response arrives.
                list.addAll(cansDishtResultBean.getList());
                adapter.updateRes(list);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
            // Undoes the increment made by onLoadMore. After a failed page 3 the page is back to
            // 2, so the next load-more asks for 3 again. The guard keeps page at least 1 and
            // leaves refreshes untouched, since they always use page 1.
            if (!isRefresh && memberCouponPost.page > 1) {
                memberCouponPost.page--;
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Finishing both indicators stops the animation of whichever gesture, refresh or
            // load-more, started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        mycouponTab.addTab(mycouponTab.newTab().setText("未使用"));
        mycouponTab.addTab(mycouponTab.newTab().setText("已使用"));
        mycouponTab.addTab(mycouponTab.newTab().setText("已过期"));
        mycouponTab.setOnTabSelectedListener(new SnTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(SnTabLayout.Tab tab) {
                // Each case clears the list first and restarts at page 1 with that tab's status,
                // so results from the previous tab are not mixed into the new one.
                switch (tab.getPosition()) {
                    case 0://未使用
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
        mycouponTab.setScrollPosition(1, 0f, true);
        mycouponTab.setScrollPosition(0, 0f, true);
        // Both gestures stay off until the first successful response enables them.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CouponActivity.this, LinearLayoutManager.VERTICAL, false);
        couponList.setLayoutManager(linearLayoutManager);
        // The adapter is created without data; updateRes supplies the list once a response
        // arrives.
        adapter = new MyCouponAdapter(CouponActivity.this, null);
        couponList.setAdapter(adapter);
        adapter.setListener(new MyCouponAdapter.OnClickListener() {
            @Override
            public void onItemClick(MemberCouponBean list_bean) {
                // A type 0 coupon opens the store page for the coupon's store_id. Any other type
                // opens the main screen and posts the string "1" on the default EventBus. Both
                // paths close this screen.
                if (list_bean.getType() == 0) {
                    startActivity(new Intent(CouponActivity.this, DianPuActivity.class)
                            .putExtra("store_id", list_bean.getStore_id()));
                    CouponActivity.this.finish();
                } else {
                    startActivity(new Intent(CouponActivity.this, MainActivity.class));
                    EventBus.getDefault().post("1");
                    CouponActivity.this.finish();
                }

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Moves to the next page before executing; onFail steps the page back if the
                // request fails.
                memberCouponPost.page++;
                memberCouponPost.limit = 10;
                memberCouponPost.is_gift = is_gift;
                memberCouponPost.status = status;
                memberCouponPost.execute();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                memberCouponPost.limit = 10;
                // Refresh always restarts from page 1, and because isRefresh is true the response
                // replaces the current list.
                memberCouponPost.page = 1;
                memberCouponPost.is_gift = is_gift;
                memberCouponPost.status = status;
                memberCouponPost.execute();
            }
        });

    }

    @Override
    protected void initData() {
        // Initial load: the first page of ten coupons for status 0, which matches the first tab.
        memberCouponPost.limit = 10;
        memberCouponPost.page = 1;
        memberCouponPost.is_gift = is_gift;
        memberCouponPost.status = status;
        memberCouponPost.execute();

    }

    @Override
    protected void setOnClick() {
        // The title bar's back button closes the screen.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View t) {
                finish();
            }
        }, titleBar.titlebar_back);
    }

}
