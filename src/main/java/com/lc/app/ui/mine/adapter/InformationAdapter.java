/*
 * Shows MessageBean entries in a RecyclerView, or a single placeholder row when there are none.
 * getItemCount, getItemViewType and onCreateViewHolder share one rule. An empty list yields one
 * item of type 0 inflated from item_empty. Otherwise every row is type 1, inflated from
 * item_information. onBindViewHolder fills only the type-1 holders, and a tap on a row's ll layout
 * hands that row's position and web_url to the listener given to setListener.
 */
package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.MessageBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MessageBean> list;
    /**
     * Must be set through setListener before any row is tapped, because the click handler calls it
     * directly.
     */
    private onItemClickListener listener;
    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }


    public InformationAdapter(Context context, List<MessageBean> list) {
        this.context = context;
        // Copies the caller's elements into a list owned here, so this field is never null and
        // later changes to the caller's list only appear after updateRes.
        this.list = new ArrayList<>();
        if (null != list) {
            this.list.addAll(list);
        }

    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the contents are replaced
     * and every row is rebound.
     */
    public void updateRes(List<MessageBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list, not on the position. With 3 messages every position
        // returns 1; with none, the one placeholder position returns 0.
        if (list != null && list.size() != 0) {
            return 1;
        }
        return 0;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
            return emptyViewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_information, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }


    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has nothing to bind, so only real rows get text and a click
        // handler.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.title.setText(list.get(position).getDescribe());
            myViewHolder.information_time.setText(list.get(position).getDate_time());

            // Read at bind time, so the click reports the URL and position of the row as it was
            // bound.
            String web_url = list.get(position).getWeb_url();
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position,web_url);
                }
            },myViewHolder.linearLayout);
        }

    }

    @Override
    public int getItemCount() {
        // Returning 1 for an empty list keeps one row on screen for the item_empty placeholder.
        if (list != null && list.size() != 0) {
            return list.size();
        }
        return 1;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView information_time;
        private final LinearLayout linearLayout;
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.information_tv);
            information_time = view.findViewById(R.id.information_time);
            linearLayout = view.findViewById(R.id.ll);

        }
    }

    public interface onItemClickListener {
        void onItemClick(int pos,String url);
    }


}
