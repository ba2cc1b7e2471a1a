/*
 * Lists GroupListBean goods with image, name, group size, joined count, group price and a
 * struck-through shop price. Only the go view of each row, not the whole row, is wired for clicks.
 * The listener receives both the row position and the bean. The constructor copies data into a
 * list the adapter owns, and updateRes replaces it as a whole and triggers a full rebind through
 * notifyDataSetChanged.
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
import com.lc.app.ui.home.bean.HomeIndexBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePinTuanAdapter extends RecyclerView.Adapter<HomePinTuanAdapter.MyViewHolder> {
    private Context context;
    private List<HomeIndexBean.GroupListBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_pintuan, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int p) {
        holder.title.setText(list.get(p).getGoods_name());
        GlideUtils.loadImageRadius(list.get(p).getFile(), holder.img, 7);
        // Each count is followed by a fixed text suffix, here and on the next line, so both show
        // as labelled text.
        holder.pts.setText(list.get(p).getGroup_num() + "人拼");
        holder.pted.setText(list.get(p).getActivity_group_num() + "人已拼团");
        holder.price.setText(list.get(p).getGroup_price());
        // Both prices are shown exactly as the bean returns them, with no currency prefix added.
        holder.oldprice.setText(list.get(p).getShop_price());

        // Applied again on each bind, so a recycled holder always draws the old price struck
        // through; setFlags replaces all paint flags with these two.
        holder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // p is the position captured at this bind; rebinding after updateRes refreshes
                    // it, so it matches the bean passed alongside.
                    listener.onItemClick(p,list.get(p));
                }
            }
        }, holder.go);

    }


    public HomePinTuanAdapter(Context mContext, List<HomeIndexBean.GroupListBean> list) {
        context = mContext;
        this.list = new ArrayList<>();
        // A null argument leaves an empty list, which gives zero rows because this adapter has no
        // placeholder.
        if (list != null) {
            this.list.addAll(list);
        }
    }


    public void updateRes(List<HomeIndexBean.GroupListBean> res) {
        // A null argument keeps the current rows; an empty list removes them all.
        if (res != null) {
            list.clear();
            list.addAll(res);
            notifyDataSetChanged();
        }
    }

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

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    /**
     * The position tells the caller which row's go view was tapped, along with that row's bean.
     */
    public interface OnClickListener {
        void onItemClick(int p,HomeIndexBean.GroupListBean bean);
    }
}
