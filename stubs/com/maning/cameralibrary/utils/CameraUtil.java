/*
 * Stand-in for com.maning.cameralibrary.utils.CameraUtil (MNCameraLibrary), which no registry
 * serves. The camera is a device, not rebuilt: startCamera starts CaptureActivity for a result,
 * which takes a photo with the system camera and hands back the photo's file path under
 * KEY_FILE_PATH.
 */
package com.maning.cameralibrary.utils;

import android.app.Activity;
import android.content.Intent;

import com.maning.cameralibrary.CaptureActivity;

public class CameraUtil {

    /** The result extra with the photo's file path. */
    public static final String KEY_FILE_PATH = "IntentKeyFilePath";

    private static final CameraUtil INSTANCE = new CameraUtil();

    public static CameraUtil getInstance() {
        return INSTANCE;
    }

    public void startCamera(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }
}
