/*
 * Collects a return shipment's courier, tracking number, phone, note and up to three proof images,
 * then uploads the images and submits everything. Picked images live in simgs, and imgs mirrors
 * them for the grid adapter, with a trailing add tile while fewer than three are chosen. Tapping
 * submit uploads the images one at a time through uploadImgPost and joins the returned URLs with
 * commas. Once the last URL arrives, shouHouWuLiuPost sends the form, and a successful reply
 * closes the screen. The courier name and code come in through the EventBus subscriber, which is
 * registered in onStart and removed in onDestroy.
 */
package com.lc.app.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.main.SelectPictureDialog;
import com.lc.app.http.main.UploadImgPost;
import com.lc.app.http.mine.ShouHouWuLiuPost;
import com.lc.app.ui.main.bean.UpLoadBean;
import com.lc.app.ui.mine.adapter.SelectImgAdapter;
import com.lc.app.ui.mine.bean.ExpressListBean;
import com.lc.app.ui.mine.bean.SelectImgBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideEngine;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.PictureSelectorUtil;
import com.lc.app.widget.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouHouWuLiuActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.wuliugs_rl)
    RelativeLayout wuliugs_rl;
    @BindView(R.id.wl_gs)
    TextView wl_gs;
    @BindView(R.id.wl_dh)
    EditText wl_dh;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.shuoming)
    EditText shuoming;
    @BindView(R.id.tijiao)
    TextView tijiao;

    /**
     * Courier code from the last event received by updateWlMc. It stays null until one arrives and
     * is sent as express_value.
     */
    private String code;

    @BindView(R.id.shouhou_pingzhenglist)
    RecyclerView shouhou_pzlist;
    private SelectImgAdapter selectImgAdapter;

    /**
     * Adapter data: one tile per entry of simgs in the same order, plus an add tile at the end
     * while simgs holds fewer than three. Because of this, grid positions of image tiles equal
     * simgs indices.
     */
    private List<SelectImgBean> imgs = new ArrayList<>();

    /**
     * Images the user picked, in pick order. The uploads, the preview and the close handler all
     * index into this list.
     */
    private List<LocalMedia> simgs = new ArrayList<>();

    /**
     * Index of the next image to upload, which is also the count of URLs already appended to
     * good_id_url.
     */
    private int num =0;

    /**
     * Drives the upload chain: each success starts the next file until all are done. Only a
     * successful response advances it, and onFail shows the toast and ends the chain.
     */
    private UploadImgPost uploadImgPost = new UploadImgPost(new AsyCallBack<BaseBean<UpLoadBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UpLoadBean> upLoadBeanBaseBean) throws Exception {
            uploading = false;
            if (HttpUtils.isSuccess(upLoadBeanBaseBean)){
                // Each URL is followed by a comma. For two images returning "a" and "b",
                // good_id_url becomes "a," and then "a,b,", and the trim below leaves "a,b".
                String url = upLoadBeanBaseBean.getData().getUrl();
                good_id_url += url;
                good_id_url += ",";
                num++;
                if (num==simgs.size()){//所有图片上传完成回调
                    if (good_id_url.length()>1){
                        good_id_url = good_id_url.substring(0,good_id_url.length()-1);
                    }
                    // The form goes out only when at least one URL was collected.
                    if (good_id_url!=null&&!good_id_url.equals("")&&!good_id_url.equals("null")){
                        shouHouWuLiuPost.express_name=wl_gs.getText().toString();
                        shouHouWuLiuPost.express_value=code;
                        shouHouWuLiuPost.express_number=wl_dh.getText().toString();
                        shouHouWuLiuPost.order_goods_refund_id=order_goods_refund_id;
                        shouHouWuLiuPost.phone=phone.getText().toString();
                        shouHouWuLiuPost.return_multiple_file=good_id_url;
                        shouHouWuLiuPost.return_reason=shuoming.getText().toString();
                        shouHouWuLiuPost.execute();
                    }
                }else {//继续循环上传
                    // The flag is set again between uploads, so a submit tap in the gap before the
                    // next upload is still ignored.
                    uploading = true;
                    uploadImgPost.type = "image";
                    // Above API 28 the file path comes from getAndroidQToPath, and older versions
                    // use getPath. The submit handler makes the same choice for the first image.
                    if (Build.VERSION.SDK_INT>28){
                        uploadImgPost.file = new File(simgs.get(num).getAndroidQToPath());
                    }else {
                        uploadImgPost.file = new File(simgs.get(num).getPath());
                    }
                    uploadImgPost.execute();
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Clearing the flag lets the next submit tap restart the chain. The submit handler
            // then resets num and good_id_url.
            uploading = false;
            ToastUtils.showShort(toast);
        }
    });
    /**
     * True while an image upload is in flight. The submit handler checks it to ignore repeat taps.
     */
    private boolean uploading;
    private SelectPictureDialog selectPictureDialog;
    /**
     * Comma-joined URLs of the uploaded images, built in the upload callback and sent as
     * return_multiple_file.
     */
    private String good_id_url="";
    /**
     * Read from the intent in initView and sent unchanged with the form.
     */
    private String order_goods_refund_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shou_hou_wu_liu;
    }
    /**
     * Runs only after the last image upload. On a successful reply it shows the server message and
     * closes the screen; on failure it shows only the toast.
     */
    private ShouHouWuLiuPost shouHouWuLiuPost=new ShouHouWuLiuPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> activityBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(activityBeanBaseBean)){
                ToastUtils.showShort(activityBeanBaseBean.getMsg());
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    @Override
    protected void initView() {
        order_goods_refund_id = getIntent().getStringExtra("order_goods_refund_id");
        //设置RecyclerView
        SelectImgBean selectImgBean = new SelectImgBean();
        selectImgBean.setImg("");
        selectImgBean.setSelect(true);
        imgs.add(selectImgBean);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(ShouHouWuLiuActivity.this, 3, LinearLayoutManager.VERTICAL, false);
        shouhou_pzlist.setLayoutManager(gridLayoutManager1);
        selectImgAdapter = new SelectImgAdapter(ShouHouWuLiuActivity.this, imgs, 1);
        shouhou_pzlist.setAdapter(selectImgAdapter);
        selectImgAdapter.setListener(new SelectImgAdapter.OnClickListener() {
            @Override
            public void onSelectClick() {
                //弹出选择图片弹框
                selectPictureDialog = new SelectPictureDialog(ShouHouWuLiuActivity.this) {
                    @Override
                    public void openGallery() {
                        // The gallery limit is what remains of three. For example, with one image
                        // already picked the user may choose two more.
                        PictureSelectorUtil.openGallery(ShouHouWuLiuActivity.this, 3-simgs.size(), false);
                    }

                    @Override
                    public void openCamera() {
                        PictureSelectorUtil.openCamera(ShouHouWuLiuActivity.this, false);
                    }
                };
                selectPictureDialog.show();
            }

            @Override
            public void onCloseClick(int p) {
                // p is an adapter position, and image tiles come first in simgs order, so p
                // indexes simgs directly. The grid list is then rebuilt from scratch, and the add
                // tile returns once fewer than three images remain.
                simgs.remove(p);
                imgs.clear();
                for (int i = 0; i < simgs.size(); i++) {
                    SelectImgBean selectImgBean = new SelectImgBean();
                    selectImgBean.setSelect(false);
                    selectImgBean.setImg(simgs.get(i).getPath());
                    imgs.add(selectImgBean);
                }
                if (simgs.size() < 3) {
                    SelectImgBean selectImgBean1 = new SelectImgBean();
                    selectImgBean1.setSelect(true);
                    selectImgBean1.setImg("");
                    imgs.add(selectImgBean1);
                }
                selectImgAdapter.updateRes(imgs);
            }

            @Override
            public void onShowClick(int i) {
                // The preview opens at position i over simgs, which has the same order as the
                // grid's image tiles.
                PictureSelector.create(ShouHouWuLiuActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(i, simgs);
            }
        });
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
                // The chosen courier comes back through updateWlMc as an event, not as an activity
                // result.
                startActivity(new Intent(ShouHouWuLiuActivity.this,SelectExpressActivity.class));
            }
        }, wuliugs_rl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // A tap while no chain is running starts again from the first image with an empty
                // URL list; taps during a chain are ignored.
                if (uploading) {
                    return;
                }
                num=0;
                good_id_url = "";
                // When images exist, only the first upload starts here; the upload callback runs
                // the rest and then sends the form.
                if (simgs.size()!=0){//上传有图片循环上传
                    uploading = true;
                    if (Build.VERSION.SDK_INT>28){
                        uploadImgPost.type = "image";
                        uploadImgPost.file = new File(simgs.get(num).getAndroidQToPath());
                        uploadImgPost.execute();
                    }else {
                        uploadImgPost.type = "image";
                        uploadImgPost.file = new File(simgs.get(num).getPath());
                        uploadImgPost.execute();
                    }
                }

                // This check runs after any upload was started. With no images nothing is
                // uploaded, and only the prompt shows.
                List<File> files = new ArrayList<>();
                for (int i = 0; i < simgs.size(); i++) {
                    files.add(new File(simgs.get(i).getPath()));
                }
                if (files.size() == 0) {
                    ToastUtils.showShort("请上传凭证");
                    return;
                }
            }
        }, tijiao);
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void updateWlMc(ExpressListBean.ListBean data) {
        // 处理接收到的消息
        wl_gs.setText(data.getName());
        // The code is kept apart from the displayed name and is sent with the form as
        // express_value.
        code = data.getCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times in one activity's life, and registering the same subscriber
        // twice would throw. Registration lasts until onDestroy, so events also arrive while the
        // screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results are handled alike. New media is appended to simgs, and the
        // grid list is rebuilt, with the add tile kept only while fewer than three images are
        // held.
        if (resultCode == Activity.RESULT_OK&&(requestCode == PictureConfig.REQUEST_CAMERA||requestCode == PictureConfig.CHOOSE_REQUEST)) {
            //结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            simgs.addAll(selectList);
            imgs.clear();
            for (int i = 0; i < simgs.size(); i++) {
                SelectImgBean selectImgBean = new SelectImgBean();
                selectImgBean.setSelect(false);
                selectImgBean.setImg(simgs.get(i).getPath());
                imgs.add(selectImgBean);
            }
            if (simgs.size() < 3) {
                SelectImgBean selectImgBean1 = new SelectImgBean();
                selectImgBean1.setSelect(true);
                selectImgBean1.setImg("");
                imgs.add(selectImgBean1);
            }
            selectImgAdapter.updateRes(imgs);
        }
    }
}
