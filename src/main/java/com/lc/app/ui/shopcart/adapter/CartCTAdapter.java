/*
 * Lists an item's attribute groups from GoodsAttrsBean, one row per group: a title, plus a nested
 * chip list run by CartCTDetailsAdapter over that group's values. When a value is picked in a
 * nested list, that adapter has already updated its check flags. This adapter then rebinds all
 * rows and reports the row position, the picked value and the group name to its own listener. The
 * constructor and updateRes copy the given list into a private ArrayList.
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

public class CartCTAdapter extends RecyclerView.Adapter<CartCTAdapter.MyViewHolder> {
    private Context context;
    private List<GoodsAttrsBean> list;
    private String attr_names;
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView item_dp_title;
        RecyclerView dp_list;
        public MyViewHolder(View view) {
            super(view);
            item_dp_title = view.findViewById(R.id.item_dp_title);
            dp_list = view.findViewById(R.id.item_cart_list);
        }
    }
    private CartCTAdapter.onItemClickListener listener;
    public void setListener(CartCTAdapter.onItemClickListener listener) { this.listener = listener; }
    public interface onItemClickListener{
        /**
         * postion is the group's row position, title the chosen attr_value, and name the group's
         * attr_name.
         */
        void onItemClick(int postion,String title,String name);
    }
    @NonNull
    @Override
    public CartCTAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows inflate item_cart_guige, which must contain both item_dp_title and item_cart_list
        // or the holder's fields stay null.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_guige, parent, false);
        CartCTAdapter.MyViewHolder holder = new CartCTAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CartCTAdapter.MyViewHolder holder, int position) {
        holder.item_dp_title.setText(list.get(position).getAttr_name());
        attr_names = list.get(position).getAttr_name();
        // Every bind builds a new layout manager and a new nested adapter, so a recycled row never
        // keeps chips from the group it showed before. Chips flow horizontally, wrap after six per
        // row and are each centred.
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(6) //每行最多6个
                .setGravityResolver(new IChildGravityResolver() { //用于单独设置item的gravity
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL) // 设置布局的走向
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
        holder.dp_list.setLayoutManager(layoutManager);
        CartCTDetailsAdapter member_list_adapter = new CartCTDetailsAdapter(context, list.get(position).getGoods_attr());
        holder.dp_list.setAdapter(member_list_adapter);
        member_list_adapter.setListener(new CartCTDetailsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(String title, GoodsAttrsBean.GoodsAttrBean goodsAttrBean) {
                // notifyDataSetChanged rebinds every group, rebuilding each nested list from its
                // beans. The listener is called without a null check, so setListener must come
                // before any chip can be tapped.
                notifyDataSetChanged();
                listener.onItemClick(position,title,list.get(position).getAttr_name());
            }
        });
    }

    /**
     * Null data leaves an empty list, so getItemCount returns zero and no rows are drawn.
     */
    public CartCTAdapter(Context context, List<GoodsAttrsBean> data) {
        this.context = context;
        this.list = new ArrayList<>();
        if (data!=null){
            this.list.addAll(data);
        }
    }

    /**
     * Null is ignored and keeps the current rows; an empty list clears them.
     */
    public void updateRes(List<GoodsAttrsBean> data) {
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
