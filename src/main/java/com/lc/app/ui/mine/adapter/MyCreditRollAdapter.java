/*
 * Shows MemberCouponBean entries as coupon cards from item_mycreditroll, with one view type and no
 * placeholder, so an empty list shows nothing. Binding fills the price, title, threshold, validity
 * days and message text. It then chooses backgrounds, the state image and the lingqu button's
 * visibility by status 0, 1 or 2. The lingqu button is the only click target, and a tap passes the
 * row's bean to the OnClickListener set through setListener, if there is one. Each holder keeps
 * the message view's original text colors, so status 0 can restore them after a reused holder was
 * grayed.
 */
package com.lc.app.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.MemberCouponBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class MyCreditRollAdapter extends RecyclerView.Adapter<MyCreditRollAdapter.MyViewHolder> {

    private Context context;
    private List<MemberCouponBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }


    public MyCreditRollAdapter(Context context, List<MemberCouponBean> list) {
        this.context = context;
        // Copies the entries, so the adapter's list is never null and is independent of the
        // caller's list object.
        this.list = new ArrayList<>();
        if (null != list) {
            this.list.addAll(list);
        }

    }

    /**
     * Null input is ignored. Otherwise the cards are replaced and all of them are rebound.
     */
    public void updateRes(List<MemberCouponBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycreditroll, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Appending "" gives setText a String rather than a number it could read as a resource id.
        holder.price1.setText(list.get(position).getActual_price()+"");
        holder.title.setText(list.get(position).getTitle());
        // For example, a threshold of 50 shows "满50元使用", and a left_day of 7 shows "领取后7天内有效 "
        // with its trailing space.
        holder.price2.setText("满" + list.get(position).getFull_subtraction_price() + "元使用");
        holder.func.setText("领取后" + list.get(position).getLeft_day() + "天内有效 ");
        holder.msg.setText(list.get(position).getUse_msg());

        // Status 0 restores msg's colors from msgColors instead of a fixed color, which undoes the
        // gray that status 1 or 2 set on a reused holder. It also re-shows lingqu, which those
        // statuses hide. A status outside 0 to 2 changes none of these views, so the card keeps
        // the reused holder's previous look.
        if (list.get(position).getStatus() == 0) {
            holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbj);
            holder.msg.setBackgroundResource(R.drawable.shape_quan_msg_bg);
            holder.state.setImageResource(R.mipmap.wdzkq_ksy);
            holder.lingqu.setVisibility(View.VISIBLE);
            holder.lingqu.setText("去使用");
            holder.msg.setTextColor(holder.msgColors);
        } else if (list.get(position).getStatus() == 1) {
            holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbjhs);
            holder.msg.setBackgroundResource(R.drawable.shape_quan_msg2_bg);
            holder.msg.setTextColor(Color.parseColor("#A8ABB3"));
            holder.state.setImageResource(R.mipmap.wdzkq_ysy);
            holder.lingqu.setVisibility(View.GONE);
        } else if (list.get(position).getStatus() == 2) {
            holder.quan_left.setBackgroundResource(R.mipmap.sy_yhqbjhs);
            holder.msg.setBackgroundResource(R.drawable.shape_quan_msg2_bg);
            holder.msg.setTextColor(Color.parseColor("#A8ABB3"));
            holder.state.setImageResource(R.mipmap.wdzkq_ygq);
            holder.lingqu.setVisibility(View.GONE);
        }

        // lingqu is hidden for statuses 1 and 2, so those cards cannot reach the listener. The
        // bean passed is the one at the position captured when the card was bound.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onItemClick(list.get(position));
                }
            }
        },holder.lingqu);

    }

    @Override
    public int getItemCount() {
        // The list is never null after construction, so this is its size, and 0 means no cards at
        // all.
        return list == null ? 0 : list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView state;
        TextView title;
        TextView price1;
        TextView price2;
        TextView func;
        TextView msg;
        TextView lingqu;
        LinearLayout quan_left;
        /**
         * Holds the text colors that the layout gives msg, read before any binding recolors it.
         */
        ColorStateList msgColors;

        public MyViewHolder(View view) {
            super(view);
            state = view.findViewById(R.id.quan_state);
            title = view.findViewById(R.id.quan_title);
            price1 = view.findViewById(R.id.quan_price1);
            price2 = view.findViewById(R.id.quan_price2);
            func = view.findViewById(R.id.quan_func);
            msg = view.findViewById(R.id.quan_msg);
            lingqu = view.findViewById(R.id.quan_lingqu);
            quan_left = view.findViewById(R.id.quan_left);
            // This must be read here in the constructor, before onBindViewHolder calls
            // setTextColor on msg. Otherwise status 0 would restore a gray that a previous binding
            // left behind.
            msgColors = msg.getTextColors();

        }
    }


    public interface  OnClickListener{

        void onItemClick(MemberCouponBean bean);
    }

}
