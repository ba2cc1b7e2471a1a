/*
 * Renders a product's attribute values (GoodsAttrBean) as RadioButton tabs, with one value
 * selected by tapping. The checked state lives in each bean's check flag. Each bind copies that
 * flag into the RadioButton and bolds the text of the checked tab. Tapping an unchecked tab makes
 * it the only checked bean, requests a redraw, then tells the listener. Every tab also gets a
 * fixed-height layout with a right gap, except the last tab.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lc.app.R;
import com.lc.app.ui.home.bean.GoodsDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailGGAdapter extends RecyclerView.Adapter<GoodDetailGGAdapter.MyViewHolder>
{
    private onItemClickListener listener;
    private Context context;
    private List<GoodsDetailsBean.AttrBean.GoodsAttrBean> list;
    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_detail_gg, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tab.setText(list.get(position).getAttr_value());
        // Both branches set the checked state and the bold text, so a recycled tab reflects only
        // the bean it now shows.
        if(list.get(position).isCheck()){
            holder.tab.setChecked(true);
            holder.tab.getPaint().setFakeBoldText(true);
        }else {
            holder.tab.setChecked(false);
            holder.tab.getPaint().setFakeBoldText(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a tab that is already checked does nothing, so the listener hears only
                // of changes. For example, with values A, B and C and B checked, tapping C
                // unchecks A and B, checks C, redraws and reports position 2.
                if(!list.get(position).isCheck()){
                    list.get(position).setCheck(true);
                    for (int i=0;i<list.size();i++){
                        if(i!=position){
                            list.get(i).setCheck(false);
                        }
                    }
                    // The redraw is requested before the callback runs, so the listener sees the
                    // beans already updated.
                    GoodDetailGGAdapter.this.notifyDataSetChanged();
                    listener.onItemClick(position,list.get(position));
                }
            }
        });
        // The height is 28dp, converted to pixels by ConvertUtils, and the width wraps the label.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(28f));
        // Only the last tab has no right margin, so an 8dp gap separates neighbours without
        // trailing space. With three tabs, positions 0 and 1 get 8dp and position 2 gets 0.
        if(position==list.size()-1){
            params.leftMargin=0;
            params.rightMargin=0;
            params.topMargin= 0;
            params.bottomMargin= 0;
        }else {
            params.leftMargin=0;
            params.rightMargin=ConvertUtils.dp2px(8f);
            params.topMargin= 0;
            params.bottomMargin= 0;
        }
        holder.tab.setLayoutParams(params);
    }

    public GoodDetailGGAdapter(Context context, List<GoodsDetailsBean.AttrBean.GoodsAttrBean> list) {
        this.context = context;
        this.list = new ArrayList<GoodsDetailsBean.AttrBean.GoodsAttrBean>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument keeps the current tabs; otherwise the checked flags shown are whatever the
     * new beans carry.
     */
    public void updateRes(List<GoodsDetailsBean.AttrBean.GoodsAttrBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            GoodDetailGGAdapter.this.notifyDataSetChanged();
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
            tab=itemView.findViewById(R.id.item_gg_tab);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position,GoodsDetailsBean.AttrBean.GoodsAttrBean bean);
    }
}
