package com.evletor.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evletor.library.R;

import imageloader.libin.com.images.loader.ImageLoader;

import java.io.File;

/***
 * 用于加载图片
 *
 */
public class ImageLoaderUtils {

    /***
     * 加载URL图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadUrl(Context context, String url, ImageView imageView) {
        // A blank url makes no request, so the view keeps whatever it showed before.
        if (!StringUtil.isBlank(url)) {
            ImageLoader.with(context).url(url).scale(2).into(imageView);
        }
    }


    /***
     * 加载URL图片
     * @param context
     * @param url
     * @param placeHolder
     * @param error
     * @param imageView
     */
    public static void loadUrl(Context context, String url, int placeHolder, int error, ImageView imageView) {
        // Same blank rule as above: no request is made and the placeholder is not applied.
        if (!StringUtil.isBlank(url)) {
            ImageLoader.with(context).url(url).placeHolder(placeHolder).error(error).scale(2).into(imageView);
        }
    }

    /***
     * 加载URL图片
     * @param context
     * @param url
     * @param placeHolder 默认占位
     * @param imageView
     */
    public static void loadUrl(Context context, String url, int placeHolder, ImageView imageView) {
        // A non-blank url sets only an error drawable, with no placeholder while loading. A blank
        // url still calls the loader, with placeHolder as both placeholder and error.
        if (!StringUtil.isBlank(url)) {
            ImageLoader.with(context).url(url).error(placeHolder).scale(2).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
        } else {
            ImageLoader.with(context).placeHolder(placeHolder).error(placeHolder).diskCacheStrategy(DiskCacheStrategy.DATA).scale(2).into(imageView);
        }
    }

    /***
     * 加载URL图片
     * @param context
     * @param url
     * @param placeHolder 默认占位
     * @param imageView
     */
    public static void loadCache(Context context, String url, int placeHolder, int error, ImageView imageView) {
        // There is no blank check; url is passed as given. SOURCE keeps the original downloaded
        // data in the disk cache.
        ImageLoader.with(context)
                .url(url)
                .placeHolder(placeHolder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .scale(2)
                .into(imageView);

    }

    /***
     * 加载URL图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadCache(Context context, String url, ImageView imageView) {
        // Same as above: url is passed on without any check.
        ImageLoader.with(context).url(url).diskCacheStrategy(DiskCacheStrategy.DATA).scale(2).into(imageView);

    }

    public static void loadCache_2(Context context, String url, ImageView imageView, int rId) {
        // This uses isEmpty, unlike the isBlank checks above, so a whitespace-only url still goes
        // to the loader. An empty url shows rId as the image itself.
        if (TextUtils.isEmpty(url)) {
            loadRes(context, rId, rId, imageView);
        } else {
            ImageLoader.with(context).url(url).placeHolder(rId).diskCacheStrategy(DiskCacheStrategy.DATA).scale(2).into(imageView);
        }
    }


    /***
     * 加载URL图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        // This calls Glide directly instead of ImageLoader, with a fixed drawable for placeholder
        // and error. dontAnimate shows the result without the crossfade.
        Glide
                .with(context)
                .load(url)
                .placeholder(R.mipmap.zhanweitu_3)
                .error(R.mipmap.zhanweitu_3)
                .dontAnimate()
                .into(imageView);

    }

    public static void loadImg_2(Context context, String url, ImageView imageView, int rid) {
        // Same as loadImg, but the caller's drawable is used for both placeholder and error.
        Glide.with(context).load(url).placeholder(rid).error(rid).dontAnimate().into(imageView);
    }


    /***
     * 加载资源图片
     * @param context
     * @param res
     * @param placeHolder
     * @param imageView
     */
    public static void loadRes(Context context, int res, int placeHolder, ImageView imageView) {
        ImageLoader.with(context).res(res).placeHolder(placeHolder).scale(2).into(imageView);
    }

    /***
     * 加载本地文件图片
     * @param context
     * @param file
     * @param placeHolder
     * @param imageView
     */
    public static void loadFile(Context context, File file, int placeHolder, ImageView imageView) {
        ImageLoader.with(context).file(file).placeHolder(placeHolder).scale(2).into(imageView);
    }

    /***
     * 加载 raw 文件夹下的图片
     * @param context
     * @param ras
     * @param placeHolder
     * @param imageView
     */
    public static void loadRaw(Context context, String ras, int placeHolder, ImageView imageView) {
        ImageLoader.with(context).raw(ras).placeHolder(placeHolder).scale(2).into(imageView);
    }


    /***
     * 加载 asserts 文件夹下的图片
     * @param context
     * @param asserts
     * @param placeHolder
     * @param imageView
     */
    public static void loadAsserts(Context context, String asserts, int placeHolder, ImageView imageView) {
        ImageLoader.with(context).asserts(asserts).placeHolder(placeHolder).scale(2).into(imageView);
    }


    /**
     * 加载圆角图片 或者 普通图片
     *
     * @param context          上下文
     * @param url              地址
     * @param placeHolder      默认图片
     * @param error            错误图片
     * @param rectRoundCorner  圆角值
     * @param imageView        目标ImageView
     */
    public static void loadRectRoundCorner(Context context, String url, int placeHolder, int error, int rectRoundCorner, ImageView imageView) {
        // rectRoundCorner is passed through unchanged, so its unit is whatever ImageLoader
        // expects.
        ImageLoader.with(context).url(url).placeHolder(placeHolder).error(error).scale(2).rectRoundCorner(rectRoundCorner).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context     上下文
     * @param url         地址
     * @param placeHolder 默认图片
     * @param error       错误图片
     * @param imageView   目标ImageView
     */
    public static void loadRound(Context context, String url, int placeHolder, int error, ImageView imageView) {
        ImageLoader.with(context).url(url).placeHolder(placeHolder).error(error).scale(2).asCircle().into(imageView);
    }

    /***
     * 加载模糊图片
     * @param context     上下文
     * @param url         图片地址
     * @param placeHolder 默认显示图片
     * @param error       错误显示图片
     * @param blur        模糊值
     * @param imageView   imageView
     */

    public static void loadBlur(Context context, String url, int placeHolder, int error, int blur, ImageView imageView) {
        ImageLoader.with(context).url(url).placeHolder(placeHolder).error(error).scale(2).blur(blur).into(imageView);
    }

    /**
     * 加载圆角图片 或者 普通图片
     *
     * @param context         上下文
     * @param url             地址
     * @param rectRoundCorner 圆角值
     * @param imageView       目标ImageView
     */
    public static void loadRectRoundCorner(Context context, String url, int rectRoundCorner, ImageView imageView) {
        // Unlike the six-argument overload, this sets no placeholder or error drawable.
        ImageLoader.with(context).url(url).scale(2).rectRoundCorner(rectRoundCorner).into(imageView);
    }


}
