/*
 * Shows the first-run guide pages. initView sends LaunchAPPPost, and when the reply succeeds its
 * guide list becomes the pager's data and sets the indicator's page count. Swiping updates the
 * indicator and shows the tv button only on the last page. Tapping that button stores the guide
 * flag in MyApplication.BasePreferences, opens MainActivity and closes this screen.
 */
package com.lc.app.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.http.main.LaunchAPPPost;
import com.lc.app.ui.home.bean.LaunchAppBean;
import com.lc.app.ui.main.adapter.ViewPagerAdapter;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.pageindicator.PageIndicatorView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class GuideAty extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    /**
     * Empty until the request succeeds, then replaced by the server's list; onPageSelected
     * compares the page index against its size.
     */
    private List<LaunchAppBean.GuideBean> lists = new ArrayList<>();


    private LaunchAPPPost launchAppPost = new LaunchAPPPost(new AsyCallBack<BaseBean<LaunchAppBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<LaunchAppBean> response) throws Exception {
            if (HttpUtils.isSuccess(response)){
                lists = response.getData().getGuide();
                ViewPagerAdapter viewPageAdapter = new ViewPagerAdapter(GuideAty.this, lists);
                viewpager.setAdapter(viewPageAdapter);

                pageIndicatorView.setCount(lists.size());//设置View数量

            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through GuideAty_ViewBinding against the window's decor view,
        // after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_aty;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        launchAppPost.execute();
    }

    @Override
    protected void setOnClick() {

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the final page shows tv: with 3 guide pages, index 2 shows it and indices 0
                // and 1 hide it. Before data arrives the list is empty and size - 1 is -1, which
                // no page index matches.
                if(i == lists.size() - 1){
                    tv.setVisibility(View.VISIBLE);
                }else{
                    tv.setVisibility(View.GONE);
                }
                // Moves the indicator dots to the page just selected.
                pageIndicatorView.setSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideAty.this, MainActivity.class));
                // Stores the guide flag as true in BasePreferences before this screen finishes.
                MyApplication.BasePreferences.setGuide(true);
                startVerifyActivity(MainActivity.class);
                finish();
            }
        });
    }

}
