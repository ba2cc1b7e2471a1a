/*
 * Lists specification groups, each with its name over a chip-style grid of values laid out by
 * ChipsLayoutManager. Every bind creates a new layout manager and a new GuiGeListDeatilsAdapter
 * over the group's values, and wires the inner adapter's callback to this adapter's listener.
 * Choosing a value inside any group rebinds all groups and reports the group position together
 * with the value text.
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
import com.lc.app.ui.shopcart.bean.GoodsAttrsBean;

import java.util.ArrayList;
import java.util.List;

public class GuiGeListAdapter extends RecyclerView.Adapter<GuiGeListAdapter.MyViewHolder> {
    private Context context;
    private List<GoodsAttrsBean> list;
    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View Layout = LayoutInflater.from(context).inflate(R.layout.item_cart_guige, viewGroup, false);
        return new MyViewHolder(Layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.item_dp_title.setText(list.get(position).getAttr_name());
        // Chips flow horizontally, at most six per row, each centred. The gravity resolver's
        // position parameter shadows the outer one and is ignored, since every chip gets the same
        // gravity.
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(6)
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
        // A new manager per bind keeps a recycled holder from reusing another group's layout.
        holder.dp_list.setLayoutManager(layoutManager);

        // The inner adapter shares this group's value beans, so check flags set there persist when
        // this row is rebuilt.
        GuiGeListDeatilsAdapter sguigelist = new GuiGeListDeatilsAdapter(context, list.get(position).getGoods_attr());
        holder.dp_list.setAdapter(sguigelist);
        sguigelist.setListener(new GuiGeListDeatilsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(String attr) {
                // Every group is rebuilt after a selection; position is the group index captured
                // when this row was bound. Example: choosing a value in group 1 calls the listener
                // with 1 and that value's text.
                notifyDataSetChanged();
                listener.onItemClick(position,attr);
            }
        });
    }


    /**
     * Copies the group references into a new list; null gives no rows.
     */
    public GuiGeListAdapter(Context context, List<GoodsAttrsBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }

    }

    /**
     * 跟新数据
     */
    public void updateRes(List<GoodsAttrsBean> _list) {
        // Null is ignored and the groups on screen remain.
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
        TextView item_dp_title;
        RecyclerView dp_list;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_dp_title = itemView.findViewById(R.id.item_dp_title);
            dp_list = itemView.findViewById(R.id.item_cart_list);

        }
    }

    public interface onItemClickListener {

        /**
         * Receives the group position and the selected value text.
         */
        void onItemClick(int position,String value);

    }
}
