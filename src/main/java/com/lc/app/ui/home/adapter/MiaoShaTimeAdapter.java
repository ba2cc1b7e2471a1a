/*
 * Shows the flash-sale time slots as rows of radio buttons, with at most one slot highlighted. A
 * tap stores the row in selectPosition, rebinds every row so that only the picked slot looks
 * checked, and sends that slot's interval id to the listener. updateRes loads new slots and clears
 * the pick, so no slot is highlighted until the next tap.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.TimeLimitClassifyBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀场次
 */
public class MiaoShaTimeAdapter extends RecyclerView.Adapter<MiaoShaTimeAdapter.MyViewHolder> {
    /**
     * Own copy of the slots, filled by the constructor and updateRes.
     */
    private List<TimeLimitClassifyBean> list;
    private Context context;
    private OnClickListener listener;
    /**
     * Position of the picked slot; -1 until one is tapped.
     */
    private int selectPosition = -1;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_changci, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The three radio buttons follow the same flag, so the background, time and state text
        // switch together.
        boolean select = position == selectPosition;
        holder.bg.setChecked(select);
        holder.time.setChecked(select);
        holder.state.setChecked(select);
        // The slot name goes into the time button and the slot message into the state button.
        holder.time.setText(list.get(position).getInterval_name());
        holder.state.setText(list.get(position).getInterval_msg());
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Example: with slot 2 picked, tapping slot 0 sets selectPosition to 0. The full
                // refresh then unchecks slot 2 and checks slot 0.
                selectPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    // The listener gets the slot's interval id, not its position.
                    listener.onItemClick(list.get(position).getInterval_id());
                }
            }
        }, holder.itemView);
    }

    public MiaoShaTimeAdapter(Context context, List<TimeLimitClassifyBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void updateRes(List<TimeLimitClassifyBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            // Reset so that an index from the old list does not highlight a different slot in the
            // new one.
            selectPosition = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows for an empty list.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the three radio buttons of item_home_changci.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton bg, state, time;

        public MyViewHolder(View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.changci_bg);
            state = itemView.findViewById(R.id.cahngci_state);
            time = itemView.findViewById(R.id.cahngci_time);
        }
    }

    public interface OnClickListener {
        void onItemClick(int interval_id);
    }
}
