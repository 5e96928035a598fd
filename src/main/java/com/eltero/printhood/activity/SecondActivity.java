/*
 * Opens the camera once the preview surface exists and requests one preview frame at a time; each
 * frame goes through the shared QR reader, and a frame without a code re-arms the one-shot
 * callback. The gallery button starts an image pick, which onActivityResult loads scaled down and
 * decodes with harder hints. Both paths end in returnResult, which finishes the screen.
 * surfaceDestroyed ends the frame loop and releases the camera.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR scanner. It decodes camera frames until one holds a QR code, or an image picked from the
 * gallery. The result goes back with RESULT_OK: "result_type" 1 and the text in "result_string",
 * or "result_type" 2 when the picked image holds no code.
 */
public class SecondActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int REQUEST_PICK_IMAGE = 10;

    /**
     * Set in surfaceCreated and nulled in surfaceDestroyed, so it is only usable while the preview
     * surface exists.
     */
    private Camera camera;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected String title() {
        return "扫一扫";
    }

    @Override
    protected boolean controlTitle() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_second;
    }

    @Override
    protected void initData() {
        super.initData();
        SurfaceView preview = (SurfaceView) findViewById(R.id.sec_preview);
        preview.getHolder().addCallback(this);
        findViewById(R.id.sec_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
    }

    @OnClick(R.id.sec_saomiaoback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // The screen is portrait and the sensor landscape.
        camera.setDisplayOrientation(90);
        camera.startPreview();
        // Registered after startPreview; a one-shot callback delivers a single frame and is then
        // cleared, which is why onPreviewFrame must register it again.
        camera.setOneShotPreviewCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared before release so that no frame is delivered to a released camera.
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * Frames come in the camera's default NV21 format, whose first width*height bytes are the
     * luminance. A frame without a code asks for the next one.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // setDisplayOrientation only rotates the on-screen preview, so this data is still in
        // sensor orientation; the source covers the whole frame from 0,0 with no mirroring.
        LuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        String text = decode(source, null);
        if (text != null) {
            // No re-arm on success, so no further frames reach this method before the activity
            // finishes.
            returnResult(1, text);
        } else {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for any other request, leaves the scanner as it was.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            String text = null;
            Bitmap bitmap = loadBitmap(data.getData());
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // One int per pixel: a 1000x750 bitmap needs 750,000 entries, and loadBitmap's
                // downscaling keeps this bounded.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                text = decode(new RGBLuminanceSource(width, height, pixels), hints);
            }
            if (text != null) {
                returnResult(1, text);
            } else {
                // Also reached when the image cannot be opened or decoded, since text stays null
                // in that case.
                returnResult(2, null);
            }
        }
    }

    private String decode(LuminanceSource source, Map<DecodeHintType, ?> hints) {
        try {
            // Not-found, checksum and format failures all extend ReaderException and become null;
            // reset() in finally clears the reader's state whether or not decoding worked.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * Reads the picked image scaled down by powers of two to at most about 1000 pixels a side,
     * which is plenty for a QR code.
     */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, options);
            int sample = 1;
            // Example: a 4032x3024 image gives 4032, 2016 and 1008 at samples 1, 2 and 4, all
            // above 1000, so the loop stops at 8, giving about 504x378.
            while (Math.max(options.outWidth, options.outHeight) / sample > 1000) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, options);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    private void returnResult(int type, String text) {
        Intent intent = new Intent();
        intent.putExtra("result_type", type);
        if (text != null) {
            // Type 2 results carry no result_string, so callers must check result_type before
            // reading it.
            intent.putExtra("result_string", text);
        }
        // RESULT_OK is set for both types; only the back button ends the screen with no result
        // set.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }
}
