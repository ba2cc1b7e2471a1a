/*
 * Shows store goods categories as a single-choice list of radio buttons, with one placeholder row
 * when there are no categories. The constructor and updateRes fill a private copy of the list, and
 * getItemCount and getItemViewType then choose between the placeholder layout and one category row
 * per item. Selection lives in each bean's checked flag: a row click marks only that bean as
 * checked, clears every other one, redraws all rows and then reports the choice to the optional
 * listener.
 */
package com.lc.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.ui.home.bean.StoreGoodsCategoryBean;
import com.lc.app.util.ClickHelper;

import java.util.ArrayList;
import java.util.List;

public class DpStoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StoreGoodsCategoryBean> list;

    public DpStoreListAdapter(Context context, List<StoreGoodsCategoryBean> list) {
        this.context = context;
        // The rows come from a private ArrayList, so later adds or removes on the caller's list do
        // not change them. A null argument leaves it empty, which gives the placeholder row.
        this.list = new ArrayList<>();
        if (list != null)
            this.list.addAll(list);
    }

    /**
     * A null argument is ignored and the current rows stay. An empty list clears the rows and
     * shows the placeholder.
     */
    public void updateRes(List<StoreGoodsCategoryBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * The type depends only on whether the list is empty, not on the position. With three
     * categories every position gets 1, and with none the single row gets 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (list != null && list.size() != 0) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the placeholder layout, and any other type inflates a category row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            EmptyViewHolder mv = new EmptyViewHolder(view);
            return mv;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dp_list, parent, false);
            MyViewHolder mv = new MyViewHolder(view);
            return mv;
        }
    }

    public void setListener(DpStoreListAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        // The position is captured for the click callback. It stays current because each click
        // calls notifyDataSetChanged, which rebinds every row.
        final int positions = position;
        if (holders instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) holders;

            holder.itme_rb.setText(list.get(position).getTitle());
            // Both branches are needed because holders are recycled, so a reused row would
            // otherwise keep the previous item's check.
            if(list.get(position).isChecked()){
                holder.itme_rb.setChecked(true);
            }else{
                holder.itme_rb.setChecked(false);
            }

            ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
                @Override
                public void onClick(View view) {
                    // This enforces single selection. For example, clicking position 2 of four
                    // items sets item 2 checked and items 0, 1 and 3 unchecked.
                    for (int i=0;i<list.size();i++){
                        if(i==positions){
                            list.get(i).setChecked(true);
                        }else{
                            list.get(i).setChecked(false);
                        }
                    }

                    // A full redraw is needed so the previously checked row shows its radio button
                    // as unchecked.
                    notifyDataSetChanged();

                    // The listener runs after the flags are updated, so the item it receives is
                    // already marked as checked.
                    if (listener != null)
                        listener.onItemClick(positions, list.get(positions));
                }
            }, holder.itemView);

        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row for the placeholder, and otherwise the count is the list
        // size.
        if (null != list && list.size() == 0) {
            return 1;//1代表空项目的布局
        } else if (null != list && list.size() != 0) {//判断数据源是否为空
            return list.size();//返回正常的list项目条目
        }
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RadioButton itme_rb;

        public MyViewHolder(View itemView) {
            super(itemView);

            itme_rb=itemView.findViewById(R.id.itme_rb);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * The listener may be null, in which case a click only changes the selection.
     */
    private DpStoreListAdapter.onItemClickListener listener;

    public interface onItemClickListener {
        void onItemClick(int position, StoreGoodsCategoryBean item);
    }
}
