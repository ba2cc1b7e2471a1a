/*
 * Puts one item_emptypintuan row on screen only when it was built with an empty or null list.
 * Otherwise it reports zero rows and shows nothing.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Placeholder adapter: while it holds no items it shows the single empty row (item_emptypintuan),
 * and it has no row of its own for items.
 */
public class PtEmptyAdapter extends RecyclerView.Adapter<PtEmptyAdapter.EmptyViewHolder> {
    private Context context;
    /**
     * Only the size of this list is used, to decide whether the empty row shows.
     */
    private List<Object> list;

    /**
     * A null list counts as empty and leads to the single empty row.
     */
    public PtEmptyAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @Override
    public EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emptypintuan, parent, false);
        return new EmptyViewHolder(view);
    }

    /**
     * The placeholder layout is static, so there is nothing to bind.
     */
    @Override
    public void onBindViewHolder(EmptyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives 1 row, and a list of 3 items gives 0 rows.
        return list.size() == 0 ? 1 : 0;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
