/*
 * Shows the order item passed in the intent and offers two after-sale choices. The extras supply
 * the name, attributes, image and "type"; when type is "1" the second choice (tuihuo_rl) is
 * hidden. Each choice opens its refund screen with the same order_goods_id and then closes this
 * one, so Back does not return to this screen.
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
import com.lc.app.dialog.mine.ExpressDialog;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.GlideUtils;
import com.lc.app.widget.TitleBarView;

public class ShouHouTypeActivity extends BaseActivity {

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
    private String goods_name;
    private String single_price;
    private String file;
    private String attr;
    private int order_goods_id;
    private ExpressDialog expressDialog;
    private String type;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhou_type;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        goods_name = getIntent().getStringExtra("goods_name");
        single_price = getIntent().getStringExtra("single_price");
        // The image extra's key is "File", with a capital F.
        file = getIntent().getStringExtra("File");
        attr = getIntent().getStringExtra("attr");
        // order_goods_id falls back to 0 when missing and is passed on unchanged to whichever
        // refund screen is opened.
        order_goods_id = getIntent().getIntExtra("order_goods_id", 0);
        // The caller must supply "type", because equals is called on it below.
        type = getIntent().getStringExtra("type");

        subtitle.setText(attr);
        title.setText(goods_name);
        // The image is loaded with a corner radius of 7.
        GlideUtils.loadImageRadius(file, shopImg, 7);

        // type 为 "1" 时隐藏 tuihuo_rl 入口
        if(type.equals("1")){
            tuihuo_rl.setVisibility(View.GONE);
        }else {
            tuihuo_rl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, titleBar.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {

                // The shouhuo_rl choice opens ShouHouTuiKuanActivity, which reads this same
                // "order_goods_id" extra.
                startActivity(new Intent(ShouHouTypeActivity.this, ShouHouTuiKuanActivity.class)

                        .putExtra("order_goods_id", order_goods_id));
                // Closes this screen once the next one is started.
                finish();

            }
        }, shouhuo_rl);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // The tuihuo_rl choice opens GoodsTuiKuanActivity with the same order item id and
                // also closes this screen.
                startActivity(new Intent(ShouHouTypeActivity.this, GoodsTuiKuanActivity.class)

                        .putExtra("order_goods_id", order_goods_id));
                finish();
            }
        }, tuihuo_rl);

    }

}
