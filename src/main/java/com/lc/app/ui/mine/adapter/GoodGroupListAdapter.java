package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.GoodConfirmBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of the goods inside a package on the order confirmation screen: image, name,
 * spec, price and quantity.
 */
public class GoodGroupListAdapter extends RecyclerView.Adapter<GoodGroupListAdapter.MyViewHolder> {

    private Context context;
    private List<GoodConfirmBean.ListBean.GoodsListBean.Package_ContentBean> list;

    /**
     * Copies the goods into its own list. Null gives an empty list.
     */
    public GoodGroupListAdapter(Context context, List<GoodConfirmBean.ListBean.GoodsListBean.Package_ContentBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current rows. Otherwise the rows are replaced and redrawn.
     */
    public void updateRes(List<GoodConfirmBean.ListBean.GoodsListBean.Package_ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_group_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
        holder.title.setText(list.get(position).getGoods_name());
        holder.tv_arr.setText(list.get(position).getGoods_attr_name());
        holder.tv_price.setText("￥" + list.get(position).getShop_price());
        // The quantity is prefixed with "x", so 2 shows as "x2".
        holder.tv_num.setText("x" + list.get(position).getGoods_number());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, tv_arr, tv_price, tv_num;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.shop_img);
            title = view.findViewById(R.id.tv_name);
            tv_arr = view.findViewById(R.id.tv_arr);
            tv_price = view.findViewById(R.id.tv_price);
            tv_num = view.findViewById(R.id.tv_num);
        }
    }
}
