/*
 * Shows one attribute group's values as radio-button chips and tracks the selection through each
 * bean's check flag. Binding draws each chip from its flag, using bold text when it is checked.
 * Tapping an unchecked chip sets its flag, clears every other flag, redraws the list and reports
 * the value text and bean to the listener. Tapping the chip that is already checked does nothing,
 * so a selection cannot be removed that way.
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

public class CartCTDetailsAdapter extends RecyclerView.Adapter<CartCTDetailsAdapter.MyViewHolder> {
    private Context context;
    private List<GoodsAttrsBean.GoodsAttrBean> list;
    class MyViewHolder extends RecyclerView.ViewHolder{
        RadioButton tab;
        public MyViewHolder(View view) {
            super(view);
            tab = view.findViewById(R.id.item_gg_tab);
        }
    }
    private onItemClickListener listener;
    public void setListener(onItemClickListener listener) { this.listener = listener; }
    public interface onItemClickListener{
        void onItemClick(String title,GoodsAttrsBean.GoodsAttrBean goodsDetailsBean);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_detail_gg, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tab.setText(list.get(position).getAttr_value());
        // Both branches set checked state and boldness explicitly, because holders are reused and
        // a bold chip would otherwise stay bold for another value.
        if (list.get(position).isCheck()){
            holder.tab.setChecked(true);
            holder.tab.getPaint().setFakeBoldText(true);
        }else {
            holder.tab.setChecked(false);
            holder.tab.getPaint().setFakeBoldText(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: flags [true,false,false] and a tap on index 2 give [false,false,true].
                // Tapping index 2 again fails this guard and changes nothing.
                if (!list.get(position).isCheck()){
                    list.get(position).setCheck(true);
                    for (int i = 0; i < list.size(); i++) {
                        if (i!=position){
                            list.get(i).setCheck(false);
                        }
                    }
                    notifyDataSetChanged();
                    // The callback runs after the flags are updated, so the parent reads the new
                    // state; setListener must be called first since there is no null check.
                    listener.onItemClick(list.get(position).getAttr_value(),list.get(position));
                }
            }
        });
        // Each chip is 28dp tall and as wide as its text. Every chip except the last gets an 8dp
        // right gap; with three values, indices 0 and 1 get 8dp and index 2 gets 0.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(28));
        if (position==list.size()-1){
            lp.leftMargin=0;
            lp.rightMargin=0;
            lp.topMargin=0;
            lp.bottomMargin=0;
        }else {
            lp.leftMargin=0;
            lp.rightMargin=ConvertUtils.dp2px(8);
            lp.topMargin=0;
            lp.bottomMargin=0;
        }
        holder.tab.setLayoutParams(lp);
    }

    /**
     * Null data gives an empty list; non-null data is copied into a new ArrayList.
     */
    public CartCTDetailsAdapter(Context context, List<GoodsAttrsBean.GoodsAttrBean> data) {
        this.context = context;
        this.list = new ArrayList<>();
        if (data!=null){
            this.list.addAll(data);
        }
    }

    /**
     * Null leaves the current values in place, while any non-null list replaces them and redraws.
     */
    public void updateRes(List<GoodsAttrsBean.GoodsAttrBean> data) {
        if (data!=null){
            this.list.clear();
            this.list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
