/*
 * Lists fans with avatar, nickname, phone and creation time, falling back to a single placeholder
 * row when there are none. getItemCount and getItemViewType test the same condition, a non-empty
 * list, so the count and the row type agree: one placeholder row of type 0, or one type-1 row per
 * fan. onCreateViewHolder picks the layout from that type and onBindViewHolder fills only fan
 * rows.
 */
package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.FansBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows fan rows, or one item_empty placeholder row when the list is empty.
 */
public class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Never null: made in the constructor and only cleared and refilled after.
     */
    private List<FansBean> list;

    /**
     * Copies the fans into its own list. Null gives an empty list.
     */
    public FansAdapter(Context context, List<FansBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current rows. Otherwise every row is replaced and redrawn.
     */
    public void updateRes(List<FansBean> list) {
        // Passing an empty list switches the view to the placeholder; the full redraw lets every
        // row take its new type.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 0 is the placeholder type, used only while the list is empty.
     */
    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether any fan exists, never on position: 3 fans give type 1
        // at positions 0 to 2.
        if (list != null && list.size() != 0) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has no views to fill; skipping it also avoids reading list.get(0)
        // from an empty list.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            GlideUtils.loadImage(list.get(position).getAvatar(), myViewHolder.fans_avatar);
            myViewHolder.tv_name.setText(list.get(position).getNickname());
            myViewHolder.tv_phone.setText(list.get(position).getPhone());
            myViewHolder.tv_time.setText(list.get(position).getCreate_time());
        }
    }

    @Override
    public int getItemCount() {
        // With no fans this reports one row, so the placeholder shows; 0 fans gives 1, 3 fans give
        // 3.
        if (list != null && list.size() != 0) {
            return list.size();
        }
        return 1;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView fans_avatar;
        TextView tv_name;
        TextView tv_phone;
        TextView tv_time;

        public MyViewHolder(View view) {
            super(view);
            fans_avatar = view.findViewById(R.id.fans_avatar);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
