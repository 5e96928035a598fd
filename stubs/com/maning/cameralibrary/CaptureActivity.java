/*
 * Part of the stand-in for com.maning.cameralibrary (MNCameraLibrary), which no registry serves:
 * the screen that CameraUtil.startCamera starts. It has no view of its own; it asks the system
 * camera (MediaStore.ACTION_IMAGE_CAPTURE) for a photo, writes the photo it returns to a JPEG
 * file and finishes with that file's path under CameraUtil.KEY_FILE_PATH (cancelled: no data).
 * Needs a manifest entry.
 */
package com.maning.cameralibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.maning.cameralibrary.utils.CameraUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (resultCode == RESULT_OK && photo != null) {
            try {
                File file = File.createTempFile("camera", ".jpg", getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                setResult(RESULT_OK, new Intent().putExtra(CameraUtil.KEY_FILE_PATH, file.getPath()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        finish();
    }
}
