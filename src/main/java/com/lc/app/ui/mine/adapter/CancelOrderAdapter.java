package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.main.bean.ConfigureBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of cancel reasons. The first reason starts checked, since it is the one sent
 * when nothing is tapped.
 */
public class CancelOrderAdapter extends RecyclerView.Adapter<CancelOrderAdapter.MyViewHolder> {

    private Context context;
    private List<ConfigureBean.CancelReasonBean> list;
    private onItemClickListener listener;
    private int selected = 0;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the reasons into its own list. Null gives an empty list.
     */
    public CancelOrderAdapter(Context context, List<ConfigureBean.CancelReasonBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current rows. Otherwise the rows are replaced and redrawn.
     */
    public void updateRes(List<ConfigureBean.CancelReasonBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cancel_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.reason_tv.setText(list.get(position).getName());
        holder.reason_check.setChecked(position == selected);
        // A tap moves the check to this row and reports its position and text.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                selected = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position, list.get(position).getName());
                }
            }
        }, holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView reason_tv;
        CheckBox reason_check;

        public MyViewHolder(View view) {
            super(view);
            reason_tv = view.findViewById(R.id.reason_tv);
            reason_check = view.findViewById(R.id.reason_check);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position, String reason);
    }
}
