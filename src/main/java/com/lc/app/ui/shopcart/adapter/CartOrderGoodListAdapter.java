/*
 * Shows one row per CartSubmitBean.ListBean. Each row has the store name, a nested
 * CartOrderGoodsAdapter for that entry's goods, figures read from bean getters, two optional
 * pickers for store coupons and store reductions, and an editable liuyan field. Each picker opens
 * a dialog. Its onToUse callback writes the chosen id and amount into the row's bean, recomputes
 * setXiaoji, relabels the holder, forwards the pick to OnClickListener and then rebinds every row.
 * A per-holder TextWatcher copies liuyan edits into the bean, so the text survives recycling.
 * setListener must be called before a pick is confirmed, because both callbacks call the listener
 * directly.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.dialog.home.DiscountGoodsManjianDialog;
import com.lc.app.dialog.home.DiscountGoodsYouhuiDialog;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class CartOrderGoodListAdapter extends RecyclerView.Adapter<CartOrderGoodListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Holds its own ArrayList, but the beans in it are the caller's objects, because addAll copies
     * references. Every setXiaoji, coupon and reduction write below is therefore visible to
     * whoever passed the list in.
     */
    public List<CartSubmitBean.ListBean> list;
    private OnClickListener listener;
    private double goods_price;
    private String money;
    /**
     * price1 and price2 only hold the last amount picked; a row's subtotal takes its other
     * discount from the row's own bean.
     */
    private double price1;
    private double price2;
    private int ty;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick reports coupon picks and onItemsClick reports reduction picks. Both receive the
     * dialog's actualPrice string whether the item ended up checked or unchecked.
     */
    public interface OnClickListener {
        void onItemClick(int position, CartSubmitBean.ListBean data, String price, CartSubmitBean.ListBean.StoreCouponListBean bean);

        void onItemsClick(int position, CartSubmitBean.ListBean data, String price, CartSubmitBean.ListBean.StoreReductionBean bean);
    }

    @Override
    public CartOrderGoodListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_order_good_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartOrderGoodListAdapter.MyViewHolder holder, final int position) {
        holder.item_dp_title.setText(list.get(position).getStore_name());
        // A new layout manager and nested adapter are built on every bind, so a recycled holder
        // always shows the goods of the row it is bound to now.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.dp_list.setLayoutManager(linearLayoutManager);
        CartOrderGoodsAdapter cartGoodsAdapter = new CartOrderGoodsAdapter(context, list.get(position).getGoods_list());
        holder.dp_list.setAdapter(cartGoodsAdapter);
        holder.yunfei.setText(list.get(position).getExpress_freight_price());
        holder.gongji.setText("共" + list.get(position).getGoods_number() + "件商品");
        holder.xiaoji.setText("￥" + list.get(position).getGoods_price());
        // A null or empty coupon list sets the label and removes the click listener. The removal
        // matters because a recycled holder may still carry a listener from a row that had
        // coupons.
        if (list.get(position).getStore_coupon_list() == null || list.get(position).getStore_coupon_list().size() == 0) {
            holder.coupon1.setText("暂无");
            holder.youhuiquan.setOnClickListener(null);
        } else {
            holder.youhuiquan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DiscountGoodsYouhuiDialog(context, list.get(position).getStore_coupon_list(), "商家优惠劵", holder) {
                        @Override
                        public void onToUse(String actualPrice, int couponId, CartSubmitBean.ListBean.StoreCouponListBean bean, MyViewHolder holder1) {
                            // In the checked case the subtotal is the goods price minus this
                            // coupon and minus the reduction amount already stored in the row's
                            // bean. For example, goods price 100, coupon 10 and stored reduction 5
                            // give setXiaoji(85).
                            if (bean.isChcek()) {
                                price1 = Double.parseDouble(bean.getActual_price());
                                list.get(position).setXiaoji(list.get(position).getGoods_price() - (price1 + list.get(position).getMember_shop_reduction_prcie()));
                                list.get(position).setMember_shop_coupon_id(couponId);
                                holder1.coupon1.setText("-￥" + actualPrice);
                                list.get(position).setMember_shop_coupon_prcie(Double.parseDouble(actualPrice));
                                listener.onItemClick(position, list.get(position), actualPrice, bean);
                            } else {
                                list.get(position).setMember_shop_coupon_id(0);
                                price1 = Double.parseDouble(actualPrice);
                                holder1.coupon1.setText("-￥" + 0);
                                list.get(position).setMember_shop_coupon_prcie(0d);
                                listener.onItemClick(position, list.get(position), actualPrice, bean);
                            }
                            // Rebinds all rows so the labels and figures of every store reflect
                            // the updated beans.
                            notifyDataSetChanged();
                        }
                    }.show();
                }
            });
        }
        // Same empty-list handling as the coupon picker, applied to the reduction label and its
        // click target.
        if (list.get(position).getStore_reduction() == null || list.get(position).getStore_reduction().size() == 0) {
            holder.coupon_sj1.setText("暂无");
            holder.manjian.setOnClickListener(null);
        } else {
            holder.manjian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DiscountGoodsManjianDialog(context, list.get(position).getStore_reduction(), "商家满减", holder) {
                        @Override
                        public void onToUse(String actualPrice, int reductionId, CartSubmitBean.ListBean.StoreReductionBean bean, MyViewHolder holder1) {
                            // Mirrors the coupon branch with the two amounts swapped. The coupon
                            // part comes from the bean's stored value, so a coupon picked earlier
                            // still counts. For example, goods price 100, stored coupon 10 and
                            // reduction 20 give setXiaoji(70).
                            if (bean.isChcek()) {
                                price2 = Double.parseDouble(bean.getActual_price());
                                list.get(position).setXiaoji(list.get(position).getGoods_price() - (list.get(position).getMember_shop_coupon_prcie() + price2));
                                list.get(position).setMember_shop_reduction_id(reductionId);
                                holder1.coupon_sj1.setText("-￥" + actualPrice);
                                list.get(position).setMember_shop_reduction_prcie(Double.parseDouble(actualPrice));
                                listener.onItemsClick(position, list.get(position), actualPrice, bean);
                            } else {
                                // Unchecking clears the reduction id and stored amount, so a later
                                // coupon pick subtracts nothing for the reduction.
                                list.get(position).setMember_shop_reduction_id(0);
                                price2 = Double.parseDouble(actualPrice);
                                holder1.coupon_sj1.setText("-￥" + 0);
                                list.get(position).setMember_shop_reduction_prcie(0d);
                                listener.onItemsClick(position, list.get(position), actualPrice, bean);
                            }
                            notifyDataSetChanged();
                        }
                    }.show();
                }
            });
        }
        // The old watcher must be removed before setText. Otherwise setText would fire the watcher
        // of the row this holder showed before and copy this row's text into that other row's
        // bean.
        if (holder.liuyanWatcher != null) {
            holder.liuyan.removeTextChangedListener(holder.liuyanWatcher);
        }
        holder.liuyan.setText(list.get(position).getLiuyan());
        holder.liuyanWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saves every edit at once, so the bean holds the current text even if the view is
                // recycled before focus leaves it.
                list.get(position).setLiuyan(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.liuyan.addTextChangedListener(holder.liuyanWatcher);
    }

    /**
     * The list is copied into a new ArrayList; a null argument leaves the adapter with no rows.
     */
    public CartOrderGoodListAdapter(Context context, List<CartSubmitBean.ListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }

    }

    /**
     * A null argument is ignored and the current rows stay as they are; otherwise the contents are
     * replaced and all rows rebound.
     */
    public void updateRes(List<CartSubmitBean.ListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * liuyanWatcher is kept on the holder so the next bind can detach it before attaching a
     * watcher for the new position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_dp_title;
        RecyclerView dp_list;
        TextView yunfei;
        TextView coupon1;
        TextView coupon_sj1;
        TextView xiaoji;
        TextView gongji;
        RelativeLayout youhuiquan;
        RelativeLayout manjian;
        TextView liuyan;
        TextWatcher liuyanWatcher;

        public MyViewHolder(final View itemView) {
            super(itemView);
            item_dp_title = itemView.findViewById(R.id.item_dp_title);
            dp_list = itemView.findViewById(R.id.item_cart_list);
            yunfei = itemView.findViewById(R.id.yunfei);
            coupon1 = itemView.findViewById(R.id.coupon1);
            coupon_sj1 = itemView.findViewById(R.id.coupon_sj1);
            xiaoji = itemView.findViewById(R.id.xiaoji);
            gongji = itemView.findViewById(R.id.gongji);
            youhuiquan = itemView.findViewById(R.id.youhuiquan);
            manjian = itemView.findViewById(R.id.manjian);
            liuyan = itemView.findViewById(R.id.liuyan);
        }
    }

}
