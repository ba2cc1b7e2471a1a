/*
 * Adapter for a buy-now order's store full-reduction offers. Each offer row shows its price,
 * title, validity and a button that reads "已使用" or "去使用" from the bean's chcek flag. Tapping the
 * button toggles that row, unchecks the others and reports the choice to the OnClickListener. With
 * no offers, a single item_empty row is shown, and the view type keeps the two layouts apart.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.GoodConfirmBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the store full-reduction offers of a buy-now order. At most one is checked at a time; an empty list shows one placeholder row.
 */
public class GoodsManjianSJAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the list container is copied, so chcek changes made by taps also reach the caller's
     * beans.
     */
    private List<GoodConfirmBean.ListBean.StoreReductionBean> list;
    private Context context;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is only returned by getItemViewType when the list is empty, i.e. for the single
        // placeholder row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder needs no binding, so only offer rows get text and a click handler.
        if (holder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.money.setText(list.get(position).getActual_price());
            holder1.title.setText("(" + list.get(position).getTitle() + ")");
            holder1.tv_times.setText("有效时间：" + list.get(position).getCreate_time());
            // Both branches set background, text and colour, so a recycled button never keeps
            // another row's state.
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
                    // Toggles the tapped row and unchecks the others.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            // Example: with row A checked and row B unchecked, tapping B gives A
                            // false and B true; tapping B again gives both false, so no offer is
                            // chosen.
                            list.get(i).setChcek(!list.get(i).isChcek());
                        } else {
                            list.get(i).setChcek(false);
                        }
                    }
                    notifyDataSetChanged();
                    // The id is 0 when this tap left the row unchecked.
                    if (listener != null) {
                        // Example: a row with id 12 that becomes checked reports 12; tapped again
                        // it reports 0 with the same price and bean, so 0 means no offer.
                        if (list.get(position).isChcek()) {
                            listener.onItemClick(position, list.get(position).getActual_price(), list.get(position).getId(), list.get(position));
                        } else {
                            listener.onItemClick(position, list.get(position).getActual_price(), 0, list.get(position));
                        }
                    }
                }
            });
        }
    }

    public GoodsManjianSJAdapter(Context context, List<GoodConfirmBean.ListBean.StoreReductionBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null list is ignored; an empty one switches the view to the placeholder row.
     */
    public void updateRes(List<GoodConfirmBean.ListBean.StoreReductionBean> mlist) {
        if (mlist != null) {
            this.list.clear();
            this.list.addAll(mlist);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty: 0 for the placeholder, 1 for every
        // offer row.
        return (list == null || list.size() == 0) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder shows; 0 offers give 1 row, 3
        // offers give 3.
        return (list == null || list.size() == 0) ? 1 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView title;
        TextView tv_times;
        TextView liji;

        public MyViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.money);
            title = itemView.findViewById(R.id.title);
            tv_times = itemView.findViewById(R.id.tv_times);
            liji = itemView.findViewById(R.id.liji);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public interface OnClickListener {
        void onItemClick(int position, String actual_price, int id, GoodConfirmBean.ListBean.StoreReductionBean bean);
    }
}
