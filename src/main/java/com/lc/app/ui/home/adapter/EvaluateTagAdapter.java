/*
 * Shows TagBean titles as selectable tags in a RecyclerView, with the selection stored in each
 * bean's isChcek flag. Each bind styles the row from that flag by setting the background drawable,
 * the check icon's visibility and the text color. A tap, wired through ClickHelper, sets the flag
 * on the tapped bean, clears it on every other bean, reports the position to the listener and
 * redraws all rows. After any tap exactly one tag is checked.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.TagBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class EvaluateTagAdapter extends RecyclerView.Adapter<EvaluateTagAdapter.MyViewHolder>
{
    private Context context;
    private List<TagBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_tag, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());

        // Both branches set all three properties, so a recycled row never keeps the style of the
        // tag it showed before.
        if(list.get(position).isChcek()){
            holder.rl.setBackgroundResource(R.drawable.shape_evaluate);
            holder.img.setVisibility(View.VISIBLE);
            holder.title.setTextColor(Color.parseColor("#00AA4A"));
        }else {
            holder.rl.setBackgroundResource(R.drawable.shape_evaluate2);
            holder.img.setVisibility(View.GONE);
            holder.title.setTextColor(Color.parseColor("#202224"));
        }

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // With three tags and position 1 tapped, tags 0 and 2 are unchecked and tag 1 is
                // checked. Tapping a tag that is already checked keeps it checked and still calls
                // the listener.
                for (int i=0;i<list.size();i++){
                    if(i==position){
                        list.get(i).setChcek(true);
                        listener.onClick(position);
                    }else {
                        list.get(i).setChcek(false);
                    }
                }
                // A full refresh is needed because the previously checked row, wherever it is in
                // the list, also changes style.
                EvaluateTagAdapter.this.notifyDataSetChanged();
            }
        }, holder.itemView);
    }

    public EvaluateTagAdapter(Context context, List<TagBean> list) {
        this.context = context;
        // Holds a new list filled from the argument, so a null argument yields zero rows rather
        // than a null list.
        this.list = new ArrayList<TagBean>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void updateRes(List<TagBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            EvaluateTagAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout rl;
        ImageView img;
        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.item_search_recomm_title);
            rl = (RelativeLayout)itemView.findViewById(R.id.rl);
            img=itemView.findViewById(R.id.img);
        }
    }

    public interface OnClickListener{
        void onClick(int position);
    }
}
