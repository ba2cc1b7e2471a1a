/*
 * Shows hot search words as tappable tags and passes a tapped tag's text to the listener. The
 * adapter holds its own copy of the words, filled by the constructor and replaced by updateRes,
 * after which every tag is redrawn.
 */
package com.lc.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索标签
 */
public class SearchRecommendAdapter extends RecyclerView.Adapter<SearchRecommendAdapter.MyViewHolder> {
    private Context context;
    /**
     * Never null: the constructor creates it and later calls only clear and refill it.
     */
    private List<String> list;
    private OnClickListener listener;

    public SearchRecommendAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null)
            this.list.addAll(list);
    }

    /**
     * A null list keeps the tags shown; an empty one removes them all.
     */
    public void updateRes(List<String> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_recommend, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tv.setText(list.get(position));
        // The listener receives the tag's word rather than its index, and is looked up when the
        // tap happens, so setting it late still works.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(list.get(position));
                }
            }
        }, holder.itemView);
    }

    @Override
    public int getItemCount() {
        // Gives the number of words; no words gives 0 and no tags.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.search_recommend_tv);
        }
    }

    public interface OnClickListener {
        void onClick(String s);
    }
}
