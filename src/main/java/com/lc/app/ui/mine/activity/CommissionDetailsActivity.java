/*
 * Lists commission records under four tabs backed by two paged endpoints. The first three tabs
 * share MoneyLogPost, with a type of 0, 1 or 2, and show in the first RecyclerView; the fourth tab
 * uses UnbalancedMoneyLogPost and the second RecyclerView. Whichever list is visible decides which
 * request load-more pages, and the shared isRefresh flag tells each success callback whether to
 * replace or append to its backing list. Both requests are fields built at construction and
 * reused, with page, limit and type set just before each execute. The balance and the notice
 * arrive as intent extras rather than from a request.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseListBean;
import com.lc.app.http.mine.MoneyLogPost;
import com.lc.app.http.mine.UnbalancedMoneyLogPost;
import com.lc.app.ui.mine.adapter.WithdrawalRecordAdapter;
import com.lc.app.ui.mine.adapter.WithdrawalRecordLogAdapter;
import com.lc.app.ui.mine.bean.MoneyLogBean;
import com.lc.app.ui.mine.bean.UnbalancedMoneyLogBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.MyRadioGroup;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class CommissionDetailsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_commission_money)
    TextView tvCommissionMoney;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.cm_rb1)
    RadioButton cmRb1;
    @BindView(R.id.cm_rb2)
    RadioButton cmRb2;
    @BindView(R.id.cm_rb3)
    RadioButton cmRb3;
    @BindView(R.id.cm_rb4)
    RadioButton cmRb4;
    @BindView(R.id.home_tab)
    MyRadioGroup homeTab;
    @BindView(R.id.commission_details_recycle)
    RecyclerView commissionDetailsRecycle;
    @BindView(R.id.commission_details2_recycle)
    RecyclerView commissionDetailsRecycle2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private WithdrawalRecordAdapter withdrawalRecordAdapter;
    private WithdrawalRecordLogAdapter withdrawalRecordLogAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Backing list for MoneyLogPost results; after each successful response the adapter is given
     * this same list.
     */
    private List<MoneyLogBean> list = new ArrayList<>();
    /**
     * Backing list for UnbalancedMoneyLogPost results, used by the fourth tab.
     */
    private List<UnbalancedMoneyLogBean> lists = new ArrayList<>();
    /**
     * Shared by both callbacks: true means the next success replaces its list, false means it
     * appends. Only pull-to-refresh and load-more set it; tab switches leave it alone and clear
     * the lists themselves.
     */
    public boolean isRefresh = true;
    private String commission;
    /**
     * Record type for MoneyLogPost: 0, 1 or 2 for the first three tabs. It is kept so that refresh
     * and load-more request the same type as the selected tab.
     */
    private int types = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_details;
    }

    @Override
    protected void initView() {
        commission = getIntent().getStringExtra("commission");
        // Shows the balance passed in by the caller; no request on this screen updates it.
        tvCommissionMoney.setText(commission);
        String withdraw_msg = getIntent().getStringExtra("withdraw_msg");
        tv_title.setText("温馨提示：" + withdraw_msg);
        // Both gestures stay off until a response succeeds. A success then enables refresh, and
        // enables load-more only if the page held items.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Starting with the second list hidden makes the first tab's list the one that load-more
        // pages.
        commissionDetailsRecycle2.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commissionDetailsRecycle.setLayoutManager(linearLayoutManager);
        // Both adapters start with no data; updateRes fills them once results arrive.
        withdrawalRecordAdapter = new WithdrawalRecordAdapter(this, null);
        commissionDetailsRecycle.setAdapter(withdrawalRecordAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commissionDetailsRecycle2.setLayoutManager(linearLayoutManager2);
        withdrawalRecordLogAdapter = new WithdrawalRecordLogAdapter(this, null);
        commissionDetailsRecycle2.setAdapter(withdrawalRecordLogAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Only the endpoint of the visible tab pages forward.
                if (commissionDetailsRecycle2.getVisibility() != View.VISIBLE) {
                // Example: after page 1, the next load-more requests page 2; if that request
                // fails, onFail steps page back to 1, so the following attempt asks for page 2
                // again.
                moneyLogPost.page = moneyLogPost.page + 1;
                moneyLogPost.limit = 10;
                moneyLogPost.type = types;
                moneyLogPost.execute(false, 1);
                } else {
                // The fourth tab pages its own endpoint.
                unbalancedMoneyLogPost.limit = 10;
                unbalancedMoneyLogPost.page = unbalancedMoneyLogPost.page + 1;
                unbalancedMoneyLogPost.execute();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // A pull-to-refresh reloads page 1 of both endpoints whatever tab is shown, and
                // isRefresh makes each success replace its list instead of appending.
                moneyLogPost.page = 1;
                moneyLogPost.limit = 10;
                moneyLogPost.type = types;
                moneyLogPost.execute(false);

                unbalancedMoneyLogPost.limit = 10;
                unbalancedMoneyLogPost.page = 1;
                unbalancedMoneyLogPost.execute();
            }

        });
    }

    @Override
    protected void initData() {
        // The initial load matches the first tab: type 0, page 1, ten rows.
        moneyLogPost.limit = 10;
        moneyLogPost.page = 1;
        moneyLogPost.type = types;
        moneyLogPost.execute();
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                                            @Override
                                            public void onClick(View view) {
                                                finish();
                                            }
                                        }
                , titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                                            @Override
                                            public void onClick(View view) {
                                                startActivity(new Intent(CommissionDetailsActivity.this, WithdrawalActivity.class).putExtra("commission", commission));
                                            }
                                        }
                , tvWithdrawal);
        homeTab.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Each tab shows its own list, clears both backing lists, sets its label to size
                // 18 and the other labels to 15, then requests page 1. Clearing first means a
                // success still shows only that page, even when isRefresh is false from an earlier
                // load-more.
                switch (checkedId) {
                    case R.id.cm_rb1:
                        commissionDetailsRecycle.setVisibility(View.VISIBLE);
                        commissionDetailsRecycle2.setVisibility(View.GONE);
                        list.clear();
                        lists.clear();
                        cmRb1.setTextSize(18);
                        cmRb2.setTextSize(15);
                        cmRb3.setTextSize(15);
                        cmRb4.setTextSize(15);
                        // Changing types also changes what later refresh and load-more calls
                        // request.
                        types = 0;
                        moneyLogPost.limit = 10;
                        moneyLogPost.page = 1;
                        moneyLogPost.type = types;
                        moneyLogPost.execute();
                        break;
                    case R.id.cm_rb2:
                        commissionDetailsRecycle.setVisibility(View.VISIBLE);
                        commissionDetailsRecycle2.setVisibility(View.GONE);
                        list.clear();
                        lists.clear();
                        cmRb2.setTextSize(18);
                        cmRb1.setTextSize(15);
                        cmRb3.setTextSize(15);
                        cmRb4.setTextSize(15);
                        types = 1;
                        moneyLogPost.limit = 10;
                        moneyLogPost.page = 1;
                        moneyLogPost.type = types;
                        moneyLogPost.execute();
                        break;
                    case R.id.cm_rb3:
                        commissionDetailsRecycle.setVisibility(View.VISIBLE);
                        commissionDetailsRecycle2.setVisibility(View.GONE);
                        list.clear();
                        lists.clear();
                        types = 2;
                        cmRb3.setTextSize(18);
                        cmRb2.setTextSize(15);
                        cmRb1.setTextSize(15);
                        cmRb4.setTextSize(15);
                        moneyLogPost.limit = 10;
                        moneyLogPost.page = 1;
                        moneyLogPost.type = types;
                        moneyLogPost.execute();
                        break;
                    case R.id.cm_rb4:
                        // Swapping visibility here makes load-more use UnbalancedMoneyLogPost;
                        // types keeps its last value for refresh calls and for when a MoneyLog tab
                        // is picked again.
                        commissionDetailsRecycle.setVisibility(View.GONE);
                        commissionDetailsRecycle2.setVisibility(View.VISIBLE);
                        list.clear();
                        lists.clear();
                        cmRb4.setTextSize(18);
                        cmRb3.setTextSize(15);
                        cmRb2.setTextSize(15);
                        cmRb1.setTextSize(15);
                        unbalancedMoneyLogPost.limit = 10;
                        unbalancedMoneyLogPost.page = 1;
                        unbalancedMoneyLogPost.execute();
                        break;
                }
            }
        });
    }


    private MoneyLogPost moneyLogPost = new MoneyLogPost(new AsyCallBack<BaseListBean<MoneyLogBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<MoneyLogBean> settingBaseBean) throws Exception {
            if (HttpUtils.isSuccess(settingBaseBean)) {
                // An empty page turns load-more off, which stops further paging. For example, a
                // page 3 that returns zero items disables load-more until a later response holds
                // items.
                refreshLayout.setEnableLoadMore(settingBaseBean.getList().size() != 0);
                refreshLayout.setEnableRefresh(true);
                if (isRefresh) {
                    list.clear();
                }
                // On load-more the new rows are appended: 10 rows already shown plus 10 returned
                // gives 20 rows passed to the adapter.
                list.addAll(settingBaseBean.getList());
                withdrawalRecordAdapter.updateRes(list);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Only a failed load-more rolls the page back, and the page > 1 check keeps page from
            // dropping below 1.
            if (!isRefresh && moneyLogPost.page > 1) {
                moneyLogPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both the load-more and the refresh indicator, since either gesture may have
            // started this request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
    private UnbalancedMoneyLogPost unbalancedMoneyLogPost = new UnbalancedMoneyLogPost(new AsyCallBack<BaseListBean<UnbalancedMoneyLogBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<UnbalancedMoneyLogBean> settingBaseBean) throws Exception {
            if (HttpUtils.isSuccess(settingBaseBean)) {
                // Follows the same rules as the MoneyLogPost callback, applied to the fourth tab's
                // list and adapter. Both callbacks set the one refresh layout, so the last
                // response to arrive decides whether load-more is enabled.
                refreshLayout.setEnableLoadMore(settingBaseBean.getList().size() != 0);
                refreshLayout.setEnableRefresh(true);
                if (isRefresh) {
                    lists.clear();
                }
                lists.addAll(settingBaseBean.getList());
                withdrawalRecordLogAdapter.updateRes(lists);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Rolls back a failed load-more page for this endpoint only.
            if (!isRefresh && unbalancedMoneyLogPost.page > 1) {
                unbalancedMoneyLogPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });


}
