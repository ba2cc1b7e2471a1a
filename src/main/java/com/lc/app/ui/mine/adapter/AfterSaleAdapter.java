/*
 * Lists after-sale records as one card per AfterSaleBean, with a single placeholder row when the
 * list is empty. The constructor copies the initial list and updateRes replaces it and rebinds all
 * rows. For an empty list getItemCount returns 1 and getItemViewType returns 0, so
 * onCreateViewHolder inflates the empty layout. Each record card fills shop, goods, price,
 * quantity and status text, loads the goods image with a corner radius of 7, shows or hides a
 * delete action and a status badge from two flags, and forwards taps on its details and delete
 * views to the onItemClickListener.
 */
package com.lc.app.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.AfterSaleBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AfterSaleBean> list;
    /**
     * Set through setListener; the card click handlers call it without a null check, so it must be
     * set before cards can be tapped.
     */
    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    //1.定义接口
    public interface onItemClickListener {
        void onItemDetClick(AfterSaleBean bean);

        void onItemClick(AfterSaleBean bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_after_sale, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Placeholder holders have nothing to bind, so only record cards are filled here.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // Each record must carry a non-null refund-store object, because the store name is
            // read through it directly.
            myHolder.order_shop.setText(list.get(position).getOrder_goods_refund_store().getStore_name());
            myHolder.title.setText(list.get(position).getGoods_name());
            myHolder.subtitle.setText(list.get(position).getAttr());
            myHolder.money.setText(list.get(position).getSingle_price());
            // Quantity is shown twice, as the x-count on the goods line and inside the total-count
            // label. total_money shows the same single-price string as money, with no
            // multiplication by quantity in this method.
            myHolder.count.setText("x" + list.get(position).getQuantity());
            myHolder.order_status.setText(list.get(position).getStatus_name());
            myHolder.total_order_num.setText("共" + list.get(position).getQuantity() + "件商品  合计:");
            myHolder.total_money.setText(list.get(position).getSingle_price());
            myHolder.total_freight.setText("含运费 ￥" + list.get(position).getSub_freight_price() + ")");
            GlideUtils.loadImageRadius(list.get(position).getFile(), myHolder.shop_img, 7);

            // is_refund equal to 1 shows the delete action. Any other value hides it with GONE, so
            // it takes no space and cannot receive its tap.
            if (list.get(position).getIs_refund() == 1) {
                myHolder.delect_order_tv.setVisibility(View.VISIBLE);
            } else {
                myHolder.delect_order_tv.setVisibility(View.GONE);
            }

            // money_refund selects the status badge: 1 and 2 each load their own image resource at
            // radius 0. Any other value hides the badge with INVISIBLE, so the card layout keeps
            // its space.
            if (list.get(position).getMoney_refund() == 1) {
                myHolder.order_status_img.setVisibility(View.VISIBLE);
                GlideUtils.loadImageRadius(R.mipmap.sh_tk, myHolder.order_status_img, 0);
            } else if (list.get(position).getMoney_refund() == 2) {
                myHolder.order_status_img.setVisibility(View.VISIBLE);
                GlideUtils.loadImageRadius(R.mipmap.sh_th, myHolder.order_status_img, 0);
            } else {
                myHolder.order_status_img.setVisibility(View.INVISIBLE);
            }

            // view_details reports onItemClick and delect_order_tv reports onItemDetClick. Both
            // pass the record at the bind-time position, which stays current because updateRes
            // rebinds every row.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View s) {
                    listener.onItemClick(list.get(position));
                }
            }, myHolder.view_details);

            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View s) {
                    listener.onItemDetClick(list.get(position));
                }
            }, myHolder.delect_order_tv);


        }
    }

    public AfterSaleAdapter(Context context, List<AfterSaleBean> list) {
        this.context = context;
        // Copies the caller's list; a null argument leaves it empty and the placeholder is shown.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument keeps the current records; an empty list clears them and brings back the
     * placeholder row.
     */
    public void updateRes(List<AfterSaleBean> list1) {
        if (list1 != null) {
            this.list.clear();
            this.list.addAll(list1);
            notifyDataSetChanged();
        }
    }

    // 0 shows the empty placeholder
    @Override
    public int getItemViewType(int position) {
        if (list != null && list.size() != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView order_shop; //店铺名称
        TextView title;
        TextView view_details;
        TextView order_status;
        private final ImageView shop_img; //商品图片
        TextView subtitle; //商品属性
        TextView money; //单价
        TextView count; //数量

        TextView total_order_num;
        TextView total_money;
        TextView total_freight;
        TextView delect_order_tv;
        private final ImageView order_status_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            order_shop = itemView.findViewById(R.id.order_shop);
            title = itemView.findViewById(R.id.title);
            view_details = itemView.findViewById(R.id.view_details);
            order_status = itemView.findViewById(R.id.order_status);
            shop_img = itemView.findViewById(R.id.shop_img);
            subtitle = itemView.findViewById(R.id.subtitle);
            money = itemView.findViewById(R.id.money);
            count = itemView.findViewById(R.id.count);

            total_order_num = itemView.findViewById(R.id.total_order_num);
            total_money = itemView.findViewById(R.id.total_money);
            total_freight = itemView.findViewById(R.id.total_freight);
            delect_order_tv = itemView.findViewById(R.id.delect_order_tv);

            order_status_img = itemView.findViewById(R.id.order_status_img);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
