/*
 * Shows a store's new arrivals grouped by day: each outer row holds a date and an inner
 * three-column grid of that day's goods. Binding an outer row builds a new GoodsAdapter from the
 * day's goods list, and that inner adapter, as an inner class, shares the outer context and
 * listener. A tap on a grid cell reports the cell's position within its day, not the outer row,
 * together with the goods item. updateRes replaces the days and redraws every row, which rebuilds
 * each grid.
 */
package com.lc.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.StoreNewGoodsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺上新：每行一个日期，下面是当天上新商品的三列网格
 */
public class DpNewestAdapter extends RecyclerView.Adapter<DpNewestAdapter.MyViewHolder> {
    private Context context;
    /**
     * Never null: created in the constructor and only cleared and refilled after.
     */
    private List<StoreNewGoodsBean> list;
    private onItemClickListener listener;

    public DpNewestAdapter(Context context, List<StoreNewGoodsBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null)
            this.list.addAll(list);
    }

    /**
     * Null leaves the days shown; an empty list clears them.
     */
    public void updateRes(List<StoreNewGoodsBean> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_dp_newest, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.time.setText(list.get(position).getTime());
        // Each bind gives the grid a fresh adapter holding this day's goods.
        holder.recycle.setLayoutManager(new GridLayoutManager(context, 3));
        // The grid gets the day's list, which GoodsAdapter copies; a day with 7 goods lays out
        // rows of 3, 3 and 1.
        holder.recycle.setAdapter(new GoodsAdapter(list.get(position).getList()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        RecyclerView recycle;

        public MyViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.newest_time);
            recycle = itemView.findViewById(R.id.newest_recycle);
        }
    }

    /**
     * The goods of one day; a tap goes to the outer listener.
     */
    class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {
        /**
         * Never null: the constructor copies the day's goods into it, and a null day list leaves
         * it empty.
         */
        private List<StoreNewGoodsBean.ListBean> goods;

        GoodsAdapter(List<StoreNewGoodsBean.ListBean> goods) {
            this.goods = new ArrayList<>();
            if (goods != null)
                this.goods.addAll(goods);
        }

        @NonNull
        @Override
        public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dp_newest_good, parent, false);
            return new GoodsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {
            GlideUtils.loadImageRadius(goods.get(position).getFile(), holder.img, 7);
            holder.title.setText(goods.get(position).getGoods_name());
            holder.price.setText("￥" + goods.get(position).getShop_price());
            // The index captured here is the cell's place in this day's grid, so the same number
            // can occur in every day.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    // listener is the outer adapter's field, read at tap time, so setListener
                    // still applies to grids already built.
                    if (listener != null) {
                        listener.onItemClick(position, goods.get(position));
                    }
                }
            }, holder.itemView);
        }

        @Override
        public int getItemCount() {
            // goods is never null, so its size is returned directly; a day with no goods gives an
            // empty grid.
            return goods.size();
        }

        class GoodsViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView title;
            TextView price;

            GoodsViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.newest_good_img);
                title = itemView.findViewById(R.id.newest_good_title);
                price = itemView.findViewById(R.id.newest_good_price);
            }
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position, StoreNewGoodsBean.ListBean bean);
    }
}
