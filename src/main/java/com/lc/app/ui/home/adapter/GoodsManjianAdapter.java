/*
 * Lists reduction offers (ReductionBean) and lets the user toggle at most one as applied, falling
 * back to a single empty-state row when there are no offers. getItemCount and getItemViewType work
 * together here. With no records, the count is 1 and the type is TYPE_EMPTY, so onCreateViewHolder
 * inflates item_empty and onBindViewHolder leaves that row alone. For records, the liji button's
 * label and background follow the bean's isChcek flag. Tapping the button flips that bean, clears
 * the others, and reports the price plus either the bean's id or 0 to the listener.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.GoodConfirmBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsManjianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * These view-type constants are returned by getItemViewType; TYPE_EMPTY is used only when
     * there are no records.
     */
    private final static int TYPE_COMMON = 1;
    private final static int TYPE_EMPTY = 0;
    private Context context;
    private List<GoodConfirmBean.ReductionBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_EMPTY){
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        } else { // type == TYPE_COMMON
            View view = LayoutInflater.from(context).inflate(R.layout.item_discount, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The empty-state holder has nothing to fill, so only MyViewHolder rows are bound.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.money.setText(list.get(position).getActual_price());
            // The title is wrapped in parentheses, so a title of A shows as (A).
            myHolder.title.setText("("+list.get(position).getTitle()+")");
            // The create time is shown after a fixed label.
            myHolder.tv_times.setText("有效时间："+list.get(position).getCreate_time());
            // Checked offers get shape_discount_bg, one label and grey text; unchecked offers get
            // shape_discount_bg2, another label and white text. Both branches set all three, so a
            // recycled row matches its bean.
            if (list.get(position).isChcek()) {
                myHolder.liji.setBackgroundResource(R.drawable.shape_discount_bg);
                myHolder.liji.setText("已使用");
                myHolder.liji.setTextColor(Color.parseColor("#999999"));
            } else {
                myHolder.liji.setBackgroundResource(R.drawable.shape_discount_bg2);
                myHolder.liji.setText("去使用");
                myHolder.liji.setTextColor(Color.parseColor("#FFFFFF"));
            }
            myHolder.liji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an offer that is already checked unchecks it, so zero or one offers
                    // stay checked. For example, with offers 0 to 2 and offer 1 checked, tapping 1
                    // leaves none checked, and tapping 2 unchecks 1 and checks 2.
                    for (int i=0;i<list.size();i++){
                        if(i==position){
                            list.get(i).setChcek(!list.get(i).isChcek());
                        }else {
                            list.get(i).setChcek(false);
                        }
                        GoodsManjianAdapter.this.notifyDataSetChanged();
                    }
                    // The third argument tells the outcome: 0 when the tapped offer was just
                    // unchecked, and the offer's id when it was just checked. The price is sent
                    // either way.
                    if (!list.get(position).isChcek()) {
                        listener.onItemClick(position,list.get(position).getActual_price(),0,list.get(position));
                    } else {
                        listener.onItemClick(position,list.get(position).getActual_price(),list.get(position).getId(),list.get(position));
                    }
                }
            });
        }
    }

    public GoodsManjianAdapter(Context context, List<GoodConfirmBean.ReductionBean> list) {
        this.context = context;
        this.list = new ArrayList<GoodConfirmBean.ReductionBean>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored; an empty list switches the view to the single empty-state row.
     */
    public void updateRes(List<GoodConfirmBean.ReductionBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            GoodsManjianAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This and getItemCount treat a null list and an empty list the same way. The result
        // depends only on the list, never on the position.
        if (list==null||list.size()==0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_COMMON;
        }
    }

    @Override
    public int getItemCount() {
        // Reporting 1 for no records is what lets the empty-state row appear at all.
        if(list==null||list.size()==0){
            return 1;
        }else {
            return list.size();
        }
    }
    // 展示空数据的ViewHolder
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView money,title,tv_times;
        TextView liji,yilinqu;

        public MyViewHolder(View itemView) {
            super(itemView);
            money = (TextView)itemView.findViewById(R.id.money);
            title = (TextView)itemView.findViewById(R.id.title);
            tv_times = (TextView) itemView.findViewById(R.id.tv_times);
            liji = (TextView)itemView.findViewById(R.id.liji);
            yilinqu = (TextView)itemView.findViewById(R.id.yilinqu);
        }
    }

    public interface OnClickListener{
        /**
         * jiner carries the offer's actual price, and idd carries either its id or 0, as chosen in
         * the click handler.
         */
        void onItemClick(int position,String jiner, int idd, GoodConfirmBean.ReductionBean bean);
    }
}
