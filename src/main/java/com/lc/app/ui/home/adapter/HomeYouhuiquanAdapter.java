/*
 * Shows coupons in a RecyclerView and handles the button on each coupon. Data enters a private
 * list through the constructor or updateRes. onBindViewHolder sets the amount, threshold, validity
 * and message texts and picks a style from the coupon's pick state. The button text set during
 * binding later decides what a tap does: the claim text sends the item to the OnClickListener, and
 * any other text opens DianPuActivity with the store id or posts an event on the default EventBus.
 * Taps do nothing while no listener is set.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.HomeIndexBean;
import com.lc.app.ui.main.activity.DianPuActivity;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页优惠券抢券
 */
public class HomeYouhuiquanAdapter  extends RecyclerView.Adapter<HomeYouhuiquanAdapter.MyViewHolder> {

    /**
     * Adapter-owned copy of the coupons; the constructor creates it and updateRes only refills it.
     */
    private List<HomeIndexBean.CouponBean> list;
    private Context context;//上下文
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_lingquan, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Appending an empty string turns the actual price into text whatever its type.
        holder.price1.setText(list.get(position).getActual_price()+"");
        holder.title.setText(list.get(position).getTitle());

        // Threshold flag 0 shows a minimum spend, e.g. 50 gives "满50元使用". Any other value shows
        // the no-threshold text.
        if(list.get(position).getIs_no_threshold()==0){
            holder.price2.setText("满"+list.get(position).getFull_subtraction_price()+"元使用");
        }else{
            holder.price2.setText("无门槛使用");
        }

        // The validity days and remaining count share one line, e.g. 7 and 100 give "领取后7天内有效 |
        // 剩余100张".
        holder.func.setText("领取后"+list.get(position).getLeft_day()+"天内有效 | 剩余"+
                list.get(position).getExchange_num()+"张");
        holder.msg.setText(list.get(position).getUse_msg());
        // A missing pick record or a member coupon id of 0 counts as not yet claimed: the normal
        // style is shown and the button gets the claim text that the click handler checks for.
        if (list.get(position).getIs_pick()==null||list.get(position).getIs_pick().getMember_coupon_id()==0){
            holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbj);
            holder.msg.setBackgroundResource(R.drawable.shape_quan_msg_bg);
            holder.msg.setTextColor(Color.parseColor("#FF3318"));
            holder.state.setImageResource(R.mipmap.sy_yhklq);
            holder.lingqu.setVisibility(View.VISIBLE);
            holder.lingqu.setText("立即领取");
        }else{
            // Status 0 keeps the normal style with a use button. Statuses 1 and 2 switch to the
            // second background and message style and hide the button, differing only in the state
            // image. Other status values change none of these views.
            if (list.get(position).getIs_pick().getStatus()==0){
                holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbj);
                holder.msg.setBackgroundResource(R.drawable.shape_quan_msg_bg);
                holder.msg.setTextColor(Color.parseColor("#FF3318"));
                holder.state.setImageResource(R.mipmap.sy_yhylq);
                holder.lingqu.setVisibility(View.VISIBLE);
                holder.lingqu.setText("去使用");
            }else if (list.get(position).getIs_pick().getStatus()==1){
                holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbjhs);
                holder.msg.setBackgroundResource(R.drawable.shape_quan_msg2_bg);
                holder.msg.setTextColor(Color.parseColor("#A8ABB3"));
                holder.state.setImageResource(R.mipmap.sy_yqg);
                holder.lingqu.setVisibility(View.GONE);
            }else if (list.get(position).getIs_pick().getStatus()==2){
                holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbjhs);
                holder.msg.setBackgroundResource(R.drawable.shape_quan_msg2_bg);
                holder.msg.setTextColor(Color.parseColor("#A8ABB3"));
                holder.state.setImageResource(R.mipmap.lqzx_yqg);
                holder.lingqu.setVisibility(View.GONE);
            }
        }

        // The click action is attached to the button only, not to the whole row.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // The button text chosen during binding selects the action. The claim text
                    // passes the coupon to the listener; any other text is routed by the coupon's
                    // type.
                    if (holder.lingqu.getText().toString().equals("立即领取")){
                        listener.onItemClick(list.get(position));
                    }else{
                        //区分平台商家
                        if(list.get(position).getType()==0){
                            //商家 跳转到商家详情
                            context.startActivity(new Intent(context, DianPuActivity.class)
                                    .putExtra("store_id",list.get(position).getStore_id()));
                        }else {
                            //平台
                            EventBus.getDefault().post("1");
                        }
                    }
                }

            }
        },holder.lingqu);
    }


    public interface OnClickListener{
        void onItemClick(HomeIndexBean.CouponBean item);
    }


    /**
     * The given list is copied, so later changes to the caller's list need updateRes; a null list
     * gives no rows.
     */
    public HomeYouhuiquanAdapter(Context context, List<HomeIndexBean.CouponBean> list){
        this.context=context;
        this.list=new ArrayList<>();
        if (list!=null){
            this.list.addAll(list);
        }
    }

    /**
     * A null list is ignored; otherwise the rows are replaced and all are redrawn.
     */
    public void updateRes(List<HomeIndexBean.CouponBean> list){
        if (list!=null){
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    /**
     * Looks up the coupon row's views once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView price1, price2, title, func, msg,lingqu;
        LinearLayout quan_left;
        ImageView state;

        public MyViewHolder(View itemView) {
            super(itemView);
            state=(ImageView)itemView.findViewById(R.id.quan_state);
            title=(TextView)itemView.findViewById(R.id.quan_title);
            price1=(TextView)itemView.findViewById(R.id.quan_price1);
            price2=(TextView)itemView.findViewById(R.id.quan_price2);
            func=(TextView)itemView.findViewById(R.id.quan_func);
            msg=(TextView)itemView.findViewById(R.id.quan_msg);
            lingqu=(TextView)itemView.findViewById(R.id.quan_lingqu);
            quan_left=(LinearLayout)itemView.findViewById(R.id.quan_left);
        }
    }

}
