/*
 * Displays the goods inside an order package as read-only rows with image, name, attribute text
 * and price. The constructor and updateRes both copy the given entries into the adapter's own list
 * and store a status value alongside them. Binding only fills views and attaches no click
 * handlers. The divider under each row is hidden for the last row, so the list does not end in a
 * line.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.OrderDetailBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupOrderDetailsAdapter extends RecyclerView.Adapter<GroupOrderDetailsAdapter.MyViewHolder> {
    private Context context;
    private List<OrderDetailBean.OrderGoodsDetailsBean.Package_ContentBean> list;
    private onItemClickListener listener;
    private int getStatus;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View Layout = LayoutInflater.from(context).inflate(R.layout.item_order_details_list, viewGroup, false);
        return new MyViewHolder(Layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Example with three goods: rows 0 and 1 show the divider and row 2 hides it. Both
        // branches set visibility because a recycled holder may carry either state.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.title.setText(list.get(position).getGoods_name());
        // The bean's price string is shown after a yuan sign without any reformatting.
        holder.price.setText("￥" + list.get(position).getShop_price());
        holder.subtitle.setText(list.get(position).getGoods_attr_name());
        // The image goes through the project's Glide helper with a corner radius of 7.
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
    }


    /**
     * A null list still stores the status but leaves no rows.
     */
    public GroupOrderDetailsAdapter(Context context, List<OrderDetailBean.OrderGoodsDetailsBean.Package_ContentBean> list, int status) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
        this.getStatus = status;
    }

    /**
     * 跟新数据
     */
    public void updateRes(List<OrderDetailBean.OrderGoodsDetailsBean.Package_ContentBean> _list, int status) {
        // Status and rows are replaced together, and a null list leaves both unchanged.
        if (_list != null) {
            this.list.clear();
            this.list.addAll(_list);
            this.getStatus = status;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();

    }

    /**
     * Holds the row's views: price is looked up under the money id and tuikuan_tv under the
     * tuikuan id.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, subtitle, price, count, tuikuan_tv;
        ImageView img;
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            subtitle = itemView.findViewById(R.id.subtitle);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.money);
            img = itemView.findViewById(R.id.shop_img);
            line = itemView.findViewById(R.id.shop_line);
            tuikuan_tv = itemView.findViewById(R.id.tuikuan);
        }
    }

    /**
     * Each callback takes a position and, except the evaluate one, an order goods bean rather than
     * the package content entries this adapter shows.
     */
    public interface onItemClickListener {
        void onItemClick(int position, OrderDetailBean.OrderGoodsDetailsBean goods);

        void onItemsClick(int position, OrderDetailBean.OrderGoodsDetailsBean goods);

        void onItemsEvaluateClick(int position);

        void onItemWuLiuClick(int position, OrderDetailBean.OrderGoodsDetailsBean goods);

    }
}
