package com.eltero.printhood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A bottom tab of MainActivity: a text with a drawable above it. The layout gives it state lists,
 * so setSelected(true) shows the selected icon and colour.
 */
public class TextDrawable extends TextView {

    public TextDrawable(Context context) {
        super(context);
    }

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
