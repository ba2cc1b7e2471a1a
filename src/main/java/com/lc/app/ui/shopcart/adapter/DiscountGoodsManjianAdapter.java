/*
 * Lists a store's reduction offers inside the picker dialog. A null or empty list shows one
 * placeholder row instead. Tapping an offer's button toggles its checked flag and clears all the
 * others, reports the result to the listener and rebinds every row. The checked flags are stored
 * on the beans, so the caller reads the selection from the same objects afterwards. setListener
 * must be called before any offer can be tapped.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.shopcart.bean.CartSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class DiscountGoodsManjianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CartSubmitBean.ListBean.StoreReductionBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onItemClick(int position, String price, int id, CartSubmitBean.ListBean.StoreReductionBean bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 only comes from getItemViewType when there are no offers, and it inflates
        // the placeholder layout.
        if (i == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, viewGroup, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount, viewGroup, false);
        return new DiscountGoodsManjianAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder has nothing to bind, so only offer rows get their text and click
        // handling set.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.money.setText(list.get(position).getActual_price());
            holder1.title.setText("(" + list.get(position).getTitle() + ")");
            holder1.tv_times.setText("有效时间：" + list.get(position).getCreate_time());
            // A checked offer gets the first background and grey text, an unchecked one the second
            // background and white text. Both branches set all three values so a recycled row
            // never keeps the other style.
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
                public void onClick(View v) {
                    // Toggles the clicked offer and clears every other one, so at most one stays
                    // checked. The listener fires once, always with the clicked item's price and
                    // bean. The id is the real one when the clicked item ends up checked and 0
                    // when it ends up unchecked. For example, clicking an unchecked offer calls it
                    // with the id, and clicking it again calls it with 0.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setChcek(!list.get(i).isChcek());
                        } else {
                            list.get(i).setChcek(false);
                        }
                    }
                    listener.onItemClick(position, list.get(position).getActual_price(), list.get(position).isChcek() ? list.get(position).getId() : 0, list.get(position));
                    // Rebinds every row because the loop may have unchecked offers other than the
                    // one tapped, and their buttons must be restyled.
                    notifyDataSetChanged();

                }
            });
        }

    }

    public DiscountGoodsManjianAdapter(Context context, List<CartSubmitBean.ListBean.StoreReductionBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }

    }

    public void updateRes(List<CartSubmitBean.ListBean.StoreReductionBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * All positions share one type: 0 when there are no offers and 1 otherwise. For example, an
     * empty list gives one row of type 0 (the placeholder), and three offers give three rows of
     * type 1.
     */
    @Override
    public int getItemViewType(int position) {
        return list == null || list.size() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder row can be shown; otherwise returns one
        // row per offer.
        return list == null || list.size() == 0 ? 1 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView title;
        TextView tv_times;
        TextView liji;
        TextView yilinqu;

        public MyViewHolder(final View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.money);
            title = itemView.findViewById(R.id.title);
            tv_times = itemView.findViewById(R.id.tv_times);
            liji = itemView.findViewById(R.id.liji);
            yilinqu = itemView.findViewById(R.id.yilinqu);
        }
    }

    /**
     * Holds the placeholder layout for an empty offer list; it has no views to bind.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
