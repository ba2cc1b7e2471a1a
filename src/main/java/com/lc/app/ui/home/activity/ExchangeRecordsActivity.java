/*
 * Lists the user's point-exchange orders in pages of 10 inside a pull-to-refresh RecyclerView. The
 * shared list collects the rows: a first load or refresh clears it, a load-more appends, and
 * isRefresh tells the single response callback which case applies. One action on a row fetches
 * courier details and shows them in a dialog. The other asks for confirmation, posts a receipt
 * confirmation and then reloads from page 1. Pull-to-refresh and load-more start disabled, and the
 * first successful response turns them on.
 */
package com.lc.app.ui.home.activity;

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
import com.lc.app.dialog.mine.ExpressIntegralDialog;
import com.lc.app.http.home.ConfirmReceiptPost;
import com.lc.app.http.home.IntegealConversionRecordPost;
import com.lc.app.http.home.PointExpressInfoPost;
import com.lc.app.ui.home.adapter.ExchangeRecordsAdapter;
import com.lc.app.ui.home.bean.IntegealConversionRecordBean;
import com.lc.app.ui.home.bean.PointExpressInfoBean;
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

public class ExchangeRecordsActivity extends BaseActivity implements OnRefreshLoadMoreListener {

   @BindView(R.id.title_bar)
   TitleBarView titleBarView;
   @BindView(R.id.recyclerView)
   RecyclerView recyclerView;
   @BindView(R.id.refresh)
   SmartRefreshLayout refreshLayout;
   private LinearLayoutManager manager;
   private ExchangeRecordsAdapter adapter;
    private List<IntegealConversionRecordBean> list = new ArrayList<>();
    /**
     * true means the next response replaces the list; false means it is appended and a failure
     * rolls the page number back.
     */
    public boolean isRefresh = true;


    private IntegealConversionRecordPost integealConversionRecordPost = new IntegealConversionRecordPost(new AsyCallBack<BaseListBean<IntegealConversionRecordBean>>() {
        @Override
        public void onSuccess(String s, int i, BaseListBean<IntegealConversionRecordBean> incomeExpensesIntegralRecordsBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(incomeExpensesIntegralRecordsBeanBaseBean)) {
                // Load-more stays on only while pages return rows; e.g. an empty page 3 turns it
                // off, so no request for page 4 is made.
                refreshLayout.setEnableLoadMore(incomeExpensesIntegralRecordsBeanBaseBean.getList().size() != 0);
                refreshLayout.setEnableRefresh(true);
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(incomeExpensesIntegralRecordsBeanBaseBean.getList());
                adapter.updateRes(list);
            }
        }

        @Override
        public void onFail(String e, int code) throws Exception {
            super.onFail(e, code);
            // A failed load-more undoes its page increment; e.g. page 2 fails, page drops back to
            // 1, and the next load-more asks for page 2 again.
            if (!isRefresh) {
                integealConversionRecordPost.page = integealConversionRecordPost.page - 1;
            }
            ToastUtils.showShort(e);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            // Called after success or failure, so the header and footer animations always stop.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    private ConfirmReceiptPost confirmReceiptPost = new ConfirmReceiptPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String s, int i, BaseBean<Object> objectBaseBean) throws Exception {
            if (HttpUtils.isSuccess(objectBaseBean)){
                // Cleared before the request, and reloaded from page 1 as a refresh, so the
                // reloaded rows replace the old ones.
                list.clear();
                isRefresh = true;
                integealConversionRecordPost.page = 1;
                integealConversionRecordPost.execute();
            }
        }

        @Override
        public void onFail(String e, int code) throws Exception {
            super.onFail(e, code);
            ToastUtils.showShort(e);
        }
    });




    private PointExpressInfoPost pointExpressInfoPost = new PointExpressInfoPost(new AsyCallBack<BaseBean<PointExpressInfoBean>>() {
        @Override
        public void onSuccess(String s, int i, BaseBean<PointExpressInfoBean> pointExpressInfoBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(pointExpressInfoBeanBaseBean)){
                // The dialog shows the courier info, company name and tracking number from the
                // response.
                new ExpressIntegralDialog(ExchangeRecordsActivity.this,pointExpressInfoBeanBaseBean.getData().getExpress_info(),pointExpressInfoBeanBaseBean.getData().getExpress_name()
                ,pointExpressInfoBeanBaseBean.getData().getExpress_number()) {
                }.show();

            }
        }

        @Override
        public void onFail(String e, int code) throws Exception {
            super.onFail(e, code);
            ToastUtils.showShort(e);
        }
    });
    @Override
    protected void initView() {
        // First load: page 1 with 10 rows, sent before the pull and load-more gestures are
        // enabled.
        integealConversionRecordPost.page = 1;
        integealConversionRecordPost.limit = 10;
        integealConversionRecordPost.execute();
        manager= new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Both gestures stay off until the first successful response turns them on.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter= new ExchangeRecordsAdapter(this, null);
        recyclerView.setAdapter(adapter);
        //上拉加载下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // The page is increased before the request is sent; onFail decreases it again if
                // the request fails.
                integealConversionRecordPost.page = integealConversionRecordPost.page + 1;
                integealConversionRecordPost.limit = 10;
                integealConversionRecordPost.execute(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                integealConversionRecordPost.page = 1;
                integealConversionRecordPost.limit =10;
                integealConversionRecordPost.execute(false);
            }
        });
        adapter.setListener(new ExchangeRecordsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, IntegealConversionRecordBean integealConversionRecordBean) {
                // The courier lookup is keyed by the tapped row's order id.
                pointExpressInfoPost.integral_order_id=integealConversionRecordBean.getIntegral_order_id();
                  pointExpressInfoPost.execute();
            }

            @Override
            public void onItemsClick(int position, IntegealConversionRecordBean integealConversionRecordBean) {
                new CartGoodsDelDialog(ExchangeRecordsActivity.this) {
                    @Override
                    public void setTitle(TextView textView) {
                        textView.setText("您确认收货吗");
                    }

                    @Override
                    public void okClick() {
                        // The dialog closes first, then the confirmation is sent for the row's
                        // order id; success reloads the list.
                        dismiss();
                        confirmReceiptPost.integral_order_id=integealConversionRecordBean.getIntegral_order_id();
                        confirmReceiptPost.execute();
                    }

                }.show();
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
            public void onClick(View v) {
                finish();
            }
        },titleBarView.titlebar_back);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only stops the footer animation; no request is made here.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only stops the header animation; no request is made here.
        refreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_records;
    }
}
