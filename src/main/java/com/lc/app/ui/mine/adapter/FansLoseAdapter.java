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
 * Plain list of lost fans (the lose_recycle list of MyFansActivity), in the same rows as
 * FansAdapter and without a placeholder.
 */
public class FansLoseAdapter extends RecyclerView.Adapter<FansLoseAdapter.MyViewHolder> {

    private Context context;
    private List<FansBean> list;

    /**
     * Copies the fans into its own list. Null gives an empty list.
     */
    public FansLoseAdapter(Context context, List<FansBean> list) {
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
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GlideUtils.loadImage(list.get(position).getAvatar(), holder.fans_avatar);
        holder.tv_name.setText(list.get(position).getNickname());
        holder.tv_phone.setText(list.get(position).getPhone());
        holder.tv_time.setText(list.get(position).getCreate_time());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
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
