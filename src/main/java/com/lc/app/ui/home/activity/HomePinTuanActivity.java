/*
 * Screen with two lists: a horizontal strip backed by HomeChangciAdapter and a vertical list
 * backed by HomePinTuanAdapter, both created with null data. The overridden hooks supply the
 * layout ID, configure the lists in initView and attach click handlers in setOnClick. The back
 * button closes the screen, and the my_pintuan text opens PinTuanActivity.
 */
package com.lc.app.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lc.app.R;
import com.lc.app.base.BaseActivity;
import com.lc.app.ui.home.adapter.HomeChangciAdapter;
import com.lc.app.ui.home.adapter.HomePinTuanAdapter;
import com.lc.app.util.ClickHelper;
import com.lc.app.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class HomePinTuanActivity extends BaseActivity {
    /**
     * These fields are filled by HomePinTuanActivity_ViewBinding, so they stay null until that
     * binding has run against this layout.
     */
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.pintuan_changci_list)
    RecyclerView pintuan_changci_list;
    @BindView(R.id.pintuan_list)
    RecyclerView pintuan_list;
    @BindView(R.id.my_pintuan)
    TextView my_pintuan;
    private HomeChangciAdapter pintuanChangciAdapter;
    private HomePinTuanAdapter pintuanAdapter;

    @Override
    protected void initView() {
        // The adapter starts with null data. A HORIZONTAL LinearLayoutManager makes its items
        // scroll sideways in a single row.
        pintuanChangciAdapter = new HomeChangciAdapter(HomePinTuanActivity.this, null);
        pintuan_changci_list.setAdapter(pintuanChangciAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pintuan_changci_list.setLayoutManager(manager1);

        // The second list uses a VERTICAL manager, so its items stack top to bottom.
        pintuanAdapter = new HomePinTuanAdapter(HomePinTuanActivity.this, null);
        pintuan_list.setAdapter(pintuanAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        pintuan_list.setLayoutManager(manager2);

    }

    @Override
    protected void initData() {
        List<Boolean> res = new ArrayList<>();
        res.add(true);
        res.add(false);
        res.add(false);
        res.add(false);
        res.add(false);
        res.add(false);
        res.add(false);
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every ID bound above, or the binder throws when it looks the
        // views up.
        return R.layout.activity_homept;
    }


    @Override
    protected void setOnClick() {
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Back only finishes this activity and sets no result.
                finish();
            }
        }, titleBarView.titlebar_back);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View v) {
                // Opens PinTuanActivity without extras, on top of this screen.
                startActivity(new Intent(HomePinTuanActivity.this, PinTuanActivity.class));
            }
        }, my_pintuan);
    }
}
