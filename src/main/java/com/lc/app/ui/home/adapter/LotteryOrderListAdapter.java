/*
 * Lists prize orders as item_lottery_order rows and routes three kinds of taps to one listener.
 * For each row, onBindViewHolder fills the image, title, time and status name. It then decides
 * from the express number and the status code whether to show the courier line, the address button
 * and the receive button. Each tap passes the row's position and the bean read at bind time. If no
 * listener is set, taps do nothing. updateRes replaces the rows held in the adapter's own list.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.LotteryOrderListBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖奖品订单列表
 */
public class LotteryOrderListAdapter extends RecyclerView.Adapter<LotteryOrderListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Private copy made in the constructor. It is never null afterwards, and updateRes refills it.
     */
    private List<LotteryOrderListBean> list;
    /**
     * Receives all three tap kinds. Null until setListener is called.
     */
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lottery_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Read once, so all three click handlers below get the same bean that this row shows.
        final LotteryOrderListBean bean = list.get(position);
        // Loads the prize image with a radius argument of 7.
        GlideUtils.loadImageRadius(bean.getFile(), holder.img, 7);
        holder.title.setText(bean.getPrize_title());
        holder.time.setText(bean.getCreate_time());
        // Shows the status text the server sends. The numeric status below only decides which
        // buttons appear.
        holder.state.setText(bean.getStatus_name());
        // Courier and number show once the prize is shipped.
        if (TextUtils.isEmpty(bean.getExpress_number())) {
            holder.express.setVisibility(View.GONE);
        } else {
            holder.express.setVisibility(View.VISIBLE);
            // Example: an express_value of X with number 123 shows as X：123, using the full-width
            // colon.
            holder.express.setText(bean.getExpress_value() + "：" + bean.getExpress_number());
        }
        // Status 2 is "to receive" (待收货) and 3 "received" (已获得), as the tabs filter them;
        // before shipping the prize still needs its delivery address.
        holder.address.setVisibility(bean.getStatus() < 2 ? View.VISIBLE : View.GONE);
        // Together with the line above: status 0 or 1 shows only the address button, 2 shows only
        // the receive button, and 3 or higher shows neither.
        holder.take.setVisibility(bean.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // A tap on the whole row goes to onItemClick. The address and receive buttons get their
        // own handlers below.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
            }
        }, holder.itemView);
        // Wired even while the button is hidden. A view that is GONE receives no taps.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemKClick(position, bean);
                }
            }
        }, holder.address);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemsClick(position, bean);
                }
            }
        }, holder.take);
    }

    /**
     * Copies the references into a new list, so later changes to the caller's list do not alter
     * the rows.
     */
    public LotteryOrderListAdapter(Context context, List<LotteryOrderListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored. Otherwise the rows are replaced and the whole list is redrawn.
     */
    public void updateRes(List<LotteryOrderListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. This adapter has no placeholder row.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the seven views of item_lottery_order, looked up once per view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView time;
        TextView state;
        TextView express;
        TextView address;
        TextView take;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.lottery_img);
            title = itemView.findViewById(R.id.lottery_title);
            time = itemView.findViewById(R.id.lottery_time);
            state = itemView.findViewById(R.id.lottery_state);
            express = itemView.findViewById(R.id.lottery_express);
            address = itemView.findViewById(R.id.lottery_address);
            take = itemView.findViewById(R.id.lottery_take);
        }
    }

    /**
     * onItemClick: the row; onItemKClick: the delivery-address button; onItemsClick: the
     * confirm-receipt button.
     */
    public interface OnClickListener {
        void onItemClick(int position, LotteryOrderListBean bean);

        void onItemKClick(int position, LotteryOrderListBean bean);

        void onItemsClick(int position, LotteryOrderListBean bean);
    }
}
