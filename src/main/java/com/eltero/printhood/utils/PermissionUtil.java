/*
 * Checks runtime permissions for an Activity and either calls back at once or asks the system for
 * the ones still missing. checkPermission filters the list with findDeniedPermissions and then
 * requests only that subset. The grant outcome comes back through the activity's permission result
 * callback, where verifyPermissions can test the int array. permissionInterface.success runs only
 * when nothing needs asking.
 */
package com.eltero.printhood.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Callback that checkPermission runs synchronously when no request is needed.
     */
    public interface permissionInterface{
        void success();
    }

    /**
     * Below API 23 permissions are granted at install, so success() runs at once. From 23 on,
     * success() runs only when every permission is already granted.
     */
    public static void checkPermission(Activity activity, View viewById
            , String[] permissions, int requestCode, permissionInterface permission){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            List<String> denys = findDeniedPermissions(activity,permissions);
            if(denys != null && denys.size() > 0){
                // Only the denied subset is requested. The answer arrives in the activity's
                // onRequestPermissionsResult with requestCode.
                requestContactsPermissions(activity,viewById
                        ,denys.toArray(new String[denys.size()]),requestCode);
            } else {
                permission.success();
            }
        } else {
            permission.success();
        }
    }

    public static void requestContactsPermissions(Activity activity, View viewById
            , String[] permissions , int requestCode) {
        // Both outcomes of the rationale check lead to the same request with the given permissions
        // and requestCode.
        if (shouldShowPermissions(activity,permissions)) {
            ActivityCompat.requestPermissions(activity, permissions,requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions,requestCode);
        }
    }

    public static boolean verifyPermissions(int[] grantResults) {
        // An empty array counts as not granted, which covers an interrupted request whose results
        // come back empty.
        if(grantResults.length < 1){
            return false;
        }
        // Returns false at the first entry that is not granted, so {0, 0} gives true and {0, -1}
        // gives false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限集合 返回请求权限（没有授权的权限）
     * @param pers
     */
    public static List<String> findDeniedPermissions(Activity activity,String... pers){
        // Keeps the input order and any duplicates. The list is never null, and an empty list
        // means every permission is granted.
        List<String> denyPermissions = new ArrayList<>();
        for (String per: pers){
            if(ContextCompat.checkSelfPermission(activity,per)
                    != PackageManager.PERMISSION_GRANTED){
                denyPermissions.add(per);
            }
        }
        return denyPermissions;
    }

    /**
     * 判断是否需要向用户说明权限用途
     * @param activity
     * @param pers
     */
    public static boolean shouldShowPermissions(Activity activity,String... pers){
        for(String per : pers){
            // True as soon as any one permission wants a rationale, and false for an empty array.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, per)) {
                return true;
            }
        }
        return false;
    }
}
