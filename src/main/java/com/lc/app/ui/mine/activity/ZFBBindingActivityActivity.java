/*
 * Lets the user bind or update an alipay nickname, account and QR code image. When the
 * "alipay_status" extra is "1", initView prefills the fields and loads the stored QR code. Tapping
 * the image opens a gallery/camera chooser; its result returns through onActivityResult and is
 * uploaded by uploadImgPost, which stores the returned url and displays it. Confirm checks the
 * nickname, then the account, then a QR code, preferring the newly uploaded url over the prefilled
 * alipay_qrcode. It sends them with type "2" through bindQrcodePost, which closes the page on
 * success.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

/***
 *
 * @description 支付宝绑定页面
 *
 */
public class ZFBBindingActivityActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.alipay_name)
    EditText alipayName;
    @BindView(R.id.alipay_id)
    EditText alipayId;
    @BindView(R.id.alipay_img)
    ImageView alipayImg;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private String alipay_nickname;
    private String alipay_account;
    private String alipay_qrcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zfbbinding_activity;
    }


    @Override
    protected void initView() {
        // Any other status leaves the fields empty and alipay_qrcode null, so a new image must be
        // uploaded before confirm can succeed.
        if (getIntent().getStringExtra("alipay_status").equals("1")) {
            alipay_nickname = getIntent().getStringExtra("alipay_nickname");
            alipay_account = getIntent().getStringExtra("alipay_account");
            alipay_qrcode = getIntent().getStringExtra("alipay_qrcode");
            alipayName.setText(alipay_nickname);
            alipayId.setText(alipay_account);
            // bd_tj is shown while the image loads and also when the load fails, for example when
            // the url is empty or broken.
            Glide.with(this).load(alipay_qrcode).apply(new RequestOptions().placeholder(R.mipmap.bd_tj).error(R.mipmap.bd_tj)).into(alipayImg);
        }
        String name = alipayName.getText().toString();
        String id = alipayId.getText().toString();
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // The anonymous dialog subclass routes the chosen source to PictureSelectorUtil;
                // the gallery is asked for 1 item, and onActivityResult reads only the first
                // entry.
                new SelectPictureDialog(ZFBBindingActivityActivity.this) {
                    @Override
                    public void openGallery() {
                        PictureSelectorUtil.openGallery(ZFBBindingActivityActivity.this, 1, true);
                    }

                    @Override
                    public void openCamera() {
                        PictureSelectorUtil.openCamera(ZFBBindingActivityActivity.this, true);
                    }
                }.show();
            }
        }, alipayImg);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Checks run in the order nickname, account, QR code, and the first failure shows
                // its own toast and stops. An empty field and the literal text "null" both count
                // as empty.
                if (alipayName.getText().toString() != null && !alipayName.getText().toString().equals("") && !alipayName.getText().toString().equals("null")) {
                    // Values are written into the shared request as each check passes, and are
                    // overwritten on the next attempt.
                    bindQrcodePost.nickname = alipayName.getText().toString();
                    if (alipayId.getText().toString() != null && !alipayId.getText().toString().equals("") && !alipayId.getText().toString().equals("null")) {
                        bindQrcodePost.account = alipayId.getText().toString();
                        bindQrcodePost.type = "2";
                        // url is set only by a successful upload during this visit to the page.
                        if ((url == null) || url.equals("") || url.equals("null")) {
                            // no new upload: fall back to the previously bound QR code
                            if ((alipay_qrcode == null) || alipay_qrcode.equals("") || alipay_qrcode.equals("null")) {
                                ToastUtils.showShort("支付宝收款码不能为空");
                            } else {
                                bindQrcodePost.qrcode = alipay_qrcode;
                                bindQrcodePost.execute();
                            }
                        } else {
                            bindQrcodePost.qrcode = url;
                            bindQrcodePost.execute();
                        }
                    } else {
                        ToastUtils.showShort("支付宝账号不能为空");
                    }
                } else {
                    ToastUtils.showShort("支付宝昵称不能为空");
                }


            }
        }, confirmTv);

    }

    @Override
    protected void initData() {


    }

    /**
     * Server address of the last successfully uploaded image. It is null until an upload succeeds,
     * and each later upload replaces it.
     */
    private String url;
    private UploadImgPost uploadImgPost = new UploadImgPost(new AsyCallBack<BaseBean<UpLoadBean>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<UpLoadBean> upLoadBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(upLoadBeanBaseBean)) {
                // Storing url here means the next confirm sends the image that was just uploaded.
                url = upLoadBeanBaseBean.getData().getUrl();
                Glide.with(ZFBBindingActivityActivity.this).load(url).apply(new RequestOptions().placeholder(R.mipmap.bd_tj).error(R.mipmap.bd_tj)).into(alipayImg);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and is ignored, leaving any earlier
        // url in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA: // a photo taken with the camera
                // Camera and gallery results share one path, because both deliver their selection
                // through PictureSelector.obtainMultipleResult.
                case PictureConfig.CHOOSE_REQUEST:
                    // onResult Callback
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // Above API 28 (Android Q and later) the file comes from getAndroidQToPath,
                    // otherwise from getCutPath; in both cases only the first selected item is
                    // uploaded, as type "image".
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        uploadImgPost.file = new File(selectList.get(0).getAndroidQToPath());
                        uploadImgPost.type = "image";
                        uploadImgPost.execute();
                    } else {
                        uploadImgPost.file = new File(selectList.get(0).getCutPath());
                        uploadImgPost.type = "image";
                        uploadImgPost.execute();
                    }
                    break;
            }
        }
    }


    /**
     * Reused for each confirm. Success shows the server message and closes the page, while a reply
     * that HttpUtils.isSuccess rejects does nothing here.
     */
    private BindQrcodePost bindQrcodePost = new BindQrcodePost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> o) throws Exception {
            if (HttpUtils.isSuccess(o)) {
                ToastUtils.showShort(o.getMsg());
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failure only shows the toast, so the entered values stay in place for another try.
            ToastUtils.showShort(toast);
        }
    });
}
