/*
 * Reusable title bar that inflates the titlebar_normal layout into itself, looks up its back,
 * title and menu views, and then applies the tb_* XML attributes to them. The back, title, menu
 * and menu2 slots each pair a TextView with an ImageView, and an integer attribute chooses which
 * half of each pair is shown. The order of steps matters: initView must assign every field before
 * the attribute loop runs, because each attribute case writes to one of those fields. The views
 * stay in public fields so that callers can change them after construction.
 */
package com.lc.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.lc.app.R;

public class TitleBarView extends RelativeLayout {

    /**
     * Containers from the inflated layout. titlebar_bg carries the background and the status-bar
     * padding, and the visibility attributes toggle the other containers.
     */
    public FrameLayout titlebar_bg,titlebar_back,titlebar_title,titlebar_menu,titlebar_menu2;
    public LinearLayout titlebar_menu3,titlebar_menu_t1,titlebar_right;
    /**
     * These are the text and image halves of the five slots. For back, title, menu and menu2, an
     * isImg-style attribute shows exactly one half of each pair.
     */
    public TextView tv_back, tv_title, tv_menu, tv_menu2,tv_menu3;
    public ImageView iv_back, iv_title, iv_menu, iv_menu2,iv_menu3;

    /**
     * Both shorter constructors chain to the three-argument one, so inflation and attribute
     * handling run once whichever constructor is used.
     */
    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the layout's views are added directly under this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.titlebar_normal, this, true);
        // This must run before the attribute loop, since every case below dereferences a field
        // assigned in initView.
        initView();

        // Because defStyleRes is 0, values come only from the XML attributes and from the theme
        // attribute passed as defStyleAttr.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView, defStyleAttr, 0);
        // Looping with getIndexCount and getIndex visits only the attributes that were actually
        // supplied, so any attribute left out keeps whatever the inflated layout already set.
        int indexCount = t.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = t.getIndex(i);
            switch (attr) {
                case R.styleable.TitleBarView_tb_title_bg://设置背景
                    // getResourceId returns the transparent fallback when the value is not a
                    // resource reference, for example a literal colour such as #FFFFFF instead of
                    // @color/....
                    titlebar_bg.setBackgroundResource(t.getResourceId(attr, R.color.transparent));
                    break;
                case R.styleable.TitleBarView_tb_title_isvisibility://是否显示标题栏
                    if(t.getBoolean(attr, false)){
                        titlebar_title.setVisibility(View.VISIBLE);
                    }else{
                        titlebar_title.setVisibility(View.GONE);
                    }
                    break;
                case R.styleable.TitleBarView_tb_title_text:
                    tv_title.setText(t.getString(attr));
                    break;
                case R.styleable.TitleBarView_tb_title_textColor:
                    // Only a colour resource reference takes effect here; a literal colour makes
                    // getResourceId return text_defoult instead.
                    ColorStateList title_text = getResources().getColorStateList(t.getResourceId(attr, R.color.text_defoult));
                    if(title_text != null){
                        tv_title.setTextColor(title_text);
                    }
                    break;
                case R.styleable.TitleBarView_tb_title_img:
                    iv_title.setImageResource(t.getResourceId(attr, R.mipmap.app_logo));
                    break;
                case R.styleable.TitleBarView_tb_title_isimg:
                    // A value of 0, which is also the fallback, shows the text title and hides the
                    // image; any other value, such as 1, swaps the two.
                    if(t.getInt(attr, 0) == 0){
                        tv_title.setVisibility(View.VISIBLE);
                        iv_title.setVisibility(View.GONE);
                    }else{
                        tv_title.setVisibility(View.GONE);
                        iv_title.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.styleable.TitleBarView_tb_back_isvisibility://是否显示返回键
                    if(t.getBoolean(attr, false)){
                        titlebar_back.setVisibility(View.VISIBLE);
                    }else{
                        titlebar_back.setVisibility(View.GONE);
                    }
                    break;
                case R.styleable.TitleBarView_tb_back_text:
                    tv_back.setText(t.getString(attr));
                    break;
                case R.styleable.TitleBarView_tb_back_textColor:
                    ColorStateList back_text = getResources().getColorStateList(t.getResourceId(attr, R.color.text_defoult));
                    if(back_text != null){
                        tv_back.setTextColor(back_text);
                    }
                    break;
                case R.styleable.TitleBarView_tb_back_isimg:
                    // Same rule as the title: 0 keeps the text back label, and any non-zero value
                    // shows the back icon instead.
                    if(t.getInt(attr, 0) == 0){
                        tv_back.setVisibility(View.VISIBLE);
                        iv_back.setVisibility(View.GONE);
                    }else{
                        tv_back.setVisibility(View.GONE);
                        iv_back.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.styleable.TitleBarView_tb_back_img:
                    iv_back.setImageResource(t.getResourceId(attr, R.mipmap.back_black));
                    break;
                case R.styleable.TitleBarView_tb_menu_t1_isImg:
                    // Chooses between two containers: 0 shows titlebar_menu_t1 and hides
                    // titlebar_menu3, and any other value does the reverse.
                    if(t.getInt(attr, 0) == 0){
                        titlebar_menu_t1.setVisibility(View.VISIBLE);
                        titlebar_menu3.setVisibility(View.GONE);
                    }else{
                        titlebar_menu_t1.setVisibility(View.GONE);
                        titlebar_menu3.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.styleable.TitleBarView_tb_menu_t1_isVisibility:
                    // Toggles the whole titlebar_right container, so GONE hides all of its
                    // children whatever their own visibility is.
                    if(t.getBoolean(attr, false)){
                        titlebar_right.setVisibility(View.VISIBLE);
                    }else{
                        titlebar_right.setVisibility(View.GONE);
                    }
                    break;
                case R.styleable.TitleBarView_tb_menu_isMenu2:
                    // Unlike the other integer switches, the fallback here is 1. A value of 1
                    // shows titlebar_menu alone, and any other value, such as 2, shows both menu
                    // slots, so titlebar_menu ends up visible in either case.
                    if(t.getInt(attr, 1) == 1){
                        titlebar_menu.setVisibility(View.VISIBLE);
                        titlebar_menu2.setVisibility(View.GONE);

                    }else{
                        titlebar_menu.setVisibility(View.VISIBLE);
                        titlebar_menu2.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.styleable.TitleBarView_tb_menu_isImg:
                    // A value of 0 shows the menu text; anything else shows the menu icon.
                    if(t.getInt(attr, 0) == 0){
                        tv_menu.setVisibility(View.VISIBLE);
                        iv_menu.setVisibility(View.GONE);
                    }else{
                        tv_menu.setVisibility(View.GONE);
                        iv_menu.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.styleable.TitleBarView_tb_menu_img:
                    iv_menu.setImageResource(t.getResourceId(attr, R.mipmap.app_logo));
                    break;
                case R.styleable.TitleBarView_tb_menu_text:
                    tv_menu.setText(t.getString(attr));
                    break;
                case R.styleable.TitleBarView_tb_menu_textColor:
                    ColorStateList menu_text = getResources().getColorStateList(t.getResourceId(attr, R.color.text_defoult));
                    if(menu_text != null){
                        tv_menu.setTextColor(menu_text);
                    }
                    break;
                case R.styleable.TitleBarView_tb_menu2_img:
                    iv_menu2.setImageResource(t.getResourceId(attr, R.mipmap.app_logo));
                    break;
                case R.styleable.TitleBarView_tb_menu2_text:
                    tv_menu2.setText(t.getString(attr));
                    break;
                case R.styleable.TitleBarView_tb_menu2_textColor:
                    ColorStateList menu2_text = getResources().getColorStateList(t.getResourceId(attr, R.color.text_defoult));
                    if(menu2_text != null){
                        tv_menu2.setTextColor(menu2_text);
                    }
                    break;
                case R.styleable.TitleBarView_tb_menu2_isImg:
                    if(t.getInt(attr, 0) == 0){
                        // The unqualified VISIBLE and GONE are the constants inherited from View,
                        // with the same values as View.VISIBLE and View.GONE used in the other
                        // cases.
                        tv_menu2.setVisibility(VISIBLE);
                        iv_menu2.setVisibility(GONE);
                    }else{
                        tv_menu2.setVisibility(GONE);
                        iv_menu2.setVisibility(VISIBLE);
                    }
                    break;
                case R.styleable.TitleBarView_tb_menu3_img:
                    // The menu3 slot has no isImg switch of its own; its container is shown or
                    // hidden through tb_menu_t1_isImg.
                    iv_menu3.setImageResource(t.getResourceId(attr, R.mipmap.app_logo));
                    break;
                case R.styleable.TitleBarView_tb_menu3_text:
                    tv_menu3.setText(t.getString(attr));
                    break;
                case R.styleable.TitleBarView_tb_menu3_textColor:
                    ColorStateList menu3_text = getResources().getColorStateList(t.getResourceId(attr, R.color.text_defoult));
                    if(menu3_text != null){
                        tv_menu3.setTextColor(menu3_text);
                    }
                    break;
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read after this line.
        t.recycle();
    }

    /**
     * 查找控件
     */
    private void initView(){
        // Each lookup is cast to a fixed type, so a view of another class under the same id throws
        // ClassCastException. A missing id leaves the field null, which later fails in the padding
        // call or the attribute loop.
        titlebar_bg = (FrameLayout) findViewById(R.id.titlebar_bg);
        titlebar_back = (FrameLayout) findViewById(R.id.titlebar_back);
        titlebar_title = (FrameLayout) findViewById(R.id.titlebar_title);
        titlebar_menu = (FrameLayout) findViewById(R.id.titlebar_menu);
        titlebar_menu2 = (FrameLayout) findViewById(R.id.titlebar_menu2);
        titlebar_menu3 = (LinearLayout) findViewById(R.id.titlebar_menu3);
        titlebar_menu_t1 = (LinearLayout) findViewById(R.id.titlebar_menu_t1);
        titlebar_right = (LinearLayout) findViewById(R.id.titlebar_right);
        tv_back = (TextView) findViewById(R.id.titlebar_back_tv);
        tv_title = (TextView) findViewById(R.id.titlebar_title_tv);
        tv_menu = (TextView) findViewById(R.id.titlebar_menu_tv);
        tv_menu2 = (TextView) findViewById(R.id.titlebar_menu2_tv);
        tv_menu3 = (TextView) findViewById(R.id.titlebar_menu3_tv);
        iv_back = (ImageView) findViewById(R.id.titlebar_back_iv);
        iv_title = (ImageView) findViewById(R.id.titlebar_title_iv);
        iv_menu = (ImageView) findViewById(R.id.titlebar_menu_iv);
        iv_menu2 = (ImageView) findViewById(R.id.titlebar_menu2_iv);
        iv_menu3 = (ImageView) findViewById(R.id.titlebar_menu3_iv);
        //手动添加上StatusBar的高度
        titlebar_bg.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    }
}
