/*
 * Lists IntegealConversionRecordBean exchange records, each with an item name, image, points
 * value, optional price, status text and two action buttons. Two fields decide what a row shows:
 * type controls whether the price row tv is visible, and status controls whether the divider line1
 * and the button bar ll are visible. Taps on but1 and but2 go to the two callbacks of
 * onItemClickListener, with the row position and its record. The record list is a private copy
 * that the constructor fills and updateRes replaces.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.IntegealConversionRecordBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordsAdapter extends RecyclerView.Adapter<ExchangeRecordsAdapter.MyViewHolder>
{
    private onItemClickListener listener;
    private Context context;
    private List<IntegealConversionRecordBean> list;
    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // Concatenating with "" turns the value into a String, whatever its numeric type, so
            // setText receives text.
            holder.integral.setText(""+list.get(position).getIntegral());
            // Type 0 hides tv and leaves money untouched; any other type shows tv and fills money
            // with the price.
            if(list.get(position).getType()==0){
                holder.integral.setText(""+list.get(position).getIntegral());
                holder.tv.setVisibility(View.GONE);
            }else {
                holder.tv.setVisibility(View.VISIBLE);
                holder.money.setText(""+list.get(position).getPrice());
            }
            holder.tv_title.setText(list.get(position).getIntegral_name());
            GlideUtils.loadImageRadius(list.get(position).getFile(),holder.shop_img,7);
            // Statuses 0 and 1 show line1 and ll, and statuses 2 and 3 hide both; other values set
            // neither view.
            if(list.get(position).getStatus()==0){
                holder.line1.setVisibility(View.VISIBLE);
                holder.ll.setVisibility(View.VISIBLE);
            }else if(list.get(position).getStatus()==1){
                holder.line1.setVisibility(View.VISIBLE);
                holder.ll.setVisibility(View.VISIBLE);
            }else if(list.get(position).getStatus()==2){
                holder.line1.setVisibility(View.GONE);
                holder.ll.setVisibility(View.GONE);
            }else if(list.get(position).getStatus()==3){
                holder.line1.setVisibility(View.GONE);
                holder.ll.setVisibility(View.GONE);
            }
            // The status label comes from the bean's own status name for every status value.
            holder.start_tv.setText(list.get(position).getStatus_name());
            // The position is captured at bind time, and each callback receives it together with
            // the record at that index in the adapter's list.
            holder.but1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position,list.get(position));
                }
            });
            holder.but2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemsClick(position,list.get(position));
                }
            });
        }

    }

    public ExchangeRecordsAdapter(Context context, List<IntegealConversionRecordBean> list) {
        this.context = context;
        this.list = new ArrayList<IntegealConversionRecordBean>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored; otherwise the list's contents are replaced and every row is
     * redrawn.
     */
    public void updateRes(List<IntegealConversionRecordBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            ExchangeRecordsAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's views, found once when the row is inflated so each bind only sets their
     * values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tv_title;
        TextView  integral;
        TextView  money;
        TextView  start_tv;
        TextView  but1;
        TextView  but2;
        TextView tv;
        private ImageView shop_img;
        private final View line1;
        private final LinearLayout ll;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_shop);
            integral=itemView.findViewById(R.id.integral);
            money=itemView.findViewById(R.id.money);
            start_tv=itemView.findViewById(R.id.start_tv);
            but1=itemView.findViewById(R.id.but1);
            but2=itemView.findViewById(R.id.but2);
            shop_img=itemView.findViewById(R.id.shop_img);
            line1=itemView.findViewById(R.id.line1);
            ll=itemView.findViewById(R.id.ll);
            tv=itemView.findViewById(R.id.tv);
            shop_img=itemView.findViewById(R.id.shop_img);
        }
    }

    /**
     * onItemClick is called from but1 and onItemsClick from but2, both with the tapped row's
     * position and record.
     */
    public interface onItemClickListener {
        void onItemClick(int position,IntegealConversionRecordBean bean);
        void onItemsClick(int position,IntegealConversionRecordBean bean);
    }
}
