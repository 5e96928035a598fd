package com.eltero.printhood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A bottom tab of MainActivity. The layout gives its text a colour state list, so
 * setSelected(true) shows the selected tab.
 */
public class TextDrawable extends TextView {

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
