/*
 * Binds the goods lines of one order into rows showing name, unit price with a ￥ prefix, attribute
 * text and a rounded image, plus two action labels, tuikuan_tv and tv_statue. Whether those labels
 * show, and what they say, depends on the order-level flags given to the constructor or updateRes
 * together with each item's refund status, evaluation flag and close and confirm flags. Clicks go
 * to the listener chosen through setListener, and the refund status and item status decide which
 * callback runs. The click handlers call listener without a null check, so setListener must be
 * called before a row can be clicked.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.OrderDetailBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsListAdapter extends RecyclerView.Adapter<OrderDetailsListAdapter.MyViewHolder> {

    private List<OrderDetailBean.OrderGoodsDetailsBean> list;

    private Context context;

    private OrderDetailsListAdapter.onItemClickListener listener;

    /**
     * Order-level status for the whole list: 3 selects the refund and evaluation logic, 4 or 6
     * hide tuikuan_tv, and any other value shows the refund name.
     */
    private int getStatus;
    /**
     * Order-level close and confirm flags, read only by the tv_statue click handler; binding reads
     * the item's own getIs_close and getIs_confirm instead.
     */
    private int is_close;
    private int is_confirm;
    /**
     * When this is 2, tv_statue is hidden on every row, after all other visibility logic has run.
     */
    private int order_type;

    public void setListener(OrderDetailsListAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_details_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the last row hides its divider, so adding or removing items needs a full rebind,
        // which updateRes does through notifyDataSetChanged.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // A recycled holder may still have tuikuan_tv GONE from an earlier bind, so it is made
        // visible again before the branches below decide.
        holder.tuikuan_tv.setVisibility(View.VISIBLE);
        holder.title.setText(list.get(position).getGoods_name());
        holder.price.setText("￥" + list.get(position).getSingle_price());
        holder.subtitle.setText(list.get(position).getAttr());
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
        // With refund status 2, tuikuan_tv shows the evaluation label. tv_statue briefly gets the
        // refund name, which is then replaced by 申请售后 when the item's is_close is 0 and hidden
        // otherwise. For example, is_evaluate 0 with is_close 1 gives 去评价 and no tv_statue.
        if (getStatus == 3) {
            if (list.get(position).getRefund().getStatus() == 2) {
                if (list.get(position).getIs_evaluate() == 0) {
                    holder.tuikuan_tv.setText("去评价");
                    holder.tv_statue.setVisibility(View.VISIBLE);
                    holder.tv_statue.setText(list.get(position).getRefund().getName());
                    if (list.get(position).getIs_close() == 0) {
                        holder.tv_statue.setVisibility(View.VISIBLE);
                        holder.tv_statue.setText("申请售后");
                    } else {
                        holder.tv_statue.setVisibility(View.GONE);
                    }
                } else if (list.get(position).getIs_evaluate() == 1) {
                    holder.tuikuan_tv.setText("已评价");
                    holder.tv_statue.setVisibility(View.VISIBLE);
                    holder.tv_statue.setText(list.get(position).getRefund().getName());
                    if (list.get(position).getIs_close() == 0) {
                        holder.tv_statue.setVisibility(View.VISIBLE);
                        holder.tv_statue.setText("申请售后");
                    } else {
                        holder.tv_statue.setVisibility(View.GONE);
                    }
                }
            } else {
                // Refund statuses 3 through 9 hide tv_statue and show only the refund name on
                // tuikuan_tv.
                if (list.get(position).getRefund().getStatus() == 3 || list.get(position).getRefund().getStatus() == 4 ||
                        list.get(position).getRefund().getStatus() == 5 ||
                        list.get(position).getRefund().getStatus() == 6 ||
                        list.get(position).getRefund().getStatus() == 7 ||
                        list.get(position).getRefund().getStatus() == 8 ||
                        list.get(position).getRefund().getStatus() == 9) {
                    holder.tv_statue.setVisibility(View.GONE);
                    holder.tuikuan_tv.setText(list.get(position).getRefund().getName());
                } else {
                    // Refund statuses outside 2 to 9 reach this branch, including 0 and 1. When
                    // is_confirm is nonzero, tv_statue is hidden and only the refund name is shown.
                    if (list.get(position).getIs_confirm() == 0) {
                        if (list.get(position).getIs_close() == 0) {
                            holder.tv_statue.setVisibility(View.VISIBLE);
                            holder.tv_statue.setText("申请售后");
                            holder.tuikuan_tv.setText(list.get(position).getRefund().getName());
                        } else {
                            holder.tv_statue.setVisibility(View.GONE);
                            holder.tuikuan_tv.setText(list.get(position).getRefund().getName());
                        }

                    } else {
                        holder.tv_statue.setVisibility(View.GONE);
                        holder.tuikuan_tv.setText(list.get(position).getRefund().getName());
                    }
                }

            }
        } else if (getStatus == 4 || getStatus == 6) {
            // Only tuikuan_tv is hidden here; tv_statue keeps whatever visibility it already had.
            holder.tuikuan_tv.setVisibility(View.GONE);
        } else {
            holder.tuikuan_tv.setText(list.get(position).getRefund().getName());
        }

        if (order_type == 2) {
            holder.tv_statue.setVisibility(View.GONE);
        }
        // Applied after every branch, so refund status 0 hides tuikuan_tv whatever text was set
        // above, for example in the getStatus 3 fallback branch.
        if (list.get(position).getRefund().getStatus() == 0) {
            holder.tuikuan_tv.setVisibility(View.GONE);
        }
        // The checks below are independent ifs, so one click can fire more than one callback.
        // Refund status 1 on an item whose status string is "1.2" calls onItemClick twice. Refund
        // status 8 or 9 calls onItemsClick, and 6 calls onItemWuLiuClick. The position is the one
        // captured at bind time.
        holder.tuikuan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getRefund().getStatus() == 1) {
                    listener.onItemClick(position, list.get(position));
                }
                if (list.get(position).getRefund().getStatus() == 8) {
                    listener.onItemsClick(position, list.get(position));
                } else if (list.get(position).getRefund().getStatus() == 9) {
                    listener.onItemsClick(position, list.get(position));
                }
                if (list.get(position).getStatus().equals("1.2")) {
                    listener.onItemClick(position, list.get(position));
                }
                // Mirrors the bind condition that sets 去评价, so only unevaluated items with refund
                // status 2 in an order of status 3 open evaluation.
                if (getStatus == 3 && list.get(position).getRefund().getStatus() == 2 &&
                        list.get(position).getIs_evaluate() == 0) {
                    listener.onItemsEvaluateClick(position);
                }
                if (list.get(position).getRefund().getStatus() == 6) {
                    listener.onItemWuLiuClick(position, list.get(position));
                }
            }
        });

        // Acts only when the order-level is_confirm is 1. If the order-level is_close is also 1,
        // any click calls onItemClick. Otherwise the click counts only while the label currently
        // reads 申请售后.
        holder.tv_statue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_confirm == 1) {
                    if (is_close == 1) {
                        listener.onItemClick(position, list.get(position));
                    } else if (holder.tv_statue.getText().toString().equals("申请售后")) {
                        listener.onItemClick(position, list.get(position));
                    }
                }
            }
        });

        // A tap on any other part of the row reports the item through onItemShopClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemShopClick(position, list.get(position));
            }
        });
    }

    /**
     * Entries are copied into a new list that the adapter owns, so later changes to the caller's
     * list do not show until updateRes. A null list gives an empty adapter.
     */
    public OrderDetailsListAdapter(Context context, List<OrderDetailBean.OrderGoodsDetailsBean> list, int getStatus,
                                   int is_close, int is_confirm, int order_type) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
        this.getStatus = getStatus;
        this.is_close = is_close;
        this.is_confirm = is_confirm;
        this.order_type = order_type;
    }

    /**
     * A null list is ignored entirely, so the four flags are left unchanged as well; a non-null
     * list replaces the items and flags, then every row is rebound.
     */
    public void updateRes(List<OrderDetailBean.OrderGoodsDetailsBean> list, int getStatus, int is_close,
                          int is_confirm, int order_type) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            this.getStatus = getStatus;
            this.is_close = is_close;
            this.is_confirm = is_confirm;
            this.order_type = order_type;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the row's views once per inflated layout; the price label is looked up under
     * R.id.money.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        //        副标题 名称 金额
        TextView subtitle, title, price, count;
        //        图片
        ImageView img;
        //        分割线
        View line;
        //售后
        TextView tuikuan_tv, tv_statue;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            subtitle = itemView.findViewById(R.id.subtitle);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.money);
            img = itemView.findViewById(R.id.shop_img);

            line = itemView.findViewById(R.id.shop_line);

            tuikuan_tv = itemView.findViewById(R.id.tuikuan);

            tv_statue = itemView.findViewById(R.id.tv_statue);
        }
    }

    /**
     * Callbacks receive the bound position and, except for onItemsEvaluateClick, the item bean.
     */
    public interface onItemClickListener {
        void onItemClick(int groupPosition, OrderDetailBean.OrderGoodsDetailsBean gps);

        void onItemShopClick(int groupPosition, OrderDetailBean.OrderGoodsDetailsBean gps);

        void onItemsEvaluateClick(int groupPosition);

        void onItemWuLiuClick(int groupPosition, OrderDetailBean.OrderGoodsDetailsBean gps);

        void onItemsClick(int groupPosition, OrderDetailBean.OrderGoodsDetailsBean gps);
    }
}
