/*
 * Shows a bottom-sheet dialog where the user picks one option per attribute group of a discounted
 * product, sets a quantity, and confirms a purchase. Each pick, or a confirm made without any
 * pick, rebuilds the combined selection from the per-group slots in guige_list and sends it
 * through goodsProductsPost. The response callback then updates the price, image and product id,
 * and either reports the selection through onTabClcik or goes on to complete the purchase. The
 * outcome depends on types: it is 1 until the user taps an option and 2 afterwards. Subclasses
 * receive selection, quantity and purchase events through the three abstract methods.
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
import com.lc.app.ui.shopcart.adapter.CartGuigeAdapter;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public abstract class ZhekouGuiGeDialog extends BaseDialog {
    private RecyclerView gg_list;
    /**
     * The gg_count text is the quantity itself; every handler parses it with Integer.parseInt
     * rather than keeping a separate counter.
     */
    private TextView guige_price, guige_yx, gg_count, gg_buynow,guige_name;
    private ImageView guige_img,gg_add, gg_sub;
    private GoodsDetailsBean.AttrBean currentBean;
    /**
     * guige holds the comma-joined values sent to the server; guiges holds the readable form,
     * pairs of "name:value" separated by four spaces, which is passed to the callbacks.
     */
    private String guige,guiges, kefu_url ,price,img;
    /**
     * Reset to 0 on every option tap, so a non-zero value means the lookup for the current
     * selection has returned.
     */
    private int products_id;
    /**
     * note:types =1 尚未点选规格，=2 已点选规格
     */
    int types = 1;
    /**
     * Holds one selected value per attribute group, indexed like ggs. A slot that is never filled
     * stays null, and string concatenation turns it into "null".
     */
    private String[] guige_list;
    private FrameLayout cancel;
    /**
     * When types is 1, a successful response comes from the confirm button, so it completes the
     * purchase. When types is 2, it only refreshes the display after an option tap.
     */
    private GoodsProductsPost goodsProductsPost = new GoodsProductsPost(new AsyCallBack<BaseBean<GoodsProductsBean>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsProductsBean> goodsProductsBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(goodsProductsBeanBaseBean)) {
                // A shop price containing "null" means there is no price for this combination, so
                // the price and image passed to the constructor are shown instead.
                if (!goodsProductsBeanBaseBean.getData().getAttr_shop_price().contains("null")) {
                    guige_price.setText("￥" + goodsProductsBeanBaseBean.getData().getAttr_shop_price());
                    GlideUtils.loadImageRadius(goodsProductsBeanBaseBean.getData().getAttr_file_img(), guige_img,7);

                } else {
                    guige_price.setText("￥" + price);
                    GlideUtils.loadImage(img,guige_img);
                }
                products_id = goodsProductsBeanBaseBean.getData().getProducts_id();
                kefu_url = goodsProductsBeanBaseBean.getData().getKefu_url();
                // The quantity is read from gg_count at the moment the response arrives, not when
                // the request was sent.
                onTabClcik(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige,guiges, goodsProductsBeanBaseBean.getData().getKefu_url());
                if (guige != null && !guige.equals("") && !guige.equals("null") && !guige.contains("null")) {
                    guige_yx.setText("已选：" + guige);
                } else {
                    guige_yx.setText("已选：");
                }
                if (types == 1) {
                    // With two groups and only the first set to "Red", guige is "Red,null". The
                    // check rejects it and shows a toast instead of buying.
                    if (guige != null && !guige.equals("") && !guige.contains("null")) {
                        onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige,guiges, goodsProductsBeanBaseBean.getData().getKefu_url());
                        dismiss();
                    } else {
                        ToastUtils.showShort("请选择商品规格");
                    }
                }

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Shows the server's failure message.
            ToastUtils.showShort(toast);
        }
    });

    public ZhekouGuiGeDialog(Context context, final List<GoodsDetailsBean.AttrBean> ggs, String guige_name, String guige_jiage,
                             int count, final int goods_id,String guige_img, final String type_guige, String guiges) {
        super(context);
        price = guige_jiage;
        img = guige_img;
        setContentView(R.layout.dialog_guige_zhekou);
        //点击外部不可dismiss
        setCanceledOnTouchOutside(false);
        // The array must exist before setView, which fills it from any preselected values.
        guige_list = new String[ggs.size()];
        setView(context, ggs, guige_name, guige_jiage, count, goods_id, guige_img, type_guige,guiges);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public abstract void onTabClcik(GoodsDetailsBean.AttrBean goodsBean, int count, int productId, String guige,String guiges, String kefu_url);

    public abstract void onCountChange(GoodsDetailsBean.AttrBean goodsBean, int count);

    public abstract void onBuyNow(GoodsDetailsBean.AttrBean goodsBean, int count, int productId, String guige,String guiges, String kefu_url);

    private void setView(final Context context, final List<GoodsDetailsBean.AttrBean> ggs, String guige_names, String guige_jgs,
                         int count, final int goods_id, String guige_imgs, final String type_guige, String selected_guiges) {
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
        guige_price.setText("￥" + guige_jgs);
        guige_name.setText(guige_names);
        GlideUtils.loadImage(guige_imgs,guige_img);
        if(ggs.size()<1){
            guige_yx.setVisibility(View.GONE);
        }
        // The i-th value is matched only against the options of the i-th group, so the preselected
        // string must list the groups in the same order as ggs.
        if (selected_guiges != null && !selected_guiges.equals("") ) {
            String[] split = selected_guiges.split(",");
            for (int i = 0; i < split.length; i++) {
                for (int i1 = 0; i1 < ggs.get(i).getGoods_attr().size(); i1++) {
                    if (split[i].equals(ggs.get(i).getGoods_attr().get(i1).getAttr_value())) {
                        ggs.get(i).getGoods_attr().get(i1).setCheck(true);
                    } else {
                        ggs.get(i).getGoods_attr().get(i1).setCheck(false);
                    }
                }
            }
            guige_yx.setText("已选：" + selected_guiges);
            // Copying the preselected values into the slots lets the confirm button send them with
            // no tap. An exception here is ignored, and slots already filled keep their values.
            try {
                for (int i = 0; i < split.length; i++) {
                    guige_list[i] = split[i];
                }
            }catch (Exception e){

            }
        }else {
            // Without a preselection every slot stays null, so a confirm before any tap produces a
            // selection containing "null".
            guige_yx.setText("已选：请选择对应的规格");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        gg_list.setLayoutManager(layoutManager);
        CartGuigeAdapter mAdapter = new CartGuigeAdapter(context, ggs);
        mAdapter.updateRes(ggs);
        gg_list.setAdapter(mAdapter);
        mAdapter.setListener(new CartGuigeAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, String itemName, String itemNameS) {
                // Marks that an option has been tapped. products_id is cleared so the confirm
                // button stays blocked until this lookup returns.
                types = 2;
                products_id = 0;
                guige_list[position] = itemName;
                guiges = "";
                guige = "";
                // Rebuilds both strings from every slot each time. Example: slots "Red","L" with
                // group names Color and Size give guige "Red,L" and guiges "Color:Red    Size:L".
                for (int i = 0; i < guige_list.length; i++) {
                    if (i == 0) {
                        guige += guige_list[i];
                        guiges += ggs.get(i).getAttr_name()+":" + guige_list[i];
                    } else {
                        guige += "," + guige_list[i];
                        guiges +="    "+ggs.get(i).getAttr_name()+":" + guige_list[i];
                    }
                }
                goodsProductsPost.goods_attr = guige;
                goodsProductsPost.goods_id = goods_id + "";
                goodsProductsPost.type = type_guige;
                // The result arrives in goodsProductsPost's onSuccess, which stores products_id
                // and calls onTabClcik.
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
            public void onClick(View v) {
                // Products with no attribute groups skip the lookup and buy at once, with whatever
                // products_id and kefu_url hold at that point.
                if(ggs.size()<1){
                    onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige,guiges, kefu_url);
                    dismiss();
                }else {
                    if (types == 2) {
                        if (guige != null && !guige.equals("") && !guige.equals("null")) {
                            // A products_id of 0 means the lookup for the latest tap has not
                            // succeeded yet, so the purchase is refused.
                            if (!guige.contains("null") && products_id != 0) {
                                onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige,guiges, kefu_url);
                                dismiss();
                            } else {
                                ToastUtils.showShort("请选择商品规格");
                            }
                        } else {
                            ToastUtils.showShort("请选择商品规格");
                        }
                    } else {
                        // With no tap yet, the preselected slots are sent. onSuccess then sees
                        // types 1 and performs the purchase if every slot was filled.
                        guiges = "";
                        guige = "";
                        for (int i = 0; i < guige_list.length; i++) {
                            if (i == 0) {
                                guige += guige_list[i];
                                guiges += ggs.get(i).getAttr_name()+":" + guige_list[i];
                            } else {
                                guige += "," + guige_list[i];
                                guiges +="    "+ggs.get(i).getAttr_name()+":" + guige_list[i];
                            }
                        }
                        goodsProductsPost.goods_attr = guige;
                        goodsProductsPost.goods_id = goods_id + "";
                        goodsProductsPost.type = type_guige;
                        goodsProductsPost.execute();
                    } 
                }
            }
        }, gg_buynow);

        gg_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gg_count.setText((Integer.parseInt(gg_count.getText().toString()) + 1) + "");
                onCountChange(currentBean, Integer.parseInt(gg_count.getText().toString()));
            }
        });
        gg_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity never goes below 1. The add button has no upper limit.
                if (Integer.parseInt(gg_count.getText().toString()) == 1) {
                    ToastUtils.showShort("数量不能小于1");
                } else {
                    gg_count.setText((Integer.parseInt(gg_count.getText().toString()) - 1) + "");
                    onCountChange(currentBean, Integer.parseInt(gg_count.getText().toString()));
                }
            }
        });


    }

}
