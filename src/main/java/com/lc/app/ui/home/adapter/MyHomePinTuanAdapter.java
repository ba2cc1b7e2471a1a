/*
 * Fills item_my_home_pintuan rows with group-buy goods: image, name, group size, joined count,
 * group price and the struck-through shop price. The adapter keeps its own copy of the goods,
 * which updateRes replaces as a whole. A tap on a row sends the position and the bean to the
 * listener set by setListener. While no listener is set, taps are ignored.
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
import com.lc.app.ui.home.bean.GroupDetailBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团详情下方的推荐拼团商品
 */
public class MyHomePinTuanAdapter extends RecyclerView.Adapter<MyHomePinTuanAdapter.MyViewHolder> {
    private Context context;
    /**
     * Private copy of the goods, never null once constructed.
     */
    private List<GroupDetailBean.GroupListBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_home_pintuan, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int p) {
        // Loads the goods image with a radius argument of 7.
        GlideUtils.loadImageRadius(list.get(p).getFile(), holder.img, 7);
        holder.title.setText(list.get(p).getGoods_name());
        // Example: a group_num of 3 shows as 3人拼.
        holder.pts.setText(list.get(p).getGroup_num() + "人拼");
        // Example: an activity_group_num of 25 shows as 25人已拼团.
        holder.pted.setText(list.get(p).getActivity_group_num() + "人已拼团");
        // The group price and the shop price are both shown with a ￥ prefix and no other
        // formatting.
        holder.price.setText("￥" + list.get(p).getGroup_price());
        holder.oldprice.setText("￥" + list.get(p).getShop_price());
        // setFlags overwrites every paint flag, so anti-aliasing is set again together with the
        // strike-through.
        holder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The bean is read at tap time by the position captured when the row was
                    // bound.
                    listener.onItemClick(p, list.get(p));
                }
            }
        }, holder.itemView);
    }

    public MyHomePinTuanAdapter(Context context, List<GroupDetailBean.GroupListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored. Any other list replaces the rows and refreshes them all.
     */
    public void updateRes(List<GroupDetailBean.GroupListBean> res) {
        if (res != null) {
            list.clear();
            list.addAll(res);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows. This adapter has no placeholder.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView pts;
        TextView pted;
        TextView price;
        TextView oldprice;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_mpt_img);
            title = itemView.findViewById(R.id.item_mpt_title);
            pts = itemView.findViewById(R.id.item_mpt_pts);
            pted = itemView.findViewById(R.id.item_mpt_pted);
            price = itemView.findViewById(R.id.item_mpt_price);
            oldprice = itemView.findViewById(R.id.item_mpt_oldprice);
        }
    }

    public interface OnClickListener {
        void onItemClick(int position, GroupDetailBean.GroupListBean bean);
    }
}
