/*
 * Lists partner earnings records, each showing a type name, an amount with a leading plus sign and
 * a creation time. An empty list shows one item_empty placeholder row, because getItemViewType
 * returns 0 while getItemCount returns 1. Records enter through the constructor or updateRes, and
 * both copy them into an adapter-owned list, so changes to the caller's list stay hidden until
 * updateRes runs.
 */
package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.PartnerMoneyBean;

import java.util.ArrayList;
import java.util.List;

public class PartnerMoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PartnerMoneyBean> list;
    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 occurs only for the empty placeholder.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_partner, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tv_price;
        TextView tv_time;

        public MyViewHolder(@NonNull View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tv);
            this.tv_price = (TextView) view.findViewById(R.id.tv_price);
            this.tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has no fields to fill.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.title.setText(list.get(position).getType_name());
            // The amount always gets a plus sign prefix, e.g. a price of "5.00" shows as "+5.00".
            myViewHolder.tv_price.setText("+"+list.get(position).getPrice());
            myViewHolder.tv_time.setText(list.get(position).getCreate_time());

        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * A null list is treated as empty, so the placeholder shows at first.
     */
    public PartnerMoneyAdapter(Context context, List<PartnerMoneyBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored and keeps the current rows; an empty list clears them and brings
     * back the placeholder.
     */
    public void updateRes(List<PartnerMoneyBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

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


    public interface onItemClickListener {

        void onItemClick();
    }


}
