/*
 * Shows recommended goods cards from RecommendBean.RecommendListBean. Each bind loads the image
 * with the top two corners rounded, fills the title, price, market price, sales count and type
 * label, and picks a badge by goods_type. A click anywhere on the card passes that position's bean
 * to the listener, if one is set. The listener is read when the click happens, so setListener can
 * be called after the list is shown.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.RecommendBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class CartTuiJianAdapter extends RecyclerView.Adapter<CartTuiJianAdapter.MyViewHolder> {

    private Context context;
    private List<RecommendBean.RecommendListBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onItemClick(RecommendBean.RecommendListBean data);
    }

    @Override
    public CartTuiJianAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tuijian, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartTuiJianAdapter.MyViewHolder holder, final int position) {
        // The radius arguments 7, 7, 0, 0 round only two corners of the goods image, matching the
        // badge radii used for types 2 and 3 below.
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7, 7, 0, 0);
        holder.title.setText(list.get(position).getGoods_name());
        holder.price.setText(list.get(position).getShop_price());
        holder.oldprice.setText(list.get(position).getMarket_price());
        // Sales volume is joined directly with the suffix text, so a null getter result would show
        // as the word null.
        holder.buys.setText(list.get(position).getSales_volume() + " 人购买");
        holder.label.setText(list.get(position).getGoods_type_name());
        // goods_type picks the badge image. Type 3 alone shows sy_thsp_fl, and every other branch
        // hides it. Type 1 is loaded with all radius arguments 0, while types 2 and 3 use 7, 7, 0,
        // 0. Any other type hides the frame and clears the badge image.
        if (list.get(position).getGoods_type() == 1) {
            holder.sy_thsp_fl.setVisibility(View.GONE);
            GlideUtils.loadImageRadius(R.mipmap.sy_thsp1, holder.sy_tuijian_img, 0, 0, 0, 0);
        } else if (list.get(position).getGoods_type() == 2) {
            holder.sy_thsp_fl.setVisibility(View.GONE);
            GlideUtils.loadImageRadius(R.mipmap.sy_yhsp, holder.sy_tuijian_img, 7, 7, 0, 0);
        } else if (list.get(position).getGoods_type() == 3) {
            holder.sy_thsp_fl.setVisibility(View.VISIBLE);
            GlideUtils.loadImageRadius(R.mipmap.sy_tcsp, holder.sy_tuijian_img, 7, 7, 0, 0);
        } else {
            holder.sy_thsp_fl.setVisibility(View.GONE);
            // Clearing the drawable stops a recycled view from keeping the badge of a row it
            // showed earlier.
            holder.sy_tuijian_img.setImageDrawable(null);
        }
        // A new click action is set on each bind, so a recycled item view always reports the
        // position it currently shows.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(list.get(position));
                }
            }
        }, holder.itemView);
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * change the rows. A null argument gives an empty adapter.
     */
    public CartTuiJianAdapter(Context context, List<RecommendBean.RecommendListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }

    }

    /**
     * Null is ignored and the current rows are kept; otherwise the contents are replaced and all
     * rows rebound.
     */
    public void updateRes(List<RecommendBean.RecommendListBean> list) {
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
        private SquareImageView img;
        private TextView title;
        private TextView buys;
        private TextView price;
        private TextView oldprice;
        private TextView label;
        private ImageView sy_tuijian_img;
        private FrameLayout sy_thsp_fl;

        public MyViewHolder(final View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_tj_img);
            title = itemView.findViewById(R.id.item_tj_title);
            buys = itemView.findViewById(R.id.item_pt_buys);
            price = itemView.findViewById(R.id.item_tj_price);
            oldprice = itemView.findViewById(R.id.item_tj_oldprice);
            label = itemView.findViewById(R.id.tv_label);
            sy_thsp_fl = itemView.findViewById(R.id.sy_thsp_fl);
            sy_tuijian_img = itemView.findViewById(R.id.sy_tuijian_img);
        }
    }
}
