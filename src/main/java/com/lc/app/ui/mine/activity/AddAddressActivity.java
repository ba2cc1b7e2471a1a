/*
 * Gives one form for adding or editing a delivery address: name, phone, a province/city/area
 * picked in a dialog, and a detailed address. The boolean extra "isAdd" picks the mode. In edit
 * mode the "data" extra fills the form and the region ids. Submitting runs a single validation
 * path and then fills and executes either the add request or the edit request. Each request closes
 * the screen when the server reports success.
 */
package com.lc.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.mine.CityPickerDialog;
import com.lc.app.http.mine.AddAddressPost;
import com.lc.app.http.mine.EditAddressPost;
import com.lc.app.ui.mine.bean.AddressBean;
import com.lc.app.ui.mine.bean.SelectCityBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

public class AddAddressActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.address_add)
    TextView address_add;
    @BindView(R.id.address_ssq)
    TextView address_ssq;
    @BindView(R.id.address_name)
    EditText address_name;
    @BindView(R.id.address_phone)
    EditText address_phone;
    @BindView(R.id.address_xxdz)
    EditText address_xxdz;

    /**
     * Add mode is the default when the extra is absent.
     */
    private boolean isAdd = true;
    /**
     * Holds the region names and ids of the address being edited. Nothing in this class reads it
     * back.
     */
    private SelectCityBean selectCityBean = new SelectCityBean();
    /**
     * Set only from the intent. In edit mode it must be non-null, because initView and submit both
     * read from it.
     */
    private AddressBean addressBean;

    private AddAddressPost addAddressPost = new AddAddressPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> o) throws Exception {
            // If the response is not a success, nothing is shown and the form stays open for
            // another try.
            if (HttpUtils.isSuccess(o)) {
                ToastUtils.showShort(o.getMsg());
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private EditAddressPost editAddressPost = new EditAddressPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> o) throws Exception {
            if (HttpUtils.isSuccess(o)) {
                ToastUtils.showShort(o.getMsg());
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        addressBean = (AddressBean) getIntent().getSerializableExtra("data");
        isAdd = getIntent().getBooleanExtra("isAdd", true);

        // The stored region ids are copied into the edit request, so saving without opening the
        // picker sends the region unchanged.
        if (!isAdd) {
            titleBar.tv_title.setText("编辑地址");
            address_name.setText(addressBean.getName());
            address_phone.setText(addressBean.getPhone());
            address_xxdz.setText(addressBean.getAddress());
            // The prefilled region names are joined with no separator, while the picker joins its
            // names with spaces.
            address_ssq.setText(addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getArea_name());

            selectCityBean.setProvince(addressBean.getProvince_name());

            editAddressPost.province = addressBean.getProvince();
            editAddressPost.city = addressBean.getCity();
            editAddressPost.area = addressBean.getArea();
            selectCityBean.setProvinceId(addressBean.getProvince());
            selectCityBean.setCity(addressBean.getCity_name());
            selectCityBean.setCityId(addressBean.getCity());
            selectCityBean.setArea(addressBean.getArea_name());
            selectCityBean.setAreaId(addressBean.getArea());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@javax.annotation.Nullable View view) {
                finish();
            }
        }, titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@javax.annotation.Nullable View view) {
                CityPickerDialog cityPickerDialog = new CityPickerDialog(context) {
                    @Override
                    public void onOkClicked(String province, String city, String town, String areaCode) {
                        if (isAdd) {
                            // The province and city codes come from the six-digit area code.
                            // "110105" gives province "110000", city "110100" and area "110105". A
                            // code shorter than four characters would make substring throw.
                            addAddressPost.province = areaCode.substring(0, 2) + "0000";
                            addAddressPost.city = areaCode.substring(0, 4) + "00";
                            addAddressPost.area = areaCode;
                            address_ssq.setText(province + " " + city + " " + town);
                        } else {
                            // This is the same derivation as above, written into the edit request
                            // instead.
                            editAddressPost.province = areaCode.substring(0, 2) + "0000";
                            editAddressPost.city = areaCode.substring(0, 4) + "00";
                            editAddressPost.area = areaCode;
                            address_ssq.setText(province + " " + city + " " + town);
                        }
                    }
                };
                cityPickerDialog.show();
            }
        }, address_ssq);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@javax.annotation.Nullable View view) {
                // The checks run in a fixed order: name, phone, region, detail. The first failure
                // stops the submit.
                if (address_name.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入收件人姓名");
                    return;
                }
                // When the phone check fails, this method shows no toast of its own.
                if (!LoginUtils.checkPhone(LoginUtils.getRealText(address_phone.getText().toString().trim()))) {
                    return;
                }
                // The region field is empty until the picker or edit-mode prefill sets it.
                if (address_ssq.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请选择省市区");
                    return;
                }
                if (address_xxdz.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                if (isAdd) {
                    // Name and address are sent untrimmed, and the phone is sent as returned by
                    // getRealText.
                    addAddressPost.name = address_name.getText().toString();
                    addAddressPost.phone = LoginUtils.getRealText(address_phone.getText().toString().trim());
                    addAddressPost.address = address_xxdz.getText().toString();
                    addAddressPost.execute();
                } else {
                    // The server id of the address being edited, sent as a string.
                    editAddressPost.id = addressBean.getMember_address_id() + "";
                    editAddressPost.name = address_name.getText().toString();
                    editAddressPost.phone = LoginUtils.getRealText(address_phone.getText().toString().trim());
                    editAddressPost.address = address_xxdz.getText().toString();
                    editAddressPost.execute();
                }
            }
        }, address_add);
    }

}
