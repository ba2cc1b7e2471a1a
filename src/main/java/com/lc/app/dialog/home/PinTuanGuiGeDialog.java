/*
 * Shows a bottom-anchored dialog where the user picks one value per specification row of a
 * group-buy item plus a quantity, then looks up the matching product before buying. setView marks
 * any comma-separated preselected spec, seeds guige_list with one chosen value per row, and wires
 * the list adapter and the cancel, buy and plus/minus buttons. A row tap or a buy press joins
 * guige_list into guige (values joined by commas) and guiges (name:value pairs), then runs
 * goodsProductsPost. Its success callback refreshes price and image, stores products_id, and
 * reports through onTabClcik and, when types is still 1, onBuyNow.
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

public abstract class PinTuanGuiGeDialog extends BaseDialog {


    private FrameLayout cancel;
    private RecyclerView gg_list;
    private TextView guige_price;

    private TextView gg_count;
    private ImageView gg_add;
    private ImageView gg_sub;
    private ImageView guige_img;

    private TextView gg_buynow;
    private TextView guige_name;
    /**
     * No code in this class assigns this field, so every abstract callback receives null for the
     * bean.
     */
    private GoodsDetailsBean.AttrBean currentBean;
    private int products_id;
    private TextView guige_yx;
    private String guiges;
    private String guige;
    /**
     * Holds 1 until the first row tap sets it to 2; with 1, a successful lookup buys at once, and
     * with 2 it only refreshes the display and the buy button uses the stored products_id.
     */
    int types=1;
    private GoodsProductsPost goodsProductsPost = new GoodsProductsPost(new AsyCallBack<BaseBean<GoodsProductsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsProductsBean> goodsBasisBean) throws Exception {
            if (HttpUtils.isSuccess(goodsBasisBean)) {
                // A price string containing "null" means the selected combination has no price of
                // its own, so the base price and image given to the constructor are shown instead.
                if(!goodsBasisBean.getData().getAttr_shop_price().contains("null")){
                    guige_price.setText("￥" + goodsBasisBean.getData().getAttr_shop_price());
                    GlideUtils.loadImageRadius(goodsBasisBean.getData().getAttr_file_img(),guige_img,7);
                }else {
                    guige_price.setText("￥" + price);
                    GlideUtils.loadImage(img,guige_img);
                }

                // Kept for the buy button, which refuses to buy while this is 0 in the types 2
                // flow.
                products_id = goodsBasisBean.getData().getProducts_id();
                onTabClcik(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige,guiges);
                if(types==1){
                    // Concatenating a null Java string yields "null", so any row still unchosen
                    // shows up here; e.g. two rows with only "Red" chosen give "Red,null" and the
                    // toast.
                    if(guige!=null&&!guige.contains("null")){
                        onBuyNow(currentBean, Integer.parseInt(gg_count.getText().toString()), products_id, guige,guiges);
                        dismiss();
                    }else {
                        ToastUtils.showShort("请选择商品规格");
                    }
                }

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    private String price;
    private String img;


    private String[] guige_list;

    /**
     * Sets the content view before setView, since setView finds its views by id; guige_list gets
     * one slot per attribute row, all null until filled.
     */
    public PinTuanGuiGeDialog(Context context,List<GoodsDetailsBean.AttrBean>guiges,String name,String price, int products_id, int goods_id,String img,String type,String guige) {
        super(context);
        this.price=price;
        this.img=img;
        setContentView(R.layout.dialog_guige_pintuan);
        setCanceledOnTouchOutside(false);
        guige_list=new String[guiges.size()];
        setView(context,guiges,name,price,products_id,goods_id,img,type,guige);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.popup_bottom_animation);  //添加动画
        // Full screen width, height sized to content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    private void setView(Context context,List<GoodsDetailsBean.AttrBean>ggs, String name,String price, int products_id, int goods_id,String img,String guige_type,String checked_guige) {
        cancel=findViewById(R.id.cancel);
        gg_list=findViewById(R.id.gg_list);
        guige_price=findViewById(R.id.guige_jg);
        guige_yx=findViewById(R.id.guige_yx);

        gg_count=findViewById(R.id.gg_count);
        gg_add=findViewById(R.id.gg_add);
        gg_sub=findViewById(R.id.gg_sub);
        gg_buynow=findViewById(R.id.gg_buynow);

        guige_name=findViewById(R.id.guige_name);
        guige_img=findViewById(R.id.guige_img);
        guige_price.setText("￥"+price);
        guige_name.setText(name);

        GlideUtils.loadImage(img,guige_img);



        // With no attribute rows there is nothing to choose, so the selected-spec line is hidden.
        if(ggs.size()<1){
            guige_yx.setVisibility(View.GONE);
        }

        if(checked_guige==null||checked_guige.equals("")){

            guige_yx.setText("已选：请选择对应的规格");

        }  else {



            // The preselected values match the rows by position: value i is compared only with the
            // options of row i, and exactly the equal option is checked.
            String[] ss = checked_guige.split(",");

            for (int i = 0; i < ss.length; i++) {
                for(int s=0;s<ggs.get(i).getGoods_attr().size();s++){
                    if(ss[i].equals(ggs.get(i).getGoods_attr().get(s).getAttr_value())){
                        ggs.get(i).getGoods_attr().get(s).setCheck(true);

                    }
                    else{
                        ggs.get(i).getGoods_attr().get(s).setCheck(false);

                    }
                }


            }
            guige_yx.setText("已选："+checked_guige);

            try {
                // Copies each preselected value into its row's slot, so a buy press with no row
                // taps can still build a complete spec.
                for (int i = 0; i < ss.length; i++) {
                    guige_list[i] = ss[i];
                }
            }catch (Exception e){

            }



        }




        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gg_list.setLayoutManager(linearLayoutManager);

        CartGuigeAdapter cartGuigeAdapter = new CartGuigeAdapter(context,ggs);
        cartGuigeAdapter.updateRes(ggs);
        gg_list.setAdapter(cartGuigeAdapter);


        cartGuigeAdapter.setListener(new CartGuigeAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int i,String type, String goods_attr) {

                //单选属性

                guige_list[i]=type;
                // Resets products_id to 0 so buying is refused until the lookup for this new
                // combination succeeds.
                types=2;
                PinTuanGuiGeDialog.this.products_id=0;
                guiges="";
                guige="";


                // Example: rows Color and Size holding Red and L give guige "Red,L" and guiges
                // "Color:Red    Size:L".
                for(int q=0;q<guige_list.length;q++){


                    if(q==0){
                        guige=guige+guige_list[q];

                        guiges=guiges+ggs.get(q).getAttr_name()+":"+guige_list[q];
                    }else {
                        guige=guige+","+guige_list[q];

                        guiges=guiges+"    "+ggs.get(q).getAttr_name()+":"+guige_list[q];
                    }
                }




                // A joined string holding "null" means at least one row is still unchosen, so no
                // value is shown after the label.
                if(guige==null||guige.equals("")||guige.contains("null")){

                    guige_yx.setText("已选：");
                }else {

                    guige_yx.setText("已选："+guige);
                }

                // The lookup is keyed by the joined values, the goods id as a string and the type
                // given to the constructor.
                goodsProductsPost.goods_attr=guige;
                goodsProductsPost.goods_id=goods_id+"";
                goodsProductsPost.type=guige_type;
                goodsProductsPost.execute();
            }
        });







        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                //关闭弹框
                dismiss();
            }
        }, cancel);



        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // With no attribute rows, buys straight away with the current products_id and no
                // lookup.
                if(ggs.size()<1){
                    onBuyNow(currentBean,Integer.parseInt(gg_count.getText().toString()),PinTuanGuiGeDialog.this.products_id,guige,guiges);
                    dismiss();
                }else {
                    // After a row tap the spec must be complete and its lookup must have returned
                    // a nonzero products_id before buying.
                    if(types==2){
                        if(guige!=null&&(!guige.equals(""))&&(!guige.equals("null"))){

                            if(!guige.contains("null")&&PinTuanGuiGeDialog.this.products_id!=0){
                                onBuyNow(currentBean,Integer.parseInt(gg_count.getText().toString()),PinTuanGuiGeDialog.this.products_id,guige,guiges);
                                dismiss();
                            }else {
                                ToastUtils.showShort("请选择商品规格");
                            }

                        }else  {
                            ToastUtils.showShort("请选择商品规格");
                        }
                    }else {

                        // No row has been tapped yet, so the spec is rebuilt from the preselected
                        // slots and looked up; the success callback then buys, since types is
                        // still 1.
                        guiges="";

                        guige="";
                        for(int q=0;q<guige_list.length;q++){

                            if(q==0){
                                guige=guige+guige_list[q];
                                guiges=guiges+ggs.get(q).getAttr_name()+":"+guige_list[q];
                            }else {
                                guige=guige+","+guige_list[q];
                                guiges=guiges+"    "+ggs.get(q).getAttr_name()+":"+guige_list[q];
                            }
                        }




                        if(guige==null||guige.equals("")||guige.contains("null")){

                            guige_yx.setText("已选：");
                        }else {

                            guige_yx.setText("已选："+guige);
                        }

                        goodsProductsPost.goods_attr=guige;
                        goodsProductsPost.goods_id=goods_id+"";
                        goodsProductsPost.type=guige_type;
                        goodsProductsPost.execute();
                    }
                }

            }
        }, gg_buynow);

        gg_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity has no upper limit here; each change is reported with the new value.
                gg_count.setText((Integer.parseInt(gg_count.getText().toString()) + 1) + "");
                onCountChange(currentBean,Integer.parseInt(gg_count.getText().toString()));
            }
        });


        gg_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never drops below 1; at 1 a toast is shown and nothing changes.
                if (Integer.parseInt(gg_count.getText().toString()) == 1) {
                    ToastUtils.showShort("数量不能小于1");
                } else {
                    gg_count.setText((Integer.parseInt(gg_count.getText().toString()) - 1) + "");
                    onCountChange(currentBean,Integer.parseInt(gg_count.getText().toString()));
                }
            }
        });

    }



    /**
     * The count comes from the quantity text; the goods_id argument receives the looked-up
     * products_id, and the dialog dismisses itself after each call.
     */
    public abstract void onBuyNow(GoodsDetailsBean.AttrBean attrBean, int count,int goods_id,String guige,String guiges);

    /**
     * Called after every successful lookup, before any buy, with the current spec strings.
     */
    public abstract void onTabClcik(GoodsDetailsBean.AttrBean attrBean, int count,int goods_id,String guige,String guiges);

    /**
     * Called after each plus or minus step that changes the quantity.
     */
    public abstract void onCountChange(GoodsDetailsBean.AttrBean attrBean, int count);
}
