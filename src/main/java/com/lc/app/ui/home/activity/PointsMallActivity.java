/*
 * Runs a points-mall screen with a horizontal strip of sign-in rewards, a sign-in button, a
 * lottery entry, and a two-column paged grid of goods filtered by type and sorted by points or by
 * sales. Three request objects held as fields carry the screen's state: settingInfoPost fills the
 * reward strip, balance and streak; integealSignPost signs in and then re-runs settingInfoPost;
 * integealPointGoodsListPost loads goods pages into list. The filter and sort controls exist
 * twice, one copy in the page and one pinned in ll_title once the page is scrolled past ll_bottom.
 * onCheckedChanged keeps both copies checked alike and resets paging to page 1 before each new
 * goods request.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.dialog.main.SetFailDialog;
import com.lc.app.dialog.main.SetSuccessDialog;
import com.lc.app.http.home.IntegealPointGoodsListPost;
import com.lc.app.http.home.IntegealSignPost;
import com.lc.app.http.mine.SettingInfoPost;
import com.lc.app.ui.home.adapter.PointsGoodsAdapter;
import com.lc.app.ui.home.adapter.PointsSignAdapter;
import com.lc.app.ui.home.bean.IntegealPointGoodsListBean;
import com.lc.app.ui.home.bean.IntegealSignBean;
import com.lc.app.ui.main.activity.WebJSActivity;
import com.lc.app.ui.mine.bean.UserInfoBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the listener lets the single onCheckedChanged method serve all four radio groups,
 * the in-page pair and its mirrored pair.
 */
public class PointsMallActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//签到奖励
        @BindView(R.id.radiogroup)
    RadioGroup radioGroup;//商品筛选
    @BindView(R.id.rb_jfhg1)
    RadioButton rb_jfhg1;
    @BindView(R.id.rb_jfhg2)
    RadioButton rb_jfhg2;
    @BindView(R.id.recyclerViewGoods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.radiogroups)
    RadioGroup radioGroups;
    @BindView(R.id.rb_jfhg1s)
    RadioButton rb_jfhg1s;
    @BindView(R.id.rb_jfhg2s)
    RadioButton rb_jfhg2s;
    @BindView(R.id.ll_qiandao)
    LinearLayout ll_qiandao;//签到
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.rg_px)
    RadioGroup rg_px;//按价格或者销量排序
    @BindView(R.id.rb_jfpx)
    RadioButton rb_jfpx;
    @BindView(R.id.rb_xspx)
    RadioButton rb_xspx;
    @BindView(R.id.rg_pxs)
    RadioGroup rg_pxs;
    @BindView(R.id.rb_jfpxs)
    RadioButton rb_jfpxs;
    @BindView(R.id.rb_xspxs)
    RadioButton rb_xspxs;

    @BindView(R.id.tv_qiandao)
    TextView tv_qiandao;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tian)
    TextView tian;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.choujiang_ll)
    LinearLayout choujiang_ll;//抽奖
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LinearLayoutManager manager;
    private List<UserInfoBean.MemberSignBean.IntegralBean> integral;
    private PointsSignAdapter adapter;
    private PointsGoodsAdapter goodsAdapter;
    /**
     * Holds every goods item loaded so far for the current type and sort; page 1 replaces it,
     * later pages append, and item clicks index into it.
     */
    private List<IntegealPointGoodsListBean> list=new ArrayList<>();
    private GridLayoutManager gridManager;
    private String tv;
    private SetSuccessDialog successDialog;
    private SetFailDialog failDialog;
    /**
     * Either 0 or 1, set by the two type buttons; it is sent as the request's type and handed to
     * the adapter with each update.
     */
    private int types=0;//商品类型
    /**
     * Point balance from the last successful settingInfoPost response, forwarded to the goods
     * detail screen on each item click.
     */
    private double pay_points;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pointsmall;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        // The response arrives later in settingInfoPost's callback, which needs adapter, so the
        // adapter is set up before any result can be applied.
        settingInfoPost.execute();
        manager = new LinearLayoutManager(this, OrientationHelper.HORIZONTAL,false);
        recyclerView.setLayoutManager(manager);
        // The strip starts with no data; settingInfoPost's success calls updateRes to fill it.
        adapter=new PointsSignAdapter(this,null);
        recyclerView.setAdapter(adapter);

        // The first goods request asks for both orders descending, before any sort button has been
        // consulted.
        integealPointGoodsListPost.add_number="desc";
        integealPointGoodsListPost.integral="desc";
        integealPointGoodsListPost.limit=10;
        integealPointGoodsListPost.page=1;
        integealPointGoodsListPost.type=types;
        integealPointGoodsListPost.execute();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Both gestures reuse the same request object, so its type and sort fields carry over and
        // only page changes.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                integealPointGoodsListPost.page=1;
                integealPointGoodsListPost.execute();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page is raised before the response arrives; onFail steps it back, so a
                // failed page 3 leaves page at 2 and the next load-more asks for 3 again.
                integealPointGoodsListPost.page++;
                integealPointGoodsListPost.execute();
            }
        });

        gridManager = new GridLayoutManager(this,2);
        recyclerViewGoods.setLayoutManager(gridManager);
        // The adapter starts empty with type 0; later updates pass the current types value.
        goodsAdapter=new PointsGoodsAdapter(this,null,types);
        recyclerViewGoods.setAdapter(goodsAdapter);
        goodsAdapter.setListener(new PointsGoodsAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes list, which is emptied when the type or sort changes and
                // stays empty until the new response reaches the adapter through updateRes.
                if (position >= list.size()) return;
                startActivity(new Intent(context, ExchangeGoodsDetailsActivity.class).putExtra("integral_id",list.get(position).getIntegral_id())
                        .putExtra("pay_points",pay_points));
            }
        });
    }

    @Override
    protected void setOnClick() {
        radioGroups.setOnCheckedChangeListener(this);//商品筛选
        radioGroup.setOnCheckedChangeListener(this);//商品筛选
        rg_px.setOnCheckedChangeListener(this);//商品筛选
        rg_pxs.setOnCheckedChangeListener(this);//商品筛选
        // The listeners are attached above, so these initial checks pass through onCheckedChanged
        // whenever they change a button's state.
        rb_jfhg1.setChecked(true);
        rb_jfhg1s.setChecked(true);
        rb_jfpx.setChecked(true);
        rb_jfpxs.setChecked(true);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocationOnScreen writes x into location[0] and y into location[1], so
                // location[1] is ll_bottom's top edge on screen.
                location=new int[2];
                ll_bottom.getLocationOnScreen(location);
                // Since i starts at 1 and is then raised, the threshold is measured only on the
                // first scroll event and kept afterwards. Example: ll_bottom at screen y 900 with
                // getBottom 300 gives bottom 600, so scrolling past 600 shows the pinned copy.
                if (i == 1) {
                    bottom=location[1]-ll_bottom.getBottom();
                    i++;
                }

                if (scrollY>bottom){
                    ll_title.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.INVISIBLE);
                }else {
                    ll_title.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.VISIBLE);
                }
            }
        });
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The outcome is handled in integealSignPost's callbacks, which update the streak,
                // balance and button label.
                integealSignPost.execute();

            }
        },tv_qiandao);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The stored login token is passed as a query parameter to the lottery page opened
                // in WebJSActivity.
                String token = MyApplication.BasePreferences.getToken();
                String url="https://app.example/"+"v2.0/lottery/index?token="+token;
                startActivity(new Intent(PointsMallActivity.this,WebJSActivity.class)
                        .putExtra("url",url)
                );
            }
        },choujiang_ll);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                finish();
            }
        },titleBarView.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PointsMallActivity.this, ExchangeRecordsActivity.class));
            }
        },titleBarView.titlebar_menu);
    }
    /**
     * Scroll threshold state: location is refilled on each scroll event, bottom holds the measured
     * threshold, and i marks whether it has been measured yet.
     */
    private int[] location ;
    private int bottom;
    int i = 1;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches on the group's currently checked id rather than checkedId, and each case sets
        // the matching button in both copies so they stay alike.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_jfhg1:
                rb_jfhg1.setChecked(true);
                rb_jfhg2.setChecked(false);
                rb_jfhg1s.setChecked(true);
                rb_jfhg2s.setChecked(false);
                // Switching type keeps the sort chosen by the checked sort button.
                list.clear();
                types=0;
                // Switching type derives the sort strings from the in-page sort buttons: with
                // sales checked this gives add_number "desc" and integral "".
                integealPointGoodsListPost.add_number=rb_xspx.isChecked()?"desc":"";
                integealPointGoodsListPost.integral=rb_jfpx.isChecked()?"desc":"";
                integealPointGoodsListPost.limit=10;
                integealPointGoodsListPost.page=1;
                integealPointGoodsListPost.type=types;
                integealPointGoodsListPost.execute();
                break;
            case R.id.rb_jfhg2:
                rb_jfhg2.setChecked(true);
                rb_jfhg1.setChecked(false);
                rb_jfhg2s.setChecked(true);
                rb_jfhg1s.setChecked(false);
                list.clear();
                types=1;
                integealPointGoodsListPost.add_number=rb_xspx.isChecked()?"desc":"";
                integealPointGoodsListPost.integral=rb_jfpx.isChecked()?"desc":"";
                integealPointGoodsListPost.limit=10;
                integealPointGoodsListPost.page=1;
                integealPointGoodsListPost.type=types;
                integealPointGoodsListPost.execute();
                break;
            // The mirrored type buttons only sync check states here; checking rb_jfhg1 or rb_jfhg2
            // can in turn fire radioGroup's listener, which reaches the case above that issues the
            // request.
            case R.id.rb_jfhg1s:
                rb_jfhg1s.setChecked(true);
                rb_jfhg2s.setChecked(false);
                rb_jfhg1.setChecked(true);
                rb_jfhg2.setChecked(false);
                break;
            case R.id.rb_jfhg2s:
                rb_jfhg2s.setChecked(true);
                rb_jfhg1s.setChecked(false);
                rb_jfhg2.setChecked(true);
                rb_jfhg1.setChecked(false);
                break;
            // Sorting by points sends integral "desc" and leaves add_number empty; the sales cases
            // below do the reverse.
            case R.id.rb_jfpx://价格排序
                rb_jfpx.setChecked(true);
                rb_jfpxs.setChecked(true);
                rb_xspx.setChecked(false);
                rb_xspxs.setChecked(false);
                // Clearing at once means the old items cannot be opened while the new page loads,
                // since onItemClick checks the position against list's size.
                list.clear();
                integealPointGoodsListPost.add_number="";
                integealPointGoodsListPost.integral="desc";
                integealPointGoodsListPost.limit=10;
                integealPointGoodsListPost.page=1;
                integealPointGoodsListPost.type=types;
                integealPointGoodsListPost.execute();
                break;
            case R.id.rb_xspx://销售排序
                rb_xspx.setChecked(true);
                rb_xspxs.setChecked(true);
                rb_jfpx.setChecked(false);
                rb_jfpxs.setChecked(false);
                list.clear();
                integealPointGoodsListPost.add_number="desc";
                integealPointGoodsListPost.integral="";
                integealPointGoodsListPost.limit=10;
                integealPointGoodsListPost.page=1;
                integealPointGoodsListPost.type=types;
                integealPointGoodsListPost.execute();
                break;
            // Unlike the mirrored type buttons, the mirrored sort buttons issue the request
            // themselves.
            case R.id.rb_jfpxs://价格排序
                rb_xspxs.setChecked(false);
                rb_jfpx.setChecked(true);
                rb_jfpxs.setChecked(true);
                rb_xspx.setChecked(false);
                list.clear();
                integealPointGoodsListPost.add_number="";
                integealPointGoodsListPost.integral="desc";
                integealPointGoodsListPost.limit=10;
                integealPointGoodsListPost.page=1;
                integealPointGoodsListPost.type=types;
                integealPointGoodsListPost.execute();
                break;
            case R.id.rb_xspxs://销售排序
                rb_xspxs.setChecked(true);
                rb_xspx.setChecked(true);
                rb_jfpx.setChecked(false);
                rb_jfpxs.setChecked(false);
                list.clear();
                integealPointGoodsListPost.add_number="desc";
                integealPointGoodsListPost.integral="";
                integealPointGoodsListPost.limit=10;
                integealPointGoodsListPost.page=1;
                integealPointGoodsListPost.type=types;
                integealPointGoodsListPost.execute();
                break;

        }
    }

    private SettingInfoPost settingInfoPost = new SettingInfoPost(new AsyCallBack<BaseBean<UserInfoBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<UserInfoBean> data) throws Exception {
            if (HttpUtils.isSuccess(data)) {
                integral = data.getData().getMember_sign().getIntegral();
                adapter.updateRes(data.getData().getMember_sign().getIntegral());
                // Concatenating with "" turns the number into text for setText.
                tv_integral.setText(""+data.getData().getPay_points());
                tian.setText(""+data.getData().getMember_sign().getContinuous_days());
                // A today_sign of 1 labels the button as already signed for today; any other value
                // shows the sign-in label.
                if (data.getData().getMember_sign().getToday_sign()==1){
                    tv_qiandao.setText("已签到");
                }else {
                    tv_qiandao.setText("签到");
                }
                pay_points=data.getData().getPay_points();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);

        }
    });

    private IntegealSignPost integealSignPost = new IntegealSignPost(new AsyCallBack<BaseBean<IntegealSignBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<IntegealSignBean> data) throws Exception {
            if (HttpUtils.isSuccess(data)) {
                // With a 5-day streak and 10 points today this reads "累计签到5天，今日+10积分".
                tv="累计签到"+data.getData().getContinuous_days()+"天，"+
                        "今日+"+data.getData().getIntegral()+"积分";
                tian.setText(""+data.getData().getContinuous_days());
                tv_integral.setText(""+data.getData().getPay_pointsX());
                successDialog = new SetSuccessDialog(PointsMallActivity.this, "签到成功", tv) {
                    @Override
                    public void close() {

                    }
                };
                successDialog.show();
                // Re-fetching user info refreshes the reward strip and balance from the server
                // after the sign-in.
                settingInfoPost.execute();
                tv_qiandao.setText("已签到");

            }else {
                // A response that is not a success shows the fail dialog with an empty message,
                // while a failed request reaches onFail and shows a toast instead.
                failDialog = new SetFailDialog(PointsMallActivity.this, "签到失败", "");
                failDialog.show();
            }
        }
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    private IntegealPointGoodsListPost integealPointGoodsListPost = new IntegealPointGoodsListPost(new AsyCallBack<BaseListBean<IntegealPointGoodsListBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<IntegealPointGoodsListBean> data) throws Exception {
            if (HttpUtils.isSuccess(data)) {
                // An empty page turns load-more off until a later non-empty response turns it back
                // on; refresh stays enabled.
                refreshLayout.setEnableLoadMore(data.getList().size() != 0);
                refreshLayout.setEnableRefresh(true);
                // A first-page response replaces the list; later pages are appended to it.
                if (integealPointGoodsListPost.page == 1) {
                    list.clear();
                }

                list.addAll(data.getList());
                goodsAdapter.updateRes(list,types);
            }
        }
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The rollback stops at 1, so a failed first page leaves page at 1.
            if (integealPointGoodsListPost.page > 1) {
                integealPointGoodsListPost.page--;
            }
            ToastUtils.showShort(toast);
        }
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped after every goods response or failure, whichever gesture
            // started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on each resume refreshes the balance, streak and sign-in label whenever the
        // screen comes back into view.
        settingInfoPost.execute();
    }

}
