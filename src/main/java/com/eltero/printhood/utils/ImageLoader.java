/*
 * Loads images into ImageViews, mostly through Picasso, using the launcher icon or a caller-given
 * resource as placeholder and error image. A null or empty URL returns at once and leaves the view
 * unchanged. Two overloads crop into a circle with CircleImageTransformation, the isGif overload
 * loads without it, and loadImgForRes hands off to GlideImageLoader.
 */
package com.eltero.printhood.utils;

import android.content.Context;
import android.widget.ImageView;

import com.eltero.printhood.R;
import com.eltero.printhood.view.CircleImageTransformation;
import com.squareup.picasso.Picasso;

public class ImageLoader {

    public static void loadImg(Context context, String url , final ImageView iv){
        if(url == null || "".equals(url)){
            return;
        }
        Picasso.with(context) //传入Context
                .load(url) //传入图片加载地址
                .placeholder(R.mipmap.ic_launcher) //占位图
                .error(R.mipmap.ic_launcher) //错误图片
                .transform(new CircleImageTransformation())
                .into(iv); //需要显示图片的图片控件
    }
    /**
     * Whatever isGif holds, this overload loads without the circle transform.
     */
    public static void loadImg(Context context, String url , final ImageView iv,boolean isGif){
        if(url == null || "".equals(url)){
            return;
        }
        Picasso.with(context) //传入Context
                .load(url) //传入图片加载地址
                .placeholder(R.mipmap.ic_launcher) //占位图
                .error(R.mipmap.ic_launcher) //错误图片
                .into(iv); //需要显示图片的图片控件
    }

    /**
     * This method has no empty-string check, and the id string goes straight to
     * GlideImageLoader.displayImage.
     */
    public static void loadImgForRes(Context context, String id, ImageView iv) {
        new GlideImageLoader().displayImage(context, id, iv);
    }

    /**
     * The single error id serves as both the placeholder and the failure image.
     */
    public static void loadImg(Context context, String url, ImageView ivLoad,int error) {
        if(url == null || "".equals(url)){
            return;
        }
        Picasso.with(context) //传入Context
                .load(url) //传入图片加载地址
                .placeholder(error) //占位图
                .error(error) //错误图片
                .transform(new CircleImageTransformation())
                .into(ivLoad); //需要显示图片的图片控件
    }
}
