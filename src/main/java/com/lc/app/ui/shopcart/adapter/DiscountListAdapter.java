/*
 * Lists DikouCouponBean coupons in a RecyclerView, showing one placeholder row when there are
 * none. Each row shows the price, the title and the create time. A tap on a row's liji button only
 * forwards the position, price and member_coupon_id to the listener set by setListener. No
 * selection flag is read or changed, so rows look the same before and after a tap. updateRes
 * replaces the adapter's list and redraws all rows.
 */
package com.lc.app.ui.shopcart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class DiscountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-owned list; later changes to the caller's list show only after updateRes.
     */
    private List<CartSubmitBean.DikouCouponBean> list;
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

        // The placeholder row has no views to fill, so only coupon rows are bound.
        if (holder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.money.setText(list.get(position).getActual_price());
            holder1.title.setText("(" + list.get(position).getTitle() + ")");
            holder1.tv_times.setText("有效时间：" + list.get(position).getCreate_time());
            // The handler keeps the position it was bound with and reads the price and id from the
            // list when tapped.
            holder1.liji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, list.get(position).getActual_price(), list.get(position).getMember_coupon_id());
                }
            });
        }
    }

    public DiscountListAdapter(Context context, List<CartSubmitBean.DikouCouponBean> list) {
        this.context = context;
        // Starting from a fresh list means a null argument gives the empty placeholder instead of
        // a null list.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void updateRes(List<CartSubmitBean.DikouCouponBean> mlist) {
        // A null argument is ignored; an empty one switches to the placeholder.
        if (mlist != null) {
            this.list.clear();
            this.list.addAll(mlist);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 means the lone placeholder row, and type 1 means any real coupon.
        return (list == null || list.size() == 0) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list, so the type 0 placeholder appears.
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
        void onItemClick(int position, String actual_price, int member_coupon_id);
    }
}
