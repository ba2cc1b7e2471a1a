/*
 * A bottom dialog where the user picks one value in each attribute group of a goods item, sets a
 * quantity, and then buys or adds to the cart. Each pick in the list rebuilds two strings: a
 * comma-joined selection and a labelled one. The comma-joined selection is posted with the goods
 * id and type to look up the matching product, whose price, image, id and service url replace the
 * starting values. The field types carries the pending action across that asynchronous lookup, so
 * onSuccess knows whether to only refresh, to buy or to add to the cart. Results reach subclasses
 * through the four abstract callbacks.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
 * 弹窗 选择规格
 */
public abstract class GuiGesDialog extends BaseDialog {

    /**
     * One slot per attribute group, sized from the group list in the constructor; slot i holds the
     * value chosen in group i. A slot never filled stays null, which string concatenation writes
     * as "null", and that text is what the later "null" checks look for.
     */
    private String[] guige_list;//规格列表
    /**
     * Comma-joined selection with one value per group, e.g. "Red,L" or "Red,null" when the second
     * group has no pick yet; it is sent as goods_attr and is only set by a click or a button
     * press.
     */
    private String guige;
    /**
     * Labelled form of the same selection, e.g. "Color:Red    Size:L", passed as the id argument
     * of every callback.
     */
    private String guiges;
    private String[] guige_lists;
    private FrameLayout cancel;//关闭
    private RecyclerView gg_list;
    private TextView guige_yx, gg_count, gg_addcart, gg_buynow, guige_name;//已选
    private ImageView gg_add, gg_sub, guige_img;

    private String price;//价格
    private String img;//图片

    /**
     * Set to the constructor's image and price in setView, then overwritten by each successful
     * lookup; these are what the callbacks receive.
     */
    private String attr_file_img;
    private String attr_shop_price;

    String type_guige = "0";
    /**
     * Besides the listed values, each spec click sets 0; only onSuccess moves it to 2, and the
     * buttons look at it to decide between using stored values and looking up again.
     */
    int types = 1;//1购买  2点击规格    3加入购物车
    /**
     * Starts as the constructor's id and is replaced by each successful lookup.
     */
    private int products_id;//选择规格成功后返回id
    private TextView guige_price;//价格
    /**
     * Only a successful lookup sets this; it is passed as titleUrl and stays null until then.
     */
    private String kefu_url;

    /**
     * Passed unchanged as the first argument of every abstract callback.
     */
    private GoodsDetailsBean.AttrBean currentBean;

    /**
     * 重写dialog弹出界面
     */
    public GuiGesDialog(Context context, final List<GoodsDetailsBean.AttrBean> ggs, String guige_name, String guige_price, int products_id, final int goods_id, String guige_img, final String type, String guige, String guige_yxs) {
        // The layout must be set before setView finds its views.
        super(context);
        this.price = guige_price;
        this.img = guige_img;
        setContentView(R.layout.dialog_guiges);
        setCanceledOnTouchOutside(false);
        // Sized before setView, because setView copies the starting selection into these slots.
        guige_list = new String[ggs.size()];
        // 根据id在布局中找到控件对象
        setView(context, ggs, guige_name, guige_price, products_id, goods_id, guige_img, type, guige, guige_yxs);
        // The window is set up after the content so the dialog slides in at the bottom at full
        // width.
        Window window = this.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * One request object is reused for every lookup; goods_attr, goods_id and type are written
     * just before each execute.
     */
    private GoodsProductsPost goodsProductsPost = new GoodsProductsPost(new AsyCallBack<BaseBean<GoodsProductsBean>>() {
        @Override
        public void onSuccess(String toast, int what, BaseBean<GoodsProductsBean> info) throws Exception {
            // Only a successful response changes state; a failure shows its toast in onFail and
            // leaves types as it was.
            if (HttpUtils.isSuccess(info)) {
                attr_file_img = info.getData().getAttr_file_img();
                attr_shop_price = info.getData().getAttr_shop_price();
                // A price containing "null" means the combination has no price of its own, so the
                // goods image and price from the constructor are shown instead.
                if (!attr_shop_price.contains("null")) {
                    GlideUtils.loadImageRadius(info.getData().getAttr_file_img(), guige_img, 7);
                    guige_price.setText("￥" + attr_shop_price);
                } else {
                    GlideUtils.loadImage(img, guige_img);
                    guige_price.setText("￥" + price);
                }
                // The product id and service url from the response replace the stored ones and are
                // used by later buy or cart presses.
                products_id = info.getData().getProducts_id();
                kefu_url = info.getData().getKefu_url();
                if (guige != null && !guige.equals("") && !guige.equals("null") && !guige.contains("null"))
                    guige_yx.setText("已选：" + guige);
                else
                    guige_yx.setText("已选：");
                // Called after every successful lookup whatever types holds, with the quantity
                // read from the count text.
                onTabClcik(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, attr_shop_price, attr_file_img, kefu_url);
                // types decides what a lookup finishes with: 1 buys, 3 adds to cart, and 0 only
                // refreshes and marks the selection as looked up (2).
                if (types == 0) types = 2;
                // Example: two groups with only the first picked give "Red,null", so buy or cart
                // stops here with a toast. types stays 1 or 3, so the next press rebuilds and
                // looks up again.
                if ((types == 1 || types == 3) && guige.contains("null")) {
                    ToastUtils.showShort("请选择商品规格");
                    return;
                }
                if (types == 1) {
                    // Reset to 2 before the callback so that a later press with no new click uses
                    // the stored values.
                    types = 2;
                    onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, attr_shop_price, attr_file_img, kefu_url);
                    dismiss();
                }
                if (types == 3) {
                    types = 2;
                    onAddCart(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, attr_shop_price, attr_file_img, kefu_url);
                    dismiss();
                }

            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
        }
    });


    /**
     * Finds the views, shows the starting name, price and image, marks the starting selection and
     * wires the list and button listeners.
     */
    private void setView(Context context, final List<GoodsDetailsBean.AttrBean> ggs, String guige_name, String guige_price, int products_id, final int goods_id, String guige_img, final String type, String guige, String guige_jgs) {
        cancel = findViewById(R.id.cancel);
        gg_list = findViewById(R.id.gg_list);
        this.guige_price = findViewById(R.id.guige_jg);
        guige_yx = findViewById(R.id.guige_yx);
        gg_count = findViewById(R.id.gg_count);
        gg_add = findViewById(R.id.gg_add);
        gg_sub = findViewById(R.id.gg_sub);
        gg_addcart = findViewById(R.id.gg_addcart);
        gg_buynow = findViewById(R.id.gg_buynow);
        this.guige_name = findViewById(R.id.guige_name);
        this.guige_img = findViewById(R.id.guige_img);
        this.guige_price.setText("￥" + guige_price);
        this.guige_name.setText(guige_name);
        GlideUtils.loadImage(guige_img, this.guige_img);
        //判断显示select_guige
        if (ggs.size() < 1) {
            guige_yx.setVisibility(View.GONE);
        }
        // Seeds the values the callbacks use, so a purchase made without any lookup still carries
        // the constructor's price, id and image.
        this.attr_shop_price = guige_price;
        this.products_id = products_id;
        this.attr_file_img = guige_img;
        // The starting selection is split on commas and part i is matched against the values of
        // group i, so it must not have more parts than there are groups; only the matching value
        // in each group is checked.
        if (guige != null && !guige.equals("")) {
            String[] s = guige.split(",");
            //修改默认选中规格
            for (int i = 0; i < s.length; i++) {
                for (int j = 0; j < ggs.get(i).getGoods_attr().size(); j++) {
                    if (s[i].equals(ggs.get(i).getGoods_attr().get(j).getAttr_value())) {
                        ggs.get(i).getGoods_attr().get(j).setCheck(true);
                    } else {
                        ggs.get(i).getGoods_attr().get(j).setCheck(false);
                    }
                }
            }
            guige_yx.setText("已选：" + guige);
            // Copies the starting parts into the slots; any exception is ignored, keeping the
            // slots filled so far. The field guige itself is not set here.
            try {
                for (int i = 0; i < s.length; i++) {
                    guige_list[i] = s[i];
                }
            } catch (Exception e) {
            }
        } else {
            guige_yx.setText("已选：请选择对应的规格");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gg_list.setLayoutManager(linearLayoutManager);

        // The adapter shows the groups and reports each pick through the listener below.
        final CartGuigeAdapter cartGuigeAdapter = new CartGuigeAdapter(context, ggs);
        cartGuigeAdapter.updateRes(ggs);
        //点击规格接口
        gg_list.setAdapter(cartGuigeAdapter);
        cartGuigeAdapter.setListener(new CartGuigeAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int id, String all, String name) {
                // Marks a click whose lookup has not yet succeeded, so onSuccess only refreshes
                // the view.
                types = 0;
                guige_list[id] = all;
                guiges = "";
                GuiGesDialog.this.guige = "";
                for (int i = 0; i < guige_list.length; i++) {
                    if (i == 0) {
                        GuiGesDialog.this.guige += guige_list[i];
                        guiges += ggs.get(i).getAttr_name() + ":" + guige_list[i];
                    } else {
                        GuiGesDialog.this.guige += "," + guige_list[i];
                        guiges += "    " + ggs.get(i).getAttr_name() + ":" + guige_list[i];
                    }
                }

                // Each click looks up the product for the current combination. Because types is 0,
                // onSuccess only refreshes price, image and text, calls onTabClcik and sets types
                // to 2, without buying or dismissing.
                goodsProductsPost.goods_attr = GuiGesDialog.this.guige;
                // The goods id is sent as a string.
                goodsProductsPost.goods_id = goods_id + "";
                goodsProductsPost.type = type;
                goodsProductsPost.execute();


            }
        });

        //关闭点击
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        }, cancel);
        //立即购买
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {

                // Without groups, the constructor values are passed straight on with no lookup;
                // guige and guiges are passed as they stand and are null if they were never built.
                if (ggs.size() < 1) {
                    onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), GuiGesDialog.this.products_id, GuiGesDialog.this.guige, guiges, attr_shop_price, attr_file_img, kefu_url);
                    dismiss();
                } else {
                    // types 2 means the lookup after the last click has succeeded, so the stored
                    // guige and products_id are used directly. Any group still showing "null" is
                    // rejected with a toast.
                    if (types == 2) {
                        if (GuiGesDialog.this.guige != null && !GuiGesDialog.this.guige.equals("") && !GuiGesDialog.this.guige.equals("null")) {
                            if (!GuiGesDialog.this.guige.contains("null")) {
                                onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), GuiGesDialog.this.products_id, GuiGesDialog.this.guige, guiges, attr_shop_price, attr_file_img, kefu_url);
                                dismiss();
                            } else
                                ToastUtils.showShort("请选择商品规格");
                        } else
                            ToastUtils.showShort("请选择商品规格");
                    } else {
                        // Nothing was clicked, or the last lookup has not succeeded, so the selection
                        // is rebuilt and looked up first. onSuccess then acts according to types.
                        types = 1;
                        guiges = "";
                        GuiGesDialog.this.guige = "";
                        for (int i = 0; i < guige_list.length; i++) {
                            if (i == 0) {
                                GuiGesDialog.this.guige += guige_list[i];
                                guiges += ggs.get(i).getAttr_name() + ":" + guige_list[i];
                            } else {
                                GuiGesDialog.this.guige += "," + guige_list[i];
                                guiges += "    " + ggs.get(i).getAttr_name() + ":" + guige_list[i];
                            }
                        }
                        goodsProductsPost.goods_attr = GuiGesDialog.this.guige;
                        goodsProductsPost.goods_id = goods_id + "";
                        goodsProductsPost.type = type;
                        goodsProductsPost.execute();
                    }
                }
            }
        }, gg_buynow);

        //加入购物车
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {

                // Same three-way handling as the buy button, ending in onAddCart instead of
                // onBuyNow.
                if (ggs.size() < 1) {
                    onAddCart(currentBean, Integer.parseInt(gg_count.getText().toString()), GuiGesDialog.this.products_id, GuiGesDialog.this.guige, guiges, attr_shop_price, attr_file_img, kefu_url);
                    dismiss();
                } else {
                    // 2 means a lookup after the last click succeeded, so the stored selection and
                    // product id are used, after the same "null" checks as buy.
                    if (types == 2) {
                        if (GuiGesDialog.this.guige != null && !GuiGesDialog.this.guige.equals("") && !GuiGesDialog.this.guige.equals("null")) {
                            if (!GuiGesDialog.this.guige.contains("null")) {
                                onAddCart(currentBean, Integer.parseInt(gg_count.getText().toString()), GuiGesDialog.this.products_id, GuiGesDialog.this.guige, guiges, attr_shop_price, attr_file_img, kefu_url);
                                dismiss();
                            } else
                                ToastUtils.showShort("请选择商品规格");
                        } else
                            ToastUtils.showShort("请选择商品规格");
                    } else {
                        // 3 makes onSuccess add to the cart once the rebuilt selection has been
                        // looked up.
                        types = 3;
                        guiges = "";
                        GuiGesDialog.this.guige = "";
                        for (int i = 0; i < guige_list.length; i++) {
                            if (i == 0) {
                                GuiGesDialog.this.guige += guige_list[i];
                                guiges += ggs.get(i).getAttr_name() + ":" + guige_list[i];
                            } else {
                                GuiGesDialog.this.guige += "," + guige_list[i];
                                guiges += "    " + ggs.get(i).getAttr_name() + ":" + guige_list[i];
                            }
                        }
                        goodsProductsPost.goods_attr = GuiGesDialog.this.guige;
                        goodsProductsPost.goods_id = goods_id + "";
                        goodsProductsPost.type = type;
                        goodsProductsPost.execute();
                    }
                }
            }
        }, gg_addcart);

        //数量增加
        gg_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count text is the only store of the quantity; it has no upper bound here,
                // and each change is reported through onCountChange.
                gg_count.setText((Integer.parseInt(gg_count.getText().toString()) + 1) + "");
                onCountChange(currentBean, Integer.parseInt(gg_count.getText().toString()));
            }
        });

        //数量减少
        gg_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity never goes below 1; at 1 a toast is shown and the count is left
                // unchanged.
                if (Integer.parseInt(gg_count.getText().toString()) == 1) {
                    ToastUtils.showShort("数量不能小于1");
                } else {

                    gg_count.setText((Integer.parseInt(gg_count.getText().toString()) - 1) + "");
                    onCountChange(currentBean, Integer.parseInt(gg_count.getText().toString()));
                }
            }
        });
    }

    /**
     * Called after every successful lookup; id receives the labelled selection and titleUrl the
     * service url.
     */
    public abstract void onTabClcik(GoodsDetailsBean.AttrBean attr, int num, int products_id, String guige, String id, String guige_price, String imgUrl, String titleUrl);

    /**
     * Called once per purchase, just before the dialog is dismissed.
     */
    public abstract void onBuyNow(GoodsDetailsBean.AttrBean attr, int num, int products_id, String guige, String id, String guige_price, String imgUrl, String titleUrl);

    /**
     * Called once per add to cart, just before the dialog is dismissed.
     */
    public abstract void onAddCart(GoodsDetailsBean.AttrBean attr, int num, int products_id, String guige, String id, String guige_price, String imgUrl, String titleUrl);

    /**
     * Called after each plus or minus step with the new quantity.
     */
    public abstract void onCountChange(GoodsDetailsBean.AttrBean attr, int num);

}
