/*
 * Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector 2.x API), which no
 * registry serves: the kind of media to pick.
 */
package com.luck.picture.lib.config;

public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
