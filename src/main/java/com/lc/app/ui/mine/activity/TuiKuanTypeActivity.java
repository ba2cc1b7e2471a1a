/*
 * Lets the user choose between refund only and return with refund for one ordered item. initView
 * reads the item's details from the intent, fills the header, and shows or hides the two option
 * rows according to the "type" extra. Each option opens its own form with order_goods_id and
 * closes this chooser.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.widget.TitleBarView;

public class TuiKuanTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.shouhuo_rl)
    RelativeLayout shouhuo_rl;
    @BindView(R.id.tuihuo_rl)
    RelativeLayout tuihuo_rl;
    private String single_price;
    private String goods_name;
    private String attr;
    private String file;
    /**
     * Taken from the intent, with 0 when the extra is absent, and passed unchanged to whichever
     * form is opened.
     */
    private int order_goods_id;
    private String type;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tui_kuan_type;
    }

    @Override
    protected void initView() {
        goods_name = getIntent().getStringExtra("goods_name");
        single_price = getIntent().getStringExtra("single_price");
        // The extra key here is "File" with a capital F, unlike the other keys.
        file = getIntent().getStringExtra("File");
        attr = getIntent().getStringExtra("attr");
        order_goods_id = getIntent().getIntExtra("order_goods_id", 0);
        type = getIntent().getStringExtra("type");

        subtitle.setText(attr);
        title.setText(goods_name);
        GlideUtils.loadImageRadius(file, shopImg, 7);
        // Choosing by type: "1" hides the return-and-refund row, leaving refund only; "2" shows
        // that row and leaves shouhuo_rl as the layout sets it; any other value hides refund only
        // and shows return-and-refund. equals is called on type directly, so the "type" extra must
        // be present.
        if (type.equals("1")){
            tuihuo_rl.setVisibility(View.GONE);
        }else if (type.equals("2")){
            tuihuo_rl.setVisibility(View.VISIBLE);
        }else {
            shouhuo_rl.setVisibility(View.GONE);
            tuihuo_rl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titleBar.titlebar_back);

        //仅退款
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TuiKuanTypeActivity.this, ShouHouTuiKuanActivity.class).putExtra("order_goods_id", order_goods_id));
                // This chooser finishes after opening the form, so back from the form skips past
                // it.
                finish();
            }
        }, shouhuo_rl);
        //退货退款
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TuiKuanTypeActivity.this, GoodsTuiKuanActivity.class).putExtra("order_goods_id", order_goods_id));
                // Same pattern as refund only, but it opens the return-with-refund form.
                finish();
            }
        }, tuihuo_rl);
    }

}
