/*
 * Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.4 API), which no registry serves:
 * shows one banner image (the path or URL given to Banner.setImages) in an ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
