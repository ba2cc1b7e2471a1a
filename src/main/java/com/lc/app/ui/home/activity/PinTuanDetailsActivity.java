/*
 * Shows one group-buy order and lets the user act on it. It takes an attach id from the launching
 * Intent and sends it with GroupDetailPost. The callback copies the response into fields, fills
 * the participant and recommendation lists, and switches the header, countdown and labels on
 * status. The one action button reads group_msg_status from those fields: it can fetch spec
 * attributes and open PinTuanCTDialog, which launches ZhekouOrderActivity, share a ShareSDK
 * password to an external messaging app, or open other screens. Until the detail response arrives,
 * the int fields hold 0, so a button press matches no branch.
 */
package com.lc.app.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.loopshare.LoopSharePasswordListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.dialog.home.PinTuanCTDialog;
import com.lc.app.http.home.GroupDetailPost;
import com.lc.app.http.shopcart.ShopGetGGPost;
import com.lc.app.ui.home.adapter.MyHomePinTuanAdapter;
import com.lc.app.ui.home.adapter.PinTuanSuccessAdapter;
import com.lc.app.ui.home.bean.GoodsDetailsBean;
import com.lc.app.ui.home.bean.GroupDetailBean;
import com.lc.app.ui.shopcart.bean.GoodsAttrsBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.ClipboardManagerUtil;
import com.lc.app.util.GlideUtils;
import com.lc.app.util.HttpUtils;
import com.lc.app.util.LoginUtils;
import com.lc.app.util.PlatformUtil;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;
import java.util.List;

//拼团
public class PinTuanDetailsActivity extends BaseActivity {
    @BindView(R.id.img_pintuan_success)
    ImageView imgPintuanSuccess;
    @BindView(R.id.img_pintuan_ing)
    ImageView imgPintuanIng;
    @BindView(R.id.img_pintuan_fail)
    ImageView imgPintuanFail;
    @BindView(R.id.item_pt_img)
    ImageView itemPtImg;
    @BindView(R.id.item_pt_title)
    TextView itemPtTitle;
    @BindView(R.id.item_pt_pts)
    TextView itemPtPts;
    @BindView(R.id.item_pt_price)
    TextView itemPtPrice;
    @BindView(R.id.item_pt_pricep)
    TextView itemPtPricep;
    @BindView(R.id.item_pt_oldprice)
    TextView itemPtOldprice;
    @BindView(R.id.card_img)
    CardView cardImg;
    @BindView(R.id.mine_avatar)
    ImageView mineAvatar;
    @BindView(R.id.pintuan_name)
    TextView pintuanName;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_pintuan_success)
    TextView tv_pintuan_success;
    @BindView(R.id.pintuan_ll)
    LinearLayout pintuan_ll;
    @BindView(R.id.tv_pintuan_num)
    TextView tvPintuanNum;
    @BindView(R.id.miaosha_jishi)
    CountDownView miaoshaJishi;
    @BindView(R.id.time_day)
    TextView time_day;
    @BindView(R.id.pintuan_success)
    TextView pintuanSuccess;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.good_tuijian_recycle)
    RecyclerView goodTuijianRecycle;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pintuan_success_recycle)
    RecyclerView pintuanSuccessRecycle;
    @BindView(R.id.tuijian_rl)
    RelativeLayout tuijian_rl;
    /**
     * Read from the launching Intent in initView; it goes to the detail request and into the share
     * password params.
     */
    private String group_activity_attach_id;
    /**
     * Quantity reported by the dialog; onTabClcik, onCountChange and onBuyNow all overwrite it.
     */
    private int number;
    /**
     * Spec attributes filled by shopGetGGPost just before each dialog opens; an empty list makes
     * onBuyNow order without a spec.
     */
    private List<GoodsAttrsBean> attr_list;
    private int group_activity_id;
    private String share_msg;
    /**
     * Starts at -1 until the dialog reports a choice; the value is passed back into every new
     * dialog.
     */
    private int poss = -1;
    /**
     * Receives the goods_ids argument from the dialog callbacks.
     */
    private String attr_values;
    private int goods_id;
    /**
     * Passed unchanged as a constructor argument to every PinTuanCTDialog.
     */
    String type_guige = "2";
    private String group_msg;
    private String file;
    private String goods_name;
    private String single_price;
    private int store_id;
    /**
     * Spec text from the dialog; it is passed into the next dialog and sent as the goods_attr
     * extra when ordering.
     */
    private String attr_value;
    private int group_num;
    private String avatar;
    private String nickname;
    private int need_num;
    /**
     * Group state from the response: 1 selects the in-progress layout, 2 success and 3 failure;
     * any other value changes no header views.
     */
    private int status;
    /**
     * Remaining time in seconds, split into whole days plus a remainder for the countdown view.
     */
    private int continue_time;
    /**
     * Participants shown in the horizontal strip; in the success layout placeholder entries are
     * appended to it.
     */
    private List<GroupDetailBean.ResultBean.ParticipantBean> participant;
    private PinTuanSuccessAdapter pinTuanSuccessAdapter;
    private MyHomePinTuanAdapter pintuanAdapter;
    /**
     * Selects which branch the tv_btn click handler runs (1 to 6); any other value, including the
     * default 0, makes the click do nothing.
     */
    private int group_msg_status;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The detail request starts here, before the adapters are created; its callback later
        // writes to both adapters through updateRes.
        Intent intent = getIntent();
        group_activity_attach_id = intent.getStringExtra("group_activity_attach_id");
        groupGoodsListPost.group_activity_attach_id = group_activity_attach_id;
        groupGoodsListPost.execute();

        // Created with no data; it is filled only from the detail callback.
        pinTuanSuccessAdapter = new PinTuanSuccessAdapter(this, null);
        pintuanSuccessRecycle.setAdapter(pinTuanSuccessAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        pintuanSuccessRecycle.setLayoutManager(linearLayoutManager);

        //推荐列表
        pintuanAdapter = new MyHomePinTuanAdapter(this, null);
        goodTuijianRecycle.setAdapter(pintuanAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        goodTuijianRecycle.setLayoutManager(linearLayoutManager2);
        // Tapping a recommended group opens the goods detail screen, passing the goods id as a
        // string.
        pintuanAdapter.setListener(new MyHomePinTuanAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, GroupDetailBean.GroupListBean bean) {
                startActivity(new Intent(PinTuanDetailsActivity.this, PinTuanGoodDetailsActivity.class)
                        .putExtra("goods_id", bean.getGoods_id() + ""));
            }
        });

        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spec fetch: shopGetGGPost stores attr_list on success and then opens the dialog,
                // so the dialog always sees the freshly loaded list.
                if (group_msg_status == 1) {//获取规格后弹出选择框
                    shopGetGGPost.goods_id = goods_id;
                    shopGetGGPost.execute();
                } else if (group_msg_status == 2) {//隐藏

                    // Once hidden, the button never becomes visible again in this class.
                    tv_btn.setVisibility(View.GONE);

                } else if (group_msg_status == 3) {//邀请好友拼单

                    // Builds a share password first; the actual share happens in the password
                    // callback.
                    testQuickPassWord();

                } else if (group_msg_status == 4) {
                    // goods_id is sent as a string, for example 15 becomes "15".
                    startActivity(new Intent(PinTuanDetailsActivity.this, PinTuanGoodDetailsActivity.class).putExtra("goods_id", goods_id + ""));

                } else if (group_msg_status == 5) {
                    // Branches 5 and 6 do the same thing; finishing means Back from the list does
                    // not return to this screen.
                    startActivity(new Intent(PinTuanDetailsActivity.this, PinTuanListActivity.class));
                    PinTuanDetailsActivity.this.finish();

                } else if (group_msg_status == 6) {
                    startActivity(new Intent(PinTuanDetailsActivity.this, PinTuanListActivity.class));
                    PinTuanDetailsActivity.this.finish();
                }
            }
        });

    }

    /**
     * A new dialog is built on each call from the current fields, so the previous spec, index and
     * spec text are handed back in; the overridden callbacks write the user's choices back into
     * those fields.
     */
    private void showDialogs() {
        new PinTuanCTDialog(PinTuanDetailsActivity.this, attr_list, goods_name, single_price, poss, goods_id, file, type_guige, attr_value) {
            @Override
            public void onTabClcik(GoodsDetailsBean.AttrBean bean, int position, int position2, String attr_value, String goods_ids, String attr_names) {
                // In this callback the first int becomes number while position2 becomes poss,
                // unlike onBuyNow, where p is the quantity.
                attr_values = goods_ids;
                PinTuanDetailsActivity.this.attr_value = attr_value;
                number = position;

                PinTuanDetailsActivity.this.poss = position2;

            }

            @Override
            public void onCountChange(GoodsDetailsBean.AttrBean bean, int p) {
                // A count change touches only the quantity, not the spec fields.
                number = p;
            }

            // Records the final choice, then opens the order screen and finishes this activity, or
            // shows a toast instead.
            @Override
            public void onBuyNow(GoodsDetailsBean.AttrBean bean, int p, int position, String attr_value, String goods_ids, String attr_names) {
                attr_values = goods_ids;
                PinTuanDetailsActivity.this.attr_value = attr_value;
                number = p;
                PinTuanDetailsActivity.this.poss = position;
                // With no spec attributes, the order opens at once with products_id 0 and an empty
                // goods_attr, and no login check is made on this path.
                if (PinTuanDetailsActivity.this.attr_list.size() < 1) {
                    startActivity(new Intent(PinTuanDetailsActivity.this, ZhekouOrderActivity.class)
                            .putExtra("goods_id", goods_id)
                            .putExtra("store_id", store_id)
                            .putExtra("number", p)
                            .putExtra("products_id", 0)
                            .putExtra("goods_attr", "")
                            .putExtra("order_type", "2")//拼团标识
                            .putExtra("group_activity_id", group_activity_id + "")
                            .putExtra("cantuan", "1"));//参团标识
                    PinTuanDetailsActivity.this.finish();

                } else {
                    // When isLogin returns false, this method does nothing further.
                    if (LoginUtils.isLogin(PinTuanDetailsActivity.this)) {
                        // The field was just set to the parameter, so both halves test the same
                        // text: it must be non-null, non-empty and not the literal "null".
                        if ((PinTuanDetailsActivity.this.attr_value != null && !PinTuanDetailsActivity.this.attr_value.equals("") && !PinTuanDetailsActivity.this.attr_value.equals("null"))
                                || (attr_value != null && !attr_value.equals("") && !attr_value.equals("null"))) {
                            // Even non-empty spec text is rejected when it contains the substring
                            // "null" anywhere.
                            if (PinTuanDetailsActivity.this.attr_value.contains("null")) {
                                ToastUtils.showShort("请选择商品规格");

                            } else {
                                // products_id carries the dialog's position argument, and
                                // group_activity_id is turned into a string before it is put in
                                // the Intent.
                                startActivity(new Intent(PinTuanDetailsActivity.this, ZhekouOrderActivity.class)
                                        .putExtra("goods_id", goods_id)
                                        .putExtra("store_id", store_id)
                                        .putExtra("number", p)
                                        .putExtra("products_id", position)
                                        .putExtra("goods_attr", attr_value)
                                        .putExtra("order_type", "2")//拼团标识
                                        .putExtra("group_activity_id", group_activity_id + "")
                                        .putExtra("cantuan", "1"));//参团标识
                                PinTuanDetailsActivity.this.finish();
                            }
                        } else {
                            ToastUtils.showShort("请选择商品规格");

                        }


                    }


                }
            }


        }.show();
    }

    /**
     * Built as a field initializer, so it exists before initView sets its attach id and calls
     * execute.
     */
    private GroupDetailPost groupGoodsListPost = new GroupDetailPost(new AsyCallBack<BaseBean<GroupDetailBean>>() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onSuccess(String toast, int type, BaseBean<GroupDetailBean> result) throws Exception {
            // On a failed result code nothing on screen changes.
            if (HttpUtils.isSuccess(result)) {
                share_msg = result.getData().getShare_msg();
                GlideUtils.loadImageRadius(result.getData().getResult().getFile(), itemPtImg, 7);
                itemPtTitle.setText(result.getData().getResult().getGoods_name());
                goods_name = result.getData().getResult().getGoods_name();
                itemPtPts.setText(result.getData().getResult().getGroup_num() + "人拼");
                itemPtPrice.setText("" + result.getData().getResult().getSingle_price());
                single_price = result.getData().getResult().getSingle_price();
                itemPtOldprice.setText("￥" + result.getData().getResult().getOriginal_price());
                // setFlags replaces the paint's existing flags with strike-through plus
                // anti-aliasing.
                itemPtOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加删除线

                status = result.getData().getResult().getStatus();

                // The first participant is treated as the group initiator, whose avatar and
                // nickname fill the header card.
                avatar = result.getData().getResult().getParticipant().get(0).getAvatar();
                nickname = result.getData().getResult().getParticipant().get(0).getNickname();
                need_num = result.getData().getResult().getNeed_num();
                continue_time = result.getData().getResult().getContinue_time();
                participant = result.getData().getResult().getParticipant();
                group_num = result.getData().getResult().getGroup_num();
                pintuanAdapter.updateRes(result.getData().getGroup_list());
                group_msg = result.getData().getResult().getGroup_msg();
                group_msg_status = result.getData().getResult().getGroup_msg_status();
                goods_id = result.getData().getResult().getGoods_id();
                store_id = result.getData().getResult().getStore_id();
                file = result.getData().getResult().getFile();
                group_activity_id = result.getData().getResult().getGroup_activity_id();

                // Hides the button when the message is null, empty or the literal "null"; each
                // status branch repeats this check.
                if (group_msg == null || group_msg.equals("") || group_msg.equals("null")) {
                    tv_btn.setVisibility(View.GONE);
                } else {
                    tv_btn.setText(group_msg);
                }

                // The strip first shows the real participants; the success branch may refill it
                // with padding.
                pinTuanSuccessAdapter.updateRes(participant);

                // Success layout: the success badge and text are shown, and the countdown,
                // initiator card and need count are hidden.
                if (status == 2) {

                    imgPintuanSuccess.setVisibility(View.VISIBLE);
                    imgPintuanIng.setVisibility(View.GONE);
                    imgPintuanFail.setVisibility(View.GONE);
                    cardImg.setVisibility(View.GONE);
                    pintuanName.setVisibility(View.GONE);
                    tvPintuanNum.setVisibility(View.GONE);
                    pintuanSuccess.setVisibility(View.VISIBLE);
                    rl.setVisibility(View.VISIBLE);
                    miaoshaJishi.setVisibility(View.GONE);
                    tv_pintuan_success.setVisibility(View.GONE);
                    pintuan_ll.setVisibility(View.GONE);
                    pintuanSuccess.setText("拼团成功");
                    if (group_msg == null || group_msg.equals("") || group_msg.equals("null")) {
                        tv_btn.setVisibility(View.GONE);
                    } else {
                        tv_btn.setText(group_msg);
                    }


                    // Need_num 0 keeps the real list; a positive value appends that many
                    // placeholders, for example 2 members plus need_num 1 gives 3 avatars, and a
                    // negative value leaves the strip as set above.
                    if (need_num == 0) {
                        pinTuanSuccessAdapter.updateRes(participant);
                    } else if (need_num > 0) {
                        Log.e("group_num", group_num + "   " + need_num);
                        for (int i = 0; i < need_num; i++) {
                            Log.e("group_num", i + "");
                            // Each placeholder has a default avatar path, member id 1 and an empty
                            // nickname.
                            GroupDetailBean.ResultBean.ParticipantBean participantBean = new GroupDetailBean.ResultBean.ParticipantBean();
                            String s = "https://app.shop.example//default/member_avatar.png";
                            participantBean.setAvatar(s);
                            participantBean.setMember_id(1);
                            participantBean.setNickname("");
                            // Appends to the list taken from the response bean, then hands the
                            // same list to the adapter again.
                            participant.add(participantBean);
                        }
                        pinTuanSuccessAdapter.updateRes(participant);
                    }


                } else if (status == 1) {

                    // In-progress layout: initiator card, how many are still needed, and a live
                    // countdown.
                    imgPintuanSuccess.setVisibility(View.GONE);
                    imgPintuanIng.setVisibility(View.VISIBLE);
                    imgPintuanFail.setVisibility(View.GONE);
                    cardImg.setVisibility(View.VISIBLE);
                    pintuanName.setVisibility(View.VISIBLE);
                    tvPintuanNum.setVisibility(View.VISIBLE);
                    pintuanSuccess.setVisibility(View.GONE);
                    rl.setVisibility(View.GONE);
                    miaoshaJishi.setVisibility(View.VISIBLE);
                    tv_pintuan_success.setVisibility(View.GONE);
                    pintuan_ll.setVisibility(View.VISIBLE);
                    if (group_msg == null || group_msg.equals("") || group_msg.equals("null")) {
                        tv_btn.setVisibility(View.GONE);
                    } else {
                        tv_btn.setText(group_msg);
                    }

                    mineAvatar.setVisibility(View.VISIBLE);
                    pintuanName.setVisibility(View.VISIBLE);
                    tv.setVisibility(View.VISIBLE);
                    Glide.with(PinTuanDetailsActivity.this)
                            .load(avatar)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.default_avatar)
                                    .error(R.mipmap.default_avatar)
                                    .transform(new CircleCrop()))
                            .into(mineAvatar);
                    pintuanName.setText(nickname);
                    // Shows how many more people are needed, for example need_num 3 gives "3人".
                    tv.setText(need_num + "人");

                    tvPintuanNum.setText("发起了" + result.getData().getResult().getGroup_num() + "人团");

                    // A day is 86400 seconds; for example 90061 gives day 1, the label "1天 :", and
                    // 3661 seconds passed to the countdown.
                    int non_num_step = continue_time;
                    int day = non_num_step / (60 * 60 * 24);
                    if (day > 0) {
                        time_day.setText(day + "天 :");
                    } else {
                        // With less than one day left the day label is hidden, and nothing in this
                        // class shows it again.
                        time_day.setVisibility(View.GONE);
                    }
                    // Styles the hour, minute and second cells and their colons, then starts
                    // counting; the end listener is attached after the start and does nothing when
                    // time runs out.
                    miaoshaJishi.setCountTime(non_num_step - 3600 * 24 * day).setTimeTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            .setHourTvBackgroundRes(R.drawable.shape_pintuan_daojishi_bg)
                            .setHourTvTextColorHex("#FFFFFF")
                            .setHourTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setHourTvTextSize(11)
                            .setHourColonTvBackgroundColorHex("#00FFFFFF")
                            .setHourColonTvTextColorHex("#343434")
                            .setHourColonTvPadding(0, -ConvertUtils.dp2px(1), 0, 0)
                            .setColonTvWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            .setColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_TOP)
                            .setHourColonTvMargins(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setHourColonTvTextSize(12)
                            .setMinuteTvBackgroundRes(R.drawable.shape_pintuan_daojishi_bg)
                            .setMinuteTvTextColorHex("#FFFFFF")
                            .setMinuteTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setMinuteTvTextSize(11)
                            .setMinuteColonTvBackgroundColorHex("#00FFFFFF")
                            .setMinuteColonTvPadding(0, -ConvertUtils.dp2px(1), 0, 0)
                            .setMinuteColonTvTextColorHex("#343434")
                            .setMinuteColonTvMargins(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setMinuteColonTvTextSize(12)
                            .setSecondTvBackgroundRes(R.drawable.shape_pintuan_daojishi_bg)
                            .setSecondTvTextColorHex("#FFFFFF")
                            .setSecondTvPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0)
                            .setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                            .setSecondTvTextSize(11)
                            .startCountDown()
                            .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                                @Override
                                public void onCountDownEnd() {

                                }
                            });


                } else if (status == 3) {

                    // Failure layout: the fail badge and failure text with the initiator card, and
                    // no countdown; the need count label is made visible but given no text here.
                    imgPintuanSuccess.setVisibility(View.GONE);
                    imgPintuanIng.setVisibility(View.GONE);
                    imgPintuanFail.setVisibility(View.VISIBLE);
                    cardImg.setVisibility(View.VISIBLE);

                    pintuanName.setVisibility(View.VISIBLE);
                    tvPintuanNum.setVisibility(View.VISIBLE);
                    pintuanSuccess.setVisibility(View.VISIBLE);
                    pintuanSuccess.setText("未能按时凑齐人数，拼团失败");
                    rl.setVisibility(View.GONE);
                    miaoshaJishi.setVisibility(View.GONE);
                    tv_pintuan_success.setVisibility(View.GONE);
                    pintuan_ll.setVisibility(View.GONE);
                    if (group_msg == null || group_msg.equals("") || group_msg.equals("null")) {
                        tv_btn.setVisibility(View.GONE);
                    } else {
                        tv_btn.setText(group_msg);
                    }

                    mineAvatar.setVisibility(View.VISIBLE);
                    pintuanName.setVisibility(View.VISIBLE);
                    tv.setVisibility(View.VISIBLE);
                    Glide.with(PinTuanDetailsActivity.this)
                            .load(avatar)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.default_avatar)
                                    .error(R.mipmap.default_avatar)
                                    .transform(new CircleCrop()))
                            .into(mineAvatar);
                    pintuanName.setText(nickname);

                    tvPintuanNum.setText("发起了" + result.getData().getResult().getGroup_num() + "人团");

                }


            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Any request failure only shows the toast text supplied by the callback.
            ToastUtils.showShort(toast);

        }
    });

    /**
     * Runs only from the status 1 button branch; each success opens a new dialog.
     */
    private ShopGetGGPost shopGetGGPost = new ShopGetGGPost(new AsyCallBack<BaseListBean<GoodsAttrsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<GoodsAttrsBean> result) throws Exception {
            if(HttpUtils.isSuccess(result)){
                attr_list = result.getList();
                showDialogs();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_tuan_details;
    }

    @Override
    protected void setOnClick() {
        // Back from the title bar clears the clipboard before closing.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                ClipboardManagerUtil.clearClipboard();
                finish();
            }
        }, titleBar.titlebar_back);

        // The recommendation header opens the group list and closes this screen.
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PinTuanDetailsActivity.this, PinTuanListActivity.class));
                PinTuanDetailsActivity.this.finish();
            }
        }, tuijian_rl);
    }

    /**
     * Package name used both for the install check and for the explicit component of the share
     * Intent.
     */
    public static final String PACKAGE_WECHAT = "com.tencent.mm";

    //口令分享
    private void testQuickPassWord() {
        // ShareSDK expects the custom values nested under a "params" key, so the attach id travels
        // inside the inner map.
        HashMap dataMap = new HashMap();
        dataMap.put("mark", "longcai666");
        dataMap.put("group_activity_attach_id", group_activity_attach_id);
        HashMap mapData = new HashMap();
        mapData.put("params", dataMap);
        // The prompt text wraps share_msg; on success the password is shown as a toast and then
        // shared, while errors are only logged.
        ShareSDK.preparePassWord(mapData, "复制本段内容“" + share_msg + "”去分享给自己的好友，打开示例商城查看详情", new LoopSharePasswordListener() {

            public void onResult(Object password) {
                ToastUtils.showShort("" + password);
                Log.d("ShareSDK", "onResult " + password);
                // The password object is converted with string concatenation, so a null result
                // becomes the text "null".
                shareWechatFriend(PinTuanDetailsActivity.this, "" + password);
            }

            public void onError(Throwable error) {
                Log.d("ShareSDK", "onError " + error);
            }

        });
    }

    /**
     * Shares plain text with the target app when it is installed; otherwise it shows a long toast.
     */
    public void shareWechatFriend(Context context, String bodyText) {
        if (PlatformUtil.isInstallApp(PinTuanDetailsActivity.this, PACKAGE_WECHAT)) {
            Intent intent = new Intent();
            // An explicit component sends ACTION_SEND to one activity inside the target package
            // instead of showing a chooser.
            ComponentName comp = new ComponentName(PACKAGE_WECHAT, "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, bodyText);
            // The same text goes into a second extra, or an empty string when it is empty.
            intent.putExtra("Kdescription", TextUtils.isEmpty(bodyText) ? "" : bodyText);//传回指定应用的description
            // NEW_TASK lets the launch work even when the given context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//跳出当前栈
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }
}
