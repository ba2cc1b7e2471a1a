/*
 * Shows the user's own group-buy entries in a RecyclerView. Each row has the goods image, name,
 * prices, group size, creation time and a status label, plus a running countdown while the group
 * is still open. When the list is empty, getItemCount reports one row and getItemViewType returns
 * 0 for it, so onCreateViewHolder inflates the placeholder layout and onBindViewHolder leaves it
 * unbound. Data is copied into an internal list by the constructor or by updateRes. Taps on the
 * two detail buttons go to the OnClickListener set through setListener, carrying ids and status
 * read from the tapped row's bean.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.MyGroupActivtyBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PinTuanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Internal copy of the caller's beans; the constructor always assigns it, so it is never null
     * afterwards.
     */
    private List<MyGroupActivtyBean> list;
    private Context context;
    private OnClickListener listener;
    /**
     * These three are overwritten on every bind with the values of the row being bound, so they
     * hold whichever row RecyclerView bound last, not a selected row.
     */
    private int group_activity_attach_id;
    private int order_attach_id;
    private int type_status;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 only comes from getItemViewType when the list is empty, so at most one
        // placeholder row exists.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_emptypintuan, parent, false);
            return new EmptyViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_pintuan, parent, false);
            return new MyViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has no views to fill, and skipping it avoids list.get(0) on an
        // empty list, which would throw IndexOutOfBoundsException.
        if (holder instanceof MyViewHolder){
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            // The last argument 7 is passed to GlideUtils as the corner radius.
            GlideUtils.loadImageRadius(list.get(position).getFile(), myViewHolder.item_pt_img,7);
            // The empty-string prefix makes the argument a String whatever the getter returns, so
            // the CharSequence overload of setText is used.
            myViewHolder.item_pt_title.setText(""+list.get(position).getGoods_name());
            myViewHolder.item_pt_price.setText(""+list.get(position).getSingle_price());
            myViewHolder.item_pt_oldprice.setText("￥"+list.get(position).getOriginal_price());
            // setFlags replaces all of the view's paint flags with strike-through plus anti-alias
            // rather than adding to them; it is reapplied on every bind.
            myViewHolder.item_pt_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // A group size of 3, for example, shows as "3人拼".
            myViewHolder.item_pt_pts.setText(list.get(position).getGroup_num()+"人拼");
            myViewHolder.order_shop_time.setText(list.get(position).getCreate_time());

            group_activity_attach_id = list.get(position).getGroup_activity_attach_id();
            order_attach_id = list.get(position).getOrder_attach_id();
            type_status = list.get(position).getStatus();

            // Only the last row shows line2; the else branch is needed because a recycled holder
            // may still have it visible from an earlier last row.
            if (position == list.size() -1){
                myViewHolder.line2.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.line2.setVisibility(View.GONE);
            }

            // A status other than 1, 2 or 3 matches no branch, so the label, colour and countdown
            // visibility stay as the recycled holder last had them.
            if (list.get(position).getStatus() == 1){
                myViewHolder.pintuan_jishi.setVisibility(View.VISIBLE);
                myViewHolder.pintuan_tv.setVisibility(View.VISIBLE);
                myViewHolder.pintuan_status.setText("进行中");//1：进行中，2：拼团成功，3：拼团失败
                myViewHolder.pintuan_status.setTextColor(Color.parseColor("#FF3318"));
                // Left_time is given as the count time, the hour, minute and second cells are
                // styled in red, and the countdown is restarted on every bind of this row.
                myViewHolder.pintuan_jishi.setCountTime(list.get(position).getLeft_time())
                        .setTimeTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setHourTvBackgroundRes(R.drawable.shape_daojishi_bg)
                        .setHourTvTextColorHex("#FF3318")
                        .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                        .setHourTvTextSize(13)
                        .setHourColonTvBackgroundColorHex("#00FFFFFF")
                        .setHourColonTvTextColorHex("#FF3318")
                        .setColonTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_TOP)
                        .setHourColonTvMargins(0,0,0,0)
                        .setHourColonTvTextSize(13)
                        .setMinuteTvBackgroundRes(R.drawable.shape_daojishi_bg)
                        .setMinuteTvTextColorHex("#FF3318")
                        .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                        .setMinuteTvTextSize(13)
                        .setMinuteColonTvBackgroundColorHex("#00FFFFFF")
                        .setMinuteColonTvTextColorHex("#FF3318")
                        .setMinuteColonTvMargins(0,0,0,0)
                        .setMinuteColonTvTextSize(13)
                        .setSecondTvBackgroundRes(R.drawable.shape_daojishi_bg)
                        .setSecondTvTextColorHex("#FF3318")
                        .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                        .setSecondTvTextSize(13)
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            // Nothing happens when the countdown reaches zero; the row keeps its
                            // "进行中" label until the data is reloaded.
                            @Override
                            public void onCountDownEnd() {

                            }
                        });
            }else if (list.get(position).getStatus() == 2){
                // A succeeded group hides the countdown and its label and shows a green status
                // text.
                myViewHolder.pintuan_status.setText("成功");
                myViewHolder.pintuan_jishi.setVisibility(View.GONE);
                myViewHolder.pintuan_tv.setVisibility(View.GONE);
                myViewHolder.pintuan_status.setTextColor(Color.parseColor("#07AB46"));
            }else if (list.get(position).getStatus() == 3){
                // A failed group hides the countdown and its label and shows a grey status text.
                myViewHolder.pintuan_status.setText("失败");
                myViewHolder.pintuan_jishi.setVisibility(View.GONE);
                myViewHolder.pintuan_tv.setVisibility(View.GONE);
                myViewHolder.pintuan_status.setTextColor(Color.parseColor("#4D4D4D"));
            }

            // The click handlers capture the bind-time position; because updateRes refreshes
            // through notifyDataSetChanged, every row is rebound and the captured positions match
            // the new list.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The ids and status are read again from the bean at click time rather
                        // than from the fields set during binding.
                        listener.onPinTuanItemClick(position,list.get(position).getGroup_activity_attach_id(),list.get(position).getStatus());
                    }
                }
            }, myViewHolder.pintuan_details);

            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Sends the order attach id and status of the tapped row's bean.
                        listener.onOrderItemClick(list.get(position).getOrder_attach_id(),list.get(position).getStatus());
                    }
                }
            }, myViewHolder.order_details);
        }

    }

    /**
     * A null beanList gives an empty adapter, which then shows the single placeholder row.
     */
    public PinTuanAdapter(Context context, List<MyGroupActivtyBean> beanList) {
        this.context = context;
        this.list = new ArrayList<>();
        if (beanList != null) {
            list.addAll(beanList);
        }
    }

    /**
     * A null argument is ignored and keeps the current rows; otherwise the contents are replaced
     * and every row is rebound.
     */
    public void updateRes(List<MyGroupActivtyBean> addressBeanList) {
        if (addressBeanList != null) {
            list.clear();
            list.addAll(addressBeanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the same type for every position, 0 when empty and 1 otherwise, so placeholder and
     * data rows are never mixed.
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
     * Returns 1 for an empty list so that the placeholder row has a position to occupy.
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
     * Holds the views of a data row, looked up once per inflated layout so that rebinding avoids
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pintuan_status;
        CountDownView pintuan_jishi;
        TextView pintuan_details;
        TextView order_details;
        TextView pintuan_tv;
        ImageView item_pt_img;
        TextView item_pt_title;
        TextView item_pt_price;
        TextView item_pt_oldprice;
        TextView item_pt_pts;
        TextView order_shop_time;
        private final View line2;

        public MyViewHolder(View itemView) {
            super(itemView);
            line2 = itemView.findViewById(R.id.line2);
            pintuan_status = itemView.findViewById(R.id.pintuan_status);
            pintuan_jishi = itemView.findViewById(R.id.pintuan_jishi);
            pintuan_details = itemView.findViewById(R.id.pintuan_details);
            order_details = itemView.findViewById(R.id.order_details);
            pintuan_tv = itemView.findViewById(R.id.pintuan_tv);
            item_pt_img = itemView.findViewById(R.id.item_pt_img);
            item_pt_title = itemView.findViewById(R.id.item_pt_title);
            item_pt_price = itemView.findViewById(R.id.item_pt_price);
            item_pt_oldprice = itemView.findViewById(R.id.item_pt_oldprice);
            item_pt_pts = itemView.findViewById(R.id.item_pt_pts);
            order_shop_time = itemView.findViewById(R.id.order_shop_time);
        }
    }

    /**
     * Wraps the placeholder layout; it has no views to bind.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The details button triggers onPinTuanItemClick with position, activity attach id and status;
     * the order button triggers onOrderItemClick with order attach id and status.
     */
    public interface OnClickListener {
        void onPinTuanItemClick(int p ,int activity_id,int status);
        void onOrderItemClick(int order_id,int status);
        void onItemClick();
    }
}
