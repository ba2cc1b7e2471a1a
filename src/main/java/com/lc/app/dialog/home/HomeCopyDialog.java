/*
 * A dialog that requests a group-buy activity by id as soon as it is built and fills in the goods
 * name, image and prices, plus the avatar and nickname of the first participant and the group
 * size. Closing it clears the clipboard. View details hands the activity id to the subclass
 * through onViewDetails and then dismisses.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseDialog;
import com.lc.app.http.home.GroupDetailPost;
import com.lc.app.ui.home.bean.GroupDetailBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.ClipboardManagerUtil;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * 首页口令框
 */
public abstract class HomeCopyDialog extends BaseDialog {


    /**
     * ButterKnife fills these fields when bind runs in the constructor, which must come after
     * setContentView.
     */
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.item_pt_img)
    ImageView itemPtImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mine_avatar)
    ImageView mineAvatar;
    @BindView(R.id.pintuan_name)
    TextView pintuanName;
    @BindView(R.id.img_pintuan_ing)
    ImageView imgPintuanIng;
    @BindView(R.id.tv_pintuan_num)
    TextView tvPintuanNum;
    @BindView(R.id.item_pt_title)
    TextView itemPtTitle;
    @BindView(R.id.item_pt_oldprice)
    TextView itemPtOldprice;
    @BindView(R.id.item_pt_price)
    TextView itemPtPrice;
    @BindView(R.id.item_pt_pricep)
    TextView itemPtPricep;
    @BindView(R.id.view_details)
    TextView viewDetails;

    /**
     * Holds the id handed to onViewDetails; it starts as the constructor argument and is replaced
     * by the one in the response.
     */
    private String group_activity_attach_ids;

    private GroupDetailPost groupGoodsListPost = new GroupDetailPost(new AsyCallBack<BaseBean<GroupDetailBean>>() {
        @Override
        public void onSuccess(String toast, int what, BaseBean<GroupDetailBean> info) throws Exception {
            if (HttpUtils.isSuccess(info)) {
                tvName.setText(info.getData().getResult().getGoods_name());
                // The first participant in the list supplies the round avatar, with a default
                // image as placeholder and on error, and the nickname shown beside "发起了N人团".
                Glide.with(getContext()).load(info.getData().getResult().getParticipant().get(0).getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).transform(new CircleCrop())).into(mineAvatar);
                pintuanName.setText(info.getData().getResult().getParticipant().get(0).getNickname());
                tvPintuanNum.setText("发起了" + info.getData().getResult().getGroup_num() + "人团");
                GlideUtils.loadImageRadius(info.getData().getResult().getFile(), itemPtImg,7);
                itemPtTitle.setText(info.getData().getResult().getGoods_name());
                // The single price is shown without a currency sign, while the original price gets
                // "￥" and a strike-through.
                itemPtPrice.setText(info.getData().getResult().getSingle_price() + "");
                itemPtOldprice.setText("￥" + info.getData().getResult().getOriginal_price());
                // setFlags replaces all paint flags with strike-through and anti-alias.
                itemPtOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Starts as the id passed to the constructor and is replaced by the one in this
                // response.
                group_activity_attach_ids = String.valueOf(info.getData().getResult().getGroup_activity_attach_id());
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // A failure only shows the toast; the bound views keep their layout defaults.
            ToastUtils.showShort(toast);
        }
    });


    public HomeCopyDialog(Context context, String group_activity_attach_id) {
        super(context);

        // Layout and binding come before the request so that the views exist when the callback
        // writes to them.
        setContentView(R.layout.dialog_home_copy);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        // The id is stored first so that view details works even before a response arrives.
        group_activity_attach_ids = group_activity_attach_id;
        groupGoodsListPost.group_activity_attach_id = group_activity_attach_id;
        groupGoodsListPost.execute();

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // Only this close button clears the clipboard; the dialog can also be cancelled by
                // touching outside it, which does not run this listener.
                ClipboardManagerUtil.clearClipboard();
                dismiss();
            }
        }, rlClose);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                 // Passes the latest id, from the response if one has arrived, otherwise from the
                 // constructor.
                 onViewDetails(group_activity_attach_ids);
                dismiss();
            }
        }, viewDetails);

    }


    public abstract void onViewDetails(String group_activity_attach_ids);
}
