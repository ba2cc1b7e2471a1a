/*
 * Shows notification messages, each row with a description, a time, a title, an image and a
 * details label chosen by the message's jump_state code. Tapping a row starts the activity that
 * matches jump_state directly from context, passing the message's attach_id where the target
 * screen uses it. An empty list shows one item_empty placeholder row, chosen by getItemViewType
 * returning 0 while getItemCount returns 1. Messages enter through the constructor or updateRes,
 * and both copy them into an adapter-owned list.
 */
package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.R;
import com.lc.app.ui.home.activity.BusinessSettlementActivity;
import com.lc.app.ui.home.activity.ExchangeRecordsActivity;
import com.lc.app.ui.home.activity.LuckDrawActivity;
import com.lc.app.ui.home.activity.PinTuanDetailsActivity;
import com.lc.app.ui.mine.activity.OrderDetailsActivity;
import com.lc.app.ui.mine.activity.ShouHouDetailsActivity;
import com.lc.app.ui.mine.bean.MessageBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderAssistantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Adapter-owned copy, so later changes to the caller's list only appear after updateRes.
     */
    private List<MessageBean> list;
    /**
     * Overwritten on each bind, so it holds the attach id of the row bound last.
     */
    private int attach_id;
    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is produced only when the list is empty.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderassistant, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView order_time;
        TextView order_type;
        private final ImageView order_shop_img;
        TextView tv_details;

        public MyViewHolder(@NonNull View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.order_time = (TextView) view.findViewById(R.id.order_time);
            this.order_type = (TextView) view.findViewById(R.id.order_type);
            this.order_shop_img = (ImageView) view.findViewById(R.id.order_shop_img);
            this.tv_details = (TextView) view.findViewById(R.id.tv_details);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder carries no data and is not bound.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.title.setText(list.get(position).getDescribe());
            myViewHolder.order_time.setText(list.get(position).getDate_time());
            myViewHolder.order_type.setText(list.get(position).getTitle());
            // The app logo is shown while the image loads and again if loading fails.
            Glide.with(context).load(list.get(position).getFile()).apply(new RequestOptions().placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo)).into(myViewHolder.order_shop_img);
            attach_id = list.get(position).getAttach_id();
            // jump_state is compared as a String. Only the codes listed here set a label. Codes
            // such as 1, 3 and 12 fall through and keep tv_details empty.
            myViewHolder.tv_details.setText("");
            // getJump_state() is dereferenced directly, so each message needs a non-null
            // jump_state; the label text is cleared first because holders are recycled.
            if(list.get(position).getJump_state().equals("0")){
                myViewHolder.tv_details.setText("订单详情 >>");
            }else if(list.get(position).getJump_state().equals("2")){
                myViewHolder.tv_details.setText("拼团详情 >>");
            }else if(list.get(position).getJump_state().equals("4")){
                myViewHolder.tv_details.setText("商品详情 >>");
            }else if(list.get(position).getJump_state().equals("5")){
                myViewHolder.tv_details.setText("文章详情 >>");
            }else if(list.get(position).getJump_state().equals("6")){
                myViewHolder.tv_details.setText("退款详情 >>");
            }else if(list.get(position).getJump_state().equals("7")){
                myViewHolder.tv_details.setText("我的粉丝 >>");
            }else if(list.get(position).getJump_state().equals("8")){
                myViewHolder.tv_details.setText("我的会员等级 >>");
            }else if(list.get(position).getJump_state().equals("9")){
                myViewHolder.tv_details.setText("入驻申请 >>");
            }else if(list.get(position).getJump_state().equals("10")){
                myViewHolder.tv_details.setText("抽奖订单详情 >>");
            }else if(list.get(position).getJump_state().equals("11")){
                myViewHolder.tv_details.setText("积分订单详情 >>");
            }else if(list.get(position).getJump_state().equals("13")){
                myViewHolder.tv_details.setText("积分商城 >>");
            }else if(list.get(position).getJump_state().equals("14")){
                myViewHolder.tv_details.setText("红包列表 >>");
            }else if(list.get(position).getJump_state().equals("15")){
                myViewHolder.tv_details.setText("优惠劵 >>");
            }else if(list.get(position).getJump_state().equals("16")){
                myViewHolder.tv_details.setText("店铺审核 >>");
            }


            // Only codes 0, 2, 6, 9, 10 and 11 open a screen; the other labelled codes, such as 4
            // or 15, show a label but ignore taps.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getJump_state().equals("0")) {
                        // The order id is passed as an int here, while the branches below pass ids
                        // as strings; each target must read the extra with the matching type.
                        context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("order_attach_id", list.get(position).getAttach_id()));
                    }else if(list.get(position).getJump_state().equals("2")) {
                        // Concatenating with "" turns the int id into a String extra, e.g. 57
                        // becomes "57".
                        context.startActivity(new Intent(context, PinTuanDetailsActivity.class).putExtra("group_activity_attach_id", "" + list.get(position).getAttach_id()));
                    }else if(list.get(position).getJump_state().equals("6")){
                        context.startActivity(new Intent(context, ShouHouDetailsActivity.class).putExtra("order_goods_id", "" + list.get(position).getAttach_id()));
                    }else if(list.get(position).getJump_state().equals("9")) {
                        // The settlement screen receives a fixed status of "1" and no id from the
                        // message.
                        context.startActivity(new Intent(context, BusinessSettlementActivity.class).putExtra("status", "1"));
                    }else if(list.get(position).getJump_state().equals("10")) {
                        // Codes 10 and 11 open list screens without passing the message's id.
                        context.startActivity(new Intent(context, LuckDrawActivity.class));
                    }else if(list.get(position).getJump_state().equals("11")) {
                        context.startActivity(new Intent(context, ExchangeRecordsActivity.class));
                    }
                }
            }, myViewHolder.itemView);


        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * A null list becomes an empty one, which shows the placeholder row.
     */
    public OrderAssistantAdapter(Context context, List<MessageBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument leaves the current rows in place; an empty list clears them and shows the
     * placeholder.
     */
    public void updateRes(List<MessageBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (null != list && list.size() != 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns 1 when empty so the placeholder row is shown.
     */
    @Override
    public int getItemCount() {
        if (null != list && list.size() != 0) {
            return list.size();
        } else {
            return 1;
        }
    }


    public interface onItemClickListener {
        void onItemClick(MessageBean messageBean);
    }


}
