/*
 * Feeds the store home banner. updateRes copies a list of banner entries into the adapter's own
 * list and refreshes. onCreateViewHolder makes a full-size ImageView per page. onBindViewHolder
 * loads the picture with rounded corners and passes taps, with position and entry, to the optional
 * listener.
 */
package com.lc.app.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.ui.home.bean.StoreIndexBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Store home banner. Each page is a bare ImageView, as in HomeBannerAdapter.
 */
public class DPHomeBannerAdapter extends RecyclerView.Adapter<DPHomeBannerAdapter.BannerViewHolder> {
    private List<StoreIndexBean.BannerBean> data;
    private OnCliclListener listener;

    public void setListener(OnCliclListener listener) {
        this.listener = listener;
    }

    public DPHomeBannerAdapter(Context context) {
        data = new ArrayList<>();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each picture to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {
        GlideUtils.loadImageRadius(data.get(position).getFile(), holder.imageView, 5);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; while none is set, a tap on a banner does nothing.
                if (listener != null) {
                    listener.onClick(position, data.get(position));
                }
            }
        });
    }

    public void updateRes(List<StoreIndexBean.BannerBean> res) {
        // A null list is ignored and the old banners stay; an empty list clears them, making
        // getItemCount return 0.
        if (res != null) {
            // Copying into the adapter's own list means later changes to the caller's list do not
            // reach the banner until updateRes runs again.
            data.clear();
            data.addAll(res);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }

    public interface OnCliclListener {
        void onClick(int p, StoreIndexBean.BannerBean bean);
    }
}
