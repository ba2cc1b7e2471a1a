/*
 * Lists the open groups that other users started for a goods item, showing each starter's nickname
 * and avatar, how many people are still missing, and the time left. The time left is split into a
 * whole-day label and a countdown for the remaining seconds. An empty list produces one
 * placeholder row through the same getItemCount and getItemViewType pairing used for type 0 and
 * type 1. Data comes from the constructor or updateRes, and a tap on a row's join button reports
 * that row's position and bean to the listener set by setListener.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.GoodsDetailsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PinTuanCTAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Internal copy of the groups; the constructor always assigns it, so it is never null
     * afterwards.
     */
    private List<GoodsDetailsBean.Group_ListBean> list;
    private Context context;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 is the empty-list placeholder and anything else is a group row.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_emptypintuan, parent, false);
            return new EmptyViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_pintuanct, parent, false);
            return new MyViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped, which also avoids reading position 0 of an empty
        // list.
        if (holder instanceof MyViewHolder){
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            myViewHolder.tv_name.setText(list.get(position).getNickname());
            // A surplus count of 2, for example, shows as "2人".
            myViewHolder.tv_num.setText(list.get(position).getSurplus_num()+"人");
            GlideUtils.loadImage(list.get(position).getAvatar(), myViewHolder.mine_avatar);

            // whole days are shown separately, the countdown covers the remainder
            int continue_time = list.get(position).getContinue_time();
            // Integer division truncates toward zero: 90061 seconds gives day = 1, and 3661
            // seconds are left for the countdown.
            int day = continue_time / 86400;
            // The day label is shown only for at least one whole day; the else branch hides it
            // again on recycled holders.
            if (day > 0){
                myViewHolder.time_day.setVisibility(View.VISIBLE);
                myViewHolder.time_day.setText(day +"天");
            }else {
                myViewHolder.time_day.setVisibility(View.GONE);
            }
            // For a non-negative continue_time the remainder lies between 0 and 86399, so the
            // countdown never has to show a full day.
            myViewHolder.pintuan_jishi.setCountTime(continue_time - day * 86400)
                    .setTimeTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHourTvBackgroundRes(R.drawable.shape_daojishi_bg)
                    .setHourTvTextColorHex("#9B9B9B")
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(10)
                    .setHourColonTvBackgroundColorHex("#00FFFFFF")
                    .setHourColonTvTextColorHex("#9B9B9B")
                    .setColonTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_TOP)
                    .setHourColonTvMargins(0,0,0,0)
                    .setHourColonTvTextSize(10)
                    .setMinuteTvBackgroundRes(R.drawable.shape_daojishi_bg)
                    .setMinuteTvTextColorHex("#9B9B9B")
                    .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setMinuteTvTextSize(10)
                    .setMinuteColonTvBackgroundColorHex("#00FFFFFF")
                    .setMinuteColonTvTextColorHex("#9B9B9B")
                    .setMinuteColonTvMargins(0,0,0,0)
                    .setMinuteColonTvTextSize(10)
                    .setSecondTvBackgroundRes(R.drawable.shape_daojishi_bg)
                    .setSecondTvTextColorHex("#9B9B9B")
                    .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setSecondTvTextSize(10)
                    .startCountDown()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        // Reaching zero triggers nothing; the row keeps showing until the list is
                        // reloaded.
                        @Override
                        public void onCountDownEnd() {

                        }
                    });

            // Only the join button is clickable, and it hands over the bean itself so the caller
            // gets the whole group record.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position,list.get(position));
                    }
                }
            }, myViewHolder.join_group);

        }

    }

    /**
     * A null list gives an empty adapter, which shows the placeholder row.
     */
    public PinTuanCTAdapter(Context context, List<GoodsDetailsBean.Group_ListBean> goodsDetailsBeanList) {
        this.context = context;
        this.list = new ArrayList<>();
        if (goodsDetailsBeanList != null) {
            list.addAll(goodsDetailsBeanList);
        }
    }

    /**
     * A null argument is ignored; otherwise the contents are replaced and all rows are rebound.
     */
    public void updateRes(List<GoodsDetailsBean.Group_ListBean> goodsDetailsBeanList) {
        if (goodsDetailsBeanList != null) {
            list.clear();
            list.addAll(goodsDetailsBeanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Type 0 for every position when empty and 1 otherwise, matching the holders chosen in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            //相应item为空布局
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Reports one row for an empty list so that the placeholder can be displayed.
     */
    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list.size();
        }
    }

    /**
     * Caches a group row's views when the layout is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_num;
        CountDownView pintuan_jishi;
        TextView join_group;
        TextView time_day;

        private final ImageView mine_avatar;

        public MyViewHolder(View itemView) {
            super(itemView);
            mine_avatar = itemView.findViewById(R.id.mine_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            pintuan_jishi = itemView.findViewById(R.id.pintuan_jishi);
            join_group = itemView.findViewById(R.id.join_group);
            time_day = itemView.findViewById(R.id.time_day);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called from the join button with the row position and its group bean.
     */
    public interface OnClickListener {
        void onItemClick(int p, GoodsDetailsBean.Group_ListBean bean);
    }
}
