/*
 * Shows points-redeemable goods with name, points amount and image, and shows a cash price only
 * when the mode value types is not 0. The mode is set in the constructor and can be changed by
 * updateRes, and every row is rendered in the current mode at bind time. A tap anywhere on a row
 * reports its position to the listener set by setListener.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.IntegealPointGoodsListBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PointsGoodsAdapter extends RecyclerView.Adapter<PointsGoodsAdapter.MyViewHolder> {

    private List<IntegealPointGoodsListBean> list;
    private Context context;
    private OnClickListener listener;
    /**
     * Row mode: 0 hides tv and the price; any other value shows them and fills in the bean's
     * price.
     */
    private int types;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_points_goods,parent,false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        myViewHolder.title.setText(list.get(position).getIntegral_name());
        myViewHolder.integral.setText(list.get(position).getIntegral());
        // Corner radius 0 is passed to GlideUtils, which gives square corners.
        GlideUtils.loadImageRadius(list.get(position).getFile(), myViewHolder.img,0);

        // Both branches set visibility explicitly so that recycled holders follow the current
        // mode.
        if (types == 0){
            myViewHolder.tv.setVisibility(View.GONE);
            myViewHolder.price.setVisibility(View.GONE);
        }else {
            myViewHolder.tv.setVisibility(View.VISIBLE);
            myViewHolder.price.setVisibility(View.VISIBLE);
            myViewHolder.price.setText(list.get(position).getPrice());
        }

        // The whole row is the tap target, and the position captured at bind time is reported.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public PointsGoodsAdapter(Context context, List<IntegealPointGoodsListBean> listBeanList,int type) {
        this.context = context;
        this.types = type;
        this.list = new ArrayList<>();
        if (listBeanList != null) {
            list.addAll(listBeanList);
        }
    }

    /**
     * types is set before the null check, so a null list still changes the mode; without
     * notifyDataSetChanged, rows already shown keep the old mode until they are next bound.
     */
    public void updateRes(List<IntegealPointGoodsListBean> listBeanList,int type) {
        this.types = type;
        if (listBeanList != null) {
            list.clear();
            list.addAll(listBeanList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows for an empty list; this adapter has no placeholder.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the row views; price is the money view and tv is the view shown next to it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView integral;
        TextView tv;
        TextView price;
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            integral = itemView.findViewById(R.id.integral);
            price = itemView.findViewById(R.id.money);
            tv = itemView.findViewById(R.id.tv);
            img = itemView.findViewById(R.id.shop_img);
        }
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface OnClickListener {
        void onItemClick(int p);
    }
}
