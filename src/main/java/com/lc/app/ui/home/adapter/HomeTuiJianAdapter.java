/*
 * Shows recommended goods in a RecyclerView. The constructor and updateRes fill a private list.
 * onCreateViewHolder inflates item_home_tuijian into a MyViewHolder that looks up its views once,
 * and onBindViewHolder fills those views from the item at the given position. A tap on a row
 * passes the bound item to the OnClickListener given to setListener, if one is set.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.RecommendBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeTuiJianAdapter  extends RecyclerView.Adapter<HomeTuiJianAdapter.MyViewHolder> {

    /**
     * Adapter-owned copy, created in the constructor and only refilled by updateRes, so it is not
     * null after construction.
     */
    private List<RecommendBean.RecommendListBean> list;
    private Context context;//上下文
    /**
     * May stay null; taps are then ignored.
     */
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tuijian, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img,7,7,0,0);
        holder.title.setText(list.get(position).getGoods_name());
        holder.price.setText(list.get(position).getShop_price());
        holder.oldprice.setText(list.get(position).getMarket_price());
        // setFlags replaces all paint flags with strike-through plus anti-aliasing; doing it on
        // every bind keeps a recycled row's old price struck through.
        holder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The sales count is joined to a fixed suffix, e.g. 25 gives "25 人购买".
        holder.buys.setText(list.get(position).getSales_volume()+" 人购买");
        holder.label.setText(list.get(position).getGoods_type_name());
        // Goods type picks the badge: 1, 2 and 3 each load their own mipmap and only 3 shows
        // sy_thsp_fl. Any other value hides that frame and clears the badge, so a recycled row
        // keeps no stale badge.
        if (list.get(position).getGoods_type()==1){
            holder.sy_thsp_fl.setVisibility(View.GONE);
            GlideUtils.loadImageRadius(R.mipmap.sy_thsp1,holder.sy_tuijian_img,0,0,0,0);
        }else if (list.get(position).getGoods_type()==2){
            holder.sy_thsp_fl.setVisibility(View.GONE);
            GlideUtils.loadImageRadius(R.mipmap.sy_yhsp,holder.sy_tuijian_img,7,7,0,0);
        }else if (list.get(position).getGoods_type()==3){
            holder.sy_thsp_fl.setVisibility(View.VISIBLE);
            GlideUtils.loadImageRadius(R.mipmap.sy_tcsp,holder.sy_tuijian_img,7,7,0,0);
        }else{
            holder.sy_thsp_fl.setVisibility(View.GONE);
            holder.sy_tuijian_img.setImageDrawable(null);
        }
        // A new click action is attached on every bind. It reads listener at tap time, so
        // setListener may also be called after rows are bound.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(list.get(position));
                }
            }
        },holder.itemView);
    }


    public interface OnClickListener{
        void onItemClick(RecommendBean.RecommendListBean item);
    }


    /**
     * The given list is copied, so later changes to the caller's list appear only after updateRes;
     * a null list gives an empty adapter.
     */
    public HomeTuiJianAdapter(Context context, List<RecommendBean.RecommendListBean> list){
        this.context=context;
        this.list=new ArrayList<>();
        if (list!=null){
            this.list.addAll(list);
        }
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the contents are swapped and
     * every row is redrawn.
     */
    public void updateRes(List<RecommendBean.RecommendListBean> list){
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
     * Keeps the view references found once per inflated row, so binding does no lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        FrameLayout sy_thsp_fl;
        ImageView sy_tuijian_img;
        SquareImageView img;
        TextView title,buys,price,oldprice,label;

        public MyViewHolder(View itemView) {
            super(itemView);
            img=(SquareImageView) itemView.findViewById(R.id.item_tj_img);
            title=(TextView) itemView.findViewById(R.id.item_tj_title);
            buys=(TextView)itemView.findViewById(R.id.item_pt_buys);
            price=(TextView)itemView.findViewById(R.id.item_tj_price);
            oldprice=(TextView)itemView.findViewById(R.id.item_tj_oldprice);
            label=(TextView)itemView.findViewById(R.id.tv_label);
            sy_thsp_fl=(FrameLayout) itemView.findViewById(R.id.sy_thsp_fl);
            sy_tuijian_img=(ImageView)itemView.findViewById(R.id.sy_tuijian_img);
        }
    }

}
