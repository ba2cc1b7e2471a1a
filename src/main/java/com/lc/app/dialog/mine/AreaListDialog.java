/*
 * Drives a bottom dialog that picks a province, then a city, then an area, from lists fetched from
 * the server. A tap on a province or city stores its name and id in selectCityBean and sends the
 * shared cityProvinceListPost request with that id as parent_id. The success callback then moves
 * count to pendingCount and swaps in the new list. A tap at the third level stores the area,
 * passes the filled bean to onSelectFinished and closes. The shangyibu button steps back one level
 * by asking again for the parent list.
 */
package com.lc.app.dialog.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseDialog;
import com.lc.app.http.mine.CityProvinceListPost;
import com.lc.app.ui.mine.adapter.AreaListAdapter;
import com.lc.app.ui.mine.bean.CityBean;
import com.lc.app.ui.mine.bean.SelectCityBean;
import com.zcx.helper.http.AsyCallBack;

public abstract class AreaListDialog extends BaseDialog {
    ImageView closeImg;
    RecyclerView recyclerView;
    TextView shangyibu;
    private final AreaListAdapter adapter;
    /**
     * Level listed now, from 1 to 3. Item taps raise it once the child list arrives and shangyibu
     * taps lower it, and it picks which selectCityBean fields the next tap fills.
     */
    private int count=1;
    /**
     * Level that count takes when the request in flight succeeds; a failed request leaves count,
     * and the list shown, as they were. Example: at count 1 a province tap sets this to 2, and
     * count becomes 2 only in onSuccess.
     */
    private int pendingCount=1;

    /**
     * One bean reused for the whole pick; each tap overwrites the fields of the level it was made
     * on.
     */
    private SelectCityBean selectCityBean=new SelectCityBean();

    public AreaListDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_area_list_layout);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        closeImg = findViewById(R.id.dialog_close_img);
        recyclerView = findViewById(R.id.dialog_area_recyclerView);
        shangyibu = findViewById(R.id.shangyibu);
        // cityProvinceListPost already exists here, since field initializers run right after
        // super(context) returns.
        getListData();
        // Starts empty; rows arrive through updateRes in the request callback.
        adapter = new AreaListAdapter(getContext(), null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setListener(new AreaListAdapter.OnCliclListener() {
            @Override
            public void onItemClick(CityBean.ListBean bean) {
                // Level 3 lists areas, so this tap ends the pick and no further request is sent.
                if (count==3){
                    //选择完成
                    selectCityBean.setArea(bean.getArea_name());
                    selectCityBean.setAreaId(bean.getArea_id());
                    onSelectFinished(selectCityBean);
                    dismiss();

                }else {
                    if (count==1){
                        // Shown as soon as the pick leaves the first level, so the user can go
                        // back.
                        shangyibu.setVisibility(View.VISIBLE);
                        selectCityBean.setProvince(bean.getArea_name());
                        selectCityBean.setProvinceId(bean.getArea_id());
                    }else {
                        selectCityBean.setCity(bean.getArea_name());
                        selectCityBean.setCityId(bean.getArea_id());
                    }
                    // count moves on once the child list arrives. The tapped id becomes the
                    // parent of the next level.
                    pendingCount=count+1;
                    // The same request object serves every level; parent_id is set again before
                    // each execute.
                    cityProvinceListPost.parent_id=bean.getArea_id();
                    cityProvinceListPost.execute();
                }
            }
        });
        shangyibu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At level 1 a tap does nothing, as there is no level above.
                if (count==2){
                    // Both are set at once, so count drops now and onSuccess keeps it at 1 rather
                    // than restoring a deeper level.
                    count=pendingCount=1;
                    // Same parent_id as the first load in getListData, so the province list comes
                    // back.
                    cityProvinceListPost.parent_id="";
                    cityProvinceListPost.execute();
                    shangyibu.setVisibility(View.GONE);

                }else if (count==3){
                    count=pendingCount=2;
                    // The stored province id brings back that province's cities.
                    cityProvinceListPost.parent_id=selectCityBean.getProvinceId();
                    cityProvinceListPost.execute();

                }
            }
        });
    }

    private void getListData() {
        cityProvinceListPost.parent_id="";
        cityProvinceListPost.execute();
    }
    private CityProvinceListPost cityProvinceListPost=new CityProvinceListPost(new AsyCallBack<CityBean>() {
        @Override
        public void onSuccess(String toast, int type, CityBean cityBean) throws Exception {
            // The level advances only once its list is in hand.
            count=pendingCount;
            adapter.updateRes(cityBean.getList());
            // New lists start at the top, not at the old list's scroll position.
            recyclerView.scrollToPosition(0);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
            // Undoes the show at a province tap: when that child request fails, count is still 1,
            // so the back button is hidden again.
            if (count==1){
                shangyibu.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Gets the bean with province, city and area names and ids all set.
     */
    public abstract void onSelectFinished(SelectCityBean selectCityBean);
}
