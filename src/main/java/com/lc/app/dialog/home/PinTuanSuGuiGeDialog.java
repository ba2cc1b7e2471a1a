/*
 * Shows a bottom-sheet dialog for a group-buy item where the user picks one value in each spec
 * group and sets a quantity, then hands the result to the subclass through onBuyNow. Each tap on a
 * value stores it in the slot for its group and clears products_id and kefu_url. It then rebuilds
 * two joined strings and sends a lookup for that combination. The lookup reply updates the image
 * and price and restores products_id and kefu_url. Buy now is allowed only once those are set,
 * unless the item has no groups at all.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseDialog;
import com.lc.app.http.home.GoodsProductsPost;
import com.lc.app.ui.home.bean.GoodsDetailsBean;
import com.lc.app.ui.home.bean.GoodsProductsBean;
import com.lc.app.ui.home.bean.GroupDetailBean;
import com.lc.app.ui.shopcart.adapter.PinTuanGuigeAdapter;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.Arrays;
import java.util.List;

public abstract class PinTuanSuGuiGeDialog extends BaseDialog {

    private FrameLayout cancel;
    private RecyclerView gg_list;
    private TextView guige_price, guige_yx, guige_name;
    private ImageView gg_add, gg_sub, guige_img;
    private TextView gg_count, gg_buynow;
    private GoodsDetailsBean.AttrBean currentBean;
    /**
     * Zero means no lookup reply has arrived for the current combination, and the buy-now check
     * tests for exactly that.
     */
    private int products_id;
    /**
     * One request object is reused for every pick: goods_attr, goods_id and type are overwritten
     * before each execute.
     */
    private GoodsProductsPost goodsProductsPost = new GoodsProductsPost(new AsyCallBack<BaseBean<GoodsProductsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsProductsBean> bean) throws Exception {

            if (HttpUtils.isSuccess(bean)) {

                GlideUtils.loadImageRadius(bean.getData().getAttr_file_img(), guige_img, 7);
                // A returned price that contains the text null falls back to the price passed to
                // the constructor, so the label never shows that text.
                if (!bean.getData().getAttr_shop_price().contains("null")) {

                    guige_price.setText("￥" + bean.getData().getAttr_shop_price());
                } else {

                    guige_price.setText("￥" + price);
                }
                // Each pick clears products_id and kefu_url, and buy now waits until a reply sets
                // them.
                products_id = bean.getData().getProducts_id();
                kefu_url = bean.getData().getKefu_url();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Shows the failure message that came with the request.
            ToastUtils.showShort(toast);
        }
    });
    private String guige;
    private String guiges;
    private String kefu_url;
    private String price;
    /**
     * Holds one slot per spec group, in the order of ggs. Because it is a String array, each slot
     * stays null until its group is tapped.
     */
    private String[] guige_list;

    /**
     * The content view must be set before setView, which looks up every view. guige_list must be
     * sized before setView, because the click handler writes into it. The url argument becomes
     * setView's img and is the first image shown.
     */
    public PinTuanSuGuiGeDialog(Context context, List<GroupDetailBean.ResultBean.AttrBean> ggs, String name, String price, int index, int goods_id, String url, String type_guige) {
        super(context);
        this.price = price;
        setContentView(R.layout.dialog_guige_pintuan);
        setCanceledOnTouchOutside(false);

        guige_list = new String[ggs.size()];
        setView(context, ggs, name, price, index, goods_id,url,type_guige);

        // The window is anchored to the bottom, full width and as tall as its content, and it
        // slides in with the popup animation.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * count is read from the quantity text, guige is the comma-joined values and guiges is the
     * labelled form built in the click handler.
     */
    public abstract void onBuyNow(GoodsDetailsBean.AttrBean bean, int count, int products_id, String guige, String guiges, String kefu_url);

    public abstract void onCountChange(GoodsDetailsBean.AttrBean bean, int count);

    private void setView(Context context, List<GroupDetailBean.ResultBean.AttrBean> ggs, String name, String price, int index, int goods_id, String img,String type_guige) {

        cancel = findViewById(R.id.cancel);
        gg_list = findViewById(R.id.gg_list);
        guige_price = findViewById(R.id.guige_jg);
        guige_yx = findViewById(R.id.guige_yx);
        gg_count = findViewById(R.id.gg_count);
        gg_add = findViewById(R.id.gg_add);
        gg_sub = findViewById(R.id.gg_sub);
        gg_buynow = findViewById(R.id.gg_buynow);
        guige_name = findViewById(R.id.guige_name);
        guige_img = findViewById(R.id.guige_img);

        guige_price.setText("￥" + price);
        guige_name.setText(name);

        GlideUtils.loadImage(img, guige_img);

        // With no spec groups there is nothing to select, so the selected-values label is hidden.
        if (ggs.size() < 1) {

            guige_yx.setVisibility(View.GONE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        gg_list.setLayoutManager(manager);
        PinTuanGuigeAdapter adapter = new PinTuanGuigeAdapter(context, ggs);
        adapter.updateRes(ggs);
        gg_list.setAdapter(adapter);



        adapter.setListener(new PinTuanGuigeAdapter.onItemClickListener() {

            @Override
            public void onItemClick(int position, String name, String value) {

                // position indexes both guige_list and ggs, so adapter positions must match the
                // order of ggs.
                guige_list[position] = name;
                products_id = 0;
                kefu_url = null;

                // Rebuild the selected spec values and their "name:value" labels
                guiges = "";
                guige = "";
                // Example: groups Color and Size with only red picked gives guige "red,null",
                // since Java writes a null slot as the text null. Picking M then gives "red,M" and
                // guiges "Color:red    Size:M".
                for (int i = 0; i < guige_list.length; i++) {

                    if (i == 0) {
                        guige = guige + guige_list[i];
                        guiges = guiges + ggs.get(i).getAttr_name() + ":" + guige_list[i];
                    } else {
                        guige = guige + "," + guige_list[i];
                        guiges = guiges + "    " + ggs.get(i).getAttr_name() + ":" + guige_list[i];
                    }
                }

                // The contains("null") test keeps the label empty while any group is still
                // unpicked.
                if (guige == null || guige.equals("") || guige.contains("null")) {

                    guige_yx.setText("已选：");
                } else {

                    guige_yx.setText("已选：" + guige);
                }

                // The lookup runs on every tap, even while slots are still null, so goods_attr can
                // carry the text null.
                goodsProductsPost.goods_attr = guige;
                goodsProductsPost.goods_id = "" + goods_id;
                goodsProductsPost.type = type_guige;
                goodsProductsPost.execute();
            }
        });


        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        }, cancel);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {

            @Override
            public void onClick(View view) {

                // Without groups, buy now goes through directly, passing products_id as 0 and
                // guige and guiges as null.
                if (ggs.size() < 1) {
                    onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, kefu_url);
                    dismiss();

                } else {
                    // When groups exist, buying needs every group picked and a lookup reply for
                    // the current combination.
                    if (guige == null || guige.equals("") || Arrays.asList(guige_list).contains(null) || products_id == 0) {

                        ToastUtils.showShort("请选择商品规格");
                    } else {
                        onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, kefu_url);
                        dismiss();
                    }
                }
            }
        }, gg_buynow);

        gg_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The count is parsed from the displayed text each time, so the layout's initial
                // text must be a plain integer.
                gg_count.setText("" + (Integer.parseInt(gg_count.getText().toString()) + 1));

                onCountChange(currentBean, Integer.parseInt(gg_count.getText().toString()));
            }
        });

        gg_sub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The count stops at 1 and warns instead of going lower. No upper limit is applied
                // here.
                if (Integer.parseInt(gg_count.getText().toString()) == 1) {
                    ToastUtils.showShort("数量不能小于1");
                    return;
                }
                gg_count.setText("" + (Integer.parseInt(gg_count.getText().toString()) - 1));

                onCountChange(currentBean, Integer.parseInt(gg_count.getText().toString()));
            }
        });
    }

}
