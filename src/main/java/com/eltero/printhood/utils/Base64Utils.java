/*
 * Encodes a file's bytes, or a bitmap's JPEG bytes, as Base64 text with Android's DEFAULT flags,
 * which insert line breaks. Both methods return null when reading or compressing throws, and
 * imgToBase64 also returns null for a null bitmap.
 */
package com.eltero.printhood.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class Base64Utils {
    /**
     * 文件转换成Base64 字符串
     */
    public static String fileToBase64(File file){
        InputStream in = null;
        byte[] data = null;
        String baseStr=null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from available(), and only the count returned by the single read
            // is encoded: a 3-byte file reads 3 and encodes to four Base64 characters plus a
            // trailing newline.
            data = new byte[in.available()];
            int read = in.read(data);
            baseStr= Base64.encodeToString(data,0,read,Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            // Closing sits in finally, so the stream is released whether or not encoding
            // succeeded.
            if(in!=null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return baseStr;
    }
    //图片转换成base64字符串
    public static String imgToBase64(Bitmap bitmap){
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting, and the whole bitmap is compressed in
                // memory without scaling.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                // A ByteArrayOutputStream keeps its bytes after close, so reading them here still
                // works.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (Exception e) {
            // Any exception, runtime ones from compress included, yields null instead of
            // propagating.
            result = null;
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
