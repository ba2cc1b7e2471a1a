/*
 * Profile screen that loads the user's details with settingInfoPost and shows nickname, phone,
 * member id, invite code, rank and a circular avatar. The request runs from initData and again
 * from onResume. The avatar row opens a picture dialog; the gallery or camera result returns
 * through onActivityResult, which uploads the first picked file with avatarImgPost and posts
 * "AvatarUpdate" on EventBus. The nickname row opens ChangeNickNameActivity with the last loaded
 * nickname. The logout button and a successful unregister clear the saved token and login flag,
 * post "ExitLogin" and close the screen. The unregister request reads its id and phone back from
 * the text views that settingInfoPost filled.
 */
package com.lc.app.ui.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.main.SelectPictureDialog;
import com.lc.app.http.main.UnRegisterPost;
import com.lc.app.http.mine.AvatarImgPost;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.ClipboardUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.PictureSelectorUtil;
import com.lc.app.widget.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyInfoActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @BindView(R.id.myinfo_exit)
    TextView myinfoExit;
    @BindView(R.id.myinfo_unreg)
    TextView myinfoUnReg;

    @BindView(R.id.myinfo_copy_code)
    TextView myinfo_copy_code;
    @BindView(R.id.myinfo_code)
    TextView myinfo_code;

    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.setting_head_ll)
    LinearLayout settingHeadLl;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.setting_nickname_ll)
    LinearLayout settingNicknameLl;
    @BindView(R.id.tv_id)
    TextView tv_Id;
    @BindView(R.id.rank_name)
    TextView rank_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Holds the last nickname loaded by settingInfoPost; it is null until the first success, and
     * that null would then be passed as the "nickname" extra.
     */
    private String nickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myinfo;
    }

    /**
     * 用来处理头像选择dialog
     */
    private SelectPictureDialog selectPictureDialog;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        settingInfoPost.execute();
    }


    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@NonNull View v) {
                finish();
            }
        }, titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@NonNull View v) {
                selectPictureDialog = new SelectPictureDialog(MyInfoActivity.this) {
                    @Override
                    public void openGallery() {
                        // The chosen image comes back through onActivityResult with the
                        // CHOOSE_REQUEST code and is uploaded there.
                        PictureSelectorUtil.openGallery(MyInfoActivity.this, 1, true);

                    }

                    @Override
                    public void openCamera() {
                        // The photo comes back through onActivityResult with the REQUEST_CAMERA
                        // code.
                        PictureSelectorUtil.openCamera(MyInfoActivity.this, true);
                    }
                };
                selectPictureDialog.show();
            }
        }, settingHeadLl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@NonNull View v) {
                // Passes the cached nickname; when the user returns, onResume reloads the profile
                // so the new name appears.
                startActivity(new Intent(MyInfoActivity.this, ChangeNickNameActivity.class).putExtra("nickname", nickname));
            }
        }, settingNicknameLl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@NonNull View v) {
                // Logout only clears local state: the token is set to empty and the login flag to
                // false, with no server request. Subscribers to the "ExitLogin" string on EventBus
                // react elsewhere.
                MyApplication.BasePreferences.setToken("");
                MyApplication.BasePreferences.setLogin(false);
                EventBus.getDefault().post("ExitLogin");
                finish();

            }
        }, myinfoExit);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@NonNull View v) {
                new AlertDialog.Builder(MyInfoActivity.this).setTitle("注销账号").setMessage("是否真的注销这个账号？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The token header is attached on each confirm because the request
                                // object is shared and the stored token may change.
                                unregPost.header("token", MyApplication.BasePreferences.getToken());
                                try {
                                    // tv_Id holds member_id as written by settingInfoPost. If its
                                    // text is not an integer, for example before the profile has
                                    // loaded, the click returns without sending anything.
                                    unregPost.id = Integer.parseInt(tv_Id.getText().toString());
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // The phone number is read from the displayed text, not from a
                                // stored field.
                                unregPost.mobile_phone = tv_phone.getText().toString();
                                unregPost.execute();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        }, myinfoUnReg);



        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@NonNull View v) {
                // Copies the invite code exactly as displayed, which is the server's
                // invite_code_num turned into a string.
                ClipboardUtils.copyText(myinfo_code.getText().toString(),MyInfoActivity.this);
                ToastUtils.showShort("复制成功");
            }
        }, myinfo_copy_code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; only OK results from gallery or
        // camera lead to an upload.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            // 图片选择
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // On API levels above 28 the file is taken from getAndroidQToPath; on older ones from
            // getCutPath. Only the first selected item is uploaded.
            if (Build.VERSION.SDK_INT > 28) {
                avatarImgPost.file = new File(selectList.get(0).getAndroidQToPath());
                avatarImgPost.execute();
            } else {
                avatarImgPost.file = new File(selectList.get(0).getCutPath());
                avatarImgPost.execute();
            }
        }
    }

    private SettingInfoPost settingInfoPost = new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UserInfoBean> data) throws Exception {
            if (HttpUtils.isSuccess(data)) {
                Log.e("tvNickname", data.getData().getNickname());
                nickname = data.getData().getNickname();
                tvNickname.setText(data.getData().getNickname());
                tv_phone.setText(data.getData().getPhone());
                // Numeric fields are turned into text with + "" so setText does not treat them as
                // resource ids.
                tv_Id.setText(data.getData().getMember_id() + "");
                myinfo_code.setText(data.getData().getInvite_code_num() + "");
                rank_name.setText(data.getData().getRank_name());
                // The default avatar is shown while loading and on error, and every loaded image
                // is cropped to a circle.
                Glide.with(MyInfoActivity.this).load(data.getData().getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).transform(new CircleCrop())).into(headImg);
            }
        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    private AvatarImgPost avatarImgPost = new AvatarImgPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> data) throws Exception {
            if (HttpUtils.isSuccess(data)) {
                // This callback does not redraw headImg; the new avatar shows after the next
                // settingInfoPost load.
                ToastUtils.showShort(data.getMsg());
                EventBus.getDefault().post("AvatarUpdate");
            }
        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * 注销账号
     */
    private UnRegisterPost unregPost = new UnRegisterPost(new AsyCallBack<BaseBean<Object>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> integerBaseBean) throws Exception {
            // Success repeats the logout steps: clear the token and login flag, post "ExitLogin",
            // then close the screen.
            if (HttpUtils.isSuccess(integerBaseBean)) {
                ToastUtils.showShort(integerBaseBean.getMsg());
                MyApplication.BasePreferences.setToken("");
                MyApplication.BasePreferences.setLogin(false);
                EventBus.getDefault().post("ExitLogin");
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile each time the screen returns to the foreground, such as after
        // ChangeNickNameActivity, so edits made there appear.
        settingInfoPost.execute();
    }
}
