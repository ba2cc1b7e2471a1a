/*
 * Shows the user's membership page. initData sends a SettingInfoPost request, and its success
 * callback fills in the name, the masked phone, the avatar, the upgrade progress and the rank
 * styling, then loads the interest groups into two lists. The horizontal tab list holds the
 * groups, and the vertical list holds the entries of the selected group. Tapping a tab swaps the
 * vertical list's contents using the bean cached from the last successful response. A failure only
 * shows the toast text it receives.
 */
package com.lc.app.ui.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.mine.adapter.VipCenterAdapter;
import com.lc.app.ui.mine.adapter.VipTabCenterAdapter;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

public class VIPCenterActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.card_img)
    CardView cardImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.vip_img)
    ImageView vipImg;
    @BindView(R.id.vip_tv)
    TextView vipTv;
    @BindView(R.id.progress_num)
    TextView progressNum;
    @BindView(R.id.vipcenter_recycle)
    RecyclerView vipcenterRecycle;
    @BindView(R.id.tab_recycle)
    RecyclerView tab_recycle;
    @BindView(R.id.vip_mine_avatar)
    ImageView vipMineAvatar;
    @BindView(R.id.integrity_bar)
    ProgressBar integrityBar;
    @BindView(R.id.vip_rl)
    RelativeLayout vipRl;
    @BindView(R.id.vip_bg)
    RelativeLayout vipBg;
    @BindView(R.id.consumption_tv)
    TextView consumptionTv;

    private VipCenterAdapter vipCenterAdapter;
    private VipTabCenterAdapter vipTabCenterAdapter;
    @BindView(R.id.vip_title)
    TextView vip_title;

    /**
     * Holds the last successful user data and stays null until the first response; the tab
     * listener reads its interest groups by the tapped position.
     */
    private UserInfoBean bean;

    /**
     * One request object serves every execute call, and its callback captures this activity, so
     * results land in this instance's views and adapters.
     */
    private SettingInfoPost settingInfoPost = new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UserInfoBean> userInfoBeanBaseBean) throws Exception {
            // A response that HttpUtils.isSuccess rejects leaves the screen and bean untouched.
            if (HttpUtils.isSuccess(userInfoBeanBaseBean)) {
                tvName.setText(userInfoBeanBaseBean.getData().getNickname());
                vip_title.setText("消费任意金额成为会员");
                String phone = userInfoBeanBaseBean.getData().getPhone();
                //隐藏手机号中间4位数
                String newPhone = phone == null ? "" : phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
                tvPhone.setText(newPhone);



                Glide.with(VIPCenterActivity.this).load(userInfoBeanBaseBean.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)).into(vipMineAvatar);
                // Concatenating with an empty string turns the value into text, whatever its type.
                progressNum.setText(userInfoBeanBaseBean.getData().getUpgrade().getNumber()+"");
                consumptionTv.setText(userInfoBeanBaseBean.getData().getUpgrade().getMsg());
                // The percent goes through its string form and a double, so a number or numeric
                // text both parse; the cast truncates, so 66.9 shows as 66.
                integrityBar.setProgress((int) Double.parseDouble(userInfoBeanBaseBean.getData().getUpgrade().getPercent() + ""));
                // Only rank ids 1, 2 and 3 restyle the card; any other id keeps the layout's
                // default backgrounds, badge and rank text.
                if (userInfoBeanBaseBean.getData().getRank_id() == 1) {
                    vipRl.setBackgroundResource(R.drawable.shape_vip_bg2);
                    vipBg.setBackgroundResource(R.drawable.shape_vip_white_bg);
                    Glide.with(VIPCenterActivity.this).load(R.mipmap.hyzx_yh).apply(RequestOptions.placeholderOf(R.mipmap.default_avatar)
                            .error(R.mipmap.default_avatar)).into(vipImg);
                    vipTv.setText(userInfoBeanBaseBean.getData().getRank_name());
                    vipTv.setTextColor(Color.parseColor("#01AB49"));
                } else if (userInfoBeanBaseBean.getData().getRank_id() == 2) {
                    vipRl.setBackgroundResource(R.drawable.shape_vip_bg1);
                    vipBg.setBackgroundResource(R.drawable.shape_vip_bg);
                    Glide.with(VIPCenterActivity.this).load(R.mipmap.hyzx_vip).apply(RequestOptions.placeholderOf(R.mipmap.default_avatar)
                            .error(R.mipmap.default_avatar)).into(vipImg);
                    vipTv.setText(userInfoBeanBaseBean.getData().getRank_name());
                    vipTv.setTextColor(Color.parseColor("#B37A2B"));
                } else if (userInfoBeanBaseBean.getData().getRank_id() == 3) {
                    vipRl.setBackgroundResource(R.drawable.shape_vip_bg1);
                    vipBg.setBackgroundResource(R.drawable.shape_vip_bg);
                    Glide.with(VIPCenterActivity.this).load(R.mipmap.hyzx_vip).apply(RequestOptions.placeholderOf(R.mipmap.default_avatar)
                            .error(R.mipmap.default_avatar)).into(vipImg);
                    vipTv.setText(userInfoBeanBaseBean.getData().getRank_name());
                    vipTv.setTextColor(Color.parseColor("#B37A2B"));
                }

                // The tab list gets all groups and the vertical list starts on the first group's
                // entries, so get(0) needs at least one interest group in the response.
                vipTabCenterAdapter.updateRes(userInfoBeanBaseBean.getData().getInterests());
                vipCenterAdapter.updateRes(userInfoBeanBaseBean.getData().getInterests().get(0).getList());


                // Cached after the adapters are fed, so a tab tap indexes the same list the tabs
                // were built from.
                bean=userInfoBeanBaseBean.getData();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vipcenter;
    }

    @Override
    protected void initView() {

        // Both adapters start with a null list; only the response callback fills them, through
        // updateRes.
        LinearLayoutManager tab_manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tab_recycle.setLayoutManager(tab_manager);
        vipTabCenterAdapter = new VipTabCenterAdapter(this, null);
        tab_recycle.setAdapter(vipTabCenterAdapter);
        vipTabCenterAdapter.setListener(new VipTabCenterAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is the tapped tab's index in the interest groups, and bean holds the
                // data that the tab list was built from.
                vipCenterAdapter.updateRes(bean.getInterests().get(position).getList());
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        vipcenterRecycle.setLayoutManager(manager);
        vipCenterAdapter = new VipCenterAdapter(this, null);
        vipcenterRecycle.setAdapter(vipCenterAdapter);
    }

    @Override
    protected void initData() {
        // This is the only request this screen sends; nothing here repeats it.
        settingInfoPost.execute();
    }

    @Override
    protected void setOnClick() {
        // Only the title bar's back view gets a listener, and it closes the page.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);
    }
}
