/*
 * Lets the user request a refund for one order item, backed by up to four picked images. On start
 * it loads refund details for the `order_goods_id` passed in the intent and fills in the goods
 * header and the amount. Images picked in the dialog are kept in `simgs`, and `imgs` is rebuilt
 * from them for the grid, with an add tile at the end while fewer than four are chosen. Submitting
 * uploads the images one by one. Each upload's success callback adds the returned URL and starts
 * the next upload; after the last one it checks the reason, amount and URLs and sends the refund
 * request. The `uploading` flag stops images from being removed, and stops a second chain from
 * starting, while uploads are running.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

public class GoodsTuiKuanActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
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
    @BindView(R.id.shouhou_jine_tv)
    TextView shouhouJineTv;
    @BindView(R.id.shouhou_pingzheng_tv)
    TextView shouhouPingzhengTv;
    @BindView(R.id.shouhou_pingzhenglist)
    RecyclerView shouhouPingzhenglist;
    @BindView(R.id.shouhou_type)
    LinearLayout shouhouType;
    @BindView(R.id.tijiao)
    TextView tijiao;
    @BindView(R.id.reason_edit)
    EditText reasonEdit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.msg_tv)
    TextView msg_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_tui_kuan;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is missing. The same id is sent again with the refund
        // request.
        order_goods = getIntent().getIntExtra("order_goods_id", 0);
        refundMoneyPost.order_goods_id = order_goods;
        refundMoneyPost.execute();
        // The grid starts with a single add tile: select=true with an empty image path.
        SelectImgBean selectImgBean = new SelectImgBean();
        selectImgBean.setImg("");
        selectImgBean.setSelect(true);
        imgs.add(selectImgBean);
        // Three columns, so four images plus the add tile wrap onto a second row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        shouhouPingzhenglist.setLayoutManager(layoutManager);
        selectImgAdapter = new SelectImgAdapter(GoodsTuiKuanActivity.this, imgs, 2);
        shouhouPingzhenglist.setAdapter(selectImgAdapter);
        selectImgAdapter.setListener(new SelectImgAdapter.OnClickListener() {
            @Override
            public void onSelectClick() {
                GoodsTuiKuanActivity.this.selectPictureDialog = new SelectPictureDialog(GoodsTuiKuanActivity.this) {
                    @Override
                    public void openGallery() {
                        // Caps the gallery pick at the remaining slots. For example, with one
                        // image already chosen the picker allows three more.
                        PictureSelectorUtil.openGallery(GoodsTuiKuanActivity.this, 4 - simgs.size(), false);
                    }

                    @Override
                    public void openCamera() {
                        PictureSelectorUtil.openCamera(GoodsTuiKuanActivity.this, false);
                    }
                };
                GoodsTuiKuanActivity.this.selectPictureDialog.show();
            }

            @Override
            public void onCloseClick(int position) {
                // The upload chain reads `simgs` by the index `num` and compares `num` to the list
                // size. Removing an image mid-chain would shift the indices and change that count.
                if (uploading) {
                    return;
                }
                // Image tiles come first in `imgs`, in the same order as `simgs`, so the clicked
                // tile's position is also its index in `simgs`.
                simgs.remove(position);
                // Rebuilds the display list from scratch: one tile per chosen image, then the add
                // tile only while fewer than four images remain.
                imgs.clear();
                for (int i = 0; i < simgs.size(); i++) {
                    SelectImgBean selectImgBean = new SelectImgBean();
                    selectImgBean.setSelect(false);
                    selectImgBean.setImg(simgs.get(i).getPath());
                    imgs.add(selectImgBean);
                }

                if (simgs.size() < 4) {
                    SelectImgBean selectImgBean = new SelectImgBean();
                    selectImgBean.setSelect(true);
                    selectImgBean.setImg("");
                    imgs.add(selectImgBean);
                }
                selectImgAdapter.updateRes(imgs);
            }

            @Override
            public void onShowClick(int position) {
                // Previews over `simgs`, starting at the tapped image's index.
                PictureSelector.create(GoodsTuiKuanActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(
                                position,
                                simgs);
            }
        });
    }

    /**
     * `simgs` holds the chosen media and is the source for uploads. `imgs` is only the grid's view
     * of it, so every change to `simgs` must be followed by a rebuild of `imgs`.
     */
    private List<LocalMedia> simgs = new ArrayList<>();
    private List<SelectImgBean> imgs = new ArrayList<>();
    private SelectImgAdapter selectImgAdapter;
    private SelectPictureDialog selectPictureDialog;
    private int order_goods;
/**
 * Both values are sent unchanged with every refund request from this screen.
 */
private int is_get_goods = 2;
    private int types = 2;

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(
                (ClickHelper.Action1<View>) view -> finish(),
                titleBar.titlebar_back
        );

        ClickHelper.setOnClickListeners(
                (ClickHelper.Action1<View>) view -> {

                    // Each tap while no chain is running restarts the upload chain from the first
                    // image with an empty URL list, so a chain stopped by a failed upload starts over.
                    if (uploading) {
                        return;
                    }
                    // `num` is reset to 0 and the URL list is emptied before a new chain starts.
                    num = 0;
                    good_id_url = "";
                    if(simgs.size() != 0) {
                        uploading = true;
                        // From API 29 the file comes from `getAndroidQToPath`, and earlier
                        // versions use `getPath`. The same branch is repeated in the upload
                        // callback for each later image.
                        if (Build.VERSION.SDK_INT > 28) {
                            uploadImgPost.type = "image";
                            uploadImgPost.file = new File(simgs.get(num).getAndroidQToPath());
                            uploadImgPost.execute();
                        } else {
                            uploadImgPost.type = "image";
                            uploadImgPost.file = new File(simgs.get(num).getPath());
                            uploadImgPost.execute();
                        }
                    }else{
                        // At least one image is required; with none, nothing is uploaded or
                        // submitted.
                        ToastUtils.showShort("不能为空");
                    }

                },
                tijiao
        );

    }

    /**
     * Index of the image being uploaded, which is also the count of uploads already finished in
     * this chain.
     */
    private int num = 0;
    /**
     * True while an upload chain is running.
     */
    private boolean uploading = false;
    /**
     * Holds `max_total` from the refund details and is sent as the refund amount. It stays null
     * until those details arrive, and in that case submission stops at the amount check.
     */
    private String single_price;
    /**
     * Loads the goods name, attributes, image, maximum amount and notice text into the header. A
     * response that `HttpUtils.isSuccess` rejects leaves the header unchanged.
     */
    private RefundMoneyPost refundMoneyPost = new RefundMoneyPost(new AsyCallBack<BaseBean<RefundMoneyBean>>() {
        @Override
        public void onSuccess(String msg, int code, BaseBean<RefundMoneyBean> refundMoneyBean) throws Exception {
            if (HttpUtils.isSuccess(refundMoneyBean)) {
                subtitle.setText(refundMoneyBean.getData().getGoods_info().getAttr());
                title.setText(refundMoneyBean.getData().getGoods_info().getGoods_name());
                tvPrice.setText("￥" + refundMoneyBean.getData().getMax_total());
                single_price = refundMoneyBean.getData().getMax_total();
                GlideUtils.loadImageRadius(refundMoneyBean.getData().getGoods_info().getFile(), shopImg, 7);
                msg_tv.setText(refundMoneyBean.getData().getMsg());
            }
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            ToastUtils.showShort(msg);
        }
    });

    /**
     * On a successful response the screen closes; otherwise it stays open.
     */
    private TuiKuanGoodsPost tuiKuanGoodsPost = new TuiKuanGoodsPost(new AsyCallBack<BaseBean<TuiKuanGoodsBean>>() {
        @Override
        public void onSuccess(String msg, int code, BaseBean<TuiKuanGoodsBean> tuiKuanGoodsBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(tuiKuanGoodsBeanBaseBean)) {
                finish();
            }
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            ToastUtils.showShort(msg);
        }
    });

    /**
     * Comma-joined upload URLs. For example, after two uploads it is "a,b,", and the trailing
     * comma is cut to give "a,b" before submission.
     */
    private String good_id_url = "";
    private UploadImgPost uploadImgPost = new UploadImgPost(new AsyCallBack<BaseBean<UpLoadBean>>() {
        @Override
        public void onSuccess(String msg, int code, BaseBean<UpLoadBean> upLoadBean) throws Exception {
            if (HttpUtils.isSuccess(upLoadBean)) {
                String file = upLoadBean.getData().getUrl();
                good_id_url += file;
                good_id_url += ",";
                // With two images: the first success sets `num` to 1, which is below the size, so
                // `simgs[1]` is uploaded. The second success sets `num` to 2, which equals the
                // size, so the refund is submitted.
                num++;
                if (num == simgs.size()) {
                    // The flag is cleared before validation. If a check below fails, the next
                    // submit tap restarts the chain and uploads every image again.
                    uploading = false;
                    // all images uploaded: drop the trailing comma and submit the refund
                    if(good_id_url.length() > 1){
                        good_id_url = good_id_url.substring(0, good_id_url.length() - 1);
                    }
                    // The reason must be non-empty and not the literal text "null". Otherwise a
                    // toast is shown and no request is sent.
                    if(reasonEdit.getText().toString() != null && !reasonEdit.getText().toString().equals("") && !reasonEdit.getText().toString().equals("null")) {
                        tuiKuanGoodsPost.reason = reasonEdit.getText().toString();
                        if(single_price != null && !single_price.equals("") && !single_price.equals("null")) {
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
                        }else{
                            ToastUtils.showShort("价格为空");
                        }
                    }else{
                        ToastUtils.showShort("请输入退款原因");
                    }
                } else {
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
                // An unsuccessful response ends the chain without a toast, so the remaining images
                // are not uploaded.
                uploading = false;
            }
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            // A failed request also ends the chain, so a later tap can start over.
            uploading = false;
            ToastUtils.showShort(msg);
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only `RESULT_OK` is handled; a cancelled pick or capture leaves both lists unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended after earlier ones, and the grid list is then rebuilt
                    // the same way as when an image is removed.
                    simgs.addAll(selectList);
                    imgs.clear();
                    for (int i = 0; i < simgs.size(); i++) {
                        SelectImgBean selectImgBean = new SelectImgBean();
                        selectImgBean.setSelect(false);
                        selectImgBean.setImg(simgs.get(i).getPath());
                        imgs.add(selectImgBean);
                    }
                    // Once four images are chosen the add tile is dropped, so no further picks can
                    // be opened.
                    if (simgs.size() < 4) {
                        SelectImgBean selectImgBean = new SelectImgBean();
                        selectImgBean.setSelect(true);
                        selectImgBean.setImg("");
                        imgs.add(selectImgBean);
                    }

                    selectImgAdapter.updateRes(imgs);

                    break;
            }
        }
    }

}
