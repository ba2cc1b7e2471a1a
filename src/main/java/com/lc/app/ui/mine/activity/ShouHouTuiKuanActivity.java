/*
 * Lets the user request a refund for one order item, attaching up to four proof images. initView
 * sends refundMoneyPost for the order_goods_id from the intent, and its callback fills in the item
 * name, attributes, image, refundable amount and message. Images picked from the gallery or camera
 * arrive in onActivityResult, go into simgs, and are mirrored into the grid adapter's list. A
 * submit tap uploads simgs one at a time: each uploadImgPost success starts the next upload, and
 * after the last one the reason and amount are checked and tuiKuanGoodsPost is sent, which closes
 * the screen on success. The uploading flag blocks new submits and image removal while this chain
 * runs.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.dialog.main.SelectPictureDialog;
import com.lc.app.http.main.UploadImgPost;
import com.lc.app.http.mine.RefundMoneyPost;
import com.lc.app.http.mine.TuiKuanGoodsPost;
import com.lc.app.ui.main.bean.UpLoadBean;
import com.lc.app.ui.mine.adapter.SelectImgAdapter;
import com.lc.app.ui.mine.bean.RefundMoneyBean;
import com.lc.app.ui.mine.bean.SelectImgBean;
import com.lc.app.ui.mine.bean.TuiKuanGoodsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideEngine;
import com.lc.app.util.GlideUtils;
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

public class ShouHouTuiKuanActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.shouhou_pingzhenglist)
    RecyclerView shouhou_pzlist;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.shouhou_yuanyin_tv)
    TextView shouhouYuanyinTv;
    @BindView(R.id.reason_edit)
    EditText reasonEdit;
    @BindView(R.id.shouhou_jine_tv)
    TextView shouhouJineTv;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.msg_tv)
    TextView msgTv;
    @BindView(R.id.shouhou_pingzheng_tv)
    TextView shouhouPingzhengTv;
    @BindView(R.id.shouhou_type)
    LinearLayout shouhouType;
    @BindView(R.id.tijiao)
    TextView tijiao;
    @BindView(R.id.weishoudao)
    RadioButton weishoudao;
    @BindView(R.id.yishoudao)
    RadioButton yishoudao;
    @BindView(R.id.edit_price)
    EditText editPrice;

    /**
     * Grid adapter showing the chosen images plus a trailing add tile; every change to the list is
     * pushed to it through updateRes.
     */
    private SelectImgAdapter selectImgAdapter;
    private SelectPictureDialog selectPictureDialog;
    /**
     * Images chosen so far, in grid order; this is the list the upload chain walks by index and
     * the preview opens.
     */
    private List<LocalMedia> simgs = new ArrayList<>();
    /**
     * Adapter rows built from simgs: one unselected row per image with its path, then one row with
     * setSelect(true) and an empty image as the add tile while fewer than four images are chosen.
     */
    private List<SelectImgBean> imgs = new ArrayList<>();
    /**
     * Index of the next image to upload. Every submit tap outside an upload resets it to 0.
     */
    private int num = 0;
    /**
     * True while an upload chain is running.
     */
    private boolean uploading = false;
    /**
     * Uploaded image URLs, each followed by a comma, joined in upload order; the trailing comma is
     * cut once the last upload returns, and the result is sent as multiple_file.
     */
    private String good_id_url = "";
    /**
     * Sent as is_get_goods with the refund request; nothing in this class assigns it after this
     * initializer.
     */
    private int is_get_goods = 1;
    /**
     * Sent as the request's type; nothing in this class assigns it after this initializer.
     */
    private int types = 1;
    /**
     * Order item id from the intent extra "order_goods_id", or 0 if the extra is missing; used by
     * both the detail request and the refund request.
     */
    private int order_goods;
    /**
     * The max_total string from the detail response, sent unchanged as refund_amount; it stays
     * null until that response succeeds.
     */
    private String single_price;
    private float max_total;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhou_tuikuan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated layout through the generated
        // ShouHouTuiKuanActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        order_goods = getIntent().getIntExtra("order_goods_id", 0);
        // refundMoneyPost is a field initializer, so it already exists when the activity is
        // constructed and can be configured and executed here.
        refundMoneyPost.order_goods_id = order_goods;
        refundMoneyPost.execute();

        // Starts the grid with only the add tile, because no images are chosen yet.
        SelectImgBean selectImgBean = new SelectImgBean();
        selectImgBean.setImg("");
        selectImgBean.setSelect(true);
        imgs.add(selectImgBean);
        // Three columns, so up to four images plus the add tile wrap onto two rows.
        shouhou_pzlist.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        selectImgAdapter = new SelectImgAdapter(this, imgs, 2);
        shouhou_pzlist.setAdapter(selectImgAdapter);
        selectImgAdapter.setListener(new SelectImgAdapter.OnClickListener() {
            @Override
            public void onSelectClick() {
                selectPictureDialog = new SelectPictureDialog(ShouHouTuiKuanActivity.this) {
                    @Override
                    public void openGallery() {
                        // Limits the gallery to the slots still free; with one image chosen, at
                        // most 3 more can be picked.
                        PictureSelectorUtil.openGallery(ShouHouTuiKuanActivity.this, 4 - simgs.size(), false);
                    }

                    @Override
                    public void openCamera() {
                        PictureSelectorUtil.openCamera(ShouHouTuiKuanActivity.this, false);
                    }
                };
                selectPictureDialog.show();
            }

            @Override
            public void onCloseClick(int position) {
                // Removal is blocked during an upload because the chain reads simgs by index num,
                // and removing an entry would shift the remaining images under it.
                if (uploading) {
                    return;
                }
                // Grid positions match simgs indexes because image tiles come first and the add
                // tile is always last.
                simgs.remove(position);
                imgs.clear();
                for (int i = 0; i < simgs.size(); i++) {
                    SelectImgBean selectImgBean = new SelectImgBean();
                    selectImgBean.setSelect(false);
                    selectImgBean.setImg(simgs.get(i).getPath());
                    imgs.add(selectImgBean);
                }
                // The add tile comes back whenever a removal drops the count below four.
                if (simgs.size() < 4) {
                    SelectImgBean selectImgBean2 = new SelectImgBean();
                    selectImgBean2.setSelect(true);
                    selectImgBean2.setImg("");
                    imgs.add(selectImgBean2);
                }
                selectImgAdapter.updateRes(imgs);
            }

            @Override
            public void onShowClick(int position) {
                // The preview opens on simgs at the tapped position, which lines up because image
                // tiles precede the add tile.
                PictureSelector.create(ShouHouTuiKuanActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false).loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, simgs);
            }
        });
        //输入文本框的实现功能
        editPrice.addTextChangedListener(new TextWatcher() {
            //在文本更改之前调用。这个方法接受4个参数
            //s为改变之前的字符串，start为字符串中开始发生改变的位置，
            // count为将要改变的字符数，after则是将要增加的字符数
            //只所以有s，是因为涉及到字符串的前后对比
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //在文字改变的时候调用。
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    Float.parseFloat(editPrice.getText().toString());
                } catch (NumberFormatException e) {
                    // 空或非数字的输入不处理
                }
            }

            //在文本更改完成之后调用，这个方法会有一个s参数，就是更该之后的字符串。
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
                // Each tap while no chain is running restarts the upload chain from the first
                // image, so a chain stopped by a failed upload is redone in full.
                if (uploading) {
                    return;
                }
                // Clearing num and good_id_url restarts the chain, so URLs from an earlier stopped
                // or finished chain are not sent again.
                num = 0;
                good_id_url = "";
                if (simgs.size() != 0) {
                    uploading = true;
                    // Above API 28, i.e. Android 10 and later, the upload reads the file from the
                    // path given by getAndroidQToPath; older versions read getPath directly.
                    if (Build.VERSION.SDK_INT > 28) {
                        uploadImgPost.type = "image";
                        uploadImgPost.file = new File(simgs.get(num).getAndroidQToPath());
                        uploadImgPost.execute();
                    } else {
                        uploadImgPost.type = "image";
                        uploadImgPost.file = new File(simgs.get(num).getPath());
                        uploadImgPost.execute();
                    }
                } else {
                    // A submit tap with no images starts no upload and only shows a toast.
                    ToastUtils.showShort("不能为空");
                }
            }
        }, tijiao);
    }

    /**
     * Detail request for the order item; on a successful response it fills the item header, the
     * price line and the message text.
     */
    private RefundMoneyPost refundMoneyPost = new RefundMoneyPost(new AsyCallBack<BaseBean<RefundMoneyBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<RefundMoneyBean> refundMoneyBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(refundMoneyBeanBaseBean)) {
                subtitle.setText(refundMoneyBeanBaseBean.getData().getGoods_info().getAttr());
                title.setText(refundMoneyBeanBaseBean.getData().getGoods_info().getGoods_name());
                // Float.parseFloat throws if max_total is not numeric, and that happens before the
                // price line and single_price are set.
                max_total = Float.parseFloat(refundMoneyBeanBaseBean.getData().getMax_total());
                tvPrice.setText("￥" + refundMoneyBeanBaseBean.getData().getMax_total());
                // The same server string shown in the price line becomes the refund amount sent
                // later.
                single_price = refundMoneyBeanBaseBean.getData().getMax_total();
                GlideUtils.loadImageRadius(refundMoneyBeanBaseBean.getData().getGoods_info().getFile(), shopImg, 0);
                msgTv.setText(refundMoneyBeanBaseBean.getData().getMsg());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    /**
     * Refund submission; on a successful response the screen closes, and on failure the server's
     * message is shown as a toast.
     */
    private TuiKuanGoodsPost tuiKuanGoodsPost = new TuiKuanGoodsPost(new AsyCallBack<BaseBean<TuiKuanGoodsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<TuiKuanGoodsBean> tuiKuanGoodsBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(tuiKuanGoodsBeanBaseBean)) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Upload callback that drives the chain: each success stores one URL and either uploads
     * simgs[num] or, after the last image, builds and sends the refund request.
     */
    private UploadImgPost uploadImgPost = new UploadImgPost(new AsyCallBack<BaseBean<UpLoadBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UpLoadBean> upLoadBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(upLoadBeanBaseBean)) {
                String url = upLoadBeanBaseBean.getData().getUrl();
                // With two images returning URLs a and b, good_id_url becomes "a," and then
                // "a,b,".
                good_id_url = good_id_url + url;
                good_id_url = good_id_url + ",";
                num++;
                // num counts finished uploads; when it equals simgs.size(), every chosen image has
                // a URL.
                if (num == simgs.size()) {
                    // The flag is cleared before validation, so if a check below fails the user
                    // can tap submit again, and that tap redoes every upload.
                    uploading = false;
                    if (good_id_url.length() > 1) {
                        // Cuts the trailing comma, e.g. "a,b," becomes "a,b"; the length check
                        // leaves a one-character value untouched.
                        good_id_url = good_id_url.substring(0, good_id_url.length() - 1);
                    }
                    // Checks run in order: reason, then amount, then image URLs; the first empty
                    // value shows its toast and the request is not sent.
                    if (reasonEdit.getText().toString() != null && !reasonEdit.getText().toString().equals("") && !reasonEdit.getText().toString().equals("null")) {
                        tuiKuanGoodsPost.reason = reasonEdit.getText().toString();
                        if (single_price != null && !single_price.equals("") && !single_price.equals("null")) {
                            tuiKuanGoodsPost.refund_amount = single_price;
                            if (good_id_url != null && !good_id_url.equals("") && !good_id_url.equals("null")) {
                                tuiKuanGoodsPost.is_get_goods = is_get_goods;
                                tuiKuanGoodsPost.multiple_file = good_id_url;
                                tuiKuanGoodsPost.type = types;
                                tuiKuanGoodsPost.order_goods_id = order_goods;
                                tuiKuanGoodsPost.execute();
                            } else {
                                ToastUtils.showShort("凭证为空");
                            }
                        } else {
                            ToastUtils.showShort("价格为空");
                        }
                    } else {
                        ToastUtils.showShort("请输入退款原因");
                    }
                    //上传商品列表数据
                } else {
                    // Not finished yet, so the next image is uploaded with the same API-level path
                    // choice as the submit tap.
                    if (Build.VERSION.SDK_INT > 28) {
                        uploadImgPost.type = "image";
                        uploadImgPost.file = new File(simgs.get(num).getAndroidQToPath());
                        uploadImgPost.execute();
                    } else {
                        uploadImgPost.type = "image";
                        uploadImgPost.file = new File(simgs.get(num).getPath());
                        uploadImgPost.execute();
                    }
                }
            } else {
                // An unsuccessful response stops the chain without a toast; the next submit tap
                // starts again from the first image.
                uploading = false;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed request stops the chain and shows the server's message; URLs collected so
            // far are discarded on the next tap.
            uploading = false;
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Both the gallery and the camera results are handled the same way.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> getSimgs = PictureSelector.obtainMultipleResult(data);
                // New picks are added after the existing ones, so earlier images keep their grid
                // positions.
                simgs.addAll(getSimgs);
                // imgs is rebuilt from simgs rather than patched, so the add tile is always the
                // last row.
                imgs.clear();
                for (int i = 0; i < simgs.size(); i++) {
                    SelectImgBean selectImgBean = new SelectImgBean();
                    selectImgBean.setSelect(false);
                    selectImgBean.setImg(simgs.get(i).getPath());
                    imgs.add(selectImgBean);
                }
                // When the images reach four, the add tile is left out and no more can be picked.
                if (simgs.size() < 4) {
                    SelectImgBean selectImgBean2 = new SelectImgBean();
                    selectImgBean2.setSelect(true);
                    selectImgBean2.setImg("");
                    imgs.add(selectImgBean2);
                }
                selectImgAdapter.updateRes(imgs);
            }
        }
    }
}
