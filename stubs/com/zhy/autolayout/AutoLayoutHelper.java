/*
 * Part of the stand-in for com.zhy.autolayout (AutoLayout), which no registry serves: the scaling
 * that AutoLinearLayout and AutoRelativeLayout apply to the layout parameters of their children.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

class AutoLayoutHelper {

    // Sorted by id, as obtainStyledAttributes wants them.
    private static final int[] ATTRS = {
            android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_margin,
            android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom};

    /**
     * Scales to this screen the child's width, height and margins that the layout XML gives in
     * px (design pixels); sizes in dp or sp, match_parent and wrap_content stay as they are.
     */
    static void scale(Context context, AttributeSet attrs, ViewGroup.MarginLayoutParams lp) {
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        if (isPx(a, 0)) lp.width = AutoUtils.scaleX(context, lp.width);
        if (isPx(a, 1)) lp.height = AutoUtils.scaleY(context, lp.height);
        if (isPx(a, 2) || isPx(a, 3)) lp.leftMargin = AutoUtils.scaleX(context, lp.leftMargin);
        if (isPx(a, 2) || isPx(a, 4)) lp.topMargin = AutoUtils.scaleY(context, lp.topMargin);
        if (isPx(a, 2) || isPx(a, 5)) lp.rightMargin = AutoUtils.scaleX(context, lp.rightMargin);
        if (isPx(a, 2) || isPx(a, 6)) lp.bottomMargin = AutoUtils.scaleY(context, lp.bottomMargin);
        a.recycle();
    }

    private static boolean isPx(TypedArray a, int index) {
        TypedValue v = a.peekValue(index);
        return v != null && v.type == TypedValue.TYPE_DIMENSION
                && v.getComplexUnit() == TypedValue.COMPLEX_UNIT_PX;
    }
}
