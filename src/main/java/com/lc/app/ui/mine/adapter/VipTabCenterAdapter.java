package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal tabs of the member benefit groups. The chosen tab is drawn in gold; the first tab is
 * chosen at the start, matching the benefit list the screen shows first.
 */
public class VipTabCenterAdapter extends RecyclerView.Adapter<VipTabCenterAdapter.MyViewHolder> {

    private Context context;
    private List<UserInfoBean.InterestsBean> list;
    private onItemClickListener listener;
    private int selected = 0;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the groups into its own list. Null gives an empty list.
     */
    public VipTabCenterAdapter(Context context, List<UserInfoBean.InterestsBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current tabs. Otherwise the tabs are replaced, the first one is chosen again
     * and all are redrawn.
     */
    public void updateRes(List<UserInfoBean.InterestsBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            selected = 0;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_tab, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tab_title.setText(list.get(position).getTitle());
        if (position == selected) {
            holder.tab_title.setTextColor(Color.parseColor("#B37A2B"));
            holder.tab_line.setVisibility(View.VISIBLE);
        } else {
            holder.tab_title.setTextColor(Color.parseColor("#525252"));
            holder.tab_line.setVisibility(View.INVISIBLE);
        }
        // A tap marks this tab and reports its position, which indexes the interests list.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                selected = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        }, holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tab_title;
        View tab_line;

        public MyViewHolder(View view) {
            super(view);
            tab_title = view.findViewById(R.id.tab_title);
            tab_line = view.findViewById(R.id.tab_line);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
