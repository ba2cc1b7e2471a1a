/*
 * Renders the values of one goods attribute as radio-button tabs that act as a single-choice
 * group. Each bind draws the tab from the bean's check flag, spaces it with layout params and
 * attaches a click handler. A tap on an unselected value marks it, clears the rest, rebinds every
 * row and reports the value to the listener. The adapter's list holds the caller's bean objects,
 * so check flags written here are seen by anyone holding those beans.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lc.app.R;
import com.lc.app.ui.shopcart.bean.GoodsAttrsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodAttrsAdapter extends RecyclerView.Adapter<GoodAttrsAdapter.MyViewHolder> {
    private Context context;
    private List<GoodsAttrsBean.GoodsAttrBean> list;
    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View Layout = LayoutInflater.from(context).inflate(R.layout.item_good_detail_gg, viewGroup, false);
        return new MyViewHolder(Layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tab.setText(list.get(position).getAttr_value());
        // Checked values are drawn checked and fake-bold. Unchecked ones are reset explicitly,
        // because a recycled holder may still carry the previous row's state.
        if (list.get(position).isCheck()) {
            holder.tab.setChecked(true);
            holder.tab.getPaint().setFakeBoldText(true);
        } else {
            holder.tab.setChecked(false);
            holder.tab.getPaint().setFakeBoldText(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the value that is already selected does nothing, so a choice can be
                // moved but not cleared, and the listener only hears about real changes.
                if (!list.get(position).isCheck()) {
                    list.get(position).setCheck(true);
                    for (int i = 0; i < list.size(); i++) {
                        if (i != position) {
                            list.get(i).setCheck(false);
                        }
                    }
                    // All rows are rebound because clearing the other flags changes tabs besides
                    // the one tapped.
                    notifyDataSetChanged();
                    listener.onItemClick(position, list.get(position));
                }
            }
        });

        // Each tab is 28dp tall with an 8dp gap on its right, except the last one. Example with
        // three values: positions 0 and 1 get the 8dp margin and position 2 gets none, so the row
        // ends flush.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(28));
        if (position == list.size() - 1) {
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            params.bottomMargin = 0;
        } else {
            params.leftMargin = 0;
            params.rightMargin = ConvertUtils.dp2px(8);
            params.topMargin = 0;
            params.bottomMargin = 0;
        }
        holder.tab.setLayoutParams(params);
    }


    /**
     * Copies the element references into a new list; a null argument gives an empty adapter.
     */
    public GoodAttrsAdapter(Context context, List<GoodsAttrsBean.GoodsAttrBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }

    }

    /**
     * 跟新数据
     */
    public void updateRes(List<GoodsAttrsBean.GoodsAttrBean> _list) {
        // Null is ignored, leaving the current values in place.
        if (_list != null) {
            this.list.clear();
            this.list.addAll(_list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton tab;

        public MyViewHolder(View itemView) {
            super(itemView);
            tab = itemView.findViewById(R.id.item_gg_tab);

        }
    }

    public interface onItemClickListener {

        /**
         * Gets the tapped position and its bean after that bean has become the only checked value.
         */
        void onItemClick(int position, GoodsAttrsBean.GoodsAttrBean attr);

    }
}
