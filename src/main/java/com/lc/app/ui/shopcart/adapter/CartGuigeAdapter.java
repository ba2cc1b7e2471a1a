/*
 * Lists a product's attribute groups from GoodsDetailsBean.AttrBean, one row per group: a title,
 * plus a nested chip list run by CartGuigeDetailsAdapter over that group's GoodsAttrBean values.
 * It works the same way as CartCTAdapter, only on the goods-detail bean types. After a nested
 * pick, it rebinds every row and passes the row position, the picked value and the group name to
 * its listener. Data is held in a private ArrayList filled by the constructor or updateRes.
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
import com.lc.app.ui.home.bean.GoodsDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class CartGuigeAdapter extends RecyclerView.Adapter<CartGuigeAdapter.MyViewHolder> {
    private Context context;
    private List<GoodsDetailsBean.AttrBean> list;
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
    private CartGuigeAdapter.onItemClickListener listener;
    public void setListener(CartGuigeAdapter.onItemClickListener listener) { this.listener = listener; }
    public interface onItemClickListener{
        /**
         * postion is the group's row position, title the picked attr_value, and name the group's
         * attr_name.
         */
        void onItemClick(int postion,String title,String name);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item_cart_guige must provide item_dp_title and item_cart_list, the only two views the
        // holder looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_guige, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.item_dp_title.setText(list.get(position).getAttr_name());
        attr_names = list.get(position).getAttr_name();
        // A new layout manager is built on each bind, so a recycled row's RecyclerView never
        // carries layout state from a previous group. Chips run horizontally, wrap after six per
        // row and are centred.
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
        // Each bind also hands the nested list a fresh adapter over this group's values, replacing
        // whatever the recycled row showed.
        CartGuigeDetailsAdapter member_list_adapter = new CartGuigeDetailsAdapter(context, list.get(position).getGoods_attr());
        holder.dp_list.setAdapter(member_list_adapter);
        member_list_adapter.setListener(new CartGuigeDetailsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(String title, GoodsDetailsBean.AttrBean.GoodsAttrBean goodsAttrBean) {
                // Rebinding every row rebuilds each nested list from its beans. listener is then
                // called without a null check, so it must be set before any chip is tapped.
                notifyDataSetChanged();
                listener.onItemClick(position,title,list.get(position).getAttr_name());
            }
        });
    }

    /**
     * Null data yields an empty list and zero rows.
     */
    public CartGuigeAdapter(Context context, List<GoodsDetailsBean.AttrBean> data) {
        this.context = context;
        this.list = new ArrayList<>();
        if (data!=null){
            this.list.addAll(data);
        }
    }

    /**
     * Null keeps the existing rows; an empty list removes them all.
     */
    public void updateRes(List<GoodsDetailsBean.AttrBean> data) {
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
