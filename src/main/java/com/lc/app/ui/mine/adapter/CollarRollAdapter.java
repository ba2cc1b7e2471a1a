/*
 * Shows coupons in a list and lets the user claim or use them. Each row's look depends on whether
 * the coupon has already been picked and, if so, on its status. The action label set during
 * binding is later read by the click handler to choose the flag passed to OnClickListener. The
 * constructor copies the initial list and updateRes replaces it and rebinds every row; an empty
 * list shows no rows.
 */
package com.lc.app.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.CouponBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class CollarRollAdapter extends RecyclerView.Adapter<CollarRollAdapter.MyViewHolder> {

    private Context context;
    private List<CouponBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onItemClick(CouponBean bean, int i);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_lingquan, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Concatenating with an empty string turns the actual price into text.
        holder.price1.setText("" + list.get(position).getActual_price());
        holder.title.setText(list.get(position).getTitle());
        // is_no_threshold of 0 shows a minimum-spend text built from full_subtraction_price; any
        // other value shows the no-threshold label.
        if (list.get(position).getIs_no_threshold() == 0) {
            holder.price2.setText("满" + (list.get(position).getFull_subtraction_price()) + "元使用");
        } else {
            holder.price2.setText("无门槛使用");
        }
        // Combines the validity days after claiming (left_day) with the remaining count
        // (exchange_num) in one line.
        holder.func.setText("领取后" + list.get(position).getLeft_day() + "天内有效 | " + "剩余" + (list.get(position).getExchange_num()) + "张");
        holder.msg.setText(list.get(position).getUse_msg());
        // A coupon counts as picked only when is_pick exists and its member_coupon_id is non-zero.
        // Status 0 keeps the active style and labels the action "去使用". Statuses 1 and 2 share the
        // grey background and message but use different state images and hide the action. A status
        // outside 0 to 2 changes none of these views, so the row keeps what its holder showed
        // before.
        if (list.get(position).getIs_pick() != null && list.get(position).getIs_pick().getMember_coupon_id() != 0) {
            if (list.get(position).getIs_pick().getStatus() == 0) {
                holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbj);
                holder.msg.setBackgroundResource(R.drawable.shape_quan_msg_bg);
                holder.msg.setTextColor(Color.parseColor("#FF3318"));
                holder.state.setImageResource(R.mipmap.sy_yhylq);
                holder.lingqu.setVisibility(View.VISIBLE);
                holder.lingqu.setText("去使用");
            } else if (list.get(position).getIs_pick().getStatus() == 1) {
                holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbjhs);
                holder.msg.setBackgroundResource(R.drawable.shape_quan_msg2_bg);
                holder.msg.setTextColor(Color.parseColor("#A8ABB3"));
                holder.state.setImageResource(R.mipmap.sy_yqg);
                holder.lingqu.setVisibility(View.GONE);
            } else if (list.get(position).getIs_pick().getStatus() == 2) {
                holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbjhs);
                holder.msg.setBackgroundResource(R.drawable.shape_quan_msg2_bg);
                holder.msg.setTextColor(Color.parseColor("#A8ABB3"));
                holder.state.setImageResource(R.mipmap.lqzx_yqg);
                holder.lingqu.setVisibility(View.GONE);
            }
        } else {
            // Unpicked coupons get the active style and the "立即领取" label.
            holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbj);
            holder.msg.setBackgroundResource(R.drawable.shape_quan_msg_bg);
            holder.msg.setTextColor(Color.parseColor("#FF3318"));
            holder.state.setImageResource(R.mipmap.sy_yhklq);
            holder.lingqu.setVisibility(View.VISIBLE);
            holder.lingqu.setText("立即领取");
        }

        // The flag comes from the label set above: "立即领取" (unpicked) sends 1, and "去使用" (picked,
        // status 0) sends 0. Picked coupons with status 1 or 2 hide the label with GONE, so no tap
        // reaches this handler. A tap made while no listener is set is ignored.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View s) {
                if (listener != null) {
                    if (holder.lingqu.getText().toString().equals("立即领取"))
                        listener.onItemClick(list.get(position), 1);
                    else listener.onItemClick(list.get(position), 0);

                }
            }
        }, holder.lingqu);
    }

    public CollarRollAdapter(Context context, List<CouponBean> list) {
        this.context = context;
        // Copies the caller's coupons; null yields an empty list.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored; otherwise all coupons are replaced and every row is rebound.
     */
    public void updateRes(List<CouponBean> list1) {
        if (list1 != null) {
            this.list.clear();
            this.list.addAll(list1);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView state;
        TextView title;
        TextView price1;
        TextView price2;
        TextView func;
        TextView msg;
        TextView lingqu;

        LinearLayout quan_left;

        public MyViewHolder(View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.quan_state);
            title = itemView.findViewById(R.id.quan_title);
            price1 = itemView.findViewById(R.id.quan_price1);
            price2 = itemView.findViewById(R.id.quan_price2);
            func = itemView.findViewById(R.id.quan_func);
            msg = itemView.findViewById(R.id.quan_msg);
            lingqu = itemView.findViewById(R.id.quan_lingqu);
            quan_left = itemView.findViewById(R.id.quan_left);
        }
    }
}
