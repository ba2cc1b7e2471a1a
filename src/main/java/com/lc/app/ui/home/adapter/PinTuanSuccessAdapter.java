/*
 * Shows the participants of a group as circle-cropped avatars, using a default avatar while
 * loading and when loading fails. A text view is shown on the first entry only. The list can be
 * supplied at construction or later through updateRes, which replaces it and rebinds all rows.
 */
package com.lc.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.R;
import com.lc.app.ui.home.bean.GroupDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PinTuanSuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GroupDetailBean.ResultBean.ParticipantBean> list;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one layout and one holder type exist, so viewType is not consulted.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pintuan_success, parent, false);
        return new PointsGoodsHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast cannot fail because onCreateViewHolder only creates PointsGoodsHolder.
        PointsGoodsHolder myViewHolder = (PointsGoodsHolder) holder;
        // Glide is bound to the adapter's context; default_avatar serves as both the placeholder
        // and the error image, and CircleCrop makes the image round.
        Glide.with(context).load(list.get(position).getAvatar()).apply(
                new RequestOptions()
                        .placeholder(R.mipmap.default_avatar)
                        .error(R.mipmap.default_avatar)
                        .transform(new CircleCrop())
        ).into(myViewHolder.mine_avatar);

        // Only position 0 shows tv; the else branch resets it for holders recycled from the first
        // position.
        if (position == 0){
            myViewHolder.tv.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.tv.setVisibility(View.GONE);
        }
    }

    /**
     * A null list gives an empty adapter.
     */
    public PinTuanSuccessAdapter(Context context, List<GroupDetailBean.ResultBean.ParticipantBean> listBeanList) {
        this.context = context;
        this.list = new ArrayList<>();
        if (listBeanList != null) {
            list.addAll(listBeanList);
        }
    }

    /**
     * Starts empty; rows appear after updateRes.
     */
    public PinTuanSuccessAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * A null argument is ignored; otherwise the participants are replaced and every row is
     * rebound.
     */
    public void updateRes(List<GroupDetailBean.ResultBean.ParticipantBean> listBeanList) {
        if (listBeanList != null) {
            list.clear();
            list.addAll(listBeanList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, so nothing is shown because there is no placeholder.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the avatar image and the first-row text view.
     */
    class PointsGoodsHolder extends RecyclerView.ViewHolder {

        private final TextView tv;
        private ImageView mine_avatar;

        public PointsGoodsHolder(View itemView) {
            super(itemView);
            mine_avatar = itemView.findViewById(R.id.mine_avatar);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
