package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.ExpressListBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Couriers grouped by initial letter. Each row shows the letter and one line per courier of that
 * group; tapping a courier hands it to the listener.
 */
public class ExpressListAdapter extends RecyclerView.Adapter<ExpressListAdapter.MyViewHolder> {

    private Context context;
    private List<ExpressListBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the groups into its own list. Null gives an empty list.
     */
    public ExpressListAdapter(Context context, List<ExpressListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current rows. Otherwise the rows are replaced and redrawn.
     */
    public void updateRes(List<ExpressListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_express_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.express_letter.setText(list.get(position).getLetter());
        // The courier lines are rebuilt on every bind, so a recycled row drops its old group.
        holder.express_names.removeAllViews();
        List<ExpressListBean.ListBean> items = list.get(position).getList();
        if (items == null) {
            return;
        }
        for (final ExpressListBean.ListBean bean : items) {
            View line = LayoutInflater.from(context).inflate(R.layout.item_express_name, holder.express_names, false);
            TextView express_name = line.findViewById(R.id.express_name);
            express_name.setText(bean.getName());
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(bean);
                    }
                }
            }, line);
            holder.express_names.addView(line);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView express_letter;
        LinearLayout express_names;

        public MyViewHolder(View view) {
            super(view);
            express_letter = view.findViewById(R.id.express_letter);
            express_names = view.findViewById(R.id.express_names);
        }
    }

    public interface OnClickListener {
        void onItemClick(ExpressListBean.ListBean bean);
    }
}
