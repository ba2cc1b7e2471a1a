/*
 * Lists group-buy goods with image, name, group size, group price and a struck-through shop price.
 * Each row has a button whose text comes from the bean's time-status message, and the button is
 * wired to the OnClickListener only when time_status is 1. Unlike the other group adapters it has
 * no placeholder row, so an empty list shows nothing. Rows come from the constructor or updateRes.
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
import com.lc.app.ui.home.bean.GroupGoodsListBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PinTuanListAdapter extends RecyclerView.Adapter<PinTuanListAdapter.MyViewHolder> {

    private List<GroupGoodsListBean> list;
    private Context context;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_pintuan,parent,false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        myViewHolder.title.setText(list.get(position).getGoods_name());
        // Corner radius 7 is passed to GlideUtils for the goods image.
        GlideUtils.loadImageRadius(list.get(position).getFile(), myViewHolder.img,7);
        myViewHolder.pts.setText(list.get(position).getGroup_num()+"人拼");
        // The item_pt_pted view is hidden on every row.
        myViewHolder.pted.setVisibility(View.GONE);
        myViewHolder.price.setText(list.get(position).getGroup_price());
        myViewHolder.oldprice.setText(list.get(position).getShop_price());
        // setFlags replaces the paint flags with strike-through and anti-alias, and this is
        // reapplied on every bind.
        myViewHolder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        myViewHolder.go.setText(list.get(position).getTime_status_msg());

        // A time_status of 1 makes the button clickable; any other value clears its listener so
        // that a recycled holder keeps no click action from an earlier row.
        if (list.get(position).getTime_status() ==1){
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the bind-time position and its bean; notifyDataSetChanged in
                        // updateRes rebinds every row, so the position stays current.
                        listener.onItemClick(position,list.get(position));
                    }
                }
            }, myViewHolder.go);
        } else {
            myViewHolder.go.setOnClickListener(null);
        }
    }

    /**
     * A null list leaves the adapter empty, with zero rows.
     */
    public PinTuanListAdapter(Context context, List<GroupGoodsListBean> listBeanList) {
        this.context = context;
        this.list = new ArrayList<>();
        if (listBeanList != null) {
            list.addAll(listBeanList);
        }
    }

    /**
     * A null argument is ignored; otherwise the rows are replaced and all of them are rebound.
     */
    public void updateRes(List<GroupGoodsListBean> listBeanList) {
        if (listBeanList != null) {
            list.clear();
            list.addAll(listBeanList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, because this adapter has no placeholder row.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the row views once per inflated layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView title;
        TextView pts;
        TextView pted;
        TextView price;
        TextView oldprice;
        TextView go;

        public MyViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.item_pt_img);
            title = itemView.findViewById(R.id.item_pt_title);
            pts = itemView.findViewById(R.id.item_pt_pts);
            pted = itemView.findViewById(R.id.item_pt_pted);
            price = itemView.findViewById(R.id.item_pt_price);
            oldprice = itemView.findViewById(R.id.item_pt_oldprice);
            go = itemView.findViewById(R.id.item_pt_go);
        }
    }

    /**
     * Invoked only for rows whose time_status is 1, with the position and its bean.
     */
    public interface OnClickListener {
        void onItemClick(int p, GroupGoodsListBean listBean);
    }
}
