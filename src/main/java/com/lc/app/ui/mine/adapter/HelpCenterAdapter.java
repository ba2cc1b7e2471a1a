/*
 * Shows help article titles in a RecyclerView and turns a tap on a row into an onItemClick call
 * with that row's position. The adapter keeps its own copy of the articles. The constructor fills
 * that copy and updateRes replaces it, so later changes to the caller's list are not seen until
 * updateRes is called. The listener is optional: a tap that comes while no listener is set does
 * nothing.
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
import com.lc.app.ui.mine.bean.HelpCenterBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Help article titles. A tap reports the row position, which indexes the caller's list.
 */
public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.MyViewHolder> {

    private Context context;
    private List<HelpCenterBean.ListBean> list;
    /**
     * Stays null until setListener is called. Each tap checks it at that moment, so it may be set
     * before or after rows are bound.
     */
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the articles into its own list. Null gives an empty list.
     */
    public HelpCenterAdapter(Context context, List<HelpCenterBean.ListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current rows. Otherwise the rows are replaced and redrawn.
     */
    public void updateRes(List<HelpCenterBean.ListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached (false),
        // because the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.help_title.setText(list.get(position).getTitle());
        // The click handler is set again on every bind and captures the position of that bind. A
        // recycled row therefore reports the position it was last bound to, and
        // notifyDataSetChanged in updateRes rebinds every row.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        }, holder.itemView);
    }

    @Override
    public int getItemCount() {
        // The list is assigned once in the constructor and never set to null, so this is just the
        // copied list's size, and zero when it is empty.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView help_title;

        public MyViewHolder(View view) {
            super(view);
            help_title = view.findViewById(R.id.help_title);
        }
    }

    /**
     * The position indexes the list last passed to the constructor or to updateRes.
     */
    public interface OnClickListener {
        void onItemClick(int position);
    }
}
