/*
 * Lists the goods of an order being confirmed, one row per GoodConfirmBean.ListBean. Each row
 * shows the title, price, count and image of only the first entry in that bean's goods list. The
 * list is copied in the constructor and replaced by updateRes, which rebinds every row. There is
 * no click handling and no placeholder, so an empty list shows nothing.
 */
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

public class CheckOrderGoodListAdapter extends RecyclerView.Adapter<CheckOrderGoodListAdapter.MyViewHolder> {

    private Context context;
    private List<GoodConfirmBean.ListBean> list;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_order_good_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The divider is hidden only under the last row and restored on the others, since recycled
        // holders keep their old visibility.
        if (position == list.size() - 1)
            holder.line.setVisibility(View.GONE);
        else holder.line.setVisibility(View.VISIBLE);

        // Every ListBean needs at least one goods entry, because get(0) throws on an empty goods
        // list.
        holder.title.setText(list.get(position).getGoods_list().get(0).getGoods_name());
        // A non-null products_info with a non-zero products_id marks a chosen attribute, and price
        // and subtitle come from it. For example, products_id 0 takes the else branch even when
        // products_info is present.
        if (list.get(position).getGoods_list().get(0).getProducts_info() != null && list.get(position).getGoods_list().get(0).getProducts_info().getProducts_id() != 0) {
            holder.price.setText("￥" + list.get(position).getGoods_list().get(0).getProducts_info().getAttr_shop_price());
            holder.count.setText("x" + list.get(position).getGoods_list().get(0).getNumber());

            GlideUtils.loadImageRadius(list.get(position).getGoods_list().get(0).getFile(), holder.img, 7);
            holder.subtitle.setText(list.get(position).getGoods_list().get(0).getProducts_info().getAttr());

        } else {
            // Clearing the subtitle matters because a recycled holder would still show the
            // previous row's attribute text.
            holder.subtitle.setText("");
            // Without an attribute, the goods' own shop_price is shown.
            holder.price.setText("￥" + list.get(position).getGoods_list().get(0).getShop_price());
            holder.count.setText("x" + list.get(position).getGoods_list().get(0).getNumber());

            GlideUtils.loadImageRadius(list.get(position).getGoods_list().get(0).getFile(), holder.img, 7);
        }


    }


    public CheckOrderGoodListAdapter(Context context, List<GoodConfirmBean.ListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void updateRes(List<GoodConfirmBean.ListBean> list1) {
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

        TextView subtitle;
        TextView title;
        TextView price;
        TextView count;
        ImageView img;
        View line;

        public MyViewHolder(View itemView) {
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
