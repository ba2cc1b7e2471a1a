/*
 * Shows shipment tracking for an order in a bottom dialog. It has a header line for express_value,
 * a line for the tracking number and a list of OrderDetailBean.ExpressInfoBean entries. The cancel
 * button is the only way out, as outside taps are ignored.
 */
package com.lc.app.dialog.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.app.R;
import com.lc.app.base.BaseDialog;
import com.lc.app.ui.mine.adapter.ExpressAdapter;
import com.lc.app.ui.mine.bean.OrderDetailBean;
import com.lc.app.util.ClickHelper;

import java.util.List;

public abstract class ExpressDialog extends BaseDialog {
    TextView cancel;
    List<OrderDetailBean.ExpressInfoBean> express_info;
    RecyclerView dialog_express;
    private ExpressAdapter adapter;
    private TextView express_number_tv;
    private TextView express_value_tv;
    String express_value;
    String express_number;

    public ExpressDialog(Context context, List<OrderDetailBean.ExpressInfoBean> express_info,String express_value,String express_number) {
        super(context);
        this.express_info = express_info;
        // Both strings are stored before setView, which writes them into the header text views.
        this.express_value=express_value;
        this.express_number=express_number;
        setContentView(R.layout.dialog_express);
        setCanceledOnTouchOutside(false);
        setView(context);
        //设置宽度为屏幕的宽度
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popup_bottom_animation);//添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Fills the list only after setView has built the adapter, which starts with no data.
        adapter.updateRes(express_info);
    }

    private void setView(Context context) {
        cancel=findViewById(R.id.cancel);
        dialog_express=findViewById(R.id.dialog_express);
        express_number_tv=findViewById(R.id.express_number_tv);
        express_value_tv=findViewById(R.id.express_value_tv);
        // A fixed label is joined in front of the number; by Java string joining, a null number
        // shows as the text "null".
        express_number_tv.setText("快递单号："+express_number);
        express_value_tv.setText(express_value);
        adapter = new ExpressAdapter(context, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        dialog_express.setLayoutManager(layoutManager);
        dialog_express.setAdapter(adapter);
        ClickHelper.setOnClickListeners(new ClickHelper.Action1<View>() {
            @Override
            public void onClick(View aVoid) {
              // Closing is all cancel does; no callback is made.
              dismiss();
            }
        },cancel);
    }

}
