/*
 * Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.x API), which no
 * registry serves: one picked picture as files on this device.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String cutPath;
    private final String compressPath;

    public LocalMedia(String path, String cutPath, String compressPath) {
        this.path = path;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
    }

    /** The picked picture. */
    public String getPath() {
        return path;
    }

    /** The copy cropped to the aspect ratio and crop size; null when crop was off. */
    public String getCutPath() {
        return cutPath;
    }

    /** The recompressed JPEG copy (of the cropped one when crop was on); null when compress was off. */
    public String getCompressPath() {
        return compressPath;
    }
}
