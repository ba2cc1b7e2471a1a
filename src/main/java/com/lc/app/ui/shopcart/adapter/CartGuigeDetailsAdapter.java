/*
 * Shows one goods-detail attribute group's values as radio-button chips, selected through each
 * GoodsAttrBean's check flag. Binding sets checked state and bold text from the flag. A tap on an
 * unchecked chip makes it the only checked one, redraws, and reports the value text and bean to
 * the listener. A tap on the already checked chip changes nothing.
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
import com.lc.app.ui.home.bean.GoodsDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class CartGuigeDetailsAdapter extends RecyclerView.Adapter<CartGuigeDetailsAdapter.MyViewHolder> {
    private Context context;
    private List<GoodsDetailsBean.AttrBean.GoodsAttrBean> list;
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
        void onItemClick(String title,GoodsDetailsBean.AttrBean.GoodsAttrBean goodsDetailsBean);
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
        // Checked state and boldness are set in both branches, because a reused holder would
        // otherwise keep the previous value's look.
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
                // Example: flags [false,true] and a tap on index 0 set index 0, and the loop
                // clears index 1, giving [true,false]. Tapping index 0 again is skipped by this
                // guard.
                if (!list.get(position).isCheck()){
                    list.get(position).setCheck(true);
                    for (int i = 0; i < list.size(); i++) {
                        if (i!=position){
                            list.get(i).setCheck(false);
                        }
                    }
                    notifyDataSetChanged();
                    // The callback reads the freshly updated bean; it has no null check, so
                    // setListener must be called first.
                    listener.onItemClick(list.get(position).getAttr_value(),list.get(position));
                }
            }
        });

        // Chips are 28dp tall and wrap their text. All chips but the last get an 8dp right margin,
        // so four values give gaps after indices 0, 1 and 2 only.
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
     * A null argument leaves the list empty; otherwise the values are copied into a new ArrayList.
     */
    public CartGuigeDetailsAdapter(Context context, List<GoodsDetailsBean.AttrBean.GoodsAttrBean> data) {
        this.context = context;
        this.list = new ArrayList<>();
        if (data!=null){
            this.list.addAll(data);
        }
    }

    /**
     * Null is ignored, while any non-null list replaces the values and triggers a full redraw.
     */
    public void updateRes(List<GoodsDetailsBean.AttrBean.GoodsAttrBean> data) {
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
