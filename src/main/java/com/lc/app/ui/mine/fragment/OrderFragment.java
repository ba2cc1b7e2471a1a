/*
 * Shows one status's orders as a paged list with pull-to-refresh and load-more, and lets the user
 * cancel an order, confirm receipt, open its details or go to payment. Four request objects share
 * the fragment's fields: the list request reads `page` to decide whether to replace or append
 * rows, and the cancel and confirm requests reload page 1 when they succeed. The configure request
 * fills `cancel_reason`, which the cancel dialog shows and falls back on. `type` comes from the
 * arguments bundle and is sent as the list's status on every reload except the one after
 * confirming receipt.
 */
package com.lc.app.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseFragment;
import com.lc.app.base.BaseListBean;
import com.lc.app.dialog.main.CartGoodsDelDialog;
import com.lc.app.dialog.mine.CancelOrderDialog;
import com.lc.app.http.main.ConfigurePost;
import com.lc.app.http.mine.OrderCancelPost;
import com.lc.app.http.mine.OrderConfirmCollectPost;
import com.lc.app.http.mine.OrderListPost;
import com.lc.app.ui.main.bean.ConfigureBean;
import com.lc.app.ui.mine.activity.OrderDetailsActivity;
import com.lc.app.ui.mine.adapter.MyOrderAllAdapter;
import com.lc.app.ui.mine.bean.OrderListBean;
import com.lc.app.ui.shopcart.activity.PayNowActivity;
import com.lc.app.util.HttpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {
    /**
     * Status filter sent as `orderListPost.status`; initView re-reads it from the arguments, so it
     * also holds after the fragment is rebuilt through the no-argument constructor.
     */
    private int type;
    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Page number of the most recent list request, stepped back if that load-more failed. When
     * it is 1, the next successful response replaces the list instead of appending to it.
     */
    private int page = 1;
    private MyOrderAllAdapter adapter;
    /**
     * Rows gathered across all loaded pages; the adapter is given this whole list after each
     * successful response, not just the new page.
     */
    private List<OrderListBean> list = new ArrayList<>();
    private OrderListPost orderListPost = new OrderListPost(new AsyCallBack<BaseListBean<OrderListBean>>() {
        @Override
        public void onSuccess(String msg, int code, BaseListBean<OrderListBean> bean) throws Exception {
            // Both indicators are stopped on every response because one callback serves refresh
            // and load-more alike.
            refresh.finishRefresh();
            refresh.finishLoadMore();
            if (HttpUtils.isSuccess(bean)) {
                if (page == 1) {
                    list.clear();
                }
                // Example: with 10 rows shown and page 2 returning 10 more, the list grows to 20;
                // a page 1 response of 10 leaves exactly 10.
                list.addAll(bean.getList());
                adapter.updateRes(list);
            }
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            // The guard keeps `page` from going below 1 when a first-page load fails.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(msg);
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    });
    /**
     * Null until the configure request succeeds; the cancel dialog is handed whatever value it
     * holds at the moment of the tap.
     */
    private List<ConfigureBean.CancelReasonBean> cancel_reason;
    /**
     * Last reason picked in any cancel dialog; as a field it outlives the dialog, so an earlier
     * pick is reused until another one replaces it.
     */
    private String title;
    private ConfigurePost configurePost = new ConfigurePost(new AsyCallBack<ConfigureBean>() {
        @Override
        public void onSuccess(String msg, int code, ConfigureBean bean) throws Exception {
            cancel_reason = bean.getCancel_reason();
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            ToastUtils.showShort(msg);
        }
    });
    private OrderConfirmCollectPost orderConfirmCollectPost = new OrderConfirmCollectPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String msg, int code, BaseBean<Object> bean) throws Exception {
            ToastUtils.showShort(bean.getMsg());
            // Reloads from page 1 so the list is replaced; status is not set here, so the request
            // keeps the status it was last given.
            page = 1;
            orderListPost.page = "" + 1;
            orderListPost.limit = "" + 10;
            orderListPost.execute();
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            ToastUtils.showShort(msg);
        }
    });
    private OrderCancelPost orderCancelPost = new OrderCancelPost(new AsyCallBack<BaseBean<Object>>() {


        @Override
        public void onSuccess(String msg, int code, BaseBean<Object> bean) throws Exception {
            ToastUtils.showShort(bean.getMsg());
            // Same reload as after confirming receipt, but the status is set again from `type`.
            page = 1;
            orderListPost.page = "" + 1;
            orderListPost.limit = "" + 10;
            orderListPost.status = "" + type;
            orderListPost.execute();
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            ToastUtils.showShort(msg);
        }
    });

    /**
     * Needed so the system can rebuild the fragment; `type` is then restored from the arguments.
     */
    public OrderFragment() {
    }

    /**
     * Stores `type` both in the field and in the arguments under "type", the key initView reads
     * back.
     */
    public OrderFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // `page` is raised before the request; the failure callback lowers it again.
                page++;
                orderListPost.page = "" + page;
                orderListPost.status = "" + type;
                orderListPost.limit = "" + 10;
                orderListPost.execute(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                orderListPost.limit = "" + 10;
                orderListPost.page = "" + page;
                orderListPost.status = "" + type;
                orderListPost.execute(false);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        orderList.setLayoutManager(manager);
        // The adapter starts with no data; rows arrive only through `updateRes`.
        adapter = new MyOrderAllAdapter(getActivity(), null);
        orderList.setAdapter(adapter);

        adapter.setListener(new MyOrderAllAdapter.onItemClickListener() {
            @Override
            public void onBtn1Click(int i) {
            }

            @Override
            public void onBtn2Click(int position, int order_attach_id) {
                new CancelOrderDialog(getActivity(), cancel_reason) {
                    @Override
                    public void okClick(int index, String title) {
                        // Records the chosen reason text for `okSubmitClick` to send.
                        OrderFragment.this.title = title;
                    }

                    @Override
                    public void okSubmitClick() {

                        // If no reason was picked, or the picked text is empty, the first reason
                        // from the configure response is sent instead; with none yet, they are asked for again.
                        if (OrderFragment.this.title == null || OrderFragment.this.title.equals("")) {
                            if (OrderFragment.this.cancel_reason == null || OrderFragment.this.cancel_reason.isEmpty()) {
                                configurePost.execute();
                                return;
                            }
                            orderCancelPost.cancel_reason = OrderFragment.this.cancel_reason.get(0).getName();
                            // The id is sent as a string here, while the confirm-receipt request
                            // is given the int directly.
                            orderCancelPost.order_attach_id = "" + order_attach_id;
                            orderCancelPost.execute();
                        } else {
                            orderCancelPost.cancel_reason = OrderFragment.this.title;
                            orderCancelPost.order_attach_id = "" + order_attach_id;
                            orderCancelPost.execute();
                        }

                    }
                }.show();
            }

            @Override
            public void onItem2Click(int i) {

            }

            @Override
            public void onItemClick(int position, int orderAttachId) {
                // Opens the detail screen, passing the order id under "order_attach_id".
                startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("order_attach_id", orderAttachId));
            }

            @Override
            public void onConfirmItemClick(int position, int order_attach_id) {
                new CartGoodsDelDialog(getContext()) {
                    @Override
                    public void okClick() {
                        // The dialog is closed before the request starts, so its result shows only
                        // as a toast and a reload.
                        dismiss();
                        orderConfirmCollectPost.order_attach_id = order_attach_id;
                        orderConfirmCollectPost.execute();
                    }

                    @Override
                    public void setTitle(TextView tv) {
                        // Sets the confirmation prompt shown in the dialog.
                        tv.setText("确认收货吗");
                    }
                }.show();
            }

            @Override
            public void onEvalClick(int position, String status, String totalPrice, String orderNumber) {
                // Starts payment with source "2" and finishes the host activity, so going back
                // from payment does not return to this list.
                startActivity(new Intent(getActivity(), PayNowActivity.class).putExtra("order_number", orderNumber).putExtra("total_price", totalPrice).putExtra("source", "2"));
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initData() {
        // First load: page 1 with 10 rows for this status, and the configure request for the
        // cancel reasons.
        orderListPost.page = "" + 1;
        orderListPost.status = "" + type;
        orderListPost.limit = "" + 10;
        orderListPost.execute();
        configurePost.execute();
    }

    @Override
    protected void setOnClick() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and replaces the list, so any extra pages loaded earlier are
        // dropped.
        page = 1;
        orderListPost.page = "" + 1;
        orderListPost.status = "" + type;
        orderListPost.limit = "" + 10;
        orderListPost.execute();
    }
}
