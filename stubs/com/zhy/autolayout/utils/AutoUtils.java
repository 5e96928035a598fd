/*
 * Stand-in for com.zhy.autolayout.utils.AutoUtils (AutoLayout), which no registry serves.
 * Sizes in the layouts are pixels of the design screen given by the manifest's meta-data
 * design_width and design_height; these methods scale them to this screen: horizontal sizes by
 * screen width / design_width, vertical sizes by screen height / design_height.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {

    private static int designWidth;
    private static int designHeight;

    /** Scales the view's layout size, margins, padding and, for a TextView, its text size. */
    public static void auto(View view) {
        autoSize(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = scaleX(view.getContext(), mlp.leftMargin);
            mlp.rightMargin = scaleX(view.getContext(), mlp.rightMargin);
            mlp.topMargin = scaleY(view.getContext(), mlp.topMargin);
            mlp.bottomMargin = scaleY(view.getContext(), mlp.bottomMargin);
        }
        Context c = view.getContext();
        view.setPadding(scaleX(c, view.getPaddingLeft()), scaleY(c, view.getPaddingTop()),
                scaleX(c, view.getPaddingRight()), scaleY(c, view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleX(c, Math.round(tv.getTextSize())));
        }
    }

    /** Scales the view's layout width and height (match_parent and wrap_content stay). */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        lp.width = scaleX(view.getContext(), lp.width);
        lp.height = scaleY(view.getContext(), lp.height);
        view.setLayoutParams(lp);
    }

    /** A design width in pixels as pixels of this screen; values of 0 or less stay as they are. */
    public static int scaleX(Context context, int px) {
        readDesign(context);
        return scale(px, context.getResources().getDisplayMetrics().widthPixels, designWidth);
    }

    /** A design height in pixels as pixels of this screen; values of 0 or less stay as they are. */
    public static int scaleY(Context context, int px) {
        readDesign(context);
        return scale(px, context.getResources().getDisplayMetrics().heightPixels, designHeight);
    }

    private static int scale(int px, int screen, int design) {
        if (px <= 0) return px;
        return Math.max(1, Math.round(px * (float) screen / design));
    }

    private static void readDesign(Context context) {
        if (designWidth != 0) return;
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            designWidth = meta.getInt("design_width");
            designHeight = meta.getInt("design_height");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
