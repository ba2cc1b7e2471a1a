/*
 * Adapter for the second-level category grid. Each ClassifyBean row shows its picture with rounded
 * corners and its title, and a tap hands the bean to the optional OnClickListener. Rows come from
 * a private copy of the list that updateRes replaces as a whole; a null argument leaves it
 * unchanged.
 */
package com.lc.app.ui.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.classify.bean.ClassifyBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类右侧二级分类：图片和名称
 */
public class ClassifyRightAdapter extends RecyclerView.Adapter<ClassifyRightAdapter.MyViewHolder> {
    private Context context;
    private List<ClassifyBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_right, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Unlike the left column, this adapter neither reads nor changes the checked flag.
        holder.title.setText(list.get(position).getTitle());
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is read at tap time, so setListener may be called after the
                    // rows are bound.
                    listener.onItemClick(list.get(position));
                }
            }
        }, holder.itemView);
    }

    /**
     * A null list gives an empty grid.
     */
    public ClassifyRightAdapter(Context context, List<ClassifyBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * An empty list clears the grid, and getItemCount then returns 0.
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
        ImageView img;
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.classify_right_img);
            title = itemView.findViewById(R.id.classify_right_title);
        }
    }

    public interface OnClickListener {
        void onItemClick(ClassifyBean classifyBean);
    }
}
