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

/**
 * Bottom dialog where the user picks one value per attribute group and a quantity; it looks up the
 * matching product variant and reports through the three abstract callbacks, which subclasses
 * implement.
 */
public abstract class PinTuanPTGuiGeDialog extends BaseDialog {
    /**
     * One slot per attribute group, indexed like beans; a slot the user has not filled stays null
     * and becomes the text "null" when the slots are joined, which is why later checks search for
     * "null".
     */
    private String[] guige_list;
    /**
     * Starts at 1 and becomes 2 after the first tap on any attribute value; a lookup response only
     * triggers a purchase while this is still 1.
     */
    int types = 1;
    private TextView guige_yx;

    private GoodsDetailsBean.AttrBean currentBean;
    private TextView guige_price;
    private FrameLayout cancel;
    private RecyclerView gg_list;
    private ImageView gg_add;
    private TextView gg_count;
    private ImageView gg_sub;
    private TextView gg_buynow;
    private TextView guige_name;
    private ImageView guige_img;

    /**
     * Variant id from the last successful lookup; every tap resets it to 0, so buying is refused
     * until the new answer has arrived.
     */
    private int products_id;
    /**
     * Display text of "name:value" pairs separated by four spaces, for example "颜色:红色    尺码:XL".
     */
    private String guiges;
    /**
     * Comma-joined selected values, for example "红色,XL", sent to the lookup as goods_attr.
     */
    private String guige;
    private String kefu_url;
    private String price;
    private String img;

    public PinTuanPTGuiGeDialog(Context context, List<GoodsDetailsBean.AttrBean> beans, String title, String price, int count, int goods_id, String img, String type, String guige) {
        super(context);
        // Base price and image are kept so the lookup handler can restore them when the chosen
        // variant has no price of its own.
        this.price = price;
        this.img = img;
        setContentView(R.layout.dialog_guige_pintuan);
        setCanceledOnTouchOutside(false);
//        属性值的数值
        guige_list = new String[beans.size()];

        // guige_list must be sized before setView, because setView copies any preselected values
        // into it.
        setView(context, beans, title, price, count, goods_id, img, type, guige);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//在底部
        window.setWindowAnimations(R.style.popup_bottom_animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<GoodsDetailsBean.AttrBean> beans, String title, String price, int count, int goods_id, String img, String type, String selectedGuige) {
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
        guige_name.setText(title);
        GlideUtils.loadImage(img, guige_img);
        if (beans.size() < 1) {
            guige_yx.setVisibility(View.GONE);
        }
        // Preselection: with "红色,XL", group 0 checks only 红色 and group 1 checks only XL, and every
        // other value in those groups is unchecked.
        if (selectedGuige != null && !selectedGuige.equals("")) {// 传进来的规格  如果有值按照传进来的值赋值
            String[] g = selectedGuige.split(",");
            for (int i = 0; i < g.length; i++) {
                for (int j = 0; j < beans.get(i).getGoods_attr().size(); j++) {
                    if (g[i].equals(beans.get(i).getGoods_attr().get(j).getAttr_value())) {
                        beans.get(i).getGoods_attr().get(j).setCheck(true);
                    } else {
                        beans.get(i).getGoods_attr().get(j).setCheck(false);
                    }
                }
            }
            guige_yx.setText("已选：" + selectedGuige);
            // If the string holds more values than there are groups, the copy fills the array and
            // then stops on the swallowed exception, so the filled slots are kept.
            try {
                for (int i = 0; i < g.length; i++) {
                    guige_list[i] = g[i];
                }
            } catch (Exception e) {
            }

        } else {
            guige_yx.setText("已选：请选择对应的规格");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gg_list.setLayoutManager(layoutManager);
        CartGuigeAdapter cartGuigeAdapter = new CartGuigeAdapter(context, beans);
        cartGuigeAdapter.updateRes(beans);
        gg_list.setAdapter(cartGuigeAdapter);
//        横向规格条目点击
        cartGuigeAdapter.setListener(new CartGuigeAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, String data, String data1) {
//                根据条目的点击去刷新价格和图片
                guige_list[position] = data;
                // Resetting products_id and both strings here makes a buy tap wait for this
                // lookup's answer instead of using the previous variant.
                PinTuanPTGuiGeDialog.this.types = 2;
                products_id = 0;
                guiges = "";
                guige = "";
                // With two groups and only the first chosen, this builds guige = "红色,null" and
                // guiges = "颜色:红色    尺码:null".
                for (int i = 0; i < guige_list.length; i++) {
                    if (i == 0) {
                        guige = guige + guige_list[i];
                        guiges = guiges + beans.get(i).getAttr_name() + ":" + guige_list[i];
                    } else {
                        guige = guige + "," + guige_list[i];
                        guiges = guiges + "    " + beans.get(i).getAttr_name() + ":" + guige_list[i];
                    }
                }
                // Only a full selection is shown; a partial one shows the bare label.
                if (guige != null && !guige.equals("") && !guige.contains("null")) {
                    guige_yx.setText("已选：" + guige);
                } else {
                    guige_yx.setText("已选：");
                }
                // Each tap asks the server for the variant matching the current combination, even
                // when it is partial; the answer updates price, image and products_id.
                goodsProductsPost.goods_attr = guige;
                goodsProductsPost.goods_id = goods_id + "";
                goodsProductsPost.type = type;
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
                // With no attribute groups, the purchase goes through at once with the current
                // field values and no lookup.
                if (beans.size() < 1) {//无规格直接买
                    onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, kefu_url);
                    dismiss();
                } else {
                    // The user has tapped a value, so a buy needs a full selection and a
                    // products_id set by a lookup response.
                    if (types == 2) {////只有选择了 才能进行不是null的处理
                        if (guige != null && !guige.equals("") && !guige.equals("null")) {
                            // A nonzero products_id shows that the answer for the current
                            // combination has arrived.
                            if (!guige.contains("null") && products_id != 0) {
                                onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, kefu_url);
                                dismiss();
                            } else {//选中属性中有  ”null“  表示 的该属性并非 该商品的所有属性 ，不能购买
                                ToastUtils.showShort("请选择商品规格");
                            }
                        } else {
                            ToastUtils.showShort("请选择商品规格");
                        }
                    } else {//默认规格购买
                        // No tap has happened, so the strings are rebuilt from the preselected
                        // values copied in setView.
                        guiges = "";
                        guige = "";
                        for (int i = 0; i < guige_list.length; i++) {
                            if (i == 0) {
                                guige = guige + guige_list[i];
                                guiges = guiges + beans.get(i).getAttr_name() + ":" + guige_list[i];
                            } else {
                                guige = guige + "," + guige_list[i];
                                guiges = guiges + "    " + beans.get(i).getAttr_name() + ":" + guige_list[i];
                            }
                        }
                        if (guige != null && !guige.equals("") && !guige.contains("null")) {
                            guige_yx.setText("已选：" + guige);
                        } else {
                            guige_yx.setText("已选：");
                        }
                        // Some group has no preselected value, so the buy stops before any request
                        // is sent.
                        if (guige.contains("null")) {
                            ToastUtils.showShort("请选择商品规格");
                            return;
                        }
                        // The purchase is not made here: types is still 1, so the success handler
                        // calls onBuyNow once the variant id is known.
                        goodsProductsPost.goods_attr = guige;
                        goodsProductsPost.goods_id = goods_id + "";
                        goodsProductsPost.type = type;
                        goodsProductsPost.execute();
                    }
                }
            }
        }, gg_buynow);

        gg_add.setOnClickListener(new View.OnClickListener() {
            @Override
            //点击加的事件监听器
            public void onClick(View v) {
                //不需要进行判断 直接拿到当前textview的值进行相加
                gg_count.setText((Integer.parseInt(gg_count.getText().toString()) + 1) + "");
                // There is no upper limit; the count is always read back from the text view, which
                // holds only the numbers written by these listeners.
                onCountChange(currentBean, Integer.parseInt(gg_count.getText().toString()));
            }
        });
        gg_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity cannot go below 1; a minus tap at 1 only shows a toast.
                if (Integer.parseInt(gg_count.getText().toString()) == 1) {
                    ToastUtils.showShort("数量不能小于1");
                } else {
                    //不需要进行判断 直接拿到当前textview的值进行相减
                    gg_count.setText((Integer.parseInt(gg_count.getText().toString()) - 1) + "");
                    onCountChange(currentBean, Integer.parseInt(gg_count.getText().toString()));
                }
            }
        });
    }

    /**
     * Field initializers run before the constructor body, so this request object already exists
     * when setView wires the listeners that use it. Fields the listeners set before execute are
     * sent with the request.
     */
    private GoodsProductsPost goodsProductsPost = new GoodsProductsPost(new AsyCallBack<BaseBean<GoodsProductsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsProductsBean> goodsProductsBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(goodsProductsBeanBaseBean)) {
                // When the variant price holds "null", the base price and image from the
                // constructor are shown instead.
                if (!goodsProductsBeanBaseBean.getData().getAttr_shop_price().contains("null")) {
                    guige_price.setText("￥" + goodsProductsBeanBaseBean.getData().getAttr_shop_price());
                    GlideUtils.loadImageRadius(goodsProductsBeanBaseBean.getData().getAttr_file_img(), guige_img,7);
                }else {
                    guige_price.setText("￥"+price);
                    GlideUtils.loadImage(img, guige_img);
                }
                kefu_url = goodsProductsBeanBaseBean.getData().getKefu_url();
                products_id = goodsProductsBeanBaseBean.getData().getProducts_id();
                // The subclass hears about every successful lookup, including the one started by
                // the buy button.
                onTabClcik(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, kefu_url);
                // This holds only for lookups started by the buy button on the preselected path,
                // since a tap sets types to 2 before it sends its request.
                if (types == 1) {////默认规格 直接买
                    onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, kefu_url);
                    dismiss();
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failed requests only show the server message; products_id keeps its value, so after
            // a tap it stays 0 and buying remains blocked.
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * 数量的改变
     *
     * @param data
     * @param count
     */
    public abstract void onCountChange(GoodsDetailsBean.AttrBean data, int count);

    /**
     * 规格切换后回调
     *
     * @param data
     * @param count
     */
    public abstract void onTabClcik(GoodsDetailsBean.AttrBean data, int count, int products_id, String guige, String guiges, String kefu_url);

    /**
     * 购买 / 提交
     *
     * @param data
     * @param count
     */
    public abstract void onBuyNow(GoodsDetailsBean.AttrBean data, int count, int products_id, String guige, String guiges, String kefu_url);
}
