/*
 * Read-only adapter for the picture URLs of one evaluation. It copies the given list once in the
 * constructor and loads each URL into a rounded ImageView through GlideUtils. It has no update
 * method and no click handling, so a different set of pictures needs a new adapter.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of one evaluation, shown in EvaluateListAdapter's grid.
 */
public class EvaluateImgAdapter extends RecyclerView.Adapter<EvaluateImgAdapter.MyViewHolder> {
    private Context context;
    private List<String> list;

    public EvaluateImgAdapter(Context context, List<String> list) {
        this.context = context;
        // Because of the copy, later changes to the caller's list are not seen; a null list shows
        // no pictures.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_img, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each string is passed unchanged to GlideUtils as the image source.
        GlideUtils.loadImageRadius(list.get(position), holder.img, 5);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.evaluate_item_img);
        }
    }
}
