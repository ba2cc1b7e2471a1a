/*
 * Shows coupons as cards, or a single empty-state row when there are none, and lets the user pick
 * at most one coupon. The adapter keeps its own copy of the coupon list, and updateRes swaps its
 * contents and rebinds. Tapping a card's button flips that coupon's check flag, clears every other
 * flag and redraws all rows. It then hands the listener the coupon's price, either its member
 * coupon id or 0, and the bean. The click handler calls the listener directly, so it has to be set
 * before any card is tapped.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class DiscountYouHuiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CartSubmitBean.YouhuiCouponBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // getItemViewType returns type 0 only for an empty list, so this inflates the placeholder
        // layout; every other type gets a coupon card.
        if (i == 0) {
            View Layout = LayoutInflater.from(context).inflate(R.layout.item_empty, viewGroup, false);
            return new EmptyViewHolder(Layout);
        } else {
            View Layout = LayoutInflater.from(context).inflate(R.layout.item_discount, viewGroup, false);
            return new MyViewHolder(Layout);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // This works with getItemCount, which reports 1 for an empty list: that single position is
        // typed 0 and never reaches list.get in onBindViewHolder.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-state holder has nothing to bind, so only coupon cards are filled.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).money.setText(list.get(position).getActual_price());//获取优惠券面值
            ((MyViewHolder) holder).title.setText("(" + list.get(position).getTitle() + ")");
            ((MyViewHolder) holder).tv_times.setText("有效时间：" + list.get(position).getCreate_time());

            // The check flag decides the button's look: a checked coupon shows the grey label on
            // the first background, an unchecked one the white label on the second.
            if (list.get(position).isChcek()) {
                ((MyViewHolder) holder).liji.setBackgroundResource(R.drawable.shape_discount_bg);
                ((MyViewHolder) holder).liji.setText("已使用");
                ((MyViewHolder) holder).liji.setTextColor(Color.parseColor("#999999"));
            } else {
                ((MyViewHolder) holder).liji.setBackgroundResource(R.drawable.shape_discount_bg2);
                ((MyViewHolder) holder).liji.setText("去使用");
                ((MyViewHolder) holder).liji.setTextColor(Color.parseColor("#FFFFFF"));
            }

            ((MyViewHolder) holder).liji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //这里的业务逻辑 是单选 就是我每选择一个优惠卷之前的状态就都为false,再把当前这个属性改为相反的状态
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setChcek(!list.get(i).isChcek());
                        } else {
                            list.get(i).setChcek(false);
                        }
                        notifyDataSetChanged();
                    }
                    // After the flip, an unchecked coupon reports id 0 and a checked one reports
                    // its member coupon id; the price text is sent in both cases so the caller can
                    // recompute the total.
                    if (!list.get(position).isChcek()) {
                        //拿到这个状态 改变总价格
                        listener.onItemClick(position, list.get(position).getActual_price(), 0, list.get(position));//优惠价格
                    } else {
                        listener.onItemClick(position, list.get(position).getActual_price(), list.get(position).getMember_coupon_id(), list.get(position));
                    }
                }
            });
        }

    }

    /**
     * Copies the given entries into a new list, so later changes to the caller's list do not show
     * until updateRes; a null argument yields an empty list and the placeholder row.
     */
    public DiscountYouHuiAdapter(Context context, List<CartSubmitBean.YouhuiCouponBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * 跟新数据
     */
    public void updateRes(List<CartSubmitBean.YouhuiCouponBean> _list) {
        // A null argument is ignored and the current coupons stay on screen.
        if (_list != null) {
            this.list.clear();
            this.list.addAll(_list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0: an empty list still yields one row for the placeholder.
        return list != null && list.size() != 0 ? list.size() : 1;

    }


    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView money, title, tv_times;
        TextView liji, yilinqu;

        public MyViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.money);
            title = itemView.findViewById(R.id.title);
            tv_times = itemView.findViewById(R.id.tv_times);
            liji = itemView.findViewById(R.id.liji);
            yilinqu = itemView.findViewById(R.id.yilinqu);
        }
    }

    /**
     * Receives the position, the coupon's price text, either its member coupon id or 0 when the
     * coupon was deselected, and the coupon bean.
     */
    public interface OnClickListener {
        void onItemClick(int position, String content, int id, CartSubmitBean.YouhuiCouponBean bean);
    }
}
