package com.lc.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.mine.bean.SelectImgBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of a form. A bean with select true is the "add" tile, which asks the listener to
 * pick pictures; any other bean shows its picked image, which opens the preview on tap and has a
 * delete button. Positions are reported as they are, so the caller's image list must line up with
 * the image tiles.
 */
public class SelectImgAdapter extends RecyclerView.Adapter<SelectImgAdapter.MyViewHolder> {

    private Context context;
    private List<SelectImgBean> list;
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the tiles into its own list. Null gives an empty list. The tiles look the same for every
     * form kind (type).
     */
    public SelectImgAdapter(Context context, List<SelectImgBean> list, int type) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Null keeps the current tiles. Otherwise the tiles are replaced and redrawn.
     */
    public void updateRes(List<SelectImgBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_img, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (list.get(position).isSelect()) {
            // The add tile: no image and no delete button.
            holder.select_img.setVisibility(View.GONE);
            holder.select_close.setVisibility(View.GONE);
            holder.select_add.setVisibility(View.VISIBLE);
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSelectClick();
                    }
                }
            }, holder.select_add);
        } else {
            // img holds the local path of the picked picture.
            holder.select_add.setVisibility(View.GONE);
            holder.select_img.setVisibility(View.VISIBLE);
            holder.select_close.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(list.get(position).getImg(), holder.select_img);
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onShowClick(position);
                    }
                }
            }, holder.select_img);
            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCloseClick(position);
                    }
                }
            }, holder.select_close);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView select_img;
        TextView select_add;
        TextView select_close;

        public MyViewHolder(View view) {
            super(view);
            select_img = view.findViewById(R.id.select_img);
            select_add = view.findViewById(R.id.select_add);
            select_close = view.findViewById(R.id.select_close);
        }
    }

    public interface OnClickListener {
        void onSelectClick();

        void onCloseClick(int position);

        void onShowClick(int position);
    }
}
