/*
 * Shows limited-time discount goods for one session, whose name is passed in with the data. The
 * constructor and updateRes store the copied list and the session name together. onBindViewHolder
 * fills the price, discount, stock and progress, then uses the name and the remaining stock to
 * choose which of three action views is visible. Only rows of the running session get a click
 * action, which sends the position and item to the OnClickListener.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.HomeIndexBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeZheKouAdapter extends RecyclerView.Adapter<HomeZheKouAdapter.MyViewHolder> {

    private List<HomeIndexBean.LimitDiscountBean.ListBeanX> list;
    private Context context;//上下文
    private OnClickListener listener;
    /**
     * Session name compared against two fixed strings during binding; it is set together with the
     * list.
     */
    private String name;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_zhekou, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getGoods_name());
        GlideUtils.loadImageRadius(list.get(position).getFile(), holder.img, 7);
        // The discount gets a suffix, e.g. 8 gives "8折".
        holder.zk.setText(list.get(position).getDiscount()+"折");
        // The percent goes straight to the ProgressBar, so it is read against that bar's max.
        holder.progress.setProgress(list.get(position).getPercent());
        holder.sy.setText("剩余"+list.get(position).getExchange_num()+"件");
        holder.price.setText(list.get(position).getTime_limit_discount_price());
        holder.oldprice.setText("￥"+list.get(position).getShop_price());
        // setFlags replaces all paint flags, leaving strike-through and anti-aliasing on the old
        // price.
        holder.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The running session hides go, shows item_zk_2 and attaches the click action to it. The
        // upcoming session shows go instead. Any other name leaves both views as they were last
        // set.
        if (name.equals("进行中")){
            holder.go.setVisibility(View.GONE);
            holder.item_zk_2.setVisibility(View.VISIBLE);
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onItemClick(position,list.get(position));
                    }
                }
            },holder.item_zk_2);
        } else if (name.equals("即将开始")) {
            holder.go.setVisibility(View.VISIBLE);
            holder.item_zk_2.setVisibility(View.GONE);
        }

        // This runs after the session check, so a sold-out item (0 remaining) overrides it: both
        // action views hide and item_zk_3 shows.
        if (list.get(position).getExchange_num()==0) {
            holder.go.setVisibility(View.GONE);
            holder.item_zk_2.setVisibility(View.GONE);
            holder.item_zk_3.setVisibility(View.VISIBLE);
        } else {
            holder.item_zk_3.setVisibility(View.GONE);
        }
    }


    public interface OnClickListener{
        void onItemClick(int position,HomeIndexBean.LimitDiscountBean.ListBeanX item);

    }


    /**
     * The list is copied and the name is kept for every later bind.
     */
    public HomeZheKouAdapter(Context context, List<HomeIndexBean.LimitDiscountBean.ListBeanX> list,String name){
        this.context=context;
        this.name=name;
        this.list=new ArrayList<>();
        if (list!=null){
            this.list.addAll(list);
        }
    }

    /**
     * The name is updated only together with a non-null list; a null list leaves both unchanged.
     */
    public void updateRes(List<HomeIndexBean.LimitDiscountBean.ListBeanX> list,String name){
        if (list!=null){
            this.name=name;
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }




    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView zk,sy,price,oldprice,go,item_zk_2,title,item_zk_3;
        ProgressBar progress;
        public MyViewHolder(View itemView) {
            super(itemView);
            img=(ImageView)itemView.findViewById(R.id.item_zk_img);
            title=(TextView)itemView.findViewById(R.id.item_zk_title);
            zk=(TextView)itemView.findViewById(R.id.item_zk_zk);
            sy=(TextView)itemView.findViewById(R.id.item_zk_sy);
            progress=(ProgressBar)itemView.findViewById(R.id.item_zk_progress);
            price=(TextView)itemView.findViewById(R.id.item_zk_price);
            oldprice=(TextView)itemView.findViewById(R.id.item_zk_oldprice);
            go=(TextView)itemView.findViewById(R.id.item_zk_go);
            item_zk_2=(TextView)itemView.findViewById(R.id.item_zk_2);
            item_zk_3=(TextView)itemView.findViewById(R.id.item_zk_3);
        }
    }

}
