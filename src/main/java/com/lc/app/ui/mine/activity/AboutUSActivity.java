/*
 * Shows an about screen with the logo, customer service phone and service hours from a
 * configuration request, plus the installed app version. initView starts that request and makes
 * the phone number tappable. The request's callback fills the views when the response arrives, so
 * until then they show whatever the layout sets. The back arrow closes the screen.
 */
package com.lc.app.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.http.main.ConfigurePost;
import com.lc.app.ui.main.bean.ConfigureBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

public class AboutUSActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.about_logo)
    ImageView aboutLogo;
    @BindView(R.id.customer_service_phone)
    TextView customerServicePhone;
    @BindView(R.id.version_no_number)
    TextView versionNoNumber;
    @BindView(R.id.customer_service_time)
    TextView customer_service_time;

    /**
     * The callback writes into the bound views, so it relies on binding having finished before
     * initView calls execute. It takes the logo, phone and hours from the system section of the
     * response.
     */
    private ConfigurePost configurePost = new ConfigurePost(new AsyCallBack<ConfigureBean>() {
        @Override
        public void onSuccess(String toast, int type, ConfigureBean o) throws Exception {
            ConfigureBean.SystemBean system = o.getSystem();
            // The bundled logo is shown while the remote image loads and is kept if loading fails.
            Glide.with(context).load(system.getLogo()).apply(new RequestOptions().placeholder(R.mipmap.logo).error(R.mipmap.logo)).into(aboutLogo);
            customerServicePhone.setText(system.getPhone());
            // The hours are shown after a fixed label and two spaces.
            customer_service_time.setText("客服时间  " + system.getKefu_time());

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        configurePost.execute();
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@javax.annotation.Nullable View view) {
                // The number is read back from the text view, so a tap before the response arrives
                // dials the layout's text. Dashes are removed first, so "400-123-4567" becomes
                // "4001234567".
                calltel(customerServicePhone.getText().toString().replace("-", ""));
            }
        }, customerServicePhone);
        // The version name comes from the installed package, not from the server.
        versionNoNumber.setText(AppUtils.getAppVersionName());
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
    }

    private void calltel(String customerServicePhone) {
        // On API 23 and above, if CALL_PHONE is missing this asks for it with request code 101.
        // The dialer opens either way, since ACTION_DIAL needs no permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.CALL_PHONE};
            for (String str : perms) {
                if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    // 没有权限
                    requestPermissions(perms, 101);
                    // One check is enough, because requestPermissions asks for the whole array at
                    // once.
                    break;
                }
            }
        }
        // The dialer opens whether or not CALL_PHONE is granted
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is joined to the tel: scheme as it is, with no encoding.
        Uri data = Uri.parse("tel:" + customerServicePhone);
        intent.setData(data);
        startActivity(intent);

    }
}
