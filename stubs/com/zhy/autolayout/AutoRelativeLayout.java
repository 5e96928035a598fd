/*
 * Stand-in for com.zhy.autolayout.AutoRelativeLayout (AutoLayout), which no registry serves:
 * a RelativeLayout whose children's px sizes and margins in the layout XML are design pixels
 * (manifest meta-data design_width/design_height), scaled to this screen.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams lp = super.generateLayoutParams(attrs);
        AutoLayoutHelper.scale(getContext(), attrs, lp);
        return lp;
    }
}
