package com.eltero.printhood;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * The Application: keeps the application context (UIUtils.getContext()) and the logged-in user id,
 * and starts the SDKs the app calls (Logger, Bugly for crash reports and Beta.checkUpgrade()).
 */
public class App extends Application {

    /**
     * Id of the logged-in user (content.id of login/register, kept in prefs "loginid"); "" when
     * nobody is logged in.
     */
    public static String USER_ID = "";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
        // keeps Bugly's reports on this machine (the base_url backend), not an outside host
        CrashReport.setServerUrl(getString(R.string.base_url));
        // 填Bugly的AppId
        Bugly.init(context, "BUGLY_APP_ID_PLACEHOLDER", false);
    }

    public static Context getContext() {
        return context;
    }
}
