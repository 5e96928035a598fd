/*
 * Drives the legacy Camera API from the SurfaceView's holder callbacks: surfaceCreated opens the
 * camera and binds it to the preview, surfaceChanged sets JPEG output and starts the preview, and
 * surfaceDestroyed stops and releases the camera. The camera field is shared by these callbacks
 * and takePicture, so takePicture works only while the surface exists.
 */
package com.eltero.printhood.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.eltero.printhood.activity.PaizhaofanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Back-camera preview of PaizhaofanActivity (the back of an ID card). takePicture saves the photo
 * as a JPEG file and hands its path to the activity's setData.
 */
public class CameraSurfaceViewfan extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;

    public CameraSurfaceViewfan(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The no-argument open gives the first back-facing camera, and it throws if another user
        // holds that camera.
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPictureFormat(ImageFormat.JPEG);
        camera.setParameters(parameters);
        // The screen is portrait and the sensor landscape.
        camera.setDisplayOrientation(90);
        camera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here frees the camera for other users; the null marks that no camera is open
        // until the next surfaceCreated.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * The activity must be a PaizhaofanActivity, because the callback casts it before calling
     * setData.
     */
    public void takePicture(final Activity activity) {
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The millisecond timestamp gives each shot its own file name in the cache
                // directory.
                File file = new File(activity.getCacheDir(), "idcard_fan_" + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(data);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((PaizhaofanActivity) activity).setData(file.getAbsolutePath());
            }
        });
    }
}
