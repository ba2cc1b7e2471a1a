// Stand-in for the TransformersLayout library's TransformersLayout: a RecyclerView showing the
// data as a grid of spanCount items per row, or, in paging mode, as one horizontal row that
// snaps page by page (spanCount items per page). Items come from the app's holders.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TransformersLayout<T> extends RecyclerView {

    private final List<T> dataList = new ArrayList<>();
    private TransformersOptions options = new TransformersOptions.Builder().build();
    private OnTransformersItemClickListener itemClickListener;

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In paging mode a stopped scroll settles on the nearest whole page.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!options.pagingMode || newState != SCROLL_STATE_IDLE || getWidth() == 0) return;
                int offset = computeHorizontalScrollOffset();
                int target = Math.round(offset / (float) getWidth()) * getWidth();
                if (target != offset) smoothScrollBy(target - offset, 0);
            }
        });
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        this.options = options;
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        dataList.clear();
        if (data != null) dataList.addAll(data);
        if (options.pagingMode) {
            setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        } else {
            // Outside paging mode this stub lays the items out as a vertical grid with spanCount
            // columns. The library's TransformersLayout scrolls its rows horizontally and shows a
            // scroll bar under them.
            setLayoutManager(new GridLayoutManager(getContext(), options.spanCount));
        }
        setAdapter(new ItemAdapter(creator));
    }

    public List<T> getDataList() {
        return dataList;
    }

    private class ItemAdapter extends Adapter<Holder<T>> {
        private final TransformersHolderCreator<T> creator;

        ItemAdapter(TransformersHolderCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            if (options.pagingMode) itemView.getLayoutParams().width = parent.getWidth() / options.spanCount;
            final Holder<T> holder = creator.createHolder(itemView);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (itemClickListener != null && position != NO_POSITION) itemClickListener.onItemClick(position);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(Holder<T> holder, int position) {
            holder.onBind(getContext(), dataList, dataList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
