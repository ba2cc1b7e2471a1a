/*
 * Lists the goods of one order inside an order card, showing each item's name, attribute text,
 * unit price, quantity, refund state and image. Every row tap calls the listener's onItemClick,
 * which has no arguments, so the owner works out which order was tapped on its own. There is no
 * empty placeholder: an empty list gives zero rows.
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
import com.lc.app.ui.mine.bean.OrderListBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodListAdapter extends RecyclerView.Adapter<OrderGoodListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Adapter-owned copy filled by the constructor and updateRes.
     */
    private List<OrderListBean.OrderGoodsListBean> list;
    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderGoodListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_good_list, parent, false);
        return new OrderGoodListAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        TextView price;
        TextView count;
        ImageView img;
        View line;
        TextView status_tv;

        public MyViewHolder(@NonNull View view) {
            super(view);
            this.subtitle = (TextView) view.findViewById(R.id.subtitle);
            this.title = (TextView) view.findViewById(R.id.title);
            this.price = (TextView) view.findViewById(R.id.money);
            this.count = (TextView) view.findViewById(R.id.count);
            this.img = (ImageView) view.findViewById(R.id.shop_img);
            this.line = view.findViewById(R.id.shop_line);
            this.status_tv = (TextView) view.findViewById(R.id.status_tv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodListAdapter.MyViewHolder holder, int position) {
        // The divider is hidden only under the last row, e.g. with three goods, rows 0 and 1 show
        // it and row 2 does not.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.title.setText(list.get(position).getGoods_name());
        // Price and quantity get fixed prefixes, e.g. quantity 2 shows as "x2".
        holder.price.setText("￥" + list.get(position).getSingle_price());
        holder.count.setText("x" + list.get(position).getQuantity());

        // getRefund() is dereferenced, so each item needs a refund object; refund status 1 or 2
        // shows no text, and any other status shows the refund's name.
        if(list.get(position).getRefund().getStatus() == 1||list.get(position).getRefund().getStatus() == 2){
            holder.status_tv.setText("");
        }else{
            holder.status_tv.setText(list.get(position).getRefund().getName());
        }

        // A null or empty attribute shows blank text, so a recycled row does not keep an older
        // attribute.
        if (list.get(position).getAttr() == null || list.get(position).getAttr().equals("")) {
            holder.subtitle.setText("");
        } else {
            holder.subtitle.setText(list.get(position).getAttr());
        }
        //加圆角
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
        // The listener is called without a null check, so setListener must run before rows can be
        // tapped.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                listener.onItemClick();
            }
        }, holder.itemView);

    }

    public OrderGoodListAdapter(Context context, List<OrderListBean.OrderGoodsListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored; an empty list clears all rows.
     */
    public void updateRes(List<OrderListBean.OrderGoodsListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (null == list) {
            return 0;
        }
        return list.size();
    }


    public interface onItemClickListener {

        void onItemClick();

    }


}
