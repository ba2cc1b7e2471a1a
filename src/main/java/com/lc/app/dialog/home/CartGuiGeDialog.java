/*
 * Bottom sheet where the user picks one value per attribute group of a goods item, then asks the
 * server for the matching product before buying. The constructor sizes cart_lis to the group
 * count, and setView preselects values from a comma-separated string, while adapter clicks fill
 * cart_lis slot by slot. The buy button joins the slots into guige and guiges and sends
 * goodsProductsPost. The request's success callback shows the returned price and image, hands
 * everything to onBuyNow and closes the sheet. guige and guiges are written by the click and read
 * by that callback, so the click must run first.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.util.Log;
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
import com.lc.app.ui.home.bean.GoodsProductsBean;
import com.lc.app.ui.shopcart.adapter.GuiGeListAdapter;
import com.lc.app.ui.shopcart.bean.GoodsAttrsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public abstract class CartGuiGeDialog extends BaseDialog {
    private TextView guige_price;
    private String attr_shop_price;
    private TextView guige_yx;
    private String price;
    private TextView gg_count;
    private ImageView gg_add;
    private ImageView gg_sub;
    private TextView guige_name;
    private ImageView guige_img;
    private TextView gg_buynow;
    private TextView canshu;
    private TextView yanse;
    private FrameLayout cancel;
    private RecyclerView gg_list;
    private GoodsAttrsBean currentBean;

    /**
     * One slot per attribute group, aligned by index with the list; a null slot means that group
     * has no pick yet and blocks the buy request.
     */
    private String[] cart_lis;
    private String img;
    /**
     * guige and guiges are two joins of the same picks, rebuilt on each buy click: guige holds
     * bare values joined by commas for the request, and guiges holds name:value pairs for display.
     */
    private String guiges = "";
    private String guige = "";
    private int products_id;
    /**
     * One request object is reused on every buy click, and its success callback is the only place
     * onBuyNow is called.
     */
    private GoodsProductsPost goodsProductsPost = new GoodsProductsPost(new AsyCallBack<BaseBean<GoodsProductsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsProductsBean> goodsProductsBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(goodsProductsBeanBaseBean)) {
                products_id = goodsProductsBeanBaseBean.getData().getProducts_id();

                // A response price containing "null" falls back to the price and image given to
                // the constructor. Otherwise the returned price is stored for onBuyNow, and the
                // returned image is drawn with corner radius 7.
                if (goodsProductsBeanBaseBean.getData().getAttr_shop_price().contains("null")) {
                    guige_price.setText("￥" + price);
                    GlideUtils.loadImage(img, guige_img);
                } else {
                    attr_shop_price = goodsProductsBeanBaseBean.getData().getAttr_shop_price();
                    guige_price.setText("￥" + attr_shop_price);
                    GlideUtils.loadImageRadius(goodsProductsBeanBaseBean.getData().getAttr_file_img(), guige_img, 7);

                }

                // Shows only the fixed prefix when guige is empty or contains "null"; otherwise it
                // appends the readable guiges, e.g. "A:x    B:y".
                if (guige == null || guige.equals("") || guige.equals("null") || guige.contains("null")) {
                    guige_yx.setText("已选：");
                } else {
                    guige_yx.setText("已选：" + guiges);
                }

                // The count is parsed from the text of gg_count, so that view must hold a plain
                // integer. onBuyNow runs before dismiss.
                onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige, guiges, attr_shop_price);
                dismiss();
            }
        }

        @Override
        public void onFail(String fail, int code) throws Exception {
            super.onFail(fail, code);

            // On failure the server message is toasted and the sheet stays open for another try.
            ToastUtils.showShort(fail);

        }
    });

    public CartGuiGeDialog(Context context, List<GoodsAttrsBean> list, String type, String price, int stock, int goodsId, String img, String typeGuige, String attr_value) {
        super(context);
        this.price = price;
        this.img = img;
        setContentView(R.layout.dialog_shop_guige);

        // Touching outside does not close the sheet; it closes from the cancel view or after a
        // successful response.
        setCanceledOnTouchOutside(false);

        // cart_lis must be sized before setView, whose preselection and click handlers write into
        // it by group index.
        cart_lis = new String[list.size()];

        setView(context, list, type, price, stock, goodsId, img, typeGuige, attr_value);

        Window window = getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<GoodsAttrsBean> list, String type, String price, int stock, int goodsId, String img, String typeGuige, String attr_value) {

        cancel = (FrameLayout) findViewById(R.id.cancel);
        gg_list = (RecyclerView) findViewById(R.id.gg_list);
        guige_price = (TextView) findViewById(R.id.guige_jg);
        guige_yx = (TextView) findViewById(R.id.guige_yx);
        gg_count = (TextView) findViewById(R.id.gg_count);
        gg_add = (ImageView) findViewById(R.id.gg_add);
        gg_sub = (ImageView) findViewById(R.id.gg_sub);
        gg_buynow = (TextView) findViewById(R.id.gg_buynow);
        guige_name = (TextView) findViewById(R.id.guige_name);
        guige_img = (ImageView) findViewById(R.id.guige_img);

        guige_price.setText("￥" + price);
        guige_name.setText(type);

        //按已选的规格值设置每组的选中状态
        Log.e("234564321", attr_value);
        // Each part of attr_value pairs with the group at the same index. For "x,y", group 0 marks
        // only its value x as checked and group 1 marks only y; every other value is unchecked.
        String[] attrs = attr_value.split(",");
        for (int i = 0; i < attrs.length; i++) {
            for (int j = 0; j < list.get(i).getGoods_attr().size(); j++) {
                if (attrs[i].equals(list.get(i).getGoods_attr().get(j).getAttr_value())) {
                    list.get(i).getGoods_attr().get(j).setCheck(true);
                } else {
                    list.get(i).getGoods_attr().get(j).setCheck(false);

                }

            }
        }
        // Copies the preselected parts into cart_lis so a preselection counts as picked without a
        // tap; any exception from the copy is discarded. An empty attr_value still splits into one
        // empty string, which fills slot 0.
        try {
            for (int i = 0; i < attrs.length; i++) {
                cart_lis[i] = attrs[i];
            }
        } catch (Exception e) {

        }


        guige_yx.setText("已选：" + attr_value);

        GlideUtils.loadImage(img, guige_img);


        //        线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        gg_list.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list whose check flags were just set above.
        GuiGeListAdapter mAdapter = new GuiGeListAdapter(context, list);
        mAdapter.updateRes(list);
        gg_list.setAdapter(mAdapter);

        mAdapter.setListener(new GuiGeListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int posi, String value) {
                // posi is the group index, so a new pick replaces that group's earlier value.
                cart_lis[posi] = value;
            }
        });

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View turnsView) {
                dismiss();

            }
        }, cancel);

//       选择规格后点击立即购买
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View turnsView) {

                // Both joins are reset on each click so a retry does not append to the previous
                // attempt.
                guige = "";
                guiges = "";
                for (int i = 0; i < cart_lis.length; i++) {
                    if (cart_lis[i] == null) {
                        ToastUtils.showShort("请选择商品规格");
                        return;
                    }
                    // Example with groups named A and B and picks x and y: guige becomes "x,y",
                    // and guiges becomes "A:x    B:y", with the pairs separated by four spaces.
                    if (i == 0) {
                        guige = guige + cart_lis[i];

                        guiges = guiges + list.get(i).getAttr_name() + ":" + cart_lis[i];
                    } else {
                        guige = guige + "," + cart_lis[i];
                        guiges = guiges + "    " + list.get(i).getAttr_name() + ":" + cart_lis[i];
                    }
                }

                // Stops the request when there are no groups; a group with nothing picked is
                // stopped in the loop above.
                if (guige == null || guige.equals("") || guige.equals("null")) {
                    ToastUtils.showShort("请选择商品规格");
                } else {
                    // goods_id is sent as its decimal string, and typeGuige is passed through
                    // unchanged as type.
                    goodsProductsPost.goods_attr = guige;
                    goodsProductsPost.goods_id = goodsId + "";
                    goodsProductsPost.type = typeGuige;
                    goodsProductsPost.execute();

                }


            }
        }, gg_buynow);


    }

    //点击增加跟减少(当前选中的bean  当前的数量)
    public abstract void onCountChange(GoodsAttrsBean currentBean, int currentCount);

    //点击立即购买
    public abstract void onBuyNow(GoodsAttrsBean currentBean, int currentCount, int products_id, String guige, String guiges, String attr_shop_price);

    public abstract void onTabClcik(GoodsAttrsBean currentBean, int currentCount, int posi);

    //点击加入购物车
    public abstract void onAddCart(GoodsAttrsBean currentBean, int currentCount);

}
