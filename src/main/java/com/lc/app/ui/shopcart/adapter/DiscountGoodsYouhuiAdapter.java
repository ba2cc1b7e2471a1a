/*
 * Lists store coupons in a RecyclerView, with a single placeholder row when there are none, and
 * lets a tap on a row's liji button pick at most one of them. The constructor and updateRes fill
 * the adapter's own list. Each bound row takes its text from that list and its button style from
 * the bean's isChcek flag. A tap toggles that flag on the tapped coupon, clears it on all the
 * others, reports the tapped coupon to the listener set by setListener, and then redraws every
 * row.
 */
package com.lc.app.ui.shopcart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class DiscountGoodsYouhuiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-owned list holding the caller's beans, so setChcek on a tap changes those same bean
     * objects.
     */
    private List<CartSubmitBean.ListBean.StoreCouponListBean> list;
    private Context context;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // view type 0 shows the empty placeholder
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }


        View view = LayoutInflater.from(context).inflate(R.layout.item_discount, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Only coupon rows are filled in; the placeholder row has nothing to bind.
        if (holder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.money.setText(list.get(position).getActual_price());
            holder1.title.setText("(" + list.get(position).getTitle() + ")");
            holder1.tv_times.setText("有效时间：" + list.get(position).getCreate_time());
            // A flagged coupon gets the shape_discount_bg background with grey text, and an
            // unflagged one gets shape_discount_bg2 with white text.
            if (list.get(position).isChcek()) {
                holder1.liji.setBackgroundResource(R.drawable.shape_discount_bg);
                holder1.liji.setText("已使用");
                holder1.liji.setTextColor(Color.parseColor("#999999"));
            } else {
                holder1.liji.setBackgroundResource(R.drawable.shape_discount_bg2);
                holder1.liji.setText("去使用");
                holder1.liji.setTextColor(Color.parseColor("#FFFFFF"));
            }
            holder1.liji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with three coupons and index 0 flagged, tapping index 2 leaves
                    // false, false, true; tapping index 2 again leaves all three false.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            Log.e("zong_totala", "position");
                            list.get(i).setChcek(!list.get(i).isChcek());
                        } else {
                            list.get(i).setChcek(false);
                        }
                    }
                    // Called after the toggle, with the price and member_coupon_id sent whether
                    // the tap selected or deselected; the listener must check the bean's isChcek
                    // to tell which.
                    listener.onItemClick(position, list.get(position).getActual_price(), list.get(position).getMember_coupon_id(), list.get(position));
                    notifyDataSetChanged();
                }
            });

        }
    }

    public DiscountGoodsYouhuiAdapter(Context context, List<CartSubmitBean.ListBean.StoreCouponListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored and the old rows stay; an empty list switches to the placeholder
     * row.
     */
    public void updateRes(List<CartSubmitBean.ListBean.StoreCouponListBean> mlist) {
        if (mlist != null) {
            this.list.clear();
            this.list.addAll(mlist);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (list == null || list.size() == 0) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one row, so the type 0 placeholder is shown.
        return (list == null || list.size() == 0) ? 1 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView title;
        TextView tv_times;
        TextView liji;
        TextView yilinqu;

        public MyViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.money);
            title = itemView.findViewById(R.id.title);
            tv_times = itemView.findViewById(R.id.tv_times);
            liji = itemView.findViewById(R.id.liji);
            yilinqu = itemView.findViewById(R.id.yilinqu);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public interface OnClickListener {
        void onItemClick(int position, String actual_price, int member_coupon_id, CartSubmitBean.ListBean.StoreCouponListBean bean);
    }
}
