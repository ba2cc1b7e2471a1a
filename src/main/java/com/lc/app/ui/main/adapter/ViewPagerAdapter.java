/*
 * Supplies guide pages to a ViewPager, one stretched image per GuideBean. instantiateItem builds
 * an ImageView, loads the bean's file into it, adds it to the container and returns the view
 * itself as the page key. That is why isViewFromObject compares by identity and destroyItem
 * removes the object it is given.
 */
package com.lc.app.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lc.app.ui.home.bean.LaunchAppBean;
import com.lc.app.util.GlideUtils;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    //这哥们是干嘛的就是为了拿到上下文，肯定要获取的
    Context context;

    public ViewPagerAdapter(Context context, List<LaunchAppBean.GuideBean> list){
        this.context = context;
        // The list is stored as given, not copied, so getCount follows the caller's list.
        this.list = list;
    }
    //这是存放图片的地址
    List<LaunchAppBean.GuideBean> list;

    @Override
    public int getCount() {
        return list.size();
    }

    //这个是判断页面是不是想要得到的
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    //这个方法很重要，进行填充Item页面
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        GlideUtils.loadImage(list.get(position).getFile(),view);
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This removes the view of a page the ViewPager no longer keeps.
        container.removeView((View) object);
    }
}
