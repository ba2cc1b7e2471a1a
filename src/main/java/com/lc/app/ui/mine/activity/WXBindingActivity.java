/*
 * Lets the user enter or edit a nickname, an account and a qrcode image, then submit them with
 * BindQrcodePost. When the intent's wxpay_status is "1", initView fills the form from the intent's
 * existing values. Tapping the image opens a picker dialog. The picked image comes back through
 * onActivityResult and is uploaded with UploadImgPost, and the returned url is shown and kept.
 * Confirm checks the fields in order and sends the new url, or else the existing qrcode. A
 * successful bind shows the server message and closes the page.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.main.SelectPictureDialog;
import com.lc.app.http.main.UploadImgPost;
import com.lc.app.http.mine.BindQrcodePost;
import com.lc.app.ui.main.bean.UpLoadBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.PictureSelectorUtil;
import com.lc.app.widget.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.List;

public class WXBindingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.wx_name)
    EditText wxName;
    @BindView(R.id.wx_id)
    EditText wxId;
    @BindView(R.id.wx_img)
    ImageView wxImg;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    /**
     * These hold the values passed in the intent for an existing binding; wxpay_qrcode is the
     * fallback image when nothing new was uploaded.
     */
    private String wxpay_nickname;
    private String wxpay_account;
    private String wxpay_qrcode;

    /**
     * Server url of the last uploaded image; it stays null until an upload succeeds and takes
     * precedence over wxpay_qrcode on confirm.
     */
    private String url;

    private BindQrcodePost bindQrcodePost = new BindQrcodePost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> stringBaseBean) throws Exception {
            // On success the server's own message is shown and the page finishes; a rejected
            // result does nothing, so the user can tap confirm again.
            if (HttpUtils.isSuccess(stringBaseBean)) {
                ToastUtils.showShort(stringBaseBean.getMsg());
                finish();

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private UploadImgPost uploadImgPost = new UploadImgPost(new AsyCallBack<BaseBean<UpLoadBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UpLoadBean> upLoadBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(upLoadBeanBaseBean)) {
                // Each successful upload replaces url, so only the most recent image is submitted.
                url = upLoadBeanBaseBean.getData().getUrl();
                Glide.with(WXBindingActivity.this).load(url).apply(RequestOptions.placeholderOf(R.mipmap.bd_tj).error(R.mipmap.bd_tj)).into(wxImg);

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxbinding;
    }

    @Override
    protected void initView() {
        // Only status "1" fills the form; any other status leaves the fields as the layout defines
        // them.
        if (getIntent().getStringExtra("wxpay_status").equals("1")) {
            wxpay_nickname = getIntent().getStringExtra("wxpay_nickname");
            wxpay_account = getIntent().getStringExtra("wxpay_account");
            wxpay_qrcode = getIntent().getStringExtra("wxpay_qrcode");

            wxName.setText(wxpay_nickname);

            wxId.setText(wxpay_account);

            Glide.with(this).load(wxpay_qrcode).apply(RequestOptions.placeholderOf(R.mipmap.bd_tj)
                    .error(R.mipmap.bd_tj)).into(wxImg);

        }
        wxName.getText().toString();
        wxId.getText().toString();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Both choices start the picker with this activity, and onActivityResult below
                // handles the chosen image.
                SelectPictureDialog dialog = new SelectPictureDialog(WXBindingActivity.this) {
                    @Override
                    public void openGallery() {
                        PictureSelectorUtil.openGallery(WXBindingActivity.this, 1, true);
                    }

                    @Override
                    public void openCamera() {
                        PictureSelectorUtil.openCamera(WXBindingActivity.this, true);
                    }
                };
                dialog.show();

            }
        }, wxImg);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Empty text and the literal text "null" both count as missing; the checks stop at
                // the first missing field, so nickname is reported before account.
                if (wxName.getText().toString() == null
                        || wxName.getText().toString().equals("")
                        || wxName.getText().toString().equals("null")) {
                    ToastUtils.showShort("微信昵称不能为空");
                    return;
                }
                // Each value is written onto the shared request as its check passes; a later
                // failed check leaves the earlier values set but sends nothing.
                bindQrcodePost.nickname = wxName.getText().toString();

                if (wxId.getText().toString() == null || wxId.getText().toString().equals("")
                        || wxId.getText().toString().equals("null")) {
                    ToastUtils.showShort("微信账号不能为空");
                    return;
                }
                bindQrcodePost.account = wxId.getText().toString();
                // This screen always sends type "1".
                bindQrcodePost.type = "1";

                // A fresh upload wins; otherwise the already bound qrcode is sent again, and with
                // neither, a toast reports it as missing and nothing is sent.
                if (url == null || url.equals("") || url.equals("null")) {
                    if (wxpay_qrcode == null || wxpay_qrcode.equals("")
                            || wxpay_qrcode.equals("null")) {
                        ToastUtils.showShort("微信收款码不能为空");
                    } else {
                        bindQrcodePost.qrcode = wxpay_qrcode;
                        bindQrcodePost.execute();
                    }
                } else {
                    bindQrcodePost.qrcode = url;
                    bindQrcodePost.execute();
                }

            }
        }, confirmTv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        List<LocalMedia> selectMedias = null;
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA: // a photo taken with the camera
                // Camera and gallery results share one branch, and only the first selected item is
                // uploaded.
                case PictureConfig.CHOOSE_REQUEST: {
                    selectMedias = PictureSelector.obtainMultipleResult(data);
                    // From API 29 on (above P) the file comes from getAndroidQToPath, and older
                    // versions use getCutPath; both branches send type "image".
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { //AndroidQ
                        uploadImgPost.file = new File(selectMedias.get(0).getAndroidQToPath());
                        uploadImgPost.type = "image";
                        uploadImgPost.execute();

                    } else {
                        uploadImgPost.file = new File(selectMedias.get(0).getCutPath());
                        uploadImgPost.type = "image";
                        uploadImgPost.execute();
                    }
                }
                break;

            }
        }
    }
}
