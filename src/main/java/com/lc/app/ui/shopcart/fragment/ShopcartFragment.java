/*
 * Shows the shopping cart. It loads cart lines grouped by shop, lets the user tick lines, shops or
 * everything, change a line's quantity or spec, delete lines or go to checkout, and shows a
 * two-column recommendation grid when the cart is empty. Each server call is a post object held in
 * a field, with its own callback. After a quantity change, a spec edit or a delete succeeds, the
 * callback reruns the cart list request. A successful cart load replaces shops, clears every tick
 * and recomputes the total. The checked flags on the beans in shops drive the shop and select-all
 * boxes, the total and the id string; the menu text "管理" or "完成" decides whether the bottom button
 * checks out or deletes.
 */
package com.lc.app.ui.shopcart.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseFragment;
import com.lc.app.base.BaseListBean;
import com.lc.app.dialog.home.CartGuiGeDialog;
import com.lc.app.dialog.main.CartGoodsDelDialog;
import com.lc.app.http.home.RecommendPost;
import com.lc.app.http.shopcart.CartCountIncreasePost;
import com.lc.app.http.shopcart.CartCountReducePost;
import com.lc.app.http.shopcart.CartEditGoodsPost;
import com.lc.app.http.shopcart.CartIndexListPost;
import com.lc.app.http.shopcart.DelCartPost;
import com.lc.app.http.shopcart.ShopGetGGPost;
import com.lc.app.ui.home.activity.GoodGroupActivity;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.home.bean.RecommendBean;
import com.lc.app.ui.shopcart.activity.CartOrderActivity;
import com.lc.app.ui.shopcart.adapter.CartTuiJianAdapter;
import com.lc.app.ui.shopcart.adapter.ShopcartAdapter;
import com.lc.app.ui.shopcart.bean.CartBean;
import com.lc.app.ui.shopcart.bean.GoodsAttrsBean;
import com.lc.app.util.CalculationUtils;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopcartFragment extends BaseFragment {

    /**
     * The cart line whose spec dialog was opened last; the dialog's buy callback reads its goods
     * id, cart id, name and quantity when it builds the edit request.
     */
    private CartBean.ListBean.GoodsListBean cartBeanc;
    @BindView(R.id.shopcart_all)
    CheckBox shopcartAll;
    @BindView(R.id.shopcart_list)
    RecyclerView shopcartList;
    @BindView(R.id.shopcart_heji_tv)
    TextView shopcartHejiTv;
    @BindView(R.id.shopcart_heji_price)
    TextView shopcartHejiPrice;
    @BindView(R.id.shopcart_q)
    TextView shopcartQ;
    @BindView(R.id.shopcart_go)
    TextView shopcartGo;
    @BindView(R.id.shopcart_show)
    LinearLayout shopcartShow;
    @BindView(R.id.title_bar)
    TitleBarView title_bar;
    @BindView(R.id.shopcart_refresh)
    SmartRefreshLayout shopcart_refresh;
    @BindView(R.id.shopcart_none_refresh)
    SmartRefreshLayout shopcartNoneRefresh;
    @BindView(R.id.shopcart_tuijian)
    RecyclerView shopcartTuijian;
    /**
     * When true, a cart load clears the held list before appending the new page; the delete
     * callback sets it back to true before it reloads.
     */
    public boolean isRefresh = true;
    private ShopcartAdapter adapter;
    private CartTuiJianAdapter cartTuiJianAdapter;
    private List<CartBean.ListBean> list = new ArrayList<>();
    private List<CartBean.RecommendBean> lists = new ArrayList<>();
    /**
     * The list last returned by a non-empty cart load and handed to the adapter. The checkbox
     * handlers change flags on these same beans, so the price, the counts and the id string are
     * all read from here. It is assigned only by a successful non-empty load.
     */
    private List<CartBean.ListBean> shops;
    /**
     * Comma-joined cart ids of the ticked lines, rebuilt on each bottom-button press; it is read
     * again later by the delete dialog's confirm.
     */
    private String cart_id_num;
    private String goods_name;
    private String good_price;
    private int goods_id;
    private String file_img;
    /**
     * Number of ticked lines counted by the last total calculation; checkout only opens while this
     * is non-zero.
     */
    private int selectCount;
    private int poss = -1;
    String type_guige ="0";
    private String attr;


    @Override
    protected int layoutId() {
        return R.layout.fragment_shopcart;
    }

    @Override
    protected void initView() {
        // Both refresh layouts start with pull-to-refresh off and load-more on; once a cart load
        // succeeds, the shown layout turns refresh on and load-more off. Load-more itself does
        // nothing.
        shopcartNoneRefresh.setEnableRefresh(false);
        shopcartNoneRefresh.setEnableLoadMore(true);
        shopcartNoneRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        shopcartNoneRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        shopcartNoneRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling the empty-cart layout only reloads the recommendation grid, attaching
                // the token when a user is logged in.
                if (MyApplication.BasePreferences.isLogin()) {
                    recommendPost.header("token", MyApplication.BasePreferences.getToken());
                }
                recommendPost.execute();
            }

        });
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        shopcartTuijian.setLayoutManager(layoutManager);
        cartTuiJianAdapter = new CartTuiJianAdapter(getActivity(), null);
        shopcartTuijian.setAdapter(cartTuiJianAdapter);
        cartTuiJianAdapter.setListener(new CartTuiJianAdapter.OnClickListener() {
            @Override
            public void onItemClick(RecommendBean.RecommendListBean item) {
                // Goods of type 3 open the group-goods screen, and all others open the
                // recommendation detail screen; the id is passed as a string extra.
                if (item.getGoods_type() == 3) {
                    startActivity(new Intent(getActivity(), GoodGroupActivity.class).putExtra("id", "" + item.getGoods_id()));
                } else {
                    startActivity(new Intent(getActivity(), TuiJianDetailsActivity.class).putExtra("id", "" + item.getGoods_id()));
                }
            }
        });
        shopcart_refresh.setEnableRefresh(false);
        shopcart_refresh.setEnableLoadMore(true);
        shopcart_refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        shopcart_refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        shopcart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling the non-empty layout reloads the whole cart, which clears all ticks
                // again.
                if (MyApplication.BasePreferences.isLogin()) {
                    cartIndexListPost.header("token", MyApplication.BasePreferences.getToken());
                }
                cartIndexListPost.execute();
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        shopcartList.setLayoutManager(manager);
        adapter = new ShopcartAdapter(getActivity(), null);
        shopcartList.setAdapter(adapter);
        adapter.setListener(new ShopcartAdapter.OnClickListener() {
            @Override
            public void onItemAllCheckClick(int i, boolean isChecked) {
                // A shop's checkbox pushes its state down to every line of that shop;
                // onCheckClicked then derives the shop and select-all boxes back from the lines.
                for (int j = 0; j < shops.get(i).getGoods_list().size(); j++) {
                    shops.get(i).getGoods_list().get(j).setChecked(isChecked);
                }
                onCheckClicked();
            }

            @Override
            public void onAddClick(CartBean.ListBean.GoodsListBean item) {
                if (MyApplication.BasePreferences.isLogin()) {
                    cartCountIncreasePost.header("token", MyApplication.BasePreferences.getToken());
                }
                // Asks the server to add exactly 1 to this cart line; the displayed quantity
                // changes only when the success callback reloads the cart.
                cartCountIncreasePost.cart_id = "" + item.getCart_id();
                cartCountIncreasePost.number = 1;
                cartCountIncreasePost.execute(false);
            }

            @Override
            public void onSubClick(CartBean.ListBean.GoodsListBean item) {
                // The lower bound is enforced here before any request: a line at quantity 1 gives
                // 0, which is below 1, so only a toast appears.
                if (item.getNumber() - 1 < 1) {
                    ToastUtils.showShort("数量最小为1");
                } else {
                    if (MyApplication.BasePreferences.isLogin()) {
                        cartCountReducePost.header("token", MyApplication.BasePreferences.getToken());
                    }
                    cartCountReducePost.cart_id = "" + item.getCart_id();
                    cartCountReducePost.number = 1;
                    cartCountReducePost.execute(false);
                }
            }

            @Override
            public void onGGClick(CartBean.ListBean.GoodsListBean item) {
                // Keep the tapped line and its display fields, because the spec dialog is built
                // later inside the async callback, after these locals are gone.
                cartBeanc = item;
                goods_name = item.getGoods_name();
                good_price = item.getPrice();
                goods_id = item.getGoods_id();
                file_img = item.getFile();
                attr=item.getProducts_info().getGoods_attr();

                if (MyApplication.BasePreferences.isLogin()) {
                    // The goods id is set on the request only for a logged-in user.
                    shopGetGGPost.goods_id = item.getGoods_id();
                }
                shopGetGGPost.execute();
            }

            @Override
            public void onCheckClick(int shopPosition, int goodsPosition, boolean isChecked) {
                // Positions come from the adapter and index straight into shops, so they assume
                // the adapter is showing this same list.
                shops.get(shopPosition).getGoods_list().get(goodsPosition).setChecked(isChecked);
                onCheckClicked();
            }
        });
    }

    private ShopGetGGPost shopGetGGPost = new ShopGetGGPost(new AsyCallBack<BaseListBean<GoodsAttrsBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<GoodsAttrsBean> goodsAttrsBeanBaseListBean) throws Exception {
            // On success, opens the spec dialog with the returned attribute list and the line
            // captured in onGGClick. Only the buy callback does any work, and it becomes a cart
            // edit. The tab, add-to-cart and count callbacks are empty.
            if (HttpUtils.isSuccess(goodsAttrsBeanBaseListBean)) {
                //弹窗选规格
                CartGuiGeDialog cartGuiGeDialog = new CartGuiGeDialog(getActivity(), goodsAttrsBeanBaseListBean.getList(), goods_name, good_price, poss, goods_id, file_img,type_guige,attr) {
                    @Override
                    public void onTabClcik(GoodsAttrsBean item, int current, int position) {

                    }

                    @Override
                    public void onAddCart(GoodsAttrsBean item, int current) {


                    }

                    @Override
                    public void onCountChange(GoodsAttrsBean item, int count) {

                    }

                    @Override
                    public void onBuyNow(GoodsAttrsBean item, int count, int productsId,String goodsAttrId,String attr, String price) {
                        // The edit keeps the cart line's id and current quantity and replaces only
                        // the spec fields the dialog chose: attribute id, product id, attribute
                        // text and price.
                        cartEditGoodsPost.goods_id =cartBeanc.getGoods_id();
                        cartEditGoodsPost.cart_id = cartBeanc.getCart_id();
                        cartEditGoodsPost.goods_attr = goodsAttrId;
                        cartEditGoodsPost.products_id = productsId;
                        cartEditGoodsPost.goods_name = cartBeanc.getGoods_name();
                        cartEditGoodsPost.number = cartBeanc.getNumber();
                        cartEditGoodsPost.price = price;
                        cartEditGoodsPost.attr = attr;
                        cartEditGoodsPost.execute();
                    }
                };
                cartGuiGeDialog.show();


            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private CartEditGoodsPost cartEditGoodsPost = new CartEditGoodsPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> stringBaseBean) throws Exception {
            // On a successful edit, reload the cart so the line shows its new spec and price.
            if (HttpUtils.isSuccess(stringBaseBean)) {
                cartIndexListPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private CartIndexListPost cartIndexListPost=new CartIndexListPost(new AsyCallBack<BaseBean<CartBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<CartBean> cartBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(cartBeanBaseBean)){
                // A missing or empty shop list switches to the empty-cart layout and appends the
                // recommendations that came with it. The populated layout is hidden, and shops and
                // the adapter are left as they were.
                if (cartBeanBaseBean.getData().getList()==null ||cartBeanBaseBean.getData().getList().size()==0){
                    shopcartShow.setVisibility(View.GONE);
                    shopcartNoneRefresh.setVisibility(View.VISIBLE);
                    shopcartNoneRefresh.setEnableLoadMore(false);
                    shopcartNoneRefresh.setEnableRefresh(true);
                    if (isRefresh) {
                        lists.clear();
                    }
                    lists.addAll(cartBeanBaseBean.getData().getRecommend());

                } else {
                    shopcartNoneRefresh.setVisibility(View.GONE);
                    shopcartShow.setVisibility(View.VISIBLE);
                    shopcart_refresh.setEnableLoadMore(false);
                    shopcart_refresh.setEnableRefresh(true);
                    if (isRefresh) {
                        list.clear();
                    }
                    // The populated branch replaces shops with the server list rather than with
                    // the accumulated list, so the adapter and the totals reflect only this
                    // response.
                    list.addAll(cartBeanBaseBean.getData().getList());
                    String cart_id_one = cartBeanBaseBean.getData().getList().
                            get(0).getGoods_list().get(0).getCart_id()+"";
                    shops = cartBeanBaseBean.getData().getList();

                    adapter.updateRes(shops);
                    shopcartAll.setChecked(false);
                    // the reloaded lines are unchecked, so the bar goes back to "去结算(0)"
                    caculateTotalPrice();
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after the request, whether it succeeded or failed, and stops the spinners on
            // both layouts because either one may have started the request.
            shopcart_refresh.finishLoadMore();
            shopcart_refresh.finishRefresh();
            shopcartNoneRefresh.finishLoadMore();
            shopcartNoneRefresh.finishRefresh();
        }
    });

    private RecommendPost recommendPost = new RecommendPost(new AsyCallBack<BaseBean<RecommendBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<RecommendBean> recommendBeanBaseBean) throws Exception {
            if (HttpUtils.isSuccess(recommendBeanBaseBean)) {
                // Recommendations are fed straight into the grid adapter, replacing what it showed
                // before.
                cartTuiJianAdapter.updateRes(recommendBeanBaseBean.getData().getRecommend_list());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            shopcart_refresh.finishLoadMore();
            shopcart_refresh.finishRefresh();
            shopcartNoneRefresh.finishLoadMore();
            shopcartNoneRefresh.finishRefresh();
        }
    });

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // The menu toggles between checkout mode ("管理") and delete mode ("完成"). Delete
                // mode hides the total and relabels the bottom button. Leaving it recalculates the
                // total, which restores the "去结算(n)" label.
                if (title_bar.tv_menu.getText().equals("管理")) {
                    title_bar.tv_menu.setText("完成");
                    shopcartHejiTv.setVisibility(View.GONE);
                    shopcartQ.setVisibility(View.GONE);
                    shopcartHejiPrice.setVisibility(View.GONE);
                    shopcartGo.setText("删除");
                } else {
                    title_bar.tv_menu.setText("管理");
                    shopcartHejiTv.setVisibility(View.VISIBLE);
                    shopcartQ.setVisibility(View.VISIBLE);
                    shopcartHejiPrice.setVisibility(View.VISIBLE);
                    caculateTotalPrice();
                }
            }
        }, title_bar.titlebar_menu);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // The bottom button does anything only while some network is connected.
                boolean isNetConn = MyApplication.isNetworkConnected(getActivity());
                boolean isWifiConn = MyApplication.isWifiConnected(getActivity());
                if (isNetConn || isWifiConn) {
                    // These guards read the on-screen total and label, not the data. With nothing
                    // ticked the total is "0.00", so both modes stop at the toast. This still
                    // works in delete mode, because the hidden price view keeps the text written
                    // by the last calculation.
                    if (shopcartHejiPrice.getText().toString() != null) {
                        if (!shopcartHejiPrice.getText().toString().equals("0.00")) {
                            if (!shopcartHejiPrice.getText().toString().equals("null")) {
                                if (!shopcartGo.getText().toString().equals("去结算(0)")) {
                                    if (shopcartGo.getText().toString().equals("删除")) {
                                        cart_id_num = "";
                                        // Joins the cart ids of ticked lines in shop and line
                                        // order; for example, ids 12 and 15 give "12,15," and the
                                        // trim below gives "12,15".
                                        for (int i = 0; i < shops.size(); i++) {
                                            for (int k = 0; k < shops.get(i).getGoods_list().size(); k++) {
                                                if (shops.get(i).getGoods_list().get(k).isChecked()) {
                                                    if (shops.get(i).getGoods_list().get(k).isChecked()) {
                                                        cart_id_num = cart_id_num + shops.get(i).getGoods_list().get(k).getCart_id();
                                                        cart_id_num = cart_id_num + ",";
                                                    }

                                                }
                                            }
                                        }
                                        // Drops the trailing comma. A single id such as "7," has
                                        // length 2, so it also becomes "7".
                                        if (cart_id_num.length() > 1) {
                                            cart_id_num = cart_id_num.substring(0, cart_id_num.length() - 1);
                                        }

                                        if (cart_id_num != null) {
                                            if (!cart_id_num.equals("")) {
                                                if (!cart_id_num.equals("null")) {
                                                    // Deletion waits for confirmation in a dialog. The
                                                    // confirm handler reads cart_id_num at the time it
                                                    // is tapped.
                                                    new CartGoodsDelDialog(getActivity()) {
                                                        @Override
                                                        public void setTitle(TextView title) {
                                                            title.setText("确定要删除选中的商品吗？");
                                                        }

                                                        @Override
                                                        public void okClick() {
                                                            dismiss();
                                                            delCartPost.cart_id = cart_id_num;
                                                            delCartPost.execute();
                                                        }
                                                    }.show();
                                                } else {
                                                    ToastUtils.showShort("请选择对应的商品");
                                                }
                                            } else {
                                                ToastUtils.showShort("请选择对应的商品");
                                            }
                                        } else {
                                            ToastUtils.showShort("请选择对应的商品");
                                        }


                                    } else {
                                        // Checkout builds the same comma-joined id string and
                                        // passes it to the order screen as the "cart_id" extra.
                                        cart_id_num = "";
                                        for (int i = 0; i < shops.size(); i++) {
                                            for (int k = 0; k < shops.get(i).getGoods_list().size(); k++) {
                                                if (shops.get(i).getGoods_list().get(k).isChecked()) {
                                                    if (shops.get(i).getGoods_list().get(k).isChecked()) {
                                                        cart_id_num = cart_id_num + shops.get(i).getGoods_list().get(k).getCart_id();
                                                        cart_id_num = cart_id_num + ",";
                                                    }

                                                }
                                            }
                                        }
                                        if (cart_id_num.length() > 1) {
                                            cart_id_num = cart_id_num.substring(0, cart_id_num.length() - 1);
                                        }
                                        if (selectCount != 0) {
                                            startActivity(new Intent(getActivity(), CartOrderActivity.class).putExtra("cart_id", cart_id_num));
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort("请选择商品");
                                }
                            } else {
                                ToastUtils.showShort("请选择商品");
                            }
                        } else {
                            ToastUtils.showShort("请选择商品");
                        }
                    } else {
                        ToastUtils.showShort("请选择商品");
                    }
                }
            }
        }, shopcartGo);
        // A CheckBox toggles before its click listener runs, so isChecked() here is already the
        // new state, and it is copied to every line and every shop.
        shopcartAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isNetConn = MyApplication.isNetworkConnected(getActivity());
                boolean isWifiConn = MyApplication.isWifiConnected(getActivity());
                if (isNetConn || isWifiConn) {

                    for (int i = 0; i < shops.size(); i++) {
                        for (int j = 0; j < shops.get(i).getGoods_list().size(); j++) {
                            shops.get(i).getGoods_list().get(j).setChecked(shopcartAll.isChecked());
                        }
                        shops.get(i).setChecked(shopcartAll.isChecked());

                    }
                    onCheckClicked();
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Only a logged-in user gets a cart request here, while recommendations are requested
        // either way.
        if (MyApplication.BasePreferences.isLogin()) {
            cartIndexListPost.execute();
        }
        recommendPost.execute();

    }

    private CartCountIncreasePost cartCountIncreasePost = new CartCountIncreasePost(new AsyCallBack<BaseBean<Object>>() {

        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> objectBaseBean) throws Exception {
            if (HttpUtils.isSuccess(objectBaseBean)) {
                // Quantity callbacks reload the cart, which replaces shops and clears every tick.
                // Any selection made before the quantity change is lost.
                if (MyApplication.BasePreferences.isLogin()) {
                    cartIndexListPost.header("token", MyApplication.BasePreferences.getToken());
                }
                cartIndexListPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    private CartCountReducePost cartCountReducePost = new CartCountReducePost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> objectBaseBean) throws Exception {
            if (HttpUtils.isSuccess(objectBaseBean)) {
                cartIndexListPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    private DelCartPost delCartPost = new DelCartPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> delCartPostBaseBean) throws Exception {
            if (HttpUtils.isSuccess(delCartPostBaseBean)) {
                // Shows the server's message, then reloads with clearing on so deleted lines drop
                // out of the list.
                ToastUtils.showShort(delCartPostBaseBean.getMsg());
                isRefresh = true;
                cartIndexListPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.BasePreferences.isLogin()) {
            // Resets the displayed total and the button label to zero before reloading. The
            // checkout guards compare against exactly these strings.
            shopcartHejiPrice.setText("0.00");
            shopcartGo.setText("去结算(0)");
            cartIndexListPost.header("token", MyApplication.BasePreferences.getToken());
            cartIndexListPost.execute(this);
        }

    }

    /**
     * A shop counts as checked when every one of its lines is ticked, so a shop with no lines
     * counts as checked (0 == 0). Select-all is ticked when every shop is checked; for example,
     * three shops with two of them complete leaves it unticked. The adapter is then refreshed and
     * the total recomputed.
     */
    private void onCheckClicked() {

        int count = 0;
        for (int i = 0; i < shops.size(); i++) {
            int cout = 0;
            for (int j = 0; j < shops.get(i).getGoods_list().size(); j++) {
                if (shops.get(i).getGoods_list().get(j).isChecked()) {
                    cout++;
                }
            }
            if (cout == shops.get(i).getGoods_list().size()) {
                shops.get(i).setChecked(true);
            } else {
                shops.get(i).setChecked(false);
            }
            if (shops.get(i).isChecked()) {
                count++;
            }

        }
        if (count == shops.size()) {
            shopcartAll.setChecked(true);
        } else {
            shopcartAll.setChecked(false);
        }
        adapter.updateRes(shops);
        caculateTotalPrice();

    }


    private void caculateTotalPrice() {
        try {
            // Sums price times quantity over ticked lines. A price of "12.50" with quantity 3 adds
            // 37.5, which is shown as "37.50". The scale argument 2 and null are passed on to
            // CalculationUtils as they stand.
            double totalPrice = 0;

            selectCount = 0;
            for (int i = 0; i < shops.size(); i++) {
                for (int j = 0; j < shops.get(i).getGoods_list().size(); j++) {
                    if (shops.get(i).getGoods_list().get(j).isChecked()) {
                        selectCount++;
                        // Prices arrive as strings. A value that cannot be parsed throws, which
                        // skips the rest of this method, including the label updates below.
                        Double numberGoods = Double.parseDouble(shops.get(i).getGoods_list().get(j).getPrice());
                        int number = shops.get(i).getGoods_list().get(j).getNumber();

                        double size = number;
                        double sizeD = size * 1;
                        Double v = CalculationUtils.multiply(numberGoods, sizeD, 2, null);

                        totalPrice = CalculationUtils.add(totalPrice, v);


                    }
                }
            }

            // In delete mode the button keeps the "删除" label; otherwise it shows the ticked-line
            // count, such as "去结算(2)".
            if (title_bar.tv_menu.getText().toString().equals("完成")) {
                shopcartGo.setText("删除");
            } else {
                shopcartGo.setText("去结算" + "(" + selectCount + ")");
            }
            // The pattern always prints two decimals and at least one integer digit, so a total of
            // zero reads "0.00", the value the checkout guard rejects.
            DecimalFormat format = new DecimalFormat("######0.00");
            shopcartHejiPrice.setText("" + format.format(totalPrice));


        } catch (Exception e) {
            // on any failure the displayed totals are left unchanged
        }
    }


}
