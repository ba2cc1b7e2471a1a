/*
 * Shows a plain list of area names from CityBean.ListBean entries and reports the tapped entry to
 * an optional OnCliclListener. The constructor copies the initial list and updateRes replaces its
 * contents and rebinds every row. An empty list shows no rows, because getItemCount returns 0 and
 * there is no placeholder view type.
 */
package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.MyViewHolder> {

    private Context context;
    private List<CityBean.ListBean> list;
    private OnCliclListener listener;

    public void setListener(OnCliclListener listener) {
        this.listener = listener;
    }

    public interface OnCliclListener {
        void onItemClick(CityBean.ListBean list);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_area_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.item_area_name_tv.setText(list.get(position).getArea_name());
        // A new click listener is set on the whole row at each bind, replacing the one left on a
        // recycled view. A tap made while no listener is set does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(list.get(position));
                }
            }
        });
    }

    public AreaListAdapter(Context context, List<CityBean.ListBean> list) {
        this.context = context;
        // Copies the given entries; null gives an empty list.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument leaves the current areas in place; a non-null one replaces them all.
     */
    public void updateRes(List<CityBean.ListBean> list1) {
        if (list1 != null) {
            this.list.clear();
            this.list.addAll(list1);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_area_name_tv;
        public MyViewHolder(View itemView) {
            super(itemView);
            item_area_name_tv = itemView.findViewById(R.id.item_area_name_tv);
        }
    }
}
