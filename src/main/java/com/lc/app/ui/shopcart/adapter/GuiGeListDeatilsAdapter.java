/*
 * Shows one specification group's values as radio-button chips that work as a single choice. Each
 * bind sets the chip's text, checked state and bold paint from the bean's flag, sizes it with
 * margins and attaches a click handler. Tapping an unchecked chip marks it, clears the others,
 * rebinds all chips and passes only the value text to the listener, which has to be set before a
 * tap reaches it. The list is public, so outside code can reach the same beans.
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

public class GuiGeListDeatilsAdapter extends RecyclerView.Adapter<GuiGeListDeatilsAdapter.MyViewHolder> {
    private String attr_value;
    private Context context;
    public List<GoodsAttrsBean.GoodsAttrBean> list;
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
        // Both states are written explicitly so a recycled holder never keeps another chip's
        // checked look or bold text.
        if (list.get(position).isCheck()) {
            holder.tab.setChecked(true);
            holder.tab.getPaint().setFakeBoldText(true);
        }else {
            holder.tab.setChecked(false);
            holder.tab.getPaint().setFakeBoldText(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the chip already chosen changes nothing and sends no callback, so the
                // choice can move but not be cleared.
                if (!list.get(position).isCheck()) {
                    list.get(position).setCheck(true);
                    for (int i = 0; i < list.size(); i++) {
                        if (i != position) {
                            list.get(i).setCheck(false);
                        }
                    }
                    // Every chip is rebound because the flags of chips other than the tapped one
                    // may have changed.
                    notifyDataSetChanged();
                    listener.onItemClick( list.get(position).getAttr_value());
                }
            }
        });

        // Chips are 28dp high with an 8dp right gap, except the last, which gets none. With four
        // values, positions 0 to 2 are spaced and position 3 is flush.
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
     * Only references are copied into the new list, so check flags written here land on the
     * caller's beans.
     */
    public GuiGeListDeatilsAdapter(Context context, List<GoodsAttrsBean.GoodsAttrBean> list) {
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
        // Null is ignored, keeping the current chips.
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
         * Receives the attribute value text of the chip that has just become selected.
         */
        void onItemClick(String attr);

    }
}
