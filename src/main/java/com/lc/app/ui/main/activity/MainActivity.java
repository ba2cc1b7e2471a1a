/*
 * Hosts a four-tab shell in which initData fills a navigation bar with tab labels, icons and one
 * fragment per tab, in the same order in every list. A tab click listener sets the status bar icon
 * mode for each tab, and when the user is not logged in, it opens the login screen in place of the
 * cart or mine tab. From onStart until onDestroy, the activity receives EventBus posts that switch
 * tabs. Each onResume checks the clipboard and has ShareSDK read a share password, then shows a
 * dialog that leads to a matching detail screen. A back press leads to a two-press exit, guarded
 * by a flag that a handler resets.
 */
package com.lc.app.ui.main.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.loopshare.LoopSharePasswordListener;

import com.blankj.utilcode.util.BarUtils;
import com.lc.app.MyApplication;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.dialog.home.HomeCopyDialog;
import com.lc.app.dialog.home.HomeShopDialog;
import com.lc.app.event.HomeClassEvent;
import com.lc.app.event.HomeFanhuiEvent;
import com.lc.app.ui.classify.fragment.ClassifyFragment;
import com.lc.app.ui.home.activity.GoodGroupActivity;
import com.lc.app.ui.home.activity.MiaoShaDetailsActivity;
import com.lc.app.ui.home.activity.PinTuanDetailsActivity;
import com.lc.app.ui.home.activity.PinTuanGoodDetailsActivity;
import com.lc.app.ui.home.activity.TuiJianDetailsActivity;
import com.lc.app.ui.home.activity.ZheKoDetailsActivity;
import com.lc.app.ui.home.fragment.HomeFragment;
import com.lc.app.ui.mine.fragment.MineFragment;
import com.lc.app.ui.shopcart.fragment.ShopcartFragment;
import com.lc.app.util.ClipboardManagerUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;
    /**
     * tabText, normalIcon, selectIcon and fragments are parallel: index 0 is home, 1 is classify,
     * 2 is cart and 3 is mine, and the tab positions used in the listener and in goPosition index
     * into them.
     */
    private String[] tabText;
    private int[] normalIcon;
    private int[] selectIcon;
    private List<Fragment> fragments;
    private String num;
    /**
     * Set to a value from "1" to "5" just before each HomeShopDialog is built, so it keeps the
     * kind of the last share password shown.
     */
    private String types;
    /**
     * Holds the clipboard text read by the last copydata call that found a clip.
     */
    private String clipContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setOnClick() {

    }

    @Override
    protected void initData() {
        // Non-light mode is the same mode the click listener and goPosition use for tab 0.
        BarUtils.setStatusBarLightMode(this, false);
        tabText = new String[]{getString(R.string.home),
                getString(R.string.classfy),
                getString(R.string.shopcart),
                getString(R.string.my)};
        normalIcon = new int[]{R.mipmap.sy_sy1, R.mipmap.sy_fl1, R.mipmap.sy_gwc1,
                R.mipmap.sy_wd1};
        selectIcon = new int[]{R.mipmap.sy_sy, R.mipmap.sy_fl, R.mipmap.sy_gwc, R.mipmap.sy_wd};
        // The order of these fragments must match tabText and the icon arrays, because a tab
        // position selects the entry at the same index in each one.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new ShopcartFragment());
        fragments.add(new MineFragment());
        navigationBar.titleItems(tabText)//文本
                .normalIconItems(normalIcon)//未选中图标
                .selectIconItems(selectIcon)//选择图标
                .fragmentList(fragments)//添加fragment
                .anim(null)//添加切换动画，不添加没有
                .selectTextColor(getColor(R.color.main_color))//选中字体颜色
                .normalTextColor(Color.parseColor("#77787A"))//未选中字体颜色
                .addLayoutRule(1)
                .addLayoutBottom(0)
                .addAlignBottom(true)
                .addAsFragment(true)
                .fragmentManager(getSupportFragmentManager())
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // 返回true表示拦截本次切换（未登录时跳转登录页）
                        if (position == 0) {
                            BarUtils.setStatusBarLightMode(MainActivity.this, false);
                            return false;
                        } else if (position == 1) {
                            BarUtils.setStatusBarLightMode(MainActivity.this, true);
                            return false;
                        } else if (position == 2) {
                            // The login state is checked on every tap, so logging in or out
                            // changes the outcome of the next tap without rebuilding the bar.
                            if (MyApplication.BasePreferences.isLogin()) {
                                BarUtils.setStatusBarLightMode(MainActivity.this, true);
                                return false;
                            } else {
                                startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("type", 2).putExtra("pos", 2));
                                return true;

                            }
                        } else if (position == 3) {
                            if (MyApplication.BasePreferences.isLogin()) {
                                BarUtils.setStatusBarLightMode(MainActivity.this, false);
                                return false;
                            } else {
                                startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("type", 2).putExtra("pos", 3));
                                return true;
                            }
                        }
                        // A position outside 0 to 3 switches tabs without changing the status bar
                        // mode.
                        return false;
                    }
                })
                .canScroll(false)
                .build();
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void exitLogin(String result) {
        if (result.equals("ExitLogin")) {
            navigationBar.selectTab(0);
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void HomeClassEvent(HomeClassEvent homeClassEvent) {
        // Selects the classify tab directly, without the status bar mode change that a click on
        // tab 1 makes.
        navigationBar.selectTab(1);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void HomeFanhuiEvent(HomeFanhuiEvent homeFanhuiEvent) {
        navigationBar.selectTab(0);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void goPosition(String result) {
        int pos;
        try {
            pos = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            // A non-numeric post, such as the one handled by exitLogin, is ignored here.
            return;
        }
        if (pos == 0) {
            BarUtils.setStatusBarLightMode(MainActivity.this, false);
        } else if (pos == 1) {
            BarUtils.setStatusBarLightMode(MainActivity.this, true);
        } else if (pos == 2) {
            BarUtils.setStatusBarLightMode(MainActivity.this, true);
        } else if (pos == 3) {
            BarUtils.setStatusBarLightMode(MainActivity.this, false);
        }
        navigationBar.selectTab(pos);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, and EventBus throws if an
        // already registered subscriber registers again, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because unregistering happens only in onDestroy, the subscribers still switch tabs while
        // the activity is stopped in the background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ClipboardManagerUtil.clearClipboard();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Posting to the decor view runs copydata on the main thread after onResume has returned,
        // not inside it, and it runs again on every resume.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                copydata(MainActivity.this);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries the picture selector's request code reaches the
        // selector call.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    PictureSelector.obtainMultipleResult(data);
                    break;
            }
        }
    }

    private void copydata(Context context) {
        // When there is no primary clip, this returns before ShareSDK is called, so nothing is
        // parsed and no dialog is shown.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!cm.hasPrimaryClip()) {
            return;
        } else {
            clipContent = ClipboardManagerUtil.getClipContent();
            parasQuickPassWord();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exit() and is not passed to the superclass, so a single press never
        // closes the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    //两次点击退出
    private static boolean isExit = false;

    /**
     * Any message this handler receives clears isExit. The handler is created with the activity on
     * the main thread, so the reset runs on that thread's looper.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Example: the first press at 0 ms sets isExit, shows the toast and schedules the reset for
     * 2000 ms. A second press before that calls finish(), and a press after the reset starts the
     * cycle again. Because isExit is static, it is shared by every MainActivity instance.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    private void parasQuickPassWord() {
        // The listener's result is cast to a HashMap, and its "mark" entry chooses the dialog. If
        // the mark matches none of the six values, nothing is shown.
        ShareSDK.readPassWord(false, new LoopSharePasswordListener() {
            @Override
            public void onResult(Object result) {
                Log.d("ShareSDK", " onResult " + result);
                HashMap<String, Object> map = (HashMap<String, Object>) result;
                //拼团
                if (map.get("mark").equals("longcai666")) {
                    // This branch reads group_activity_attach_id as a String and shows a
                    // HomeCopyDialog. Its detail action opens PinTuanDetailsActivity with that id
                    // and then clears the clipboard.
                    String id = (String) map.get("group_activity_attach_id");
                    new HomeCopyDialog(MainActivity.this, id) {
                        @Override
                        public void onViewDetails(String id) {
                            startActivity(new Intent(MainActivity.this, PinTuanDetailsActivity.class)
                                    .putExtra("group_activity_attach_id", id));
                            ClipboardManagerUtil.clearClipboard();

                        }
                    }.show();
                } else if (map.get("mark").equals("miaosha1")) {//秒杀
                    // The other five marks read goods_id as an Integer and pass it, with a types
                    // value from "1" to "5", to a HomeShopDialog. For example, mark "miaosha1"
                    // with goods_id 12 builds the dialog with (12, "1"), and its detail action
                    // starts MiaoShaDetailsActivity with the extra id set to "12".
                    types = "1";
                    new HomeShopDialog(MainActivity.this, (Integer) map.get("goods_id"), types) {
                        @Override
                        public void onViewDetails(int id) {
                            startActivity(new Intent(MainActivity.this, MiaoShaDetailsActivity.class).putExtra("id", id + ""));
                            ClipboardManagerUtil.clearClipboard();
                        }
                    }.show();
                } else if (map.get("mark").equals("zhekou1")) {//折扣
                    types = "2";
                    new HomeShopDialog(MainActivity.this, (Integer) map.get("goods_id"), types) {
                        @Override
                        public void onViewDetails(int id) {
                            startActivity(new Intent(MainActivity.this, ZheKoDetailsActivity.class).putExtra("id", id + ""));
                            ClipboardManagerUtil.clearClipboard();
                        }
                    }.show();
                } else if (map.get("mark").equals("pintuan1")) {//拼团
                    types = "3";
                    new HomeShopDialog(MainActivity.this, (Integer) map.get("goods_id"), types) {
                        @Override
                        public void onViewDetails(int id) {
                            // This target takes the id under the extra key goods_id, while the
                            // other HomeShopDialog targets use the key id.
                            startActivity(new Intent(MainActivity.this, PinTuanGoodDetailsActivity.class).putExtra("goods_id", id + ""));
                            ClipboardManagerUtil.clearClipboard();
                        }
                    }.show();
                } else if (map.get("mark").equals("group1")) {//团购
                    types = "4";
                    new HomeShopDialog(MainActivity.this, (Integer) map.get("goods_id"), types) {
                        @Override
                        public void onViewDetails(int id) {
                            startActivity(new Intent(MainActivity.this, GoodGroupActivity.class).putExtra("id", id + ""));
                            ClipboardManagerUtil.clearClipboard();
                        }
                    }.show();
                } else if (map.get("mark").equals("tuijian1")) {//推荐
                    types = "5";
                    new HomeShopDialog(MainActivity.this, (Integer) map.get("goods_id"), types) {
                        @Override
                        public void onViewDetails(int id) {
                            startActivity(new Intent(MainActivity.this, TuiJianDetailsActivity.class).putExtra("id", id + ""));
                            ClipboardManagerUtil.clearClipboard();
                        }
                    }.show();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
}
