/*
 * Opens the PictureSelector library's image gallery or camera with one shared set of options and
 * the app's colours and icons. openGallery and openCamera each start a request with
 * PictureSelector.create, attach the crop-page style from getDefaultCropStyle and a Glide image
 * engine, and end with forResult. The selection is therefore delivered later to the calling
 * activity's result callback, not returned from these methods. Only the gallery path also applies
 * the list and title-bar styling built by getDefaultGalleryStyle.
 */
package com.lc.app.util;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lc.app.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

public class PictureSelectorUtil {


    /**
     * Builds a fresh style object on each call, with colours resolved through ContextCompat
     * against the passed context. The status and title bars use main_color with white title and
     * cancel text. The preview and complete texts use main_color, except the un-complete text,
     * which uses picture_color_9b.
     */
    private static PictureParameterStyle getDefaultGalleryStyle(Context context) {
        PictureParameterStyle selectorStyle = new PictureParameterStyle();
        selectorStyle.isChangeStatusBarFontColor = false;
        selectorStyle.isOpenCompletedNumStyle = true;
        selectorStyle.isOpenCheckNumStyle = false;
        selectorStyle.pictureStatusBarColor = ContextCompat.getColor(context,R.color.main_color);
        selectorStyle.pictureTitleBarBackgroundColor = ContextCompat.getColor(context,R.color.main_color);
        selectorStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        selectorStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        selectorStyle.pictureFolderCheckedDotStyle = R.mipmap.home_select;
        selectorStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        selectorStyle.pictureTitleTextColor = ContextCompat.getColor(context,R.color.white);
        selectorStyle.pictureCancelTextColor = ContextCompat.getColor(context,R.color.white);
        selectorStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        selectorStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        selectorStyle.pictureBottomBgColor = ContextCompat.getColor(context,R.color.picture_color_fa);
        selectorStyle.pictureCheckNumBgStyle = R.mipmap.home_select;
        selectorStyle.picturePreviewTextColor =  ContextCompat.getColor(context,R.color.main_color);
        selectorStyle.pictureUnPreviewTextColor =  ContextCompat.getColor(context,R.color.main_color);
        selectorStyle.pictureCompleteTextColor =   ContextCompat.getColor(context,R.color.main_color);
        selectorStyle.pictureUnCompleteTextColor =  ContextCompat.getColor(context,R.color.picture_color_9b);
        selectorStyle.picturePreviewBottomBgColor =   ContextCompat.getColor(context,R.color.picture_color_fa);
        selectorStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        selectorStyle.pictureOriginalFontColor =   ContextCompat.getColor(context,R.color.white);
        selectorStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        selectorStyle.pictureExternalPreviewGonePreviewDelete = true;
        return selectorStyle;
    }

    private static PictureCropParameterStyle getDefaultCropStyle(Context context) {
        // The constructor arguments are positional: three main_color values, then white, then
        // false.
        return new PictureCropParameterStyle(
                ContextCompat.getColor(context,R.color.main_color),
                ContextCompat.getColor(context,R.color.main_color),
                ContextCompat.getColor(context,R.color.main_color),
                ContextCompat.getColor(context,R.color.white),
                false);
    }


    /**
     * 打开相册选择图片，结果以请求码188返回
     */
    public static void openGallery(Activity activity,int maxSelectNum,boolean isEnableCrop){
        // The activity must handle request code PictureConfig.CHOOSE_REQUEST in its result
        // callback. When isEnableCrop is true, withAspectRatio(1,1) together with
        // freeStyleCropEnabled(false) keeps the crop box square. maxSelectNum comes straight from
        // the caller, while minSelectNum is fixed at 1.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(getDefaultGalleryStyle(activity))//图片选择样式
                .setPictureCropStyle(getDefaultCropStyle(activity))//裁剪页样式
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .isPageStrategy(true)//是否开启分页模式
                .isWithVideoImage(false)//图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)//达到最大数量时是否禁用其他内容
                .maxSelectNum(maxSelectNum)//图片最大选择数量
                .minSelectNum(1)//图片最小选择数量
                .imageSpanCount(4)//每行显示个数
                .isReturnEmpty(true)//未选择数据时点击按钮是否关闭退出当前activity
                .selectionMode(PictureConfig.MULTIPLE)//多选or单选
                .isSingleDirectReturn(true)//单选模式下是否选中立即返回
                .isPreviewImage(true)//是否可预览图片
                .isZoomAnim(true)//图片列表点击缩放效果
                .isEnableCrop(isEnableCrop) //是否裁剪
                .isCompress(true)//是否压缩
                .compressQuality(80)//压缩率
                .withAspectRatio(1,1)//1:1比例
                .isGif(true)//是否显示gif动图
                .freeStyleCropEnabled(false)//裁剪框是否可以拖拽
                .circleDimmedLayer(false)//是否圆形裁剪
                .showCropFrame(true)//是否显示裁剪边框
                .showCropGrid(true)//是否显示裁剪网格
                .isOpenClickSound(false)//是否开启点击声音
                .cutOutQuality(100)//裁剪品质
                .minimumCompressSize(500)//小于500kb的图片不压缩
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果监听
    }

    /**
     * 打开相机拍照，结果以请求码909返回
     */
    public static void openCamera(Activity activity,boolean isEnableCrop){
        // Unlike openGallery, no gallery style is set here, so only the crop page gets the app's
        // styling. The limit is fixed at one picture, and the result arrives under
        // PictureConfig.REQUEST_CAMERA. The other options mirror openGallery, so a change to a
        // shared setting such as compression or crop ratio must be made in both chains.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .setPictureCropStyle(getDefaultCropStyle(activity))//裁剪页样式
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .isPageStrategy(true)//是否开启分页模式
                .isWithVideoImage(false)//图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)//达到最大数量时是否禁用其他内容
                .maxSelectNum(1)//图片最大选择数量
                .minSelectNum(1)//图片最小选择数量
                .imageSpanCount(4)//每行显示个数
                .isReturnEmpty(true)//未选择数据时点击按钮是否关闭退出当前activity
                .selectionMode(PictureConfig.MULTIPLE)//多选or单选
                .isSingleDirectReturn(true)//单选模式下是否选中立即返回
                .isPreviewImage(true)//是否可预览图片
                .isZoomAnim(true)//图片列表点击缩放效果
                .isEnableCrop(isEnableCrop) //是否裁剪
                .isCompress(true)//是否压缩
                .compressQuality(80)//压缩率
                .withAspectRatio(1,1)//1:1比例
                .isGif(true)//是否显示gif动图
                .freeStyleCropEnabled(false)//裁剪框是否可以拖拽
                .circleDimmedLayer(false)//是否圆形裁剪
                .showCropFrame(true)//是否显示裁剪边框
                .showCropGrid(true)//是否显示裁剪网格
                .isOpenClickSound(false)//是否开启点击声音
                .cutOutQuality(100)//裁剪品质
                .minimumCompressSize(500)//小于500kb的图片不压缩
                .isCamera(false)
                .forResult(PictureConfig.REQUEST_CAMERA);//结果监听
    }

}
