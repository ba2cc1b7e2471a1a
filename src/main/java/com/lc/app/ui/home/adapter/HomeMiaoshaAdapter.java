/*
 * Lists ListBean goods with name, image, struck-through shop price, time-limit price and sales
 * count, and reports taps on a row to an optional listener. The constructor copies entries into a
 * list the adapter owns, and updateRes replaces them. getItemCount reads the same list, and an
 * empty list shows nothing because there is no placeholder row. Every bind creates a new click
 * action for the recycled holder, so each action refers to the bean at the position just bound.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.HomeIndexBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMiaoshaAdapter extends RecyclerView.Adapter<HomeMiaoshaAdapter.MyViewHolder> {
    private Context context;
    private List<HomeIndexBean.LimitTopBean.ListBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_miaosha, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int p) {

        holder.title.setText(list.get(p).getGoods_name());
        // Paint.setFlags replaces the paint's flags instead of adding to them, leaving exactly
        // strike-through and anti-aliasing. Applying this on every bind gives each recycled holder
        // the same look.
        holder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Only the shop price gets the ￥ prefix here; the time-limit price on the next line is
        // shown exactly as the bean returns it.
        holder.oldprice.setText("￥"+list.get(p).getShop_price());
        holder.price.setText(list.get(p).getTime_limit_price());
        holder.buys.setText(list.get(p).getSales_volume() + "  人已买");
        // The picture is loaded with corner radius 7.
        GlideUtils.loadImageRadius(list.get(p).getFile(), holder.img, 7);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // p is the position captured at this bind, and the notifyDataSetChanged call
                    // in updateRes rebinds rows so it is refreshed.
                    listener.onItemClick(list.get(p));
                }
            }
        },holder.itemView);

    }


    public HomeMiaoshaAdapter(Context mContext, List<HomeIndexBean.LimitTopBean.ListBean> list) {
        context = mContext;
        // The caller's list is copied, and a null argument leaves the adapter empty.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }


    /**
     * A null argument keeps the current rows; an empty list clears them and the view shows no
     * items.
     */
    public void updateRes(List<HomeIndexBean.LimitTopBean.ListBean> res) {
        if (res != null) {
            list.clear();
            list.addAll(res);
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView buys;
        TextView oldprice;
        TextView price;
        FrameLayout miaosha;
        public MyViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.item_miaosha_img);
            title=itemView.findViewById(R.id.item_miaosha_title);
            buys=itemView.findViewById(R.id.item_miaosha_buys);
            price=itemView.findViewById(R.id.item_miaosha_price);
            oldprice=itemView.findViewById(R.id.item_miaosha_oldprice);
            miaosha=itemView.findViewById(R.id.item_miaosha_miaosha);



        }
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;

        return list.size();
    }

    public interface OnClickListener {
        void onItemClick(HomeIndexBean.LimitTopBean.ListBean bean);
    }
}
