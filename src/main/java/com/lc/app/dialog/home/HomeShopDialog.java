/*
 * Shows a goods card that fills itself from a goods details request started in the constructor. On
 * a successful reply the callback writes the store name, a rounded image, the title, and a pair of
 * prices, one current and one struck through, chosen by the types code. On failure it shows the
 * message as a toast. The close area clears the clipboard and dismisses; the details button hands
 * an id to the subclass's onViewDetails and dismisses.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseDialog;
import com.lc.app.http.home.GoodsDetailsPost;
import com.lc.app.ui.home.bean.GoodsDetailsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.ClipboardManagerUtil;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

public abstract class HomeShopDialog extends BaseDialog {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.item_pt_img)
    ImageView itemPtImg;
    @BindView(R.id.item_pt_title)
    TextView itemPtTitle;
    @BindView(R.id.item_pt_price)
    TextView itemPtPrice;
    @BindView(R.id.item_pt_oldprice)
    TextView itemPtOldprice;
    @BindView(R.id.view_details)
    TextView viewDetails;

    String types;
    int goods_id;

    /**
     * Built in a field initializer, before the constructor body binds the views, so execute must
     * stay after ButterKnife.bind; the callback writes straight into the bound fields.
     */
    private GoodsDetailsPost goodsDetailsPost = new GoodsDetailsPost(new AsyCallBack<BaseBean<GoodsDetailsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<GoodsDetailsBean> baseBean) throws Exception {
            if (HttpUtils.isSuccess(baseBean)) {
                tvName.setText(baseBean.getData().getStore_name());
                GlideUtils.loadImageRadius(baseBean.getData().getFile(), itemPtImg, 7);
                itemPtTitle.setText(baseBean.getData().getGoods_name());

                // types must be non-null because equals is called on it. Codes 1 to 3 pair a
                // promotional price with the shop price, codes 4 and 5 pair the shop price with
                // the market price, and any other code leaves both price texts as the layout set
                // them.
                if (types.equals("1")) {
                    itemPtPrice.setText("" + baseBean.getData().getTime_limit_price());
                    itemPtOldprice.setText("￥" + baseBean.getData().getShop_price());
                } else if (types.equals("2")) {
                    itemPtPrice.setText("" + baseBean.getData().getTime_limit_discount_price());
                    itemPtOldprice.setText("￥" + baseBean.getData().getShop_price());
                } else if (types.equals("3")) {
                    itemPtPrice.setText("" + baseBean.getData().getGroup_price());
                    itemPtOldprice.setText("￥" + baseBean.getData().getShop_price());
                } else if (types.equals("4")) {
                    itemPtPrice.setText("" + baseBean.getData().getShop_price());
                    itemPtOldprice.setText("￥" + baseBean.getData().getMarket_price());
                } else if (types.equals("5")) {
                    itemPtPrice.setText("" + baseBean.getData().getShop_price());
                    itemPtOldprice.setText("￥" + baseBean.getData().getMarket_price());
                }
                // setFlags replaces the paint's flags with just these two, so the old price is
                // struck through whichever code matched.
                itemPtOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // Overwrites the field with the id from the reply; the constructor never stores
                // its own argument in this field.
                HomeShopDialog.this.goods_id = baseBean.getData().getGoods_id();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });


    public HomeShopDialog(Context context, int goods_id, String types) {
        super(context);
        this.types = types;
        setContentView(R.layout.dialog_home_shop_copy);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // The request takes the id as text, e.g. 42 becomes "42".
        goodsDetailsPost.goods_id = "" + goods_id;
        goodsDetailsPost.execute();

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                ClipboardManagerUtil.clearClipboard();
                dismiss();
            }
        }, rlClose);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // goods_id here is the constructor argument captured by the listener, not the
                // field that onSuccess overwrites.
                onViewDetails(goods_id);
                dismiss();
            }
        }, viewDetails);
    }

    public abstract void onViewDetails(int goods_id);
}
