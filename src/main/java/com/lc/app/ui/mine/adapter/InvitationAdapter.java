/*
 * Shows InviteBean.InviteListBean entries in a RecyclerView as nickname, registration time and
 * phone, or one placeholder row when the list is empty. The empty case relies on three methods
 * agreeing: getItemCount reports 1, getItemViewType reports 0, and onCreateViewHolder inflates
 * item_empty for type 0. A non-empty list uses item_invitation for every row. Rows have no click
 * handling.
 */
package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.InviteBean;

import java.util.ArrayList;
import java.util.List;

public class InvitationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<InviteBean.InviteListBean> list;

    public InvitationAdapter(Context context, List<InviteBean.InviteListBean> list) {
        this.context = context;
        // Keeps a copy owned by the adapter, so the field is never null and the caller's later
        // edits to its own list have no effect here.
        this.list = new ArrayList<>();
        if (null != list) {
            this.list.addAll(list);
        }

    }

    /**
     * Null input leaves the current rows in place. Otherwise the copy is replaced and the whole
     * list is redrawn.
     */
    public void updateRes(List<InviteBean.InviteListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 1 whenever there is at least one entry, 0 only for
        // the lone placeholder.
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_invitation, parent, false);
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
        // Placeholder holders skip binding.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tv_name.setText(list.get(position).getNickname());
            myViewHolder.time_tv.setText(list.get(position).getRegister_time());
            // The phone is wrapped in parentheses, for example a phone of 12345 shows "(12345)".
            myViewHolder.tv_phone.setText("("+list.get(position).getPhone()+")");
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so the placeholder appears.
        if (list != null && list.size() != 0) {
            return list.size();
        }
        return 1;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_name;
        private final TextView time_tv;
        private final TextView tv_phone;

        public MyViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            time_tv = view.findViewById(R.id.time_tv);
            tv_phone = view.findViewById(R.id.tv_phone);
        }
    }


}
