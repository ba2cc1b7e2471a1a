/*
 * Collects a store application: name, main category, region, street address, phone and password,
 * and submits it with StoreApplyPost. initView pre-fills the form from intent extras when status
 * is "2". initData loads configuration whose store_classify list feeds the category picker. Region
 * codes come either from extras or from the CityPickerDialog result. The create button validates
 * the fields in a fixed order, shows a toast for the first missing one, and on a successful
 * response shows the server message and closes the screen.
 */
package com.lc.app.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.mine.CityPickerDialog;
import com.lc.app.http.home.StoreApplyPost;
import com.lc.app.http.main.ConfigurePost;
import com.lc.app.ui.main.activity.WebActivity;
import com.lc.app.ui.main.bean.ConfigureBean;
import com.lc.app.ui.mine.bean.SelectCityBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * @describe 商家入驻
 */
public class BusinessSettlementActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.shop_name)
    EditText shopName;
    @BindView(R.id.major_tv)
    TextView majorTv;
    @BindView(R.id.address_del)
    EditText addressDel;
    @BindView(R.id.contact_number)
    EditText contactNumber;
    @BindView(R.id.pass_tv)
    EditText passTv;
    @BindView(R.id.create_store)
    TextView createStore;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.create_ll)
    LinearLayout createLl;
    @BindView(R.id.address_ll)
    LinearLayout address_ll;
    @BindView(R.id.major_ll)
    LinearLayout majorLl;

    private SelectCityBean selectCityBean = new SelectCityBean();
    private String title;
    private String area1;
    private String city1;
    private String province1;
    /**
     * Required before submitting; set from the category extra in initView or from the picker
     * selection.
     */
    private String store_classify_id;
    /**
     * Stays null until configurePost succeeds; setMajorPopup refuses to open while it is null.
     */
    private List<ConfigureBean.StoreClassifyBean> store_classify;

    private ConfigurePost configurePost = new ConfigurePost(new AsyCallBack<ConfigureBean>() {
        @Override
        public void onSuccess(String toast, int type, ConfigureBean configureBean) throws Exception {
            store_classify = configureBean.getStore_classify();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Its fields are filled by the create-store click handler just before execute; success shows
     * the server message and finishes the activity.
     */
    private StoreApplyPost couponPickPost = new StoreApplyPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> baseBean) throws Exception {
            if (HttpUtils.isSuccess(baseBean)) {
                ToastUtils.showShort(baseBean.getMsg());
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
        return R.layout.activity_business_settlement;
    }

    @Override
    protected void initView() {
        // The caller must pass the status extra, since equals is called on it directly.
        String status = getIntent().getStringExtra("status");
        // Status "1" leaves a blank form; "2" pre-fills it from extras describing an existing
        // application.
        if (status.equals("1")) {

        } else if (status.equals("2")) {
            String store_name = getIntent().getStringExtra("store_name");
            shopName.setText(store_name);
            // Keeping the category id lets a pre-filled form pass the category check without
            // reopening the picker.
            store_classify_id = getIntent().getStringExtra("category");
            String category_name = getIntent().getStringExtra("category_name");
            if (category_name != null && !category_name.equals("")) {
                majorTv.setText(category_name);
            }
            String province_name = getIntent().getStringExtra("province_name");
            String city_name = getIntent().getStringExtra("city_name");
            String area_name = getIntent().getStringExtra("area_name");
            // Raw region codes go straight into the submission unless the city picker later
            // replaces them; the names only feed the display text.
            province1 = getIntent().getStringExtra("province");
            city1 = getIntent().getStringExtra("city");
            area1 = getIntent().getStringExtra("area");
            address_tv.setText(province_name + " " + city_name + " " + area_name);
            String address = getIntent().getStringExtra("address");
            addressDel.setText(address);
            String phone = getIntent().getStringExtra("phone");
            contactNumber.setText(phone);

        }

    }

    @Override
    protected void initData() {
        // Loaded early so the category picker has data by the time the user taps it.
        configurePost.execute();
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);
        //主营类目
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                setMajorPopup();
                // The keyboard is hidden through shopName's window token so it does not cover the
                // picker.
                closeSoftKeybord(shopName, BusinessSettlementActivity.this);
            }
        }, majorLl);
        //地址
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                new CityPickerDialog(context) {
                    @Override
                    public void onOkClicked(String province, String city, String area, String newCode) {
                        // Province and city codes come from newCode by zero-padding its prefixes:
                        // newCode "110105" gives province "110000", city "110100" and area
                        // "110105". newCode needs at least four characters or substring throws.
                        province1 = newCode.substring(0, 2) + "0000";
                        city1 = newCode.substring(0, 4) + "00";
                        area1 = newCode;
                        address_tv.setText(province + " " + city + " " + area);
                    }
                }.show();
            }
        }, address_ll);
        //查看协议
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Opens the store agreement page in WebActivity, passing its url, title and type
                // "2".
                startActivity(new Intent(BusinessSettlementActivity.this, WebActivity.class)
                        .putExtra("url", "https://api.mall.example/v2.0/api/page_detail?id=34")
                        .putExtra("title", "店铺入驻协议")
                        .putExtra("type", "2")
                );
            }
        }, createLl);
        //创建店铺
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Fields are checked in order (name, category, region, address, phone, password),
                // each rejecting empty text and the literal "null". Only the first failure is
                // reported. Values already checked are copied into the request as it goes, and the
                // next attempt overwrites them.
                if (shopName.getText().toString() != null && !shopName.getText().toString().equals("") && !shopName.getText().toString().equals("null")) {
                    couponPickPost.store_name = shopName.getText().toString();
                    if (store_classify_id != null && !store_classify_id.equals("") && !store_classify_id.equals("null")) {
                        couponPickPost.category = store_classify_id;
                        // Region codes must have been set, either from extras or from the picker.
                        if (province1 == null || city1 == null || area1 == null) {
                            ToastUtils.showShort("请选择所在地区");
                            return;
                        }
                        couponPickPost.province = province1;
                        couponPickPost.city = city1;
                        couponPickPost.area = area1;
                        if (addressDel.getText().toString() != null && !addressDel.getText().toString().equals("") && !addressDel.getText().toString().equals("null")) {
                            couponPickPost.address = addressDel.getText().toString();
                            if (contactNumber.getText().toString() != null && !contactNumber.getText().toString().equals("") && !contactNumber.getText().toString().equals("null")) {
                                couponPickPost.phone = contactNumber.getText().toString();
                                if (passTv.getText().toString() != null && !passTv.getText().toString().equals("") && !passTv.getText().toString().equals("null")) {
                                    couponPickPost.password = passTv.getText().toString();
                                    // Sent only once every field has passed; the callback handles
                                    // the result.
                                    couponPickPost.execute();
                                } else {
                                    ToastUtils.showShort("请输入店铺密码");
                                }

                            } else {
                                ToastUtils.showShort("请输入联系人电话");
                            }
                        } else {
                            ToastUtils.showShort("请输入地址");
                        }
                    } else {
                        ToastUtils.showShort("请选择主营类目");

                    }
                } else {
                    ToastUtils.showShort("请输入店铺名称");

                }
            }
        }, createStore);
    }

    /**
     * 相当于消失软件盘
     *
     * @param editText 控件
     * @param mContext 上下文
     */
    public static void closeSoftKeybord(EditText editText, Context mContext) {
        // hideSoftInputFromWindow with flag 0 hides the keyboard for the window that holds
        // editText, which must be attached for its token to be valid.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // 隐藏软键盘
    }

    /**
     * 主营类目选择器
     */
    private void setMajorPopup() {
        // Covers taps made before the configuration request has returned.
        if (store_classify == null) {
            ToastUtils.showShort("类目加载中，请稍后再试");
            return;
        }


        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(BusinessSettlementActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                title = store_classify.get(options1).getTitle();
                // options1 is the row index into store_classify, so picking the third row reads
                // element 2 and stores its id as a string for submission.
                store_classify_id = String.valueOf(store_classify.get(options1).getStore_classify_id());
                majorTv.setText(title);


            }
        }).build();


        //普通选择器
        pvOptions.setPicker(store_classify, null, null);
        pvOptions.show();
    }

}
