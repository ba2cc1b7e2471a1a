/*
 * Binds a list of EvaluateListBean records to item_evaluate rows in a RecyclerView. Each row shows
 * text fields, an avatar, a star rating and a nested three-column grid of the record's files. The
 * adapter holds its own ArrayList of the records: the constructor fills it, and updateRes replaces
 * its contents and redraws every row. A tap anywhere on a row goes to the OnClickListener given to
 * setListener, without a position or record.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.EvaluateListBean;
import com.lc.app.util.GlideUtils;
import com.lc.app.widget.ratingstar.RatingStarView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListAdapter extends RecyclerView.Adapter<EvaluateListAdapter.MyViewHolder>
{
    private Context context;
    private List<EvaluateListBean> list;
    /**
     * Receives row taps; it must be set before a row is tapped, because onClick calls it directly.
     */
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getContent());
        holder.tv.setText(list.get(position).getMsg());
        holder.evaluate_name.setText(list.get(position).getNickname());
        GlideUtils.loadImageRadius(list.get(position).getAvatar(),holder.img,7);
        holder.evaluate_time.setText(list.get(position).getCreate_time());
        holder.ping.setRating(list.get(position).getDescription_star_num());
        // A new EvaluateImgAdapter and GridLayoutManager are built on every bind, so a recycled
        // row drops the previous record's grid and shows only this record's files, three per row.
        EvaluateImgAdapter adapter=new EvaluateImgAdapter(context,list.get(position).getMultiple_file());
        holder.recycle.setLayoutManager(new GridLayoutManager(context,3));
        holder.recycle.setAdapter(adapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick();
            }
        });
    }

    public EvaluateListAdapter(Context context, List<EvaluateListBean> list) {
        this.context = context;
        // The records are copied into a new list, so later changes to the caller's list only reach
        // the adapter through updateRes; a null argument leaves the adapter empty.
        this.list = new ArrayList<EvaluateListBean>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void updateRes(List<EvaluateListBean> list) {
        // A null argument keeps the current rows, while an empty list clears them and redraws.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            EvaluateListAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of records held; the list is created in the constructor, so it
        // is not null here.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  title;
        TextView  evaluate_time;
        TextView  tv;
        TextView  evaluate_name;
        ImageView img;
        RatingStarView ping;
        RecyclerView recycle;

        public MyViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title_tv);
            evaluate_time=itemView.findViewById(R.id.evaluate_time);
            tv=itemView.findViewById(R.id.tv);
            evaluate_name=itemView.findViewById(R.id.evaluate_name);
            img=itemView.findViewById(R.id.evaluate_img);
            ping=itemView.findViewById(R.id.ping);
            recycle=itemView.findViewById(R.id.recycle);
        }
    }

    public interface OnClickListener{
        void onItemClick();
    }
}
