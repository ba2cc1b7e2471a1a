/*
 * Shows a user's saved addresses in a RecyclerView, or a single placeholder row when there are
 * none. The adapter keeps its own copy of the list: the constructor fills it and updateRes
 * replaces it wholesale and rebinds every row. getItemCount and getItemViewType agree on the empty
 * case, where an empty list yields exactly one row of type 0, and onCreateViewHolder inflates that
 * row from the empty layout. Each address row sends its delete, edit, row and default-checkbox
 * taps to the one ClickListener given to setListener, passing the AddressBean shown at that row.
 */
package com.lc.app.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.AddressBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.LoginUtils;
import com.lc.app.widget.MyCheckBox;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AddressBean> list;
    /**
     * Receiver for every row action; onBindViewHolder's handlers call it without a null check, so
     * setListener must run before any address row can be tapped.
     */
    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    //1.定义接口
    public interface ClickListener {
        void onEditClick(AddressBean bean);

        void onDelClick(AddressBean bean);

        void onDefaultClick(AddressBean bean);

        void onItemClick(AddressBean bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType and is 0 only when the list is empty, so this branch
        // builds the single placeholder row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_address, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            // The divider is hidden only under the last address; both branches set it because a
            // recycled holder keeps the visibility of the row it showed before.
            if (position == list.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            holder.name.setText(list.get(position).getName());
            // The phone number is passed through LoginUtils.getStarMobile before display instead
            // of being shown as stored.
            holder.phone.setText(LoginUtils.getStarMobile(list.get(position).getPhone()));
            holder.address.setText(list.get(position).getFormat_address());
            // is_default of 0 means not the default address; any other value checks the box.
            if (list.get(position).getIs_default() == 0) {
                holder.cb.setChecked(false);
            } else {
                holder.cb.setChecked(true);
            }
            // The handlers capture the bind-time position, which is why the lint warning is
            // suppressed. updateRes calls notifyDataSetChanged, so every row is rebound and the
            // captured positions match the new list.
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View s) {
                    listener.onDelClick(list.get(position));
                }
            }, holder.del);
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View s) {
                    listener.onEditClick(list.get(position));
                }
            }, holder.edit);
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View s) {
                    listener.onItemClick(list.get(position));
                }
            }, holder.rl);

            // onDefaultClick is reported only when the box reads unchecked at the moment of the
            // tap, so tapping the address that is already default sends nothing.
            holder.cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!holder.cb.isChecked()) {
                        if (!holder.cb.isChecked()) {
                            listener.onDefaultClick(list.get(position));
                        }
                    }
                }
            });
        } else {
            EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
            // Gives the placeholder the full parent width and its content height, whatever root
            // params the empty layout carries.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public AddressAdapter(Context context, List<AddressBean> list) {
        this.context = context;
        // Copies the passed list so later changes to the caller's list do not reach the adapter; a
        // null argument leaves it empty, which shows the placeholder.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * A null argument is ignored and the current rows stay. An empty list clears them, and after
     * the rebind the placeholder row appears.
     */
    public void updateRes(List<AddressBean> list1) {
        if (list1 != null) {
            this.list.clear();
            this.list.addAll(list1);
            notifyDataSetChanged();
        }
    }

    // 0 shows the empty placeholder
    @Override
    public int getItemViewType(int position) {
        if (list != null && list.size() != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        View line;
        TextView name;
        TextView phone;
        TextView address;
        MyCheckBox cb;
        TextView edit;
        TextView del;
        RelativeLayout rl;

        public MyViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.item_address_line);
            name = itemView.findViewById(R.id.item_address_name);
            phone = itemView.findViewById(R.id.item_address_phone);
            address = itemView.findViewById(R.id.item_address_address);
            cb = itemView.findViewById(R.id.item_address_cb);
            edit = itemView.findViewById(R.id.item_address_edit);
            del = itemView.findViewById(R.id.item_address_del);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
