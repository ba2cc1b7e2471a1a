/*
 * Shows one row for each AttrBean, setting the row's title to its attribute name and giving the
 * row's nested RecyclerView a ChipsLayoutManager that lays out children as wrapping chips. Items
 * come from the constructor or updateRes, and both copy the entries into a list the adapter owns.
 * A listener can be stored through setListener; its interface reports a group position, an index
 * and a name.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.lc.app.R;
import com.lc.app.ui.home.bean.GroupDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格列表
 */
public class PinTuanGuigeAdapter extends RecyclerView.Adapter<PinTuanGuigeAdapter.MyViewHolder> {


    /**
     * Overwritten on every bind, so it holds the name of the row bound most recently, which
     * depends on scrolling order rather than on list order.
     */
    private String attr_names;
    private List<GroupDetailBean.ResultBean.AttrBean> list;

    private Context context;

    private PinTuanGuigeAdapter.onItemClickListener listener;

    public void setListener(PinTuanGuigeAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_guige, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.item_dp_title.setText(list.get(position).getAttr_name());
        attr_names = list.get(position).getAttr_name();
        // A new manager is built on every bind and replaces the one a recycled holder already had.
        // It allows at most 6 chips in a row, aligns them to the top, and the resolver returns
        // CENTER for every child position. withLastRow(true) makes the row strategy apply to the
        // final row as well.
        ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.TOP)//内容靠上
                .setScrollingEnabled(true)//设置可滑动
                .setMaxViewsInRow(6) //每行的内容个数
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
        holder.dp_list.setLayoutManager(manager);
    }

    public PinTuanGuigeAdapter(Context context, List<GroupDetailBean.ResultBean.AttrBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null list leaves the current items in place; otherwise they are replaced and every row is
     * rebound.
     */
    public void updateRes(List<GroupDetailBean.ResultBean.AttrBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The list is created in the constructor, so this returns its size, and 0 when it is
        // empty.
        return list == null ? 0 : list.size();
    }

    public interface onItemClickListener {
        void onItemClick(int groupPosition, String index, String name);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_dp_title;
        RecyclerView dp_list;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            item_dp_title = itemView.findViewById(R.id.item_dp_title);
            dp_list = itemView.findViewById(R.id.item_cart_list);
        }
    }
}
