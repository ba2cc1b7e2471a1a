/*
 * Shows a store's articles as rows of picture, title and creation time, and reports a tapped row
 * with its position and article. The adapter keeps its own copy of the articles, filled by the
 * constructor and replaced wholesale by updateRes, which redraws every row. The click listener can
 * be set at any time, because each tap reads it when the tap happens rather than at bind time.
 */
package com.lc.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.StoreArticleBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺动态：文章列表
 */
public class DpDynamicAdapter extends RecyclerView.Adapter<DpDynamicAdapter.MyViewHolder> {
    private Context context;
    /**
     * Never null: the constructor creates it and later calls only clear and refill it.
     */
    private List<StoreArticleBean> list;
    private onItemClickListener listener;

    public DpDynamicAdapter(Context context, List<StoreArticleBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null)
            this.list.addAll(list);
    }

    /**
     * A null list leaves the rows as they are; an empty list clears them all.
     */
    public void updateRes(List<StoreArticleBean> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_dp_dynamic, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
        holder.title.setText(list.get(position).getTitle());
        holder.time.setText(list.get(position).getCreate_time());
        // position is captured at bind; since updateRes redraws every row, each captured index is
        // bound again against the new list.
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
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.dynamic_img);
            title = itemView.findViewById(R.id.dynamic_title);
            time = itemView.findViewById(R.id.dynamic_time);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position, StoreArticleBean bean);
    }
}
