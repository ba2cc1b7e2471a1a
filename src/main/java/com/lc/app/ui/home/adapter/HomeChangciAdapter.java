/*
 * Shows a row of LimitDiscountBean sessions in which the tapped entry becomes the only selected
 * one. The selection flag lives on the beans through isSelect and setSelect, and onBindViewHolder
 * copies it onto three RadioButtons per row. A tap first passes the bean to the listener, then
 * rewrites the flag on every entry and calls notifyDataSetChanged so all rows redraw. The
 * adapter's list is a copy, but addAll copies references, so the flags also change on the caller's
 * bean objects.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.HomeIndexBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeChangciAdapter extends RecyclerView.Adapter<HomeChangciAdapter.MyViewHolder> {
    private Context context;
    private List<HomeIndexBean.LimitDiscountBean> list;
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
    public void onBindViewHolder(MyViewHolder holder, final int p) {
        // All three buttons take the same flag, so bg, time and state always show checked or
        // unchecked together.
        holder.bg.setChecked(list.get(p).isSelect());
        holder.time.setChecked(list.get(p).isSelect());
        holder.state.setChecked(list.get(p).isSelect());
        holder.time.setText(list.get(p).getInterval_name());
        holder.state.setText(list.get(p).getInterval_msg());
        list.get(p).getInterval_name();

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener runs before the flags are rewritten, so inside onItemClick the
                    // beans still carry the previous selection.
                    listener.onItemClick(list.get(p));
                }
                // Only the clicked session stays selected
                for (int i = 0; i < list.size(); i++) {
                    if (p == i) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                // A full refresh is needed because the previously selected row, which may be
                // anywhere in the list, must be redrawn unchecked.
                notifyDataSetChanged();
            }
        }, holder.itemView);
    }


    public HomeChangciAdapter(Context mContext, List<HomeIndexBean.LimitDiscountBean> list) {
        context = mContext;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }


    /**
     * A null argument keeps the current sessions. New beans keep whatever select flags they arrive
     * with, so no row is chosen here.
     */
    public void updateRes(List<HomeIndexBean.LimitDiscountBean> res) {
        if (res != null) {
            list.clear();
            list.addAll(res);
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton bg;
        RadioButton state;
        RadioButton time;

        public MyViewHolder(View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.changci_bg);
            state = itemView.findViewById(R.id.cahngci_state);
            time = itemView.findViewById(R.id.cahngci_time);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;

        return list.size();
    }

    public interface OnClickListener {
        void onItemClick(HomeIndexBean.LimitDiscountBean bean);
    }
}
