/*
 * Lists the user's saved addresses and lets them add, edit, delete or set a default. In selection
 * mode it hands a tapped address back. The first page of up to 100 addresses is fetched on every
 * onResume, so returning from the add/edit screen refreshes the list. Delete and set-default
 * refetch the same way when they succeed. When the intent's "type" is nonzero, a tapped item is
 * posted on EventBus and the screen closes. The activity is registered with EventBus from onStart
 * until onDestroy.
 */
package com.lc.app.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.base.BaseBean;
import com.lc.app.base.BaseListBean;
import com.lc.app.dialog.main.NormalDialog;
import com.lc.app.event.AddAddressEvent;
import com.lc.app.http.mine.AddressListPost;
import com.lc.app.http.mine.DefaultAddressPost;
import com.lc.app.http.mine.DelAddressPost;
import com.lc.app.ui.mine.adapter.AddressAdapter;
import com.lc.app.ui.mine.bean.AddressBean;
import com.lc.app.util.ClickHelper;
import com.lc.app.util.HttpUtils;
import com.lc.app.widget.TitleBarView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//地址列表
public class AddressListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.address_list)
    RecyclerView address_list;
    @BindView(R.id.address_add)
    TextView address_add;

    /**
     * When type is 0 the screen only manages addresses. Any other value turns item taps into
     * selection.
     */
    private int type = 0, order_id;
    private NormalDialog delDialog;
    /**
     * Never changes from 1 in this class, so every fetch asks for page 1.
     */
    private int page = 1;
    private AddressAdapter adapter;
    private List<AddressBean> list = new ArrayList<>();

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<BaseListBean<AddressBean>>() {
        @Override
        public void onSuccess(String toast, int type, BaseListBean<AddressBean> o) throws Exception {
            if (HttpUtils.isSuccess(o)) {
                // Only page-1 responses are applied, and each one replaces the whole list rather
                // than appending.
                if (page == 1) {
                    list.clear();
                    list.addAll(o.getList());
                    adapter.updateRes(list);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private DefaultAddressPost defaultAddressPost = new DefaultAddressPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> o) throws Exception {
            if (HttpUtils.isSuccess(o)) {
                ToastUtils.showShort(o.getMsg());
                // After the default changes, the same page is fetched again so the adapter shows
                // the new default flag.
                addressListPost.page = page + "";
                addressListPost.limit = "100";
                addressListPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private DelAddressPost delAddressPost = new DelAddressPost(new AsyCallBack<BaseBean<Object>>() {
        @Override
        public void onSuccess(String toast, int type, BaseBean<Object> o) throws Exception {
            if (HttpUtils.isSuccess(o)) {
                ToastUtils.showShort(o.getMsg());
                addressListPost.page = page + "";
                addressListPost.limit = "100";
                addressListPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addres_list;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        order_id = getIntent().getIntExtra("order_id", 0);
        // The adapter starts with no data. The list callback fills it through updateRes.
        adapter = new AddressAdapter(this, null);
        adapter.setListener(new AddressAdapter.ClickListener() {
            @Override
            public void onDelClick(AddressBean data) {
                // A new confirmation dialog is built for each tap, holding the tapped item for its
                // OK handler.
                delDialog = new NormalDialog(AddressListActivity.this) {
                    @Override
                    public void setTitle(TextView tv_title) {
                        tv_title.setText("确定要删除此收货地址么？");
                    }

                    @Override
                    public void okClick() {
                        dismiss();
                        // The delete request goes out only after confirmation. The dialog is
                        // dismissed first.
                        delAddressPost.id = data.getMember_address_id() + "";
                        delAddressPost.execute();
                    }
                };
                delDialog.show();
            }

            @Override
            public void onEditClick(AddressBean data) {
                startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class)
                        .putExtra("isAdd", false)
                        .putExtra("data", data));
            }

            @Override
            public void onItemClick(AddressBean data) {
                // In manage mode (type 0), tapping an item does nothing.
                if (type != 0) {
                    // The address itself is posted as a non-sticky event, so only subscribers
                    // registered at this moment receive it.
                    EventBus.getDefault().post(data);
                    finish();
                }
            }

            @Override
            public void onDefaultClick(AddressBean data) {
                //设置默认地址
                defaultAddressPost.id = data.getMember_address_id() + "";
                // "1" is the value this screen sends to mark the address as default.
                defaultAddressPost.is_default = "1";
                defaultAddressPost.execute();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        address_list.setLayoutManager(manager);
        address_list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, including after the add or edit
        // screen closes.
        addressListPost.page = page + "";
        addressListPost.limit = "100";
        addressListPost.execute();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@javax.annotation.Nullable View view) {
                finish();
            }
        }, titleBar.titlebar_back);

        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(@javax.annotation.Nullable View view) {
                startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class));
            }
        }, address_add);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible. EventBus throws if the same
        // subscriber registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * This gives the class a subscriber method, which EventBus requires before register will
     * succeed. The body does nothing with the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void addAddress(AddAddressEvent event) {
    }
}
