/*
 * Shows toasts with the application context from UIUtils: one reused system Toast for short
 * messages, and GenericToast instances lasting 6000 or 2000.
 */
package com.eltero.printhood.utils;

import android.widget.Toast;

public class AToast {

    private static Toast mToast = null;
    private static GenericToast genericToast = null;

    // 一般短时提示
    public static void showTextToastShort(String aString) {
        // The first call creates the shared Toast, and later calls reuse it and only swap its
        // text.
        if (mToast == null) {
            mToast = Toast.makeText(UIUtils.getContext(), aString,Toast.LENGTH_SHORT);
        } else {
            mToast.setText(aString);
        }

        mToast.show();
    }

    public static void showTextToast(String aString) {
        // A new GenericToast is built on each call, and the static field only keeps the latest
        // one.
        genericToast = GenericToast
                .makeText(UIUtils.getContext(), aString, 6000);
        genericToast.show();
    }

    // 小数据短时间
    public static void showTextToastShor(String aString) {
        genericToast = GenericToast
                .makeText(UIUtils.getContext(), aString, 2000);
        genericToast.show();
    }

}
