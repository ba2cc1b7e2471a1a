/*
 * Renders a list of coupon entries, or a single placeholder row when there are none. The
 * constructor and updateRes copy entries into a list the adapter owns. getItemCount and
 * getItemViewType both read that list, so an empty list yields one item of view type 0:
 * onCreateViewHolder inflates it as item_empty and onBindViewHolder leaves it untouched. A
 * non-empty list produces type 1 rows, whose liji view reports the row's position, actual price
 * and coupon id to the listener given through setListener.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.GoodConfirmBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsZhekouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GoodConfirmBean.DikouCouponBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0 comes from getItemViewType only when the list is empty, so this branch
        // builds the lone placeholder row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            EmptyViewHolder evh = new EmptyViewHolder(view);
            return evh;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int p) {
        // The instanceof check skips the placeholder holder, which has no views to fill and for
        // which list.get(0) would throw on the empty list.
        if (vh instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) vh;

            holder.money.setText(list.get(p).getActual_price());
            holder.title.setText("(" + list.get(p).getTitle() + ")");
            // create_time is shown after a fixed label prefix, as returned by the bean with no
            // formatting.
            holder.tv_times.setText("有效时间：" + list.get(p).getCreate_time());

            holder.liji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // p is the position captured when this row was bound; updateRes calls
                    // notifyDataSetChanged, which rebinds every row and so refreshes the captured
                    // position.
                    listener.onItemClick(p, list.get(p).getActual_price(),list.get(p).getCoupon_id());
                }
            });
        }


    }


    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: with an empty list, the single reported position 0 maps to
        // type 0 and becomes the placeholder.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return 1;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Shows a single empty placeholder row when there is no data
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list.size();
    }

    public GoodsZhekouAdapter(Context mContext, List<GoodConfirmBean.DikouCouponBean> list) {
        context = mContext;
        // The caller's list is copied, so later changes to it do not reach the adapter; a null
        // argument leaves an empty list, which shows the placeholder.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }


    public void updateRes(List<GoodConfirmBean.DikouCouponBean> res) {
        // A null argument is ignored and the current rows stay; an empty list clears the rows,
        // after which the placeholder appears.
        if (res != null) {
            list.clear();
            list.addAll(res);
            notifyDataSetChanged();
        }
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

    /**
     * Receives the tapped row's position, its getActual_price string and its getCoupon_id value.
     */
    public interface OnClickListener {
        void onItemClick(int p, String price, int id);
    }
}
