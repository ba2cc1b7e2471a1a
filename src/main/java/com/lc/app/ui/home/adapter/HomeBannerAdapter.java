/*
 * Supplies image pages for a banner built on RecyclerView, each page an ImageView created in code
 * rather than inflated from a layout. All pages come from one SlideBean list that the adapter
 * owns. updateRes fills it from beans, and updateResImg fills it from bare image strings by
 * wrapping each string in a new SlideBean. onBindViewHolder loads each bean's file through
 * GlideUtils with radius 5 and, when a listener is set, reports taps with the position and the
 * bean.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.ui.home.bean.HomeIndexBean;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.BannerViewHolder> {
    private List<HomeIndexBean.SlideBean> data;
    private Context mContext;
    private OnCliclListener listener;

    public void setListener(OnCliclListener listener) {
        this.listener = listener;
    }

    public HomeBannerAdapter(Context context) {
        this.mContext = context;
        data = new ArrayList<>();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each image fill its page, and FIT_XY then
        // stretches the picture to those bounds without keeping its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final BannerViewHolder holder, final int position) {
        GlideUtils.loadImageRadius(data.get(position).getFile(), holder.imageView, 5);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the one captured at bind time; the notifyDataSetChanged call in
                    // either update method rebinds pages and refreshes it.
                    listener.onClick(position, data.get(position));
                }
            }
        });
    }

    /**
     * A null argument leaves the current pages in place; an empty list removes them all.
     */
    public void updateRes(List<HomeIndexBean.SlideBean> res) {
        if (res != null) {
            data.clear();
            data.addAll(res);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike updateRes, this always clears the old pages first. On each new bean only setFile is
     * called, so a listener receives beans built from nothing but the image string.
     */
    public void updateResImg(List<String> res) {
        data.clear();
        for (int i = 0; i < res.size(); i++) {
            HomeIndexBean.SlideBean slideBean = new HomeIndexBean.SlideBean();
            slideBean.setFile(res.get(i));
            data.add(slideBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is no placeholder here: an empty list gives zero pages.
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
        void onClick(int p, HomeIndexBean.SlideBean bean);
    }
}
