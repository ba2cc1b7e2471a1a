/*
 * Lists store coupons, showing each one's price, title and a claim button whose look depends on
 * whether the coupon has a pick record. onBindViewHolder sets the button's label and background
 * from getIs_pick. A tap on the button reaches the listener only while the button shows the
 * unclaimed label "立即领取", so taps on claimed coupons are ignored. There is no placeholder row, so
 * an empty list shows nothing.
 */
package com.lc.app.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.StoreIndexBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class DpYHQAdapter extends RecyclerView.Adapter<DpYHQAdapter.MyViewHolder> {
    private Context context;
    private List<StoreIndexBean.CouponBean> list;

    public DpYHQAdapter(Context context, List<StoreIndexBean.CouponBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null)
            this.list.addAll(list);
    }

    public void updateRes(List<StoreIndexBean.CouponBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dp_quan, parent, false);
        MyViewHolder mv = new MyViewHolder(view);
        return mv;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final int positions = position;
        // Adding "" turns the value into text, so a numeric price is shown as written instead of
        // going to the setText(int) resource overload.
        holder.quan_price.setText(list.get(position).getActual_price()+"");
        holder.quan_price2.setText(list.get(position).getTitle());


        // A coupon counts as unclaimed when it has no pick record or when the record's
        // member_coupon_id is 0. For example, a record with id 57 shows "已领取".
        if(list.get(position).getIs_pick()==null||list.get(position).getIs_pick().getMember_coupon_id()==0){
            holder.quan_tv.setBackgroundResource(R.drawable.shape_liqu_26tv);
            holder.quan_tv.setTextColor(Color.parseColor("#FF2D19"));
            holder.quan_tv.setText("立即领取");
        }else{
            holder.quan_tv.setBackgroundResource(R.drawable.shape_liqu_26wtv);
            // The text colour is the same in both states, so only the background and the label
            // tell them apart.
            holder.quan_tv.setTextColor(Color.parseColor("#FF2D19"));
            holder.quan_tv.setText("已领取");
        }

        // Only the button listens for clicks, not the whole row.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The check reads the label set during binding, so editing either label string in
                // onBindViewHolder without matching it here would change which taps reach the
                // listener.
                if (listener != null&&holder.quan_tv.getText().toString().equals("立即领取")) {
                    listener.onItemClick(list.get(positions));
                }
            }
        }, holder.quan_tv);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView quan_price;
        TextView quan_price2;
        TextView quan_tv;

        public MyViewHolder(View itemView) {
            super(itemView);

            quan_price = itemView.findViewById(R.id.quan_price1);
            quan_price2 = itemView.findViewById(R.id.quan_price2);
            quan_tv = itemView.findViewById(R.id.quan_tv);

        }
    }

    /**
     * The listener may be null, in which case taps on the button do nothing.
     */
    private OnClickListener listener;

    public interface OnClickListener {
        void onItemClick(StoreIndexBean.CouponBean item);
    }
}
