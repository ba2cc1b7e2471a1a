/*
 * Fills item_zhekou rows with limited-time discount goods: image, name, discount label, stock bar,
 * remaining count, both prices and a time status. The adapter keeps a private copy of the goods,
 * and updateRes replaces it as a whole. A tap on a row sends the position and the goods id to the
 * listener set by setListener. While no listener is set, taps are ignored.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.TimeLimitDiscountIndexBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时折扣商品列表
 */
public class ZheKouAdapter extends RecyclerView.Adapter<ZheKouAdapter.MyViewHolder> {
    /**
     * Private copy of the goods, never null once constructed.
     */
    private List<TimeLimitDiscountIndexBean> list;
    private Context context;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhekou, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Loads the goods image with a radius argument of 7.
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
        holder.title.setText(list.get(position).getGoods_name());
        // discount already carries its "折" suffix.
        holder.zk.setText(list.get(position).getDiscount());
        // The bar fills by percent out of its maximum, which is 100 unless item_zhekou sets
        // another value.
        holder.progress.setProgress(list.get(position).getPercent());
        // Example: an exchange_num of 8 shows as 剩余8件.
        holder.sy.setText("剩余" + list.get(position).getExchange_num() + "件");
        // The discount price and the shop price each get a ￥ prefix and nothing more.
        holder.price.setText("￥" + list.get(position).getTime_limit_discount_price());
        holder.oldprice.setText("￥" + list.get(position).getShop_price());
        // setFlags replaces all paint flags, so anti-aliasing is set again along with the
        // strike-through.
        holder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The time status text is shown exactly as the server sends it.
        holder.state.setText(list.get(position).getTime_status_msg());
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the goods id goes out with the position, not the bean, and it is read
                    // when the tap happens.
                    listener.onItemClick(position, list.get(position).getGoods_id());
                }
            }
        }, holder.itemView);
    }

    public ZheKouAdapter(Context context, List<TimeLimitDiscountIndexBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null list keeps the current rows. Otherwise the rows are replaced and all of them redrawn.
     */
    public void updateRes(List<TimeLimitDiscountIndexBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows and no placeholder.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the views of item_zhekou, found once per view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, zk, sy, price, oldprice, state;
        ProgressBar progress;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_zhekou_img);
            title = itemView.findViewById(R.id.item_zhekou_title);
            zk = itemView.findViewById(R.id.item_zhekou_zk);
            progress = itemView.findViewById(R.id.item_zhekou_progress);
            sy = itemView.findViewById(R.id.item_zhekou_sy);
            price = itemView.findViewById(R.id.item_zhekou_price);
            oldprice = itemView.findViewById(R.id.item_zhekou_oldprice);
            state = itemView.findViewById(R.id.item_zhekou_state);
        }
    }

    /**
     * Gets the row position and the goods id of the tapped item.
     */
    public interface OnClickListener {
        void onItemClick(int position, int goods_id);
    }
}
