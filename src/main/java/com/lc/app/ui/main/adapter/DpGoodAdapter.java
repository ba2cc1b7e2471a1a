/*
 * Shows a store's goods as rows with picture, name, type label, current price, struck-through
 * market price and buyer count, and reports a tapped row with its position and goods item. Its own
 * copy of the goods is set by the constructor and swapped by updateRes, which redraws every row.
 * The listener is read at tap time, so it may be set before or after the rows appear.
 */
package com.lc.app.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.StoreGoodsListBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品列表
 */
public class DpGoodAdapter extends RecyclerView.Adapter<DpGoodAdapter.MyViewHolder> {
    private Context context;
    /**
     * Never null: made in the constructor and afterwards only cleared and refilled.
     */
    private List<StoreGoodsListBean> list;
    private onItemClickListener listener;

    public DpGoodAdapter(Context context, List<StoreGoodsListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null)
            this.list.addAll(list);
    }

    /**
     * Null leaves the rows unchanged; an empty list removes them all.
     */
    public void updateRes(List<StoreGoodsListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dp_good, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
        holder.title.setText(list.get(position).getGoods_name());
        holder.label.setText(list.get(position).getGoods_type_name());
        // Prices are joined to the currency sign as given, so a shop_price of 99.00 shows as
        // ￥99.00 with no rounding or formatting here.
        holder.price.setText("￥" + list.get(position).getShop_price());
        holder.oldprice.setText("￥" + list.get(position).getMarket_price());
        // setFlags replaces the paint's flags, leaving only strike-through and anti-alias; it runs
        // on every bind, so a reused holder keeps the line.
        holder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A sales volume of 120 shows as "120 人购买".
        holder.buys.setText(list.get(position).getSales_volume() + " 人购买");
        // position is fixed at bind; updateRes redraws all rows, so the captured index is bound
        // again against the new list.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position, list.get(position));
                }
            }
        }, holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView label;
        TextView price;
        TextView oldprice;
        TextView buys;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.dp_good_img);
            title = itemView.findViewById(R.id.dp_good_title);
            label = itemView.findViewById(R.id.dp_good_label);
            price = itemView.findViewById(R.id.dp_good_price);
            oldprice = itemView.findViewById(R.id.dp_good_oldprice);
            buys = itemView.findViewById(R.id.dp_good_buys);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position, StoreGoodsListBean bean);
    }
}
