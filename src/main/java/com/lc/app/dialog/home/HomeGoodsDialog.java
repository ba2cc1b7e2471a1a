/*
 * Shows the goods details layout that HomeShopDialog also uses, as a dialog that stays open on
 * outside taps. It binds its views but fills none of them and attaches no click handling. The
 * goods id and type are only stored.
 */
package com.lc.app.dialog.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;

/**
 * 商品详情弹窗
 */
public class HomeGoodsDialog extends BaseDialog {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.item_pt_img)
    ImageView itemPtImg;
    @BindView(R.id.item_pt_title)
    TextView itemPtTitle;
    @BindView(R.id.item_pt_pricep)
    TextView itemPtPricep;
    @BindView(R.id.item_pt_price)
    TextView itemPtPrice;
    @BindView(R.id.item_pt_oldprice)
    TextView itemPtOldprice;
    @BindView(R.id.view_details)
    TextView viewDetails;

    String types;
    int goods_id;

    public HomeGoodsDialog(Context context, int goods_id, String types) {
        super(context);
        this.goods_id = goods_id;
        this.types = types;
        // The layout must contain every id bound by the fields above, or bind throws.
        setContentView(R.layout.dialog_home_shop_copy);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }
}
