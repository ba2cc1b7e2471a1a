/*
 * Renders a list of orders as cards, each with a store name, a status label and colour, a total, a
 * nested list of goods and up to two action buttons chosen by the numeric status. When the list is
 * empty, a single placeholder row from item_empty is shown instead. Each bound card builds its own
 * OrderGoodListAdapter. Taps on the card, its goods, btn1 or btn2 become calls on the
 * onItemClickListener passed to setListener, which is called without a null check and so must be
 * set before any tap. Data enters through the constructor or updateRes, and both copy it into the
 * adapter's own list.
 */
package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.lc.app.R;
import com.lc.app.ui.mine.bean.OrderListBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Adapter-owned copy filled by the constructor and updateRes, so later edits to the caller's
     * list are not seen until updateRes is called again.
     */
    private List<OrderListBean> list;
    private onItemClickListener listener;
    /**
     * These fields are overwritten on every bind, so they describe the row bound most recently,
     * not any particular row on screen.
     */
    private int order_attach_id;
    private String orderstatus;
    private String status_name;
    private String subtotal_price;
    private String order_attach_number;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 comes from getItemViewType only when the list is empty, which gives the
        // single placeholder row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_myorderall, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView order_shop;
        TextView totalOrderNum;
        RecyclerView order_list;
        TextView orderStatus;
        TextView btn1;
        TextView btn2;

        public MyViewHolder(@NonNull View view) {
            super(view);
            this.order_shop = (TextView) view.findViewById(R.id.order_shop);
            this.orderStatus = (TextView) view.findViewById(R.id.order_status);
            this.order_list = (RecyclerView) view.findViewById(R.id.order_list);
            this.totalOrderNum = (TextView) view.findViewById(R.id.total_order_num);
            this.btn1 = (TextView) view.findViewById(R.id.btn1);
            this.btn2 = (TextView) view.findViewById(R.id.btn2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has nothing to bind and is skipped.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.order_shop.setText(list.get(position).getStore_list().getStore_name());
            // The total is the subtotal string prefixed with the label and currency sign, e.g.
            // subtotal "12.50" shows as "合计：￥12.50".
            myViewHolder.totalOrderNum.setText("合计："+"￥"+list.get(position).getSubtotal_price());
            order_attach_id = list.get(position).getOrder_attach_id();
            status_name = list.get(position).getStatus_name();
            // Status codes choose colour and buttons: 1 and 3 are red with no buttons; 4, 5 and 6
            // are black with no buttons; 2 shows btn1 only; 0 shows both. Other codes match no
            // branch and leave the label, colour and buttons as the recycled holder last had them.
            if (list.get(position).getStatus() == 4) {
                myViewHolder.orderStatus.setText(list.get(position).getStatus_name());
                myViewHolder.orderStatus.setTextColor(ColorUtils.getColor(R.color.black));//获取颜色
                myViewHolder.btn2.setVisibility(View.GONE);
                myViewHolder.btn1.setVisibility(View.GONE);
            } else if (list.get(position).getStatus() == 1) {
                myViewHolder.orderStatus.setText(list.get(position).getStatus_name());
                myViewHolder.orderStatus.setTextColor(ColorUtils.getColor(R.color.Color_red));//获取颜色
                myViewHolder.btn2.setVisibility(View.GONE);
                myViewHolder.btn1.setVisibility(View.GONE);
            } else if (list.get(position).getStatus() == 2) {//待收货
                myViewHolder.orderStatus.setText(list.get(position).getStatus_name());
                myViewHolder.orderStatus.setTextColor(ColorUtils.getColor(R.color.main_color));//获取颜色
                myViewHolder.btn2.setVisibility(View.GONE);
                // Status 2 is the only branch that shows btn1 alone, and btn1's click handler maps
                // that status to onConfirmItemClick.
                myViewHolder.btn1.setVisibility(View.VISIBLE);
                myViewHolder.btn1.setText("确认收货");
            } else if (list.get(position).getStatus() == 3) {//待评价
                myViewHolder.orderStatus.setText(list.get(position).getStatus_name());
                myViewHolder.orderStatus.setTextColor(ColorUtils.getColor(R.color.Color_red));//获取颜色
                myViewHolder.btn2.setVisibility(View.GONE);
                myViewHolder.btn1.setVisibility(View.GONE);
                myViewHolder.btn1.setText("去评价");
            } else if (list.get(position).getStatus() == 0) {//待付款
                myViewHolder.orderStatus.setText(list.get(position).getStatus_name());
                myViewHolder.orderStatus.setTextColor(ColorUtils.getColor(R.color.Color_red));//获取颜色
                // Status 0 is the only branch that shows btn2, so the btn2 handler below fires
                // only for unpaid orders.
                myViewHolder.btn1.setVisibility(View.VISIBLE);
                myViewHolder.btn2.setVisibility(View.VISIBLE);
                myViewHolder.btn2.setText("取消订单");
                myViewHolder.btn1.setText("去支付");
            } else if (list.get(position).getStatus() == 5) {
                myViewHolder.orderStatus.setText(list.get(position).getStatus_name());
                myViewHolder.orderStatus.setTextColor(ColorUtils.getColor(R.color.black));//获取颜色
                myViewHolder.btn2.setVisibility(View.GONE);
                myViewHolder.btn1.setVisibility(View.GONE);
            } else if (list.get(position).getStatus() == 6) {
                myViewHolder.orderStatus.setText(list.get(position).getStatus_name());
                myViewHolder.orderStatus.setTextColor(ColorUtils.getColor(R.color.black));//获取颜色
                myViewHolder.btn2.setVisibility(View.GONE);
                myViewHolder.btn1.setVisibility(View.GONE);
            }
            // Reads back the label just set, or, for an unmatched status, the text left from the
            // previous binding.
            orderstatus = myViewHolder.orderStatus.getText().toString();


            // A fresh layout manager and goods adapter are created on every bind, so the nested
            // list always reflects this order's getOrder_goods_list().
            LinearLayoutManager manager = new LinearLayoutManager(context);
            myViewHolder.order_list.setLayoutManager(manager);
            OrderGoodListAdapter adapter = new OrderGoodListAdapter(context, list.get(position).getOrder_goods_list());
            myViewHolder.order_list.setAdapter(adapter);


            // The callbacks capture the bind-time position and read the list when tapped;
            // updateRes calls notifyDataSetChanged so rows are rebound before those positions
            // change.
            adapter.setListener(new OrderGoodListAdapter.onItemClickListener() {
                @Override
                public void onItemClick() {
                    // Orders with status 4 or 6 ignore taps, e.g. a status 6 order calls no
                    // listener method.
                    if (list.get(position).getStatus() == 4 || list.get(position).getStatus() == 6) {
                        return;
                    }
                    listener.onItemClick(position, list.get(position).getOrder_attach_id());
                }
            });

            // Tapping the card itself follows the same rule as tapping one of its goods.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getStatus() == 4 || list.get(position).getStatus() == 6) {
                        return;
                    }
                    listener.onItemClick(position, list.get(position).getOrder_attach_id());
                }
            }, myViewHolder.itemView);


            // btn1 is routed by status: 0 goes to onEvalClick with name, subtotal and attach
            // number; 3 goes to onBtn1Click; 2 goes to onConfirmItemClick; any other status does
            // nothing.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if(list.get(position).getStatus() == 0){//待支付
                        listener.onEvalClick(position, list.get(position).getStatus_name(),list.get(position).getSubtotal_price(),list.get(position).getOrder_attach_number());
                    }else if(list.get(position).getStatus() == 3){//待评论
                        listener.onBtn1Click(position);
                    }else if(list.get(position).getStatus() == 2){//当前全部订单列表中为待收货状态
                        listener.onConfirmItemClick(position, list.get(position).getOrder_attach_id());
                    }
                }
            }, myViewHolder.btn1);

            // Forwards every btn2 tap with the order's attach id; visibility limits it to status 0
            // rows.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    listener.onBtn2Click(position, list.get(position).getOrder_attach_id());
                }
            }, myViewHolder.btn2);

        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * A null list is treated as empty, so the adapter starts with one placeholder row.
     */
    public MyOrderAllAdapter(Context context, List<OrderListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored and the current rows stay; an empty list clears them and brings
     * back the placeholder.
     */
    public void updateRes(List<OrderListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Both methods test only the list size: a non-empty list gives type 1 for every position.
     */
    @Override
    public int getItemViewType(int position) {
        if (null != list && list.size() != 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns 1 for an empty list so the placeholder row is shown.
     */
    @Override
    public int getItemCount() {
        if (null != list && list.size() != 0) {
            return list.size();
        } else {
            return 1;
        }
    }


    /**
     * Callbacks for the order card, keyed by adapter position and, where given, the order's attach
     * id.
     */
    public interface onItemClickListener {

        void onItemClick(int position, int order_attach_id);

        void onEvalClick(int position, String status_name, String subtotal_price, String order_attach_number);

        void onConfirmItemClick(int position, int order_attach_id);

        void onBtn1Click(int position);

        void onBtn2Click(int position, int order_attach_id);

        void onItem2Click(int position);

    }


}
