/*
 * Shows one store's page: it reads the store id from the launching intent, requests the store's
 * header data and fills the logo, name and type views when the reply succeeds. Below the header,
 * four fragments created for the same store id sit in a ViewPager, and a RadioGroup of four tabs
 * is kept in step with it both ways. Swiping checks the matching radio button, and checking a
 * button bolds it and moves the pager. Tab position, fragment list order and both switch
 * statements share the index order 0 to 3, so adding or reordering a tab means changing all of
 * them together.
 */
package com.lc.app.ui.main.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.home.StoreIndexPost;
import com.lc.app.ui.home.bean.StoreIndexBean;
import com.lc.app.ui.main.fragment.DpDynamicFragment;
import com.lc.app.ui.main.fragment.DpGoodsFragment;
import com.lc.app.ui.main.fragment.DpHomeFragment;
import com.lc.app.ui.main.fragment.DpNewestFragment;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class DianPuActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    FrameLayout title_bar;
    @BindView(R.id.titlebar_back)
    FrameLayout titlebar_back;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.dp_vp)
    ViewPager dp_vp;
    /**
     * Pager pages in tab order; filled once in initView and read by the adapter, so a list index
     * is a page position.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dian_pu;
    }

    @BindView(R.id.dp_img)
    ImageView dp_img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.type)
    TextView types;

    @BindView(R.id.search_et)
    EditText search_et;
    private int store_id;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Defaults to 0 when the launcher did not add store_id; that value is still passed
        // unchanged to the request, all four fragments and the search screen.
        store_id = getIntent().getIntExtra("store_id", 0);
        // storeIndexPost is built by its field initializer before initView runs, so only the id
        // has to be set before the request is sent.
        storeIndexPost.store_id = store_id;
        storeIndexPost.execute();

        // Pushes the title bar's content down by the status bar height so it is not drawn under
        // the status bar; passing false to setStatusBarLightMode turns off the light-mode style,
        // which uses dark status bar icons.
        title_bar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        BarUtils.setStatusBarLightMode(this, false);


        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            /**
             * 点击事件
             *
             * @param view
             */
            @Override
            public void onClick(View view) {
                finish();
            }
        }, titlebar_back);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            /**
             * 点击事件
             *
             * @param view
             */
            @Override
            public void onClick(View view) {
                // The search field acts as a button: tapping it opens StortSearchActivity for this
                // store with hasKey set to true, instead of taking input here.
                startActivity(new Intent(DianPuActivity.this, StortSearchActivity.class).putExtra("store_id", store_id)
                        .putExtra("hasKey", true));

            }
        }, search_et);


        rb1.setChecked(true);
        // The order of adds fixes page positions: 0 DpHomeFragment, 1 DpGoodsFragment, 2
        // DpNewestFragment, 3 DpDynamicFragment, matching rb1 to rb4 and both switch statements.
        DpHomeFragment dpHomeFragment  = DpHomeFragment.getInstance(store_id);
        fragments.add(dpHomeFragment);

        DpGoodsFragment dpHomeFragments  = DpGoodsFragment.getInstance(store_id);
        fragments.add(dpHomeFragments);


        DpNewestFragment dpNewestFragment  = DpNewestFragment.getInstance(store_id);
        fragments.add(dpNewestFragment);
        DpDynamicFragment dpDynamicFragment  = DpDynamicFragment.getInstance(store_id);
        fragments.add(dpDynamicFragment);

        dp_vp.setOffscreenPageLimit(0);
        dp_vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        dp_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Checking a button here fires the RadioGroup listener from setOnClick, which asks
                // for the page already shown. ViewPager ignores a request for its current page, so
                // the two listeners do not keep calling each other.
                switch (i) {
                    case 0://首页
                        rb1.setChecked(true);

                        break;
                    case 1://商品
                        rb2.setChecked(true);

                        break;
                    case 2://上新
                        rb3.setChecked(true);

                        break;
                    case 3://动态
                        rb4.setChecked(true);

                        break;


                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Starts on the first page, the one rb1 marks.
        dp_vp.setCurrentItem(0);
    }

    @Override
    protected void setOnClick() {
        // Each case bolds the chosen button, resets the other three to normal and scrolls the
        // pager with animation to that button's index; for example, checking rb3 shows page 2, the
        // DpNewestFragment.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1://首页
                        rb1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        dp_vp.setCurrentItem(0, true);
                        break;
                    case R.id.rb2://商品
                        rb2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        dp_vp.setCurrentItem(1, true);
                        break;
                    case R.id.rb3://上新
                        rb3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        dp_vp.setCurrentItem(2, true);
                        break;
                    case R.id.rb4://动态
                        rb4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rb1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        dp_vp.setCurrentItem(3, true);
                        break;
                }
            }
        });

    }


    /**
     * Created as a field with the activity, so its callback reaches the bound views through
     * DianPuActivity.this; initView fills in store_id before execute().
     */
    private StoreIndexPost storeIndexPost = new StoreIndexPost(new AsyCallBack<BaseBean<StoreIndexBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<StoreIndexBean> bean) throws Exception {
            // If HttpUtils does not treat the reply as a success, nothing changes and the header
            // keeps its layout defaults.
            if (HttpUtils.isSuccess(bean)) {
                // Glide loads the logo into dp_img cropped to a circle, showing default_avatar
                // while loading and when the load fails.
                Glide.with(DianPuActivity.this).load(bean.getData().getStore_info().getLogo())
                        .apply(new RequestOptions().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                                .transform(new CircleCrop()))
                        .into(dp_img);

                title.setText(bean.getData().getStore_info().getStore_name());
                // When shop is 0 the shop_type text is shown; any other value, for example 1,
                // removes the type view from the layout with GONE.
                if (bean.getData().getStore_info().getShop() == 0) {
                    types.setText(bean.getData().getStore_info().getShop_type());
                } else {
                    types.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Runs the base failure handling first, then shows the failure's message as a short
            // toast.
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
}
