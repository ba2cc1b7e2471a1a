/*
 * Shows the discount sessions as selectable items whose checked look comes from each bean's select
 * flag. A tap first reports the session to the OnClickListener. It then marks only the tapped bean
 * selected, clears all the others and redraws every row, so after any tap exactly one session is
 * selected.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.TimeLimitDiscountClassifyBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时折扣场次
 */
public class HomezhekouTimeAdapter extends RecyclerView.Adapter<HomezhekouTimeAdapter.MyViewHolder> {

    /**
     * Adapter-owned copy of the sessions; the select flags live in these beans.
     */
    private List<TimeLimitDiscountClassifyBean> list;
    private Context context;//上下文
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_changci, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // All three RadioButtons follow the same flag, so the background, time and state text
        // change their look together.
        holder.bg.setChecked(list.get(position).isSelect());
        holder.time.setChecked(list.get(position).isSelect());
        holder.state.setChecked(list.get(position).isSelect());
        holder.time.setText(list.get(position).getInterval_name());
        holder.state.setText(list.get(position).getInterval_msg());
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(list.get(position));
                }
                // The selection changes after the listener call, so during onItemClick the beans
                // still hold the previous selection.
                for (int i = 0;i < list.size(); i++) {
                    if (position ==i){
                        list.get(i).setSelect(true);
                    } else{
                        list.get(i).setSelect(false);
                    }
                }
                // Every row is redrawn because the previously selected row must also lose its
                // checked look.
                notifyDataSetChanged();
            }
        },holder.itemView);
    }


    public interface OnClickListener{
        void onItemClick(TimeLimitDiscountClassifyBean item);
    }


    /**
     * The given list is copied and its select flags are used as they are; a null list gives no
     * rows.
     */
    public HomezhekouTimeAdapter(Context context, List<TimeLimitDiscountClassifyBean> list){
        this.context=context;
        this.list=new ArrayList<>();
        if (list!=null){
            this.list.addAll(list);
        }
    }

    /**
     * A null list is ignored; otherwise the sessions, with their own select flags, replace the
     * current ones.
     */
    public void updateRes(List<TimeLimitDiscountClassifyBean> list){
        if (list!=null){
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton bg,state,time;
        public MyViewHolder(View itemView) {
            super(itemView);
            bg=(RadioButton)itemView.findViewById(R.id.changci_bg);
            state=(RadioButton)itemView.findViewById(R.id.cahngci_state);
            time=(RadioButton)itemView.findViewById(R.id.cahngci_time);
        }
    }

}
