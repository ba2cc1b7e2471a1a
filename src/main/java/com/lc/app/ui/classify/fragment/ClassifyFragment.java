/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left and a
 * three-column grid of child categories on the right. Both panes are filled through one shared
 * ClassifyListPost whose parent_id is set before each execute. initData asks for parent "0". The
 * first response fills the left list, selects its first entry and requests that entry's children
 * for the right grid. Left taps request other children, while right taps and the search box open
 * ClassifySearchActivity. EventBus registration follows onStart and onDestroyView, and a
 * HomeClassEvent switches the status bar to light mode.
 */
package com.lc.app.ui.classify.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseFragment;
import com.lc.app.base.BaseListBean;
import com.lc.app.event.HomeClassEvent;
import com.lc.app.http.classify.ClassifyListPost;
import com.lc.app.ui.classify.activity.ClassifySearchActivity;
import com.lc.app.ui.classify.adapter.ClassifyLeftAdapter;
import com.lc.app.ui.classify.adapter.ClassifyRightAdapter;
import com.lc.app.ui.classify.bean.ClassifyBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyFragment extends BaseFragment {
    @BindView(R.id.title_bar)
    FrameLayout title_bar;
    @BindView(R.id.classify_left)
    RecyclerView classify_left;
    @BindView(R.id.classify_right)
    RecyclerView classify_right;
    @BindView(R.id.classify_search)
    EditText classify_search;

    private ClassifyLeftAdapter leftAdapter;
    private ClassifyRightAdapter rightAdapter;
    /**
     * Decides which pane a response fills; true only until the first response has been handled,
     * after which every response goes to the right grid.
     */
    private boolean isLeft = true;

    /**
     * One request object serves both panes, so parent_id is shared state: each execute sends
     * whatever parent_id was assigned last.
     */
    private ClassifyListPost classifyListPost = new ClassifyListPost(new AsyCallBack<BaseListBean<ClassifyBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<ClassifyBean> listBean) throws Exception {
            if (HttpUtils.isSuccess(listBean)) {
                list.addAll(listBean.getList());
                if (isLeft) {
                    // On an empty first response parent_id stays "0", so the follow-up request
                    // repeats the top-level query and its result lands in the right grid.
                    if (listBean.getList() != null && listBean.getList().size() > 0) {
                        // Pre-checking the first entry makes the left list show it selected,
                        // matching the children that the follow-up request loads into the right
                        // grid.
                        listBean.getList().get(0).setChecked(true);
                        // For example, a first category with id 12 sets parent_id to "12" for the
                        // follow-up request.
                        classifyListPost.parent_id = listBean.getList().get(0).getGoods_classify_id() + "";
                    }
                    leftAdapter.updateRes(listBean.getList());
                    // The flag is cleared before the second execute so that response takes the
                    // right-grid branch; otherwise each response would re-fill the left list and
                    // fire again.
                    isLeft = false;
                    classifyListPost.execute();
                } else {
                    // Reached by the automatic follow-up request and by every left-item tap; the
                    // grid's contents are replaced with the children of the chosen parent.
                    rightAdapter.updateRes(listBean.getList());
                }


            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
    private List<ClassifyBean> list = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initView() {
        // Pads the title bar by the status bar height so its content starts below the status bar.
        title_bar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        //左边刷新适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        classify_left.setLayoutManager(layoutManager);
        // Starts with no data; rows arrive later through updateRes from the request callback.
        leftAdapter = new ClassifyLeftAdapter(getActivity(), null);
        classify_left.setAdapter(leftAdapter);
        leftAdapter.setListener(new ClassifyLeftAdapter.OnClickListener() {

            @Override
            public void onItemClick(ClassifyBean classifyBean) {
                // By the time a left item can be tapped, isLeft is already false, so this response
                // refreshes only the right grid.
                classifyListPost.parent_id = classifyBean.getGoods_classify_id() + "";
                classifyListPost.execute();
            }


        });
        //右边刷新适配器
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);

        classify_right.setLayoutManager(layoutManager1);
        rightAdapter = new ClassifyRightAdapter(getActivity(), null);
        classify_right.setAdapter(rightAdapter);
        rightAdapter.setListener(new ClassifyRightAdapter.OnClickListener() {

            @Override
            public void onItemClick(ClassifyBean classifyBean) {
                // Opens the search screen pre-filled: hasKey true, key set to the child's title,
                // and id as the category id converted to a string.
                startActivity(new Intent(getContext(), ClassifySearchActivity.class)
                        .putExtra("hasKey", true)
                        .putExtra("key", classifyBean.getTitle())
                        .putExtra("id", classifyBean.getGoods_classify_id() + ""));
            }

        });

    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View view) {
                // The search box works as a button here, opening the search screen with no extras.
                startActivity(new Intent(getContext(), ClassifySearchActivity.class));
            }
        }, classify_search);
    }

    @Override
    protected void initData() {
        // Parent id "0" requests the top-level categories that fill the left list.
        classifyListPost.parent_id = "0";
        classifyListPost.execute();
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void HomeClassEvent(HomeClassEvent homeClassEvent) {
        BarUtils.setStatusBarLightMode(getActivity(), true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because registration is conditional in onStart and the view can be destroyed
        // while not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the fragment's life, and registering the same subscriber
        // twice makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
