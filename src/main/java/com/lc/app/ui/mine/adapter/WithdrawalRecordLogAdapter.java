/*
 * Lists unsettled commission entries (type name, order number, commission amount, creation time),
 * or a single placeholder row when there are none. The row count and the view type both depend
 * only on whether the copied list is empty. An empty list gives one row of type 0, inflated from
 * item_empty. Otherwise there is one type-1 row per entry, inflated from
 * item_withdrawal_record_log. Only the type-1 holder is bound, so the placeholder never reads from
 * the list.
 */
package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.UnbalancedMoneyLogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Unsettled commission rows (kind, order number, commission, time), or one item_empty
 * placeholder row when the list is empty.
 */
public class WithdrawalRecordLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Never null after construction; updateRes clears and refills this same list.
     */
    private List<UnbalancedMoneyLogBean> list;

    /**
     * Copies the rows into its own list. Null gives an empty list.
     */
    public WithdrawalRecordLogAdapter(Context context, List<UnbalancedMoneyLogBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current rows. An empty list clears them and shows the placeholder.
     */
    public void updateRes(List<UnbalancedMoneyLogBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 2 entries both positions return 1; with no entries the single position
        // 0 returns 0.
        if (list != null && list.size() != 0) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 only comes from an empty list, so this is the lone placeholder row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdrawal_record_log, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This skips the placeholder holder; binding it would call list.get(0) on an empty list
        // and throw IndexOutOfBoundsException.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.title.setText(list.get(position).getType_name());
            // The order number follows the fixed label 订单号：, so order 123 shows as that label
            // followed directly by 123.
            myViewHolder.tv_order.setText("订单号：" + list.get(position).getOrder_attach_number());
            // The commission is shown exactly as the string from getSub_commission, unformatted.
            myViewHolder.tv_price.setText(list.get(position).getSub_commission());
            myViewHolder.tv_time.setText(list.get(position).getCreate_time());
        }
    }

    /**
     * An empty list still counts one row so the placeholder renders.
     */
    @Override
    public int getItemCount() {
        if (list != null && list.size() != 0) {
            return list.size();
        }
        // For example, 0 entries give 1 row (the placeholder) and 4 entries give 4 rows.
        return 1;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tv_order;
        TextView tv_price;
        TextView tv_time;

        public MyViewHolder(View view) {
            super(view);
            // The type name goes into the view with id tv.
            title = view.findViewById(R.id.tv);
            tv_order = view.findViewById(R.id.tv_order);
            tv_price = view.findViewById(R.id.tv_price);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
