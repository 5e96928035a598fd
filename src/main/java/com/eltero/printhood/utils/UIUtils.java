/*
 * Static helpers shared by the screens: text and phone-number checks, Bitmap to Base64, seconds to
 * a date string, network and foreground state, and the status bar height. The class keeps no state
 * beyond the compiled pattern. getContext and getNetWork go through the App's context, while
 * isBackground and getStatusBar use the Context or Activity passed in.
 */
package com.eltero.printhood.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.widget.EditText;

import com.eltero.printhood.App;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class UIUtils {

    /**
     * 手机号：11位，1开头，第二位3-9
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static Context getContext() {
        return App.getContext();
    }

    /**
     * The text of the field without leading and trailing blanks.
     */
    public static String getEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isMobileNO(String mobile) {
        return MOBILE.matcher(mobile).matches();
    }

    public static boolean isEmpty(String str) {
        // Blank text such as " " counts as non-empty here; trim it first, as getEditText does, if
        // it should count as empty.
        return str == null || str.length() == 0;
    }

    /**
     * JPEG at quality 100, encoded with Base64.DEFAULT (lines wrapped).
     */
    public static String imgToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * A Unix timestamp in seconds as yyyy-MM-dd.
     */
    public static String simpldate(String seconds) {
        if (isEmpty(seconds)) {
            return "";
        }
        // Seconds are scaled to milliseconds for Date, so "86400" gives 1970-01-02 when the
        // default time zone is UTC, and the day can shift with the device's zone. A non-numeric
        // string throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(seconds) * 1000));
    }

    /**
     * Whether a network is connected.
     */
    public static boolean getNetWork() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the app's process is not in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // Reached when the list is null or holds no process named like the package, so both cases
        // count as background.
        return true;
    }

    /**
     * Height of the status bar in pixels, 0 when the system does not say.
     */
    public static int getStatusBar(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, hence the positive check.
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
