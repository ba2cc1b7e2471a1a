/*
 * Shows the sign-in strip of the points mall: one row per day with the points for that day. The
 * adapter keeps its own list, and updateRes replaces it. Days with status 1 get a red badge with
 * white text, and all other days a light grey badge with grey text. Rows take no taps.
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
import com.lc.app.ui.mine.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城签到条：每天可得的积分，已签的天标红
 */
public class PointsSignAdapter extends RecyclerView.Adapter<PointsSignAdapter.MyViewHolder> {
    private Context context;
    /**
     * Copy of the caller's list, never null once constructed.
     */
    private List<UserInfoBean.MemberSignBean.IntegralBean> list;

    public PointsSignAdapter(Context context, List<UserInfoBean.MemberSignBean.IntegralBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null list is ignored. Otherwise the days are replaced and every row is redrawn.
     */
    public void updateRes(List<UserInfoBean.MemberSignBean.IntegralBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_points_sign, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Example: an integral of 5 shows as +5.
        holder.integral.setText("+" + list.get(position).getIntegral());
        holder.day.setText(list.get(position).getDay());
        // status 1 marks a day already signed.
        if (list.get(position).getStatus() == 1) {
            // A signed day is red with white text. Any other status is light grey with grey text.
            holder.integral.setBackgroundColor(Color.parseColor("#FF2D19"));
            holder.integral.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.integral.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.integral.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no days.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the points badge and the day label of item_points_sign.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView integral;
        TextView day;

        public MyViewHolder(View itemView) {
            super(itemView);
            integral = itemView.findViewById(R.id.sign_integral);
            day = itemView.findViewById(R.id.sign_day);
        }
    }
}
