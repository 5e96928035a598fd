/*
 * Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector 2.x API), which no registry
 * serves: asks the system for pictures (gallery) or a photo (camera) for a result through the
 * activity, and turns the returned intent into LocalMedia, with a cropped copy (aspect ratio,
 * crop size) when crop is on and a recompressed JPEG copy when compress is on. The options are
 * those of the last PictureSelectionModel.forResult.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private static final int COMPRESS_QUALITY = 60;

    /** The model of the last request, whose options apply to its result. */
    static PictureSelectionModel last;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * The pictures in a gallery or camera result; empty for no result or fewer pictures than the
     * minimum, and at most the maximum.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel m = last;
        if (data == null || m == null) return result;
        Context context = m.activity.getApplicationContext();
        try {
            List<String> paths = new ArrayList<>();
            Bitmap photo = data.getParcelableExtra("data");
            ClipData clip = data.getClipData();
            if (photo != null) {
                paths.add(write(context, photo, 100));
            } else if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) paths.add(pathOf(context, clip.getItemAt(i).getUri()));
            } else if (data.getData() != null) {
                paths.add(pathOf(context, data.getData()));
            }
            if (paths.size() < m.minSelectNum) return result;
            for (int i = 0; i < paths.size() && i < m.maxSelectNum; i++) {
                String path = paths.get(i);
                String cutPath = m.enableCrop ? crop(context, m, path) : null;
                String compressPath = null;
                if (m.compress) {
                    String source = cutPath != null ? cutPath : path;
                    compressPath = new File(source).length() < m.minimumCompressSize * 1024L ? source
                            : write(context, BitmapFactory.decodeFile(source), COMPRESS_QUALITY);
                }
                result.add(new LocalMedia(path, cutPath, compressPath));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** A file uri's path; other content is copied to a file first. */
    private static String pathOf(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File file = File.createTempFile("picture", null, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getPath();
    }

    /** The centre of the picture at the aspect ratio, scaled down to the crop size if it fits. */
    private static String crop(Context context, PictureSelectionModel m, String path) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(path);
        int w = source.getWidth(), h = source.getHeight();
        int cw = w, ch = h;
        if (m.aspectX > 0 && m.aspectY > 0) {
            if ((long) w * m.aspectY > (long) h * m.aspectX) cw = h * m.aspectX / m.aspectY;
            else ch = w * m.aspectY / m.aspectX;
        }
        Bitmap cut = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
        if (m.cropW > 0 && m.cropH > 0 && m.cropW <= cw && m.cropH <= ch) {
            cut = Bitmap.createScaledBitmap(cut, m.cropW, m.cropH, true);
        }
        return write(context, cut, m.cropCompressQuality);
    }

    private static String write(Context context, Bitmap bitmap, int quality) throws IOException {
        File file = File.createTempFile("picture", ".jpg", context.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file.getPath();
    }
}
