/*
 * Lists a product's attribute groups, each row showing the group name above a nested vertical list
 * of its values. Every bind builds a fresh layout manager and a fresh GoodAttrsAdapter over that
 * group's values. A selection inside a group therefore lives only in the value beans' check flags,
 * and it survives rebinding because those beans are shared. Tapping a whole row rebinds all groups
 * and passes the group bean to this adapter's listener.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.shopcart.bean.GoodsAttrsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodAttrsListAdapter extends RecyclerView.Adapter<GoodAttrsListAdapter.MyViewHolder> {
    private Context context;
    private List<GoodsAttrsBean> list;
    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View Layout = LayoutInflater.from(context).inflate(R.layout.item_cart_order_good_list, viewGroup, false);
        return new MyViewHolder(Layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.item_dp_title.setText(list.get(position).getAttr_name());
        // A new manager and inner adapter are created on every bind, so a recycled holder never
        // keeps the previous group's nested list.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.dp_list.setLayoutManager(manager);
        GoodAttrsAdapter hotAdapter = new GoodAttrsAdapter(context, list.get(position).getGoods_attr());
        holder.dp_list.setAdapter(hotAdapter);
        // The inner listener does nothing; a value tap only updates the check flags and the inner
        // list's own display.
        hotAdapter.setListener(new GoodAttrsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int _position, GoodsAttrsBean.GoodsAttrBean attr) {

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every group is rebound before reporting, so each nested list is rebuilt from the
                // current flags.
                notifyDataSetChanged();
                listener.onItemClick(position, list.get(position));
            }
        });
    }


    /**
     * Copies the group references into a new list; null gives no rows.
     */
    public GoodAttrsListAdapter(Context context, List<GoodsAttrsBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }

    }

    /**
     * 跟新数据
     */
    public void updateRes(List<GoodsAttrsBean> _list) {
        // Null is ignored and the groups on screen stay as they were.
        if (_list != null) {
            this.list.clear();
            this.list.addAll(_list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_dp_title;
        RecyclerView dp_list;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_dp_title = itemView.findViewById(R.id.item_dp_title);
            dp_list = itemView.findViewById(R.id.item_cart_list);

        }
    }

    public interface onItemClickListener {

        /**
         * Receives the row position and the whole attribute group bean.
         */
        void onItemClick(int position, GoodsAttrsBean goods);

    }
}
