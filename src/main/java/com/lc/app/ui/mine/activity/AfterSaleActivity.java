/*
 * Shows the user's after-sale records as a paged list with pull-to-refresh and pull-up paging, and
 * lets each record be opened or deleted. The activity's flags and the list post's page and limit
 * fields decide what each request fetches and whether its rows replace or extend the list. The
 * list post's success callback is the only place rows enter the shared list, which the adapter
 * then redraws. A confirmed delete sends a delete request, and its success reloads the list from
 * page one.
 */
package com.lc.app.ui.mine.activity;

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
import com.lc.app.http.mine.AfterSalePost;
import com.lc.app.http.mine.OrderDeletePost;
import com.lc.app.ui.mine.adapter.AfterSaleAdapter;
import com.lc.app.ui.mine.bean.AfterSaleBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.after_sale_recycle)
    RecyclerView afterSaleRecycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with the adapter; it is cleared on refresh and appended to on paging,
     * then passed to the adapter again after each change.
     */
    private List<AfterSaleBean> list = new ArrayList<>();
    private AfterSaleAdapter adapter;
    /**
     * True when the next response should replace the list (first load, pull-to-refresh, after a
     * delete), false when it should be appended (pull-up paging).
     */
    public boolean isRefresh = true;
    private AfterSalePost afterSalePost = new AfterSalePost(new AsyCallBack<BaseListBean<AfterSaleBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<AfterSaleBean> aftersalebean) throws Exception {
            // Pull-up paging stays on only while the server keeps returning rows, so an empty page
            // turns it off until the next successful non-empty response.
            refreshLayout.setEnableLoadMore(aftersalebean.getList().size()==0?false:true);
            // Pull-to-refresh starts disabled in initData and is switched on here, after the first
            // successful response.
            refreshLayout.setEnableRefresh(true);
            if (isRefresh) {
                list.clear();
            }
            list.addAll(aftersalebean.getList());
            adapter.updateRes(list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Undoes the increment made in onLoadMore so the same page is asked for again next
            // time; for example, a failed request for page 3 leaves page at 2, and the next
            // pull-up asks for 3 again.
            if (!isRefresh && afterSalePost.page > 1) {
                afterSalePost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so the header and footer animations stop either way.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
    private OrderDeletePost orderDeletePost = new OrderDeletePost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> deletebean) throws Exception {
            ToastUtils.showShort(deletebean.getMsg());
            // Reloads from the first page in replace mode so the deleted record disappears from
            // the list.
            isRefresh = true;
            afterSalePost.page = 1;
            afterSalePost.limit = 10;
            afterSalePost.execute(false);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initView() {
        afterSalePost.page = 1;
        afterSalePost.limit = 10;
        afterSalePost.execute(false);
    }

    @Override
    protected void initData() {
        // Both gestures stay off until a response arrives; the success callback turns them back
        // on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        afterSaleRecycle.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data and is then given the shared list, which may still be
        // empty here.
        adapter = new AfterSaleAdapter(this, null);
        adapter.updateRes(list);
        afterSaleRecycle.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Moves to the next page before the request; on failure, onFail moves it back.
                afterSalePost.page++;
                afterSalePost.limit = 10;
                afterSalePost.execute(false,1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // A refresh always restarts at page 1 with 10 rows per page, the same values used
                // by the first load and by the reload after a delete.
                afterSalePost.page = 1;
                afterSalePost.limit = 10;
                afterSalePost.execute(false);
            }
        });
        adapter.setListener(new AfterSaleAdapter.onItemClickListener() {
            @Override
            public void onItemClick(AfterSaleBean aftersalebean) {
                // The id is turned into a String by concatenation because the detail screen reads
                // the extra as text.
                startActivity(new Intent(AfterSaleActivity.this, ShouHouDetailsActivity.class)
                        .putExtra("order_goods_id", "" + aftersalebean.getOrder_goods_id()));
            }

            @Override
            public void onItemDetClick(AfterSaleBean aftersalebean) {
                new CartGoodsDelDialog(AfterSaleActivity.this) {
                    @Override
                    public void setTitle(TextView tilte) {
                        tilte.setText("确定要删除商品订单吗？");
                    }

                    @Override
                    public void okClick() {
                        // The dialog closes before the request starts; the record id is copied
                        // onto the delete post just before it is sent.
                        dismiss();
                        orderDeletePost.order_attach_id = aftersalebean.getOrder_attach_id();
                        orderDeletePost.execute();
                    }
                }.show();
            }
        });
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
}
