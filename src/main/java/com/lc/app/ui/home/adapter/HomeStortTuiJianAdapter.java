/*
 * Renders StoreIndexBean.RecommendBean goods as cards, with one item_empty placeholder row when
 * there are none. getItemViewType and getItemCount read the same list the adapter owns, so an
 * empty list becomes a single type 0 position, and onBindViewHolder fills only type 1 card
 * holders. Each card shows image, name, shop and market prices, sales count and a type name. It
 * also picks a badge image and the visibility of the sy_thsp_fl frame from getGoods_type. A tap
 * anywhere on a card passes the bean to the listener if one is set.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.StoreIndexBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeStortTuiJianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StoreIndexBean.RecommendBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes only from an empty list, so this branch serves the single placeholder
        // position.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            EmptyViewHolder evh = new EmptyViewHolder(view);
            return evh;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tuijian, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int p) {
        // Skipping the placeholder matters, because with an empty list p is 0 and list.get would
        // throw.
        if (vh instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) vh;
            // The six-argument GlideUtils call passes radii 7, 7, 0, 0; types 2 and 3 give the
            // badge the same values, while type 1 passes all zeros.
            GlideUtils.loadImageRadius(list.get(p).getFile(), holder.img, 7, 7, 0, 0);
            holder.title.setText(list.get(p).getGoods_name());
            holder.price.setText(list.get(p).getShop_price());
            holder.oldprice.setText(list.get(p).getMarket_price());
            holder.buys.setText(list.get(p).getSales_volume() + " 人购买");
            holder.label.setText(list.get(p).getGoods_type_name());
            // Every branch sets both the frame visibility and the badge, so a recycled holder
            // never keeps the previous card's state. For example, a holder bound to a type 3 bean
            // shows the frame, and rebinding it to a type 2 bean hides the frame again.
            if (list.get(p).getGoods_type() == 1) {
                holder.sy_thsp_fl.setVisibility(View.GONE);
                GlideUtils.loadImageRadius(R.mipmap.sy_thsp1, holder.sy_tuijian_img, 0, 0, 0, 0);
            } else if (list.get(p).getGoods_type() == 2) {
                holder.sy_thsp_fl.setVisibility(View.GONE);
                GlideUtils.loadImageRadius(R.mipmap.sy_yhsp, holder.sy_tuijian_img, 7, 7, 0, 0);
            } else if (list.get(p).getGoods_type() == 3) {
                holder.sy_thsp_fl.setVisibility(View.VISIBLE);
                GlideUtils.loadImageRadius(R.mipmap.sy_tcsp, holder.sy_tuijian_img, 7, 7, 0, 0);
            } else {
                holder.sy_thsp_fl.setVisibility(View.GONE);
                // Any goods type other than 1, 2 or 3 ends here: no frame, and the badge drawable
                // is cleared instead of loaded.
                holder.sy_tuijian_img.setImageDrawable(null);
            }


            // The action goes on the whole card view and passes only the bean, not its position.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(list.get(p));
                    }
                }
            }, holder.itemView);
        }


    }


    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: an empty list reports one position, and that position maps
        // to the placeholder type.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return 1;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Shows a single empty placeholder row when there is no data
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list.size();
    }

    public HomeStortTuiJianAdapter(Context mContext, List<StoreIndexBean.RecommendBean> list) {
        context = mContext;
        // The caller's list is copied, and a null argument leaves it empty, which shows the
        // placeholder.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }


    public void updateRes(List<StoreIndexBean.RecommendBean> res) {
        // A null argument is ignored; an empty list clears the cards, and the placeholder row then
        // appears after notifyDataSetChanged.
        if (res != null) {
            list.clear();
            list.addAll(res);
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView sy_tuijian_img;
        SquareImageView img;
        TextView title;
        TextView buys;
        TextView price;
        TextView oldprice;
        TextView label;
        FrameLayout sy_thsp_fl;
        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_tj_img);
            title = itemView.findViewById(R.id.item_tj_title);
            buys=itemView.findViewById(R.id.item_pt_buys);
            price = itemView.findViewById(R.id.item_tj_price);
            oldprice = itemView.findViewById(R.id.item_tj_oldprice);
            label = itemView.findViewById(R.id.tv_label);
            sy_thsp_fl=itemView.findViewById(R.id.sy_thsp_fl);
            sy_tuijian_img=itemView.findViewById(R.id.sy_tuijian_img);


        }
    }

    /**
     * The listener receives only the tapped card's bean.
     */
    public interface OnClickListener {
        void onItemClick(StoreIndexBean.RecommendBean bean);
    }
}
