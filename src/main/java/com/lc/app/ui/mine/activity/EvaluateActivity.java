/*
 * Screen where a buyer rates and reviews one ordered item with text, three star ratings and up to
 * four photos. On start it reads the goods and order-goods ids from the intent and loads the
 * item's name, attributes and picture through refundMoneyPost. Picked photos live in simgs, and
 * imgs mirrors them as grid tiles, plus a trailing add tile while fewer than four exist.
 * Submitting uploads the photos one at a time through uploadImgPost, with each success starting
 * the next upload. After the last one, the returned URLs are joined and the review is sent through
 * goodsEvaluatePost, whose success opens the confirmation screen.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lc.app.http.mine.GoodsEvaluatePost;
import com.lc.app.http.mine.RefundMoneyPost;
import com.lc.app.ui.main.bean.UpLoadBean;
import com.lc.app.ui.mine.adapter.SelectImgAdapter;
import com.lc.app.ui.mine.bean.RefundMoneyBean;
import com.lc.app.ui.mine.bean.SelectImgBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideEngine;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.PictureSelectorUtil;
import com.lc.app.widget.TitleBarView;
import com.lc.app.widget.ratingstar.RatingStarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.eval_select)
    RecyclerView eval_select;
    @BindView(R.id.eval_title)
    TextView evalTitle;
    @BindView(R.id.eval_btn)
    TextView evalBtn;
    private SelectImgAdapter selectImgAdapter;
    /**
     * Media chosen in the picker, kept in upload order; imgs is rebuilt from this list after each
     * add or remove.
     */
    private List<LocalMedia> simgs = new ArrayList<>();
    /**
     * Tile models handed to the adapter: one per entry of simgs (select false, with its image
     * path), plus a final add tile (select true, empty image) while simgs holds fewer than four.
     */
    private List<SelectImgBean> imgs = new ArrayList<>();
    @BindView(R.id.evaluate_edit)
    EditText evaluateEdit;
    @BindView(R.id.eval_star1)
    RatingStarView evalStar1;
    @BindView(R.id.eval_star2)
    RatingStarView evalStar2;
    @BindView(R.id.eval_star3)
    RatingStarView evalStar3;
    /**
     * Both ids come from the launching intent and default to 0 when absent; order_goods_id keys
     * the item lookup, and both go into the review request.
     */
    private int goods_id;
    private int order_goods_id;
    @BindView(R.id.eval_img)
    ImageView evalImg;
    @BindView(R.id.subtitle)
    TextView subtitle;
    private SelectPictureDialog selectPictureDialog;
    /**
     * Count of images already uploaded in the current chain, and so the index into simgs of the
     * next one to send; each submit resets it to 0.
     */
    private int num = 0;

    /**
     * Uploaded image URLs, each followed by a comma while the chain runs; the trailing comma is
     * cut before sending, so two uploads returning a and b end as "a,b".
     */
    private String good_id_url = "";

    /**
     * True while an upload chain is running, so a repeated submit does not restart it.
     */
    private boolean uploading = false;
    /**
     * 订单商品信息
     *
     */
    private RefundMoneyPost refundMoneyPost = new RefundMoneyPost(new AsyCallBack<BaseBean<RefundMoneyBean>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<RefundMoneyBean> priceBeanBaseBean) throws Exception {
            // Only a response that HttpUtils.isSuccess accepts fills the header; the picture is
            // drawn by GlideUtils with a corner radius of 7.
            if (HttpUtils.isSuccess(priceBeanBaseBean)){
                evalTitle.setText(priceBeanBaseBean.getData().getGoods_info().getGoods_name());
                subtitle.setText(priceBeanBaseBean.getData().getGoods_info().getAttr());
                GlideUtils.loadImageRadius(priceBeanBaseBean.getData().getGoods_info().getFile(),evalImg,7);
            }
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Sends the finished review; its success callback opens SuccessEvaluationActivity and finishes
     * this screen, so pressing back there does not return to the form.
     */
    private GoodsEvaluatePost goodsEvaluatePost = new GoodsEvaluatePost(new AsyCallBack<BaseBean<Object>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> priceBeanBaseBean) throws Exception {
            startActivity(new Intent(EvaluateActivity.this,SuccessEvaluationActivity.class));
            finish();
        }

    });

    private UploadImgPost uploadImgPost = new UploadImgPost(new AsyCallBack<BaseBean<UpLoadBean>>() {

        // Runs after each single upload and drives the chain: it records the URL, then either
        // starts the next upload or, once num reaches simgs.size(), builds and sends the review.
        @Override
        public void onSuccess(String toast, int type, BaseBean<UpLoadBean> upLoadBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(upLoadBeanBaseBean)) {
                good_id_url = good_id_url + upLoadBeanBaseBean.getData().getUrl();
                good_id_url = good_id_url + ",";
                num++;
                // Example: with three photos, the third success makes num 3, which equals the
                // size, so the review is sent instead of a fourth upload.
                if (num == simgs.size()) {
                    // Clearing the flag here lets a later submit start again even when the review
                    // below is not sent.
                    uploading = false;
                    if (good_id_url.length() > 1) {
                        good_id_url = good_id_url.substring(0, good_id_url.length() - 1);
                    }
                    // Content is read again at send time, so text edited while uploads ran is
                    // included.
                    goodsEvaluatePost.content = evaluateEdit.getText().toString();
                    // The joined string must be non-empty and not the literal "null" before the
                    // review goes out; otherwise a toast reports that pictures are required.
                    if (good_id_url!=null&&!good_id_url.equals("")&&!good_id_url.equals("null")){
                        goodsEvaluatePost.multiple_file =  good_id_url;
                        goodsEvaluatePost.goods_id = goods_id;
                        goodsEvaluatePost.order_goods_id = order_goods_id;
                        // Each star view's rating is sent in its string form.
                        goodsEvaluatePost.description_star_num = String.valueOf(evalStar1.getRating());
                        goodsEvaluatePost.express_star_num = String.valueOf(evalStar2.getRating());
                        goodsEvaluatePost.server_star_num = String.valueOf(evalStar3.getRating());
                        goodsEvaluatePost.execute();
                    }else {
                        ToastUtils.showShort("图片不能为空");
                    }

                }else {
                    // Above API 28 the picker's Android Q path is read instead of the plain path;
                    // both branches upload simgs[num], the next image in order.
                    if (Build.VERSION.SDK_INT > 28) {
                        uploadImgPost.type = "image";
                        uploadImgPost.file = new File(simgs.get(num).getAndroidQToPath());
                        uploadImgPost.execute();
                    }else{
                        uploadImgPost.type = "image";
                        uploadImgPost.file = new File(simgs.get(num).getPath());
                        uploadImgPost.execute();
                    }
                }
            } else {
                // A rejected response ends the chain and clears the flag, so the next submit
                // restarts from the first image.
                uploading = false;
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed request ends the chain the same way as a rejected one.
            uploading = false;
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        goods_id = getIntent().getIntExtra("goods_id", 0);
        order_goods_id = getIntent().getIntExtra("order_goods_id", 0);
        // The item header is requested as soon as the view is built, keyed by order_goods_id.
        refundMoneyPost.order_goods_id = order_goods_id;
        refundMoneyPost.execute();
        // The grid starts with only the add tile, since no photos are chosen yet.
        SelectImgBean imgBean = new SelectImgBean();
        imgBean.setImg("");
        imgBean.setSelect(true);
        imgs.add(imgBean);
        // Three columns, so four tiles wrap onto two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        eval_select.setLayoutManager(gridLayoutManager);
        selectImgAdapter = new SelectImgAdapter(this, imgs, 2);
        eval_select.setAdapter(selectImgAdapter);
        selectImgAdapter.setListener(new SelectImgAdapter.OnClickListener() {
            @Override
            public void onSelectClick() {
                selectPictureDialog = new SelectPictureDialog(EvaluateActivity.this) {
                    @Override
                    public void openGallery() {
                        // The gallery allows at most 4 minus the photos already held; for example,
                        // 1 held leaves room for 3 more.
                        PictureSelectorUtil.openGallery(EvaluateActivity.this, 4 - simgs.size(), false);
                    }

                    @Override
                    public void openCamera() {
                        PictureSelectorUtil.openCamera(EvaluateActivity.this, false);
                    }
                };

                selectPictureDialog.show();
            }

            @Override
            public void onCloseClick(int position) {
                // The photo is removed from simgs and imgs is rebuilt wholly from it, so tile
                // positions stay aligned with simgs indexes; the add tile returns once the count
                // drops below four.
                simgs.remove(position);
                imgs.clear();
                for (int i = 0; i < simgs.size(); i++) {
                    SelectImgBean imgBean = new SelectImgBean();
                    imgBean.setSelect(false);
                    imgBean.setImg(simgs.get(i).getPath());
                    imgs.add(imgBean);
                }
                if (simgs.size() < 4) {
                    SelectImgBean imgBeans = new SelectImgBean();
                    imgBeans.setSelect(true);
                    imgBeans.setImg("");
                    imgs.add(imgBeans);
                }
                selectImgAdapter.updateRes(imgs);
            }

            @Override
            public void onShowClick(int position) {
                // Previews the whole simgs list, starting at the tapped position.
                PictureSelector.create(EvaluateActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, simgs);
            }
        });

        evalStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the first star row lifts a zero rating to 1.
                if (evalStar1.getRating()<1){
                    evalStar1.setRating(1);
                }
            }
        });

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClick() {
        // The title bar's back button closes the screen without sending anything.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);


        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Submission needs non-empty text that is not the literal "null"; otherwise a
                // toast asks for review content.
                if (evaluateEdit.getText().toString()!=null&&!evaluateEdit.getText().toString().equals("")&&!evaluateEdit.getText().toString().equals("null")){
                    goodsEvaluatePost.content = evaluateEdit.getText().toString();
                    // A running chain is left alone; otherwise a second tap would reset num and
                    // good_id_url mid-chain and mix the two runs.
                    if (uploading) {
                        return;
                    }
                    num = 0;
                    good_id_url = "";
                    // At least one photo is required; with none, a toast is shown and nothing is
                    // sent.
                    if (simgs.size() != 0) {
                        uploading = true;
                        // Starts the chain with simgs[0]; the upload callback takes over from
                        // here.
                        if (Build.VERSION.SDK_INT > 28) {
                            uploadImgPost.type = "image";
                            uploadImgPost.file = new File(simgs.get(num).getAndroidQToPath());
                            uploadImgPost.execute();
                        }else{
                            uploadImgPost.type = "image";
                            uploadImgPost.file = new File(simgs.get(num).getPath());
                            uploadImgPost.execute();
                        }
                    } else {
                        ToastUtils.showShort("不能为空");
                    }
                }else {
                    ToastUtils.showShort("请输入评价内容");
                }

            }
        }, evalBtn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picked from gallery, 909: taken with camera
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            // New picks are appended, then imgs is rebuilt from the full list the same way as
            // after a removal.
            simgs.addAll(PictureSelector.obtainMultipleResult(data));
            imgs.clear();
            for (int i = 0; i < simgs.size(); i++) {
                SelectImgBean imgBean = new SelectImgBean();
                imgBean.setSelect(false);
                imgBean.setImg(simgs.get(i).getPath());
                imgs.add(imgBean);
            }
            if (simgs.size() < 4) {
                SelectImgBean imgBeans = new SelectImgBean();
                imgBeans.setSelect(true);
                imgBeans.setImg("");
                imgs.add(imgBeans);
            }
            selectImgAdapter.updateRes(imgs);
        }
    }
}
