/*
 * Fills item_miasha rows with flash-sale goods: image, name, sale price, struck-through shop price
 * and sales count. The adapter keeps its own copy of the goods list. updateRes replaces that copy
 * and redraws the rows. A tap on a row hands the bean at that position to the listener set by
 * setListener. With no listener, the tap is ignored.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.TimeLimitIndexBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀商品列表
 */
public class MiaoShaAdapter extends RecyclerView.Adapter<MiaoShaAdapter.MyViewHolder> {
    private Context context;
    /**
     * Own copy of the goods, never null after construction.
     */
    private List<TimeLimitIndexBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_miaosha, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int p) {
        // Loads the goods image with a radius argument of 7.
        GlideUtils.loadImageRadius(list.get(p).getFile(), holder.img, 7);
        holder.title.setText(list.get(p).getGoods_name());
        // Example: a time_limit_price of 9.9 shows as ￥9.9. The shop price gets the same prefix.
        holder.price.setText("￥" + list.get(p).getTime_limit_price());
        holder.oldprice.setText("￥" + list.get(p).getShop_price());
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through.
        holder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Example: a sales_volume of 12 shows as "12  人已买", with two spaces.
        holder.buys.setText(list.get(p).getSales_volume() + "  人已买");
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The bean is looked up at tap time by the position captured when the row was
                    // bound.
                    listener.onItemClick(list.get(p));
                }
            }
        }, holder.itemView);
    }

    public MiaoShaAdapter(Context context, List<TimeLimitIndexBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument leaves the list as it is. Otherwise the contents are replaced and every row
     * is redrawn.
     */
    public void updateRes(List<TimeLimitIndexBean> res) {
        if (res != null) {
            list.clear();
            list.addAll(res);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows and no placeholder.
        return list == null ? 0 : list.size();
    }

    /**
     * View holder that finds the five views of item_miaosha once.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView price;
        TextView oldprice;
        TextView buys;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_ms_img);
            title = itemView.findViewById(R.id.item_ms_title);
            price = itemView.findViewById(R.id.item_ms_price);
            oldprice = itemView.findViewById(R.id.item_ms_oldprice);
            buys = itemView.findViewById(R.id.item_ms_buys);
        }
    }

    public interface OnClickListener {
        void onItemClick(TimeLimitIndexBean bean);
    }
}
