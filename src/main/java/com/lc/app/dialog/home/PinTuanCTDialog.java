/*
 * A bottom dialog for picking a product's attribute values and a quantity in a group-buy flow,
 * then passing the choice to subclass callbacks. The constructor inflates the layout and calls
 * setView, which binds the views, preselects values from a comma-separated string and wires the
 * adapter, the buy button and the quantity buttons. Picked values live in guige_list, one slot per
 * attribute row. Each item tap, and each buy press before any tap, joins the slots and posts them
 * through goodsProductsPost. Its onSuccess fills in price, image, products_id and kefu_url, calls
 * onTabClcik, and when types is still 1 goes on to onBuyNow.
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
import com.lc.app.ui.shopcart.adapter.CartCTAdapter;
import com.lc.app.ui.shopcart.bean.GoodsAttrsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Subclasses decide what a selection, a purchase and a quantity change do by implementing the
 * three abstract callbacks.
 */
public abstract class PinTuanCTDialog extends BaseDialog {

    private FrameLayout cancel;
    private TextView guige_price,guige_yx,gg_count,gg_buynow,guige_name;
    private ImageView gg_add,gg_sub,guige_img;
    private RecyclerView gg_list;

    /**
     * The click handlers and onSuccess both read this: with 1, a buy press sends a request and the
     * response finishes the purchase; with 2, the response only refreshes price and id.
     */
    int types = 1;  //默认为1；用户点选规格后为2

    /**
     * Index i matches ggs row i; a slot stays null until a preset or a tap fills it, and joining a
     * null slot yields the text "null", which the checks below look for.
     */
    private String[] guige_list;
    private String price;
    private int products_id;
    private String kefu_url;
    /**
     * Comma-joined picked values, for example "Red,XL".
     */
    private String guige;
    /**
     * Labelled form of the same values, for example "Color:Red    Size:XL".
     */
    private String guiges;
    private String img;

    private GoodsDetailsBean.AttrBean currentBean;

    public PinTuanCTDialog(Context context, List<GoodsAttrsBean> ggs, String guige_name, String price, int amount, int goods_id,String img,String type,String guige_yx) {
        super(context);
        this.price=price;
        this.img=img;
        setContentView(R.layout.dialog_guige_pintuan); // 设置窗口布局
        setCanceledOnTouchOutside(false); // 点击Dialog外部不消失
        // Sized before setView runs, because setView writes preset values into it.
        guige_list = new String[ggs.size()];
        setView(context,ggs,guige_name,price,amount,goods_id,img,type,guige_yx);
        Window window = getWindow();
        // 底部显示并设置动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_bottom_animation);

        // 保证窗口水平满屏
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setView(Context context, List<GoodsAttrsBean> ggs, String guige_name, String price, int amount, int goods_id,String img,String type,String guige_yx) {
        cancel=findViewById(R.id.cancel);
        gg_list=findViewById(R.id.gg_list);
        guige_price=findViewById(R.id.guige_jg);
        this.guige_yx=findViewById(R.id.guige_yx);
        gg_count=findViewById(R.id.gg_count);
        gg_add=findViewById(R.id.gg_add);
        gg_sub=findViewById(R.id.gg_sub);
        gg_buynow=findViewById(R.id.gg_buynow);
        this.guige_name=findViewById(R.id.guige_name);
        guige_img=findViewById(R.id.guige_img);

        guige_price.setText("￥"+price);
        this.guige_name.setText(guige_name);
        GlideUtils.loadImage(img,guige_img);
        // With no attribute rows there is nothing to show as selected.
        if (ggs.size()<1){
            this.guige_yx.setVisibility(View.GONE);
        }
        // A preset such as "Red,XL" is split by comma, and value i checks the matching entry of
        // row i and unchecks every other entry in that row.
        if (guige_yx!=null&&!guige_yx.equals("")){
            String[] split = guige_yx.split(",");

            for (int i = 0; i < split.length; i++){
                for (int j= 0;j<ggs.get(i).getGoods_attr().size();j++){
                    if (split[i].equals(ggs.get(i).getGoods_attr().get(j).getAttr_value())){
                        ggs.get(i).getGoods_attr().get(j).setCheck(true);
                    }else{
                        ggs.get(i).getGoods_attr().get(j).setCheck(false);
                    }

                }
            }
            this.guige_yx.setText("已选："+guige_yx);
            try{
                // Preset values are copied into the slots so a buy press without any tap can
                // rebuild guige from them.
                for (int i = 0; i < split.length; i++){

                    guige_list[i] = split[i];
                }
            }catch (Exception e){
            }



        }else{
            this.guige_yx.setText("已选："+"请选择对应的规格");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        gg_list.setLayoutManager(linearLayoutManager);
        CartCTAdapter guigeAdapter = new CartCTAdapter(context,ggs);
        guigeAdapter.updateRes(ggs);
        gg_list.setAdapter(guigeAdapter);
        guigeAdapter.setListener(new CartCTAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int pos, String value,String name) {

                // products_id goes back to 0 so the buy button stays blocked until this tap's
                // response supplies a new id.
                types = 2;
                products_id = 0;
                guige_list[pos] = value;
                guiges = "";
                guige = "";
                // Rebuilds both strings from all slots; with rows Color and Size and slots ["Red",
                // null], guige becomes "Red,null", so the label shows nothing picked.
                for (int i = 0; i < guige_list.length; i++){
                    if(i==0){
                        guige = guige + guige_list[i];
                        guiges = guiges + ggs.get(i).getAttr_name() +":" +  guige_list[i];
                    }else{
                        guige = guige + "," + guige_list[i];
                        guiges = guiges + "    " +ggs.get(i).getAttr_name() +":" +  guige_list[i];
                    }

                }
                if(guige!=null&&!guige.equals("")&&!guige.contains("null")){
                    PinTuanCTDialog.this.guige_yx.setText("已选："+guige);
                }else{
                    PinTuanCTDialog.this.guige_yx.setText("已选："+"");
                }


                // The same request object is reused, so its fields are overwritten before each
                // call; the result arrives in onSuccess.
                goodsProductsPost.goods_attr=guige;
                goodsProductsPost.goods_id=goods_id+"";
                goodsProductsPost.type=type;
                goodsProductsPost.execute();
            }
        });

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        },cancel);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Without attributes the purchase goes through at once, with whatever products_id
                // holds.
                if (ggs.size()<1){
                    onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id,guige,guiges,kefu_url);
                    dismiss();
                }else{
                    // After a tap, buying needs every slot filled and a nonzero products_id from
                    // the last response.
                    if (types == 2){
                        if(guige!=null&&!guige.equals("")&&!guige.equals("null")){
                            if (!guige.contains("null") && products_id != 0){
                                onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id,guige,guiges,kefu_url);
                                dismiss();
                            }else{
                                ToastUtils.showShort("请选择商品规格");
                            }
                        }else{
                            ToastUtils.showShort("请选择商品规格");
                        }
                    }else{
                        // No tap yet: the strings are rebuilt from the preset slots and posted,
                        // and the purchase itself happens in onSuccess because types is 1.
                        guiges = "";
                        guige = "";
                        for (int i = 0; i < guige_list.length; i++){
                            if(i==0){
                                guige = guige + guige_list[i];
                                guiges = guiges + ggs.get(i).getAttr_name() +":" +  guige_list[i];
                            }else{
                                guige = guige + "," + guige_list[i];
                                guiges = guiges + "    " +ggs.get(i).getAttr_name() +":" +  guige_list[i];
                            }

                        }
                        if(guige!=null&&!guige.equals("")&&!guige.contains("null")){
                            PinTuanCTDialog.this.guige_yx.setText("已选："+guige);
                        }else{
                            PinTuanCTDialog.this.guige_yx.setText("已选："+"");
                        }


                        goodsProductsPost.goods_attr=guige;
                        goodsProductsPost.goods_id=goods_id+"";
                        goodsProductsPost.type=type;
                        goodsProductsPost.execute();
                    }
                }

            }
        },gg_buynow);

        gg_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is kept only as the label's text, so it is parsed, changed and written
                // back before the callback reads it.
                gg_count.setText((Integer.parseInt(gg_count.getText().toString())+1)+"");
                onCountChange(currentBean,Integer.parseInt(gg_count.getText().toString()));
            }
        });
        gg_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 is the floor; pressing at 1 shows a toast instead of decrementing.
                if (Integer.parseInt(gg_count.getText().toString())==1){
                    ToastUtils.showShort("数量不能小于1");
                }else{
                    gg_count.setText((Integer.parseInt(gg_count.getText().toString())-1)+"");
                    onCountChange(currentBean,Integer.parseInt(gg_count.getText().toString()));
                }
            }
        });
    }

    /**
     * Called after each successful attribute lookup with the new product id, the selection strings
     * and the customer-service link.
     */
    public abstract void onTabClcik(GoodsDetailsBean.AttrBean bean,int amount,int productid,String guige,String guiges,String kf_url);
    /**
     * Called when the purchase proceeds; the dialog dismisses itself right after.
     */
    public abstract void onBuyNow(GoodsDetailsBean.AttrBean bean,int amount,int productid,String guige,String guiges,String kf_url);
    /**
     * Called with the new quantity after each plus or minus press.
     */
    public abstract void onCountChange(GoodsDetailsBean.AttrBean bean,int amount);

    /**
     * 接口商品规格
     */
    private GoodsProductsPost goodsProductsPost = new GoodsProductsPost(new AsyCallBack<BaseBean<GoodsProductsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsProductsBean> result) throws Exception {
            if (HttpUtils.isSuccess(result)) {
                // If the returned price text contains "null", the price and image passed to the
                // constructor are shown instead.
                if (!result.getData().getAttr_shop_price().contains("null")){
                    guige_price.setText("￥"+result.getData().getAttr_shop_price());
                    GlideUtils.loadImageRadius(result.getData().getAttr_file_img(),guige_img,7);
                }else{
                    guige_price.setText("￥"+price);
                    GlideUtils.loadImage(img,guige_img);
                }
                // Stored for the buy button, which checks products_id before calling onBuyNow.
                products_id = result.getData().getProducts_id();
                kefu_url = result.getData().getKefu_url();

                onTabClcik(currentBean, Integer.parseInt(gg_count.getText().toString()),products_id,guige,guiges,kefu_url);

                // types 1 means the request came from a buy press using preset values, so the
                // purchase completes here once guige has no empty slot.
                if (types == 1){
                    if (guige != null && !guige.contains("null")){
                        onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id,guige,guiges,kefu_url);
                        dismiss();
                    }else{
                        ToastUtils.showShort("请选择商品规格");
                    }
                }

            }
        }

        @Override
        public void onFail(String str, int type) throws Exception {
            super.onFail(str, type);
            // Shows the message supplied for the failure.
            ToastUtils.showShort(str);
        }
    });
}
