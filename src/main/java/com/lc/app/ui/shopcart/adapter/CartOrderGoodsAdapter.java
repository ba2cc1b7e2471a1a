/*
 * Lists the goods of one store entry, read only, as the nested list inside each
 * CartOrderGoodListAdapter row. Each bind writes the goods name, shop price, quantity and
 * attribute text into the row and loads the goods image with corner radius 7. A separator under
 * each row is hidden only on the last one.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CartOrderGoodsAdapter extends RecyclerView.Adapter<CartOrderGoodsAdapter.MyViewHolder> {

    private Context context;
    private List<CartSubmitBean.ListBean.GoodsListBean> list;

    @Override
    public CartOrderGoodsAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_order_good_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartOrderGoodsAdapter.MyViewHolder holder, final int position) {
        // Only the last position hides the separator. Every other row sets it visible again,
        // because a recycled view may have been the last row before.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.title.setText(list.get(position).getGoods_name());
        holder.price.setText("￥" + list.get(position).getShop_price());
        holder.count.setText("x" + list.get(position).getNumber());
        // getProducts_info() is used without a check, so every goods item handed to this adapter
        // needs non-null products info.
        holder.subtitle.setText(list.get(position).getProducts_info().getAttr());
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
    }

    /**
     * Copies the given list; null leaves the adapter with no rows.
     */
    public CartOrderGoodsAdapter(Context context, List<CartSubmitBean.ListBean.GoodsListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }

    }

    /**
     * A null argument leaves the rows unchanged; otherwise they are replaced and rebound.
     */
    public void updateRes(List<CartSubmitBean.ListBean.GoodsListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subtitle, title, price, count;
        ImageView img;
        View line;

        public MyViewHolder(final View itemView) {
            super(itemView);
            subtitle = itemView.findViewById(R.id.subtitle);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.money);
            count = itemView.findViewById(R.id.count);
            img = itemView.findViewById(R.id.shop_img);
            line = itemView.findViewById(R.id.shop_line);
        }
    }
}
