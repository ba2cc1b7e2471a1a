/*
 * Shows a bottom-sheet dialog with a flat set of attribute chips for one goods item, exactly one
 * of which is marked as selected. If select_index matches a chip, that chip starts checked and a
 * lookup is sent for it at once. Each later tap makes the tapped chip current, resets the quantity
 * text to 1, updates the label and sends a new lookup. The reply updates the price and image and
 * stores products_id, attr_shop_price and kefu_url, then reports to onTabClcik once any chip has
 * been tapped. Buy now passes the stored values to onBuyNow and closes.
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

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseDialog;
import com.lc.app.http.home.GoodsProductsPost;
import com.lc.app.ui.home.bean.GoodsProductsBean;
import com.lc.app.ui.shopcart.adapter.GoodAttrsAdapter;
import com.lc.app.ui.shopcart.bean.GoodsAttrsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public abstract class ShopGuiGeDialog extends BaseDialog {

    private FrameLayout cancel;
    private RecyclerView gg_list;
    private TextView guige_price, guige_yx, guige_name;
    private ImageView gg_add, gg_sub, guige_img;
    private TextView gg_count, gg_buynow, yanse, canshu;
    private GoodAttrsAdapter adapter;
    private GoodsAttrsBean.GoodsAttrBean currentBean;
    private int products_id;
    /**
     * Stays -1 until the first tap, so the reply to the initial lookup does not call onTabClcik.
     */
    private int tabPosition = -1;
    /**
     * One request object is shared by the initial lookup and every tap, and its fields are
     * rewritten before each execute.
     */
    private GoodsProductsPost goodsProductsPost = new GoodsProductsPost(new AsyCallBack<BaseBean<GoodsProductsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsProductsBean> bean) throws Exception {
            if (HttpUtils.isSuccess(bean)) {

                // A price containing the text null makes both the price and the image fall back to
                // the values given to the constructor.
                if (!bean.getData().getAttr_shop_price().contains("null")) {

                    GlideUtils.loadImageRadius(bean.getData().getAttr_file_img(), guige_img, 7);
                    guige_price.setText("￥" + bean.getData().getAttr_shop_price());

                } else {

                    guige_price.setText("￥" + price);
                    GlideUtils.loadImage(img, guige_img);
                }
                products_id = bean.getData().getProducts_id();
                // Stored exactly as received, even when it holds the text null, and later passed
                // to onBuyNow.
                attr_shop_price = bean.getData().getAttr_shop_price();
                kefu_url = bean.getData().getKefu_url();
                // tabPosition is only ever assigned by a tap, so after the first tap every reply
                // reports the latest tapped position.
                if (tabPosition >= 0) {
                    onTabClcik(currentBean, tabPosition, products_id, kefu_url);
                }
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Kept so the reply can restore the original image when it returns no price.
     */
    private String img;
    private String attr_shop_price;
    private String kefu_url;
    private String price;

    /**
     * img and price are stored before setView, because the lookup started there may need them as
     * fallbacks.
     */
    public ShopGuiGeDialog(Context context, List<GoodsAttrsBean.GoodsAttrBean> attrs, String name, String price, int select_index, int goods_id, String img) {
        super(context);
        this.img = img;
        this.price = price;
        setContentView(R.layout.dialog_shop_guige);
        setCanceledOnTouchOutside(false);
        setView(context, attrs, name, price, select_index, goods_id, img);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public abstract void onBuyNow(GoodsAttrsBean.GoodsAttrBean bean, int products_id,String attr_shop_price,String kefu_url);

    /**
     * next_price is the constructor's price and is shown until a lookup reply replaces it.
     */
    private void setView(Context context, List<GoodsAttrsBean.GoodsAttrBean> beans, String name, String next_price, int select_index, int goods_id, String img) {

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

        guige_price.setText("￥" + next_price);
        guige_name.setText(name);

        GlideUtils.loadImage(img, guige_img);

        // Example: with 3 chips and select_index 1, only chip 1 is checked and becomes
        // currentBean. An index outside 0..2, such as -1, leaves every chip unchecked and
        // currentBean null.
        for (int i = 0; i < beans.size(); i++) {

            if (i == select_index) {
                beans.get(i).setCheck(true);
                currentBean = beans.get(i);

            } else {
                beans.get(i).setCheck(false);
            }
        }

        // The chips wrap horizontally with at most 6 per row, and each chip is centred in its row.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                //set vertical gravity for all items in a row
                .setChildGravity(Gravity.TOP)
                //whether RecyclerView can scroll
                .setScrollingEnabled(true)
                //set maximum views count in a particular row
                .setMaxViewsInRow(6)
                //set gravity resolver where you can determine gravity for item in position
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                //set orientation
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                //whether strategy is applied to last row
                .withLastRow(true)
                .build();
        gg_list.setLayoutManager(chipsLayoutManager);
        adapter = new GoodAttrsAdapter(context, beans);
        gg_list.setAdapter(adapter);
        // The initial lookup runs only when select_index matched a chip, and it uses type "0" like
        // the taps do.
        if (currentBean != null) {
            goodsProductsPost.goods_attr = currentBean.getAttr_value();
            goodsProductsPost.goods_id = "" + goods_id;
            goodsProductsPost.type = "0";
            goodsProductsPost.execute();
        }

        adapter.setListener(new GoodAttrsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, GoodsAttrsBean.GoodsAttrBean bean) {

                currentBean = bean;
                gg_count.setText("1");
                // Both equals checks compare against the empty string, so only null or empty
                // values leave the label without a value.
                if (currentBean.getAttr_value() == null || currentBean.getAttr_value().equals("") || currentBean.getAttr_value().equals("")) {

                    guige_yx.setText("已选：");

                } else {

                    guige_yx.setText("已选：" + currentBean.getAttr_value());
                }
                // The parent is told about the tap once the reply has set products_id and kefu_url.
                tabPosition = position;
                goodsProductsPost.goods_attr = currentBean.getAttr_value();
                goodsProductsPost.goods_id = "" + goods_id;
                goodsProductsPost.type = "0";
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
                // There is no selection check. Without a tap or a valid select_index, currentBean
                // is null and products_id is 0.
                onBuyNow(currentBean, products_id,attr_shop_price,kefu_url);
                dismiss();
            }
        }, gg_buynow);
    }

    public abstract void onAddCart(GoodsAttrsBean.GoodsAttrBean currentBean, int count);

    public abstract void onCountChange(GoodsAttrsBean.GoodsAttrBean currentBean, int count);

    /**
     * Called from the lookup reply with the tapped position and the products_id and kefu_url that
     * just arrived.
     */
    public abstract void onTabClcik(GoodsAttrsBean.GoodsAttrBean bean, int position, int products_id,String kefu_url);

}
