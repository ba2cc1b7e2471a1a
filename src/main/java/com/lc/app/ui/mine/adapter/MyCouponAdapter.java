/*
 * Shows MemberCouponBean entries as coupon rows and uses the same placeholder rule as the other
 * list adapters. An empty list gives one item of type 0 from item_empty, and a non-empty one gives
 * type-1 rows from item_mycoupon. onBindViewHolder sets the threshold text, amount, validity
 * period and use message. It then picks which images and layouts are visible, and which text
 * colors apply, by status 0, 1 or 2. A tap on a row's tv view passes that row's bean to the
 * OnClickListener set through setListener; with no listener set, taps do nothing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.MemberCouponBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MemberCouponBean> list;

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public MyCouponAdapter(Context context, List<MemberCouponBean> list) {
        this.context = context;
        // Copies the given entries into a list owned here, so the field is never null and the
        // caller's list can change without affecting the adapter.
        this.list = new ArrayList<>();
        if (null != list) {
            this.list.addAll(list);
        }

    }

    /**
     * A null list is ignored. Otherwise the rows are replaced and all bindings are redone.
     */
    public void updateRes(List<MemberCouponBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is per list: 1 for every position when coupons exist, 0 for the single
        // placeholder position when none do.
        if (list != null && list.size() != 0) {
            return 1;
        }
        return 0;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
            return emptyViewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mycoupon, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }


    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item_empty placeholder has no views to fill.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // An Is_no_threshold of 0 builds the label from full_subtraction_price, so 100 gives
            // "(满100可用)". Any other value shows the fixed "(无门槛使用)" label.
            if (list.get(position).getIs_no_threshold() == 0){
                myViewHolder.p2.setText("("+"满"+list.get(position).getFull_subtraction_price()+"可用"+")");
            }else {
                myViewHolder.p2.setText("(无门槛使用)");
            }
            // Appending "" turns the price into a String, so setText gets text and never an int
            // that it would read as a string resource id.
            myViewHolder.p1.setText(list.get(position).getActual_price()+"");
            // The validity period joins the start and end times with a hyphen after the "有效期:"
            // prefix.
            myViewHolder.time.setText("有效期:"+list.get(position).getStart_time()+"-"+list.get(position).getEnd_time());
            myViewHolder.title.setText(list.get(position).getUse_msg());
            // Each status branch sets all four visibilities and all five text colors, because
            // holders are reused and must not keep the look of a row bound earlier. A status other
            // than 0, 1 or 2 sets none of them, so that row keeps whatever the reused holder last
            // showed.
            if (list.get(position).getStatus() == 0){
                myViewHolder.img_sy.setVisibility(View.GONE);
                myViewHolder.bg_img.setVisibility(View.GONE);
                myViewHolder.rl.setVisibility(View.VISIBLE);
                myViewHolder.img.setVisibility(View.VISIBLE);
                myViewHolder.title.setTextColor(Color.parseColor("#FF3318"));
                myViewHolder.tv1.setTextColor(Color.parseColor("#FFD400"));
                myViewHolder.time.setTextColor(Color.parseColor("#FFFFFF"));
                myViewHolder.p1.setTextColor(Color.parseColor("#FFD400"));
                myViewHolder.p2.setTextColor(Color.parseColor("#FFFFFF"));
            }else if (list.get(position).getStatus() == 1){
                myViewHolder.img_sy.setVisibility(View.VISIBLE);
                myViewHolder.bg_img.setVisibility(View.GONE);
                myViewHolder.rl.setVisibility(View.GONE);
                myViewHolder.img.setVisibility(View.GONE);
                myViewHolder.title.setTextColor(Color.parseColor("#A1A8AF"));
                myViewHolder.tv1.setTextColor(Color.parseColor("#A1A8AF"));
                myViewHolder.time.setTextColor(Color.parseColor("#838A93"));
                myViewHolder.p1.setTextColor(Color.parseColor("#838A93"));
                myViewHolder.p2.setTextColor(Color.parseColor("#838A93"));

            }else if (list.get(position).getStatus() == 2){
                myViewHolder.img_sy.setVisibility(View.GONE);
                myViewHolder.bg_img.setVisibility(View.VISIBLE);
                myViewHolder.rl.setVisibility(View.GONE);
                myViewHolder.img.setVisibility(View.GONE);
                myViewHolder.title.setTextColor(Color.parseColor("#A1A8AF"));
                myViewHolder.tv1.setTextColor(Color.parseColor("#A1A8AF"));
                myViewHolder.time.setTextColor(Color.parseColor("#838A93"));
                myViewHolder.p1.setTextColor(Color.parseColor("#838A93"));
                myViewHolder.p2.setTextColor(Color.parseColor("#838A93"));
            }

            // The handler reads listener when tapped, so setListener may be called after rows are
            // bound. The position it uses is the one captured when this row was bound.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(list.get(position));
                    }
                }
            },myViewHolder.tv);

        }

    }

    @Override
    public int getItemCount() {
        if (list != null && list.size() != 0) {
            return list.size();
        }
        return 1;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView tv1;
        TextView time;
        TextView p1;
        TextView p2;
        ImageView bg_img;
        ImageView img;
        ImageView img_sy;
        LinearLayout only_layout;
        private final RelativeLayout rl;
        TextView tv;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_type);
            tv1 = view.findViewById(R.id.tv1);
            time = view.findViewById(R.id.item_coupon_time);
            p1 = view.findViewById(R.id.item_coupon_p1);
            p2 = view.findViewById(R.id.item_coupon_p2);
            bg_img = view.findViewById(R.id.bg_img);
            img = view.findViewById(R.id.img);
            img_sy = view.findViewById(R.id.img_sy);
            only_layout = view.findViewById(R.id.only_layout);
            rl = view.findViewById(R.id.rl);
            tv = view.findViewById(R.id.tv);
        }
    }

    /**
     * Receives the bean of the coupon whose tv view was tapped.
     */
    public interface OnClickListener {

        void onItemClick(MemberCouponBean bean);

    }

}
