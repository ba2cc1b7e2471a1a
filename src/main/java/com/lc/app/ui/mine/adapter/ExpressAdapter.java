package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.OrderDetailBean;
import com.lc.app.widget.ExpressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracking timeline of an order, newest entry first. Each row is an ExpressView, which colours the
 * first entry and draws the connecting line from the row's position and the row count.
 */
public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.MyViewHolder> {

    private Context context;
    private List<OrderDetailBean.ExpressInfoBean> list;

    /**
     * Copies the entries into its own list. Null gives an empty list.
     */
    public ExpressAdapter(Context context, List<OrderDetailBean.ExpressInfoBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current rows. Otherwise the rows are replaced and redrawn.
     */
    public void updateRes(List<OrderDetailBean.ExpressInfoBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_express, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // time comes as "yyyy-MM-dd HH:mm:ss": the date goes to the year line and the clock
        // time to the time line.
        String time = list.get(position).getTime();
        String day = "";
        String clock = "";
        if (time != null) {
            int space = time.indexOf(' ');
            if (space > 0) {
                day = time.substring(0, space);
                clock = time.substring(space + 1);
            } else {
                day = time;
            }
        }
        holder.express_view.setExpress(position, list.size(), day, clock, "", list.get(position).getContext());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ExpressView express_view;

        public MyViewHolder(View view) {
            super(view);
            express_view = view.findViewById(R.id.express_view);
        }
    }
}
