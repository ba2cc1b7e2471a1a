/*
 * Binds the goods of one cart store group: name, price, quantity, optional spec text, image,
 * checkbox and a divider between items. ppos holds the group index given at construction. Check
 * clicks report it together with the item position, while add, subtract and spec clicks pass the
 * item bean itself. Every event goes to the listener only if one has been set, and nothing here
 * changes the beans.
 */
package com.lc.app.ui.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.shopcart.bean.CartBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopcartGoodAdapter extends RecyclerView.Adapter<ShopcartGoodAdapter.MyViewHolder> {

    private List<CartBean.ListBean.GoodsListBean> list;

    private Context context;

    private OnClickListener listener;

    /**
     * Group index for this child list; it is set by the constructor and reported by onCheckClick.
     */
    private int ppos = 0;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart_good, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.title.setText(list.get(position).getGoods_name());
        // The price string is shown as given, with no currency prefix added.
        holder.price.setText(list.get(position).getPrice());
        // String concatenation makes the count a CharSequence, so setText never treats it as a
        // resource id.
        holder.count.setText("" + list.get(position).getNumber());
        // The spec label shows only when products_info and its attr are both non-null. For
        // example, a null products_info hides the label, so onGGClick cannot be reached for that
        // row.
        if (list.get(position).getProducts_info() != null && list.get(position).getProducts_info().getAttr() != null) {
            holder.gg.setVisibility(View.VISIBLE);
            holder.gg.setText(list.get(position).getProducts_info().getAttr());

        } else {
            holder.gg.setVisibility(View.GONE);
        }
        GlideUtils.loadImage(list.get(position).getFile(), holder.img);
        holder.cb.setChecked(list.get(position).isChecked());
        // The last item in the group hides its divider, so the group's card ends without a
        // trailing line.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the checkbox's state at click time, together with the group index and
                    // the bind-time item position.
                    listener.onCheckClick(ppos, position, holder.cb.isChecked());
                }
            }
        }, holder.cb);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddClick(list.get(position));
                }
            }
        }, holder.add);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubClick(list.get(position));
                }
            }
        }, holder.sub);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGGClick(list.get(position));
                }
            }
        }, holder.gg);
    }

    /**
     * The group index is stored first, and the items are copied into a list the adapter owns. A
     * null list gives an empty adapter.
     */
    public ShopcartGoodAdapter(Context context, List<CartBean.ListBean.GoodsListBean> list, int ppos) {
        this.ppos = ppos;

        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null list leaves the current items unchanged; otherwise they are replaced and every row is
     * rebound.
     */
    public void updateRes(List<CartBean.ListBean.GoodsListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);

            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CheckBox cb;
        TextView title, price, gg, add, sub, count;
        ImageView img;
        CardView count_cv;
        View line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.item_item_cb);
            title = itemView.findViewById(R.id.item_item_title);
            img = itemView.findViewById(R.id.item_item_img);
            gg = itemView.findViewById(R.id.item_item_gg);
            price = itemView.findViewById(R.id.item_item_price);
            add = itemView.findViewById(R.id.item_item_add);
            sub = itemView.findViewById(R.id.item_item_sub);
            count = itemView.findViewById(R.id.gg_count);
            count_cv = itemView.findViewById(R.id.gg_count_cv);
            line = itemView.findViewById(R.id.item_item_line);
        }
    }

    /**
     * Same callbacks as ShopcartAdapter.OnClickListener except the group-level checkbox, which the
     * parent handles itself.
     */
    public interface OnClickListener {
        void onAddClick(CartBean.ListBean.GoodsListBean bean);

        void onSubClick(CartBean.ListBean.GoodsListBean bean);

        void onGGClick(CartBean.ListBean.GoodsListBean bean);

        void onCheckClick(int groupPosition, int position, boolean isCheck);
    }
}
