/*
 * Lists stores, each row showing a logo, name, description, sales count and an optional shop-type
 * tag, with one placeholder row when there are no stores. The constructor and updateRes fill a
 * private copy of the list, and getItemCount and getItemViewType then choose between the
 * placeholder layout and one store row per item. A tap anywhere on a store row passes its position
 * and bean to the optional listener.
 */
package com.lc.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.main.bean.StoreListsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StoreListsBean.ListBean> list;

    public StoreListAdapter(Context context, List<StoreListsBean.ListBean> list) {
        this.context = context;
        // The rows come from a private ArrayList, so later adds or removes on the caller's list do
        // not change them. A null argument leaves it empty, which gives the placeholder row.
        this.list = new ArrayList<>();
        if (list != null)
            this.list.addAll(list);
    }

    /**
     * A null argument is ignored and the current rows stay. An empty list clears them and shows
     * the placeholder.
     */
    public void updateRes(List<StoreListsBean.ListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * The type depends only on whether the list is empty: 0 gives the placeholder and 1 gives
     * store rows for every position.
     */
    @Override
    public int getItemViewType(int position) {
        if (list != null && list.size() != 0) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the placeholder layout, and any other type inflates a store row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            EmptyViewHolder mv = new EmptyViewHolder(view);
            return mv;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.store_list_itme, parent, false);
            MyViewHolder mv = new MyViewHolder(view);
            return mv;
        }
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        // The position is captured so the click callback reports the row it was bound to.
        final int positions = position;
        if (holders instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) holders;
            // The logo is loaded through GlideUtils with a rounding argument of 7.
            GlideUtils.loadImageRadius(list.get(position).getLogo(),holder.img,7);
            holder.title.setText(list.get(position).getStore_name());
            holder.item_good.setText(list.get(position).getDescribe());
            // The sales volume is shown after the fixed prefix "销量: ".
            holder.pingjia.setText("销量: "+list.get(position).getSales_volume());
            // The tag shows only for a non-null, non-empty value that is not the literal text
            // "null". For example, a shop_type of "null" hides it. Visibility is set in both
            // branches because holders are recycled.
            if(list.get(position).getShop_type()!=null&&!list.get(position).getShop_type().equals("")&&!list.get(position).getShop_type().equals("null")){
                holder.type_tv.setVisibility(View.VISIBLE);
                holder.type_tv.setText(list.get(position).getShop_type()+"");
            }else{
                holder.type_tv.setVisibility(View.GONE);
            }


            // The whole row view is the click target.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemClick(positions, list.get(positions));
                }
            }, holder.itemView);

        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row for the placeholder, and otherwise the count is the list
        // size.
        if (null != list && list.size() == 0) {
            return 1;//1代表空项目的布局
        } else if (null != list && list.size() != 0) {//判断数据源是否为空
            return list.size();//返回正常的list项目条目
        }
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pingjia;
        TextView buys;
        ImageView img;
        TextView title;
        TextView item_good;
        TextView type_tv;

        public MyViewHolder(View itemView) {
            super(itemView);

            pingjia = itemView.findViewById(R.id.item_good_pingjia);
            buys = itemView.findViewById(R.id.item_good_buys);
            img = itemView.findViewById(R.id.item_good_img);
            title = itemView.findViewById(R.id.item_good_title);
            item_good = itemView.findViewById(R.id.item_good);
            type_tv = itemView.findViewById(R.id.type_tv);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The listener may be null, in which case row taps do nothing.
     */
    private onItemClickListener listener;

    public interface onItemClickListener {
        void onItemClick(int position, StoreListsBean.ListBean item);
    }
}
