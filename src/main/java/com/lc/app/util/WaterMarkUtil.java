/*
 * Overlays a watermark on an activity by adding a TextView whose background is a WaterMarkView
 * built from three fixed text lines.
 */
package com.lc.app.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.app.widget.WaterMarkView;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkUtil {

    public static String mWaterMarkDesc;

    /**
     * 添加水印
     */
    public static  boolean showWatermarkView(Activity activity,boolean isShowWatermark){
        // When the flag is false nothing is added; the method returns true either way.
        if (isShowWatermark){
            ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            List<String> waterContents = new ArrayList<>();
            waterContents.add("示例公司");
            waterContents.add("内部测试");
            waterContents.add("不可扩散");
            TextView textView = new TextView(activity);
            textView.setBackground(new WaterMarkView(activity, waterContents, -30,13));
            // Each call adds one more view on top of the activity's content, so repeated calls
            // stack watermarks.
            decorViewGroup.addView(textView);
        }

        return true;
    }
}
