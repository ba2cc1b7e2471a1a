/*
 * Displays the items of a package (Package_ContentBean) as rows showing a rounded image, goods
 * name, attribute name and quantity. The adapter copies the given list when it is built and
 * replaces its contents in updateRes, redrawing every row. Each bind fills only views and text
 * from the bean at that position.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.GoodsDetailsBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodGroupAdapter extends RecyclerView.Adapter<GoodGroupAdapter.MyViewHolder>
{
    private Context context;
    private List<GoodsDetailsBean.Package_ContentBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_group, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The image goes to GlideUtils with four radius values, 7, 7, 0 and 0, rather than the
        // single radius used for other images.
        GlideUtils.loadImageRadius( list.get(position).getFile(), holder.img,7,7,0,0);
        holder.title.setText(list.get(position).getGoods_name());
        holder.tv_arr.setText(list.get(position).getGoods_attr_name());
        // The quantity is prefixed with an x; a goods number of 3 displays as x3.
        holder.tv_num.setText("x"+list.get(position).getGoods_number());
    }

    public GoodGroupAdapter(Context context, List<GoodsDetailsBean.Package_ContentBean> list) {
        this.context = context;
        // Copies the argument into a new list, so a null argument gives zero rows and later
        // changes to the caller's list are not seen.
        this.list = new ArrayList<GoodsDetailsBean.Package_ContentBean>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument keeps the current rows, while an empty list clears them.
     */
    public void updateRes(List<GoodsDetailsBean.Package_ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            GoodGroupAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title,tv_num,tv_arr;

        public MyViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.shop_img);
            title=itemView.findViewById(R.id.tv_name);
            tv_arr = (TextView) itemView.findViewById(R.id.tv_arr);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    public interface OnClickListener{
        void onItemClick();
    }
}
