/*
 * A three-wheel province, city and county picker that is inflated from a layout. setData fills all
 * three wheels from the first province and its first city. Selecting a province rebuilds the city
 * and county wheels, and selecting a city rebuilds the county wheel. The listeners share
 * cityChildsBeans and countyChildsBeans, which mirror the lists the city and county wheels show,
 * so the OK handler can look up the county code by the county wheel's index. setData has to run
 * before any selection or OK click, because the listeners read addressBeanList and
 * mCurrentProviceName.
 */
package com.lc.app.widget.cityview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.app.R;

import java.util.ArrayList;
import java.util.List;

public class PickAddressThreeView extends LinearLayout {

    private Context context;
    private TextView cancel, ok;

    private PickAddressInterface pickAddressInterface;

    private WheelView2 mCountyPicker, mProvincePicker, mCityPicker;
    protected ArrayList<String> mProvinceDatas = new ArrayList<>();

    protected String mCurrentProviceName;
    protected String mCurrentDistrictName;
    protected String mCurrentCityName;

    protected boolean isDataLoaded = false;

    List<AddressBean> addressBeanList;
    List<AddressBean.CityBean> cityChildsBeans = new ArrayList<>();
    List<AddressBean.CityBean.AreaBean> countyChildsBeans = new ArrayList<>();

    private ArrayList<String> mDistrictData;
    private ArrayList<String> mCityData;


    /**
     * Does not inflate the layout or look up the wheels; only the two-argument constructor does
     * that.
     */
    public PickAddressThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this view first, so the findViewById calls in initData can find the
     * wheels and buttons.
     */
    public PickAddressThreeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.addressthree, this);
        this.context = context;
        initData();
    }

    private void initData() {
        // One DividerConfig instance is shared by all three wheels and hides both the divider and
        // its shadow.
        WheelView2.DividerConfig dividerConfig = new WheelView2.DividerConfig();
        dividerConfig.shadowVisible = false;
        dividerConfig.visible = false;
        mProvincePicker = (WheelView2) findViewById(R.id.province);
        mCityPicker = (WheelView2) findViewById(R.id.city);
        mCountyPicker = (WheelView2) findViewById(R.id.county);
        mProvincePicker.setLineSpaceMultiplier(3f);
        mProvincePicker.setTextPadding(-1);
        mProvincePicker.setTextSize(16);
        mProvincePicker.setTypeface(Typeface.DEFAULT);
        mProvincePicker.setTextColor(Color.parseColor("#FF959595"), Color.parseColor("#FF171717"));
        mProvincePicker.setDividerConfig(dividerConfig);
        mProvincePicker.setCycleDisable(true);
        mProvincePicker.setUseWeight(true);
        mProvincePicker.setTextSizeAutoFit(true);

        // Same styling as the province wheel, so the three columns look identical.
        mCityPicker.setLineSpaceMultiplier(3f);
        mCityPicker.setTextPadding(-1);
        mCityPicker.setTextSize(16);
        mCityPicker.setTypeface(Typeface.DEFAULT);
        mCityPicker.setTextColor(Color.parseColor("#FF959595"), Color.parseColor("#FF171717"));
        mCityPicker.setDividerConfig(dividerConfig);
        mCityPicker.setCycleDisable(true);
        mCityPicker.setUseWeight(true);
        mCityPicker.setTextSizeAutoFit(true);

        mCountyPicker.setLineSpaceMultiplier(3f);
        mCountyPicker.setTextPadding(-1);
        mCountyPicker.setTextSize(16);
        mCountyPicker.setTypeface(Typeface.DEFAULT);
        mCountyPicker.setTextColor(Color.parseColor("#FF959595"), Color.parseColor("#FF171717"));
        mCountyPicker.setDividerConfig(dividerConfig);
        mCountyPicker.setCycleDisable(true);
        mCountyPicker.setUseWeight(true);
        mCountyPicker.setTextSizeAutoFit(true);
        cancel = (TextView) findViewById(R.id.box_cancel);
        ok = (TextView) findViewById(R.id.box_ok);

        mProvincePicker.setOnItemSelectListener(new WheelView2.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // The wheel index also indexes addressBeanList, because setData builds
                // mProvinceDatas from it in the same order.
                String newProvice = mProvinceDatas.get(index);
                // When the same province is reported again, skipping the rebuild keeps the current
                // city and county selections instead of resetting them to the first entries.
                if (!mCurrentProviceName.equals(newProvice)) {
                    mCurrentProviceName = newProvice;

                    ArrayList<String> mCurricilums = new ArrayList<>();


                    // Points cityChildsBeans at this province's own child list, which replaces the
                    // list that setData filled.
                    cityChildsBeans = addressBeanList.get(index).getChildren();
                    for (int i = 0; i < cityChildsBeans.size(); i++) {
                        mCurricilums.add(cityChildsBeans.get(i).getName());
                    }
                    mCityPicker.setItems(mCurricilums, 0);
                    // get(0) requires the province to have at least one city, and the same applies
                    // to counties below.
                    mCurrentCityName = mCurricilums.get(0);
                    ArrayList<String> mCouns = new ArrayList<>();
                    // The county wheel follows the first city, because the city wheel was just
                    // reset to index 0.
                    countyChildsBeans = cityChildsBeans.get(0).getChildren();
                    for (int i = 0; i < countyChildsBeans.size(); i++) {
                        mCouns.add(countyChildsBeans.get(i).getName());
                    }
                    mCountyPicker.setItems(mCouns, 0);
                    mCurrentDistrictName = mCouns.get(0);
                }
            }
        });


        // There is no unchanged check here, so reporting the same city again resets the county
        // wheel to its first entry.
        mCityPicker.setOnItemSelectListener(new WheelView2.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                ArrayList<String> mCouns = new ArrayList<>();
                // The index refers to cityChildsBeans, which setData and the province listener
                // keep in step with the city wheel's items.
                countyChildsBeans = cityChildsBeans.get(index).getChildren();
                for (int i = 0; i < countyChildsBeans.size(); i++) {
                    mCouns.add(countyChildsBeans.get(i).getName());
                }
                mCountyPicker.setItems(mCouns, 0);
                mCurrentDistrictName = mCouns.get(0);

            }
        });

        mCountyPicker.setOnItemSelectListener(new WheelView2.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // This only updates the tracked name, because the OK handler reads its values
                // straight from the wheels.
                String newDistrict = countyChildsBeans.get(index).getName();
                if (!mCurrentDistrictName.equals(newDistrict)) {
                    mCurrentDistrictName = newDistrict;

                }
            }
        });

        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickAddressInterface != null) {
                    // The names come from each wheel's selected value, and the code is read from
                    // countyChildsBeans at the county wheel's index, which depends on that list
                    // matching the wheel's items.
                    pickAddressInterface.onOkClick(mProvincePicker.getSelectedValue(), mCityPicker.getSelectedValue(), mCountyPicker.getSelectedValue(), countyChildsBeans.get(mCountyPicker.getSelectedIndex()).getCode());
                }
            }
        });

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickAddressInterface != null) {
                    pickAddressInterface.onCancelClick();
                }
            }
        });

    }

    /**
     * The listener may be null, and both buttons then do nothing.
     */
    public void setOnTopClicklistener(PickAddressInterface pickAddressInterface) {
        this.pickAddressInterface = pickAddressInterface;
    }


    /**
     * For example, if the first province has cities [A, B] and A has counties [x, y], the wheels
     * show all provinces, then [A, B], then [x, y], each at index 0. Every level must be non-empty
     * for the get(0) calls below.
     */
    public void setData(List<AddressBean> list) {
        this.addressBeanList = list;

        // Both lists are cleared before refilling, so a second call replaces the entries instead
        // of appending to them.
        cityChildsBeans.clear();
        mProvinceDatas.clear();

        for (int i = 0; i < addressBeanList.size(); i++) {
            mProvinceDatas.add(addressBeanList.get(i).getName());
        }

        mProvincePicker.setItems(mProvinceDatas, 0);

        mCurrentProviceName = mProvinceDatas.get(0);


        // Copies the first province's cities into the field's own list, whereas the listeners
        // assign the bean's list directly.
        cityChildsBeans.addAll(addressBeanList.get(0).getChildren());
        mCityData = new ArrayList<>();

        for (int i = 0; i < cityChildsBeans.size(); i++) {
            mCityData.add(cityChildsBeans.get(i).getName());
        }
        mCityPicker.setItems(mCityData, 0);
        mCurrentCityName = mCityData.get(0);


        // Unlike the city list, this assigns the bean's own county list instead of copying it.
        countyChildsBeans = cityChildsBeans.get(0).getChildren();

        mDistrictData = new ArrayList<>();
        for (int j = 0; j < countyChildsBeans.size(); j++) {
            mDistrictData.add(countyChildsBeans.get(j).getName());
        }

        mCountyPicker.setItems(mDistrictData, 0);
        mCurrentDistrictName = mDistrictData.get(0);
    }


    /**
     * Needs setData to have run first, since addressBeanList stays null until then.
     * addressBeanList is the caller's list, so if it came from DataHelper.getAddress, the cached
     * list is emptied as well. countyChildsBeans is usually a city bean's own list, so that city
     * loses its counties too.
     */
    public void onDistory() {

        addressBeanList.clear();
        cityChildsBeans.clear();
        countyChildsBeans.clear();
    }
}
