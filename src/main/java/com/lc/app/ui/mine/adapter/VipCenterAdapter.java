/*
 * Shows a list of member benefits, each row an icon loaded through GlideUtils plus a title and a
 * description. Rows come from the adapter's own copy of the list, built in the constructor and
 * swapped by updateRes, which redraws every row. It has no click handling.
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
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Benefits of the chosen member tab: icon, title and description.
 */
public class VipCenterAdapter extends RecyclerView.Adapter<VipCenterAdapter.MyViewHolder> {

    private Context context;
    /**
     * Never null: the constructor always assigns a new ArrayList, and updateRes only clears and
     * refills that same list.
     */
    private List<UserInfoBean.InterestsBean.ListBean> list;

    /**
     * Copies the benefits into its own list. Null gives an empty list.
     */
    public VipCenterAdapter(Context context, List<UserInfoBean.InterestsBean.ListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current rows. Otherwise the rows are replaced and redrawn.
     */
    public void updateRes(List<UserInfoBean.InterestsBean.ListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            // Every row is rebound because the new list may differ at any position.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_center, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each bind loads the icon for this position into the reused ImageView, so a recycled row
        // is given the current benefit's image.
        GlideUtils.loadImage(list.get(position).getFile(), holder.vip_icon);
        holder.vip_name.setText(list.get(position).getTitle());
        holder.vip_content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // The list is never null, so this is the copied list's size, and zero rows when it is
        // empty.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView vip_icon;
        TextView vip_name;
        TextView vip_content;

        public MyViewHolder(View view) {
            super(view);
            vip_icon = view.findViewById(R.id.vip_icon);
            vip_name = view.findViewById(R.id.vip_name);
            vip_content = view.findViewById(R.id.vip_content);
        }
    }
}
