/*
 * Adapter for the first-level category column, holding a private copy of the ClassifyBean list.
 * Selection lives in each bean's checked flag. Binding paints checked rows red on white and the
 * others grey. A tap makes the tapped row the only checked one, redraws every row and then passes
 * that bean to the optional OnClickListener.
 */
package com.lc.app.ui.classify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.classify.bean.ClassifyBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类左侧一级分类，单选
 */
public class ClassifyLeftAdapter extends RecyclerView.Adapter<ClassifyLeftAdapter.MyViewHolder> {
    private Context context;
    private List<ClassifyBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_left, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Colours are set in both branches because a recycled holder may still carry the colours
        // of a row that was checked.
        holder.title.setText(list.get(position).getTitle());
        // The checked category is shown in red on white, the others in grey.
        if (list.get(position).isChecked()) {
            holder.title.setTextColor(Color.parseColor("#FF2D19"));
            holder.title.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.title.setTextColor(Color.parseColor("#333333"));
            holder.title.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Only the tapped category stays checked.
                for (int i = 0; i < list.size(); i++) {
                    // Example with three rows: tapping row 1 leaves them false, true, false;
                    // tapping a row that is already checked keeps it checked, and the listener is
                    // called again.
                    list.get(i).setChecked(i == position);
                }
                // All rows are redrawn, since the row that was checked before can be anywhere in
                // the list.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(list.get(position));
                }
            }
        }, holder.itemView);
    }

    public ClassifyLeftAdapter(Context context, List<ClassifyBean> list) {
        this.context = context;
        // Only the list container is copied; the beans are shared with the caller, so setChecked
        // also changes the caller's objects.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * New beans keep the checked values they arrive with; nothing here checks a row by default.
     */
    public void updateRes(List<ClassifyBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.classify_left_title);
        }
    }

    public interface OnClickListener {
        void onItemClick(ClassifyBean classifyBean);
    }
}
