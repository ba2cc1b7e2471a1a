/*
 * Shows the cart grouped by store. Each group row has a store title, a group checkbox and a nested
 * vertical list whose goods are bound by ShopcartGoodAdapter. When there are no groups, a single
 * placeholder row from item_empty is shown. Events from the nested adapter are passed on to this
 * adapter's listener, and a click on the group checkbox is reported through onItemAllCheckClick.
 * Checked states are read from the beans during binding and never changed here, so the host must
 * update the beans and call updateRes for a toggle to stay visible.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lc.app.R;
import com.lc.app.ui.shopcart.bean.CartBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopcartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CartBean.ListBean> list;

    private Context context;

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is returned only when the list is empty, so this placeholder is the single
        // row in that case.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            EmptyViewHolder holder = new EmptyViewHolder(view);
            return holder;

        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // The placeholder holder has nothing to bind, so only store rows go through the code
        // below.
        if (holder1 instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) holder1;
            holder.dp_title.setText(list.get(position).getStore_name());
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.dp_list.setLayoutManager(manager);
            // A fresh child adapter is built on every bind, carrying this group's position as its
            // ppos.
            ShopcartGoodAdapter adapter = new ShopcartGoodAdapter(context, list.get(position).getGoods_list(), position);
            holder.dp_list.setAdapter(adapter);
            adapter.setListener(new ShopcartGoodAdapter.OnClickListener() {
                @Override
                public void onAddClick(CartBean.ListBean.GoodsListBean bean) {
                    // Each forward checks listener, so clicks made before setListener are dropped
                    // instead of failing.
                    if (listener != null) {
                        listener.onAddClick(bean);
                    }
                }

                @Override
                public void onSubClick(CartBean.ListBean.GoodsListBean bean) {
                    if (listener != null) {
                        listener.onSubClick(bean);
                    }
                }

                @Override
                public void onGGClick(CartBean.ListBean.GoodsListBean bean) {
                    if (listener != null) {
                        listener.onGGClick(bean);
                    }
                }

                @Override
                public void onCheckClick(int groupPosition, int childPosition, boolean isCheck) {
                    if (listener != null) {

                        // Reports the outer bind position as the group. It equals the
                        // groupPosition the child sends, because the child was built with this
                        // same position as ppos.
                        listener.onCheckClick(position, childPosition, isCheck);
                    }
                }
            });
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The checkbox's state is read at click time and sent with the group
                        // position; the bean itself is not updated here.
                        listener.onItemAllCheckClick(position, holder.dp_cb.isChecked());
                    }
                }
            }, holder.dp_cb);
            holder.dp_cb.setChecked(list.get(position).isChecked());
            // Every card gets 15dp top and 10dp side margins, and only the last also gets a 15dp
            // bottom margin. The gap between cards therefore comes from top margins alone, while
            // the list ends with 15dp of space. Params are rebuilt on each bind because a recycled
            // holder can move into or out of the last position.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (position == list.size() - 1) {
                params.topMargin = ConvertUtils.dp2px(15);
                params.bottomMargin = ConvertUtils.dp2px(15);
                params.leftMargin = ConvertUtils.dp2px(10);
                params.rightMargin = ConvertUtils.dp2px(10);
            } else {
                params.topMargin = ConvertUtils.dp2px(15);
                params.bottomMargin = ConvertUtils.dp2px(0);
                params.leftMargin = ConvertUtils.dp2px(10);
                params.rightMargin = ConvertUtils.dp2px(10);
            }
            holder.root_view.setLayoutParams(params);
        }
    }

    public ShopcartAdapter(Context context, List<CartBean.ListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void updateRes(List<CartBean.ListBean> list) {
        if (list != null) {
            this.list.clear();

            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets type 1 when groups exist, and type 0 covers the empty case.
        return list == null || list.size() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so the placeholder row is created.
        return list == null || list.size() == 0 ? 1 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox dp_cb;
        TextView dp_title;
        RecyclerView dp_list;
        CardView root_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            dp_cb = itemView.findViewById(R.id.item_cb);
            dp_title = itemView.findViewById(R.id.item_dp_title);
            dp_list = itemView.findViewById(R.id.item_cart_list);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onAddClick(CartBean.ListBean.GoodsListBean bean);

        void onSubClick(CartBean.ListBean.GoodsListBean bean);

        void onGGClick(CartBean.ListBean.GoodsListBean bean);

        void onCheckClick(int groupPosition, int position, boolean isCheck);

        void onItemAllCheckClick(int groupPosition, boolean isCheck);
    }
}
