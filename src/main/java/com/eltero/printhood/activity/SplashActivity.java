/*
 * Splash screen that asks for a fixed list of permissions on API 23 and later. It then waits
 * DELAYED_TIME milliseconds before routing the user. MyTask picks the guide, login or main screen
 * from flags in ASPUtils, then finishes the splash. Every outcome of the permission request posts
 * the same task, so a denial never holds the user on this screen.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.eltero.printhood.App;
import com.eltero.printhood.MainActivity;
import com.eltero.printhood.utils.ASPUtils;
import com.eltero.printhood.utils.PermissionUtil;
import com.eltero.printhood.utils.UIUtils;

/**
 * 启动页
 */

public class SplashActivity extends AppCompatActivity {

    /**
     * Shared between the checkPermission call and the case in onRequestPermissionsResult, so the
     * reply can be recognised.
     */
    private static final int REQUEST_PERMISSION_CODE_TAKE_PIC = 300;
    /**
     * Milliseconds the splash stays up before MyTask runs.
     */
    private static final int DELAYED_TIME = 1000;
    private MyTask myTask;
    Handler handler = new Handler();
    String[] REQUEST_PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.READ_LOGS", "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.WRITE_SETTINGS"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myTask = new MyTask();
        //请求权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 permissions are granted at install, so the delay starts at once.
            requestPermiss();
        } else {
            handler.postDelayed(myTask, DELAYED_TIME);
        }

    }

    /**
     * 权限请求
     */
    private void requestPermiss() {
        // The task is posted either from this success callback or from onRequestPermissionsResult.
        PermissionUtil.checkPermission(SplashActivity.this, null, REQUEST_PERMISSIONS, REQUEST_PERMISSION_CODE_TAKE_PIC, new PermissionUtil.permissionInterface() {
            @Override
            public void success() {
                handler.postDelayed(myTask, DELAYED_TIME);
            }
        });
    }

    //授权回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE_TAKE_PIC:
                // All three branches post the same delayed task, so granted, denied and "don't ask
                // again" answers all continue the same way.
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    handler.postDelayed(myTask, DELAYED_TIME);
                } else {
                    if (PermissionUtil.shouldShowPermissions(SplashActivity.this, permissions)) {
                        handler.postDelayed(myTask, DELAYED_TIME);
                    } else {
                        handler.postDelayed(myTask, DELAYED_TIME);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back during the delay must not open the next screen after the user left.
        handler.removeCallbacks(myTask);
    }


    //固定时间跳转
    private class MyTask implements Runnable {

        @Override
        public void run() {
            //判断是否已看过引导页
            boolean isFirst = ASPUtils.getBoolean("guide_is_first");
            // True means the guide has already been seen, so the saved login decides between the
            // main and login screens.
            if (isFirst) {
                String loginid = ASPUtils.getString("loginid");
                if (!UIUtils.isEmpty(loginid)) {//直接跳转主界面
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Assigned in the same main-thread task that calls startActivity, so it is set
                    // before MainActivity is created.
                    App.USER_ID = loginid;
                } else {//登录页
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }
            } else {//引导页
                startActivity(new Intent(SplashActivity.this, WelcomeActivity.class));
            }

            // Finishing keeps Back on the next screen from returning to the splash.
            finish();
        }
    }
}
