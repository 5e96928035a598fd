package com.eltero.printhood.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * A toast with a duration in milliseconds: shown as a long toast above 2000 ms, otherwise short,
 * and cancelled when the duration is over.
 */
public class GenericToast {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final Toast toast;
    private final int duration;

    private GenericToast(Toast toast, int duration) {
        this.toast = toast;
        this.duration = duration;
    }

    public static GenericToast makeText(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return new GenericToast(toast, duration);
    }

    public void show() {
        toast.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }
}
