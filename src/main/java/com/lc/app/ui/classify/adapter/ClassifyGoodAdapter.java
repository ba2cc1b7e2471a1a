/*
 * RecyclerView adapter for goods search results. It keeps its own copy of the GoodBean list, which
 * updateRes replaces as a whole. Each row shows the image, name, type label, current price,
 * struck-through market price and buyer count. A row tap goes through ClickHelper to the optional
 * onItemClickListener with the row position and its bean.
 */
package com.lc.app.ui.classify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.classify.bean.GoodBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索结果列表
 */
public class ClassifyGoodAdapter extends RecyclerView.Adapter<ClassifyGoodAdapter.MyViewHolder> {
    private Context context;
    /**
     * A private copy of the list, so changes to the caller's list do not show until updateRes is
     * called.
     */
    private List<GoodBean> list;
    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_good, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
        holder.title.setText(list.get(position).getGoods_name());
        holder.label.setText(list.get(position).getGoods_type_name());
        // Prices are the server's strings after a yuan sign with no number formatting, e.g.
        // shop_price "60.00" shows as "￥60.00".
        holder.price.setText("￥" + list.get(position).getShop_price());
        holder.oldprice.setText("￥" + list.get(position).getMarket_price());
        // Set on every bind because holders are recycled; setFlags replaces the paint's flags
        // instead of adding to them, so only strike-through and anti-alias remain.
        holder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // sales_volume is an int, so 12 sales read "12 人购买".
        holder.buys.setText(list.get(position).getSales_volume() + " 人购买");
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The index is the position captured when this row was bound; the listener
                    // gets it together with the bean at that index.
                    listener.onItemClick(position, list.get(position));
                }
            }
        }, holder.itemView);
    }

    public ClassifyGoodAdapter(Context context, List<GoodBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored and the old rows stay; an empty list clears them.
     */
    public void updateRes(List<GoodBean> list) {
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

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView label;
        TextView price;
        TextView oldprice;
        TextView buys;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_good_img);
            title = itemView.findViewById(R.id.item_good_title);
            label = itemView.findViewById(R.id.item_good_label);
            price = itemView.findViewById(R.id.item_good_price);
            oldprice = itemView.findViewById(R.id.item_good_oldprice);
            buys = itemView.findViewById(R.id.item_good_buys);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position, GoodBean goodBean);
    }
}
