/*
 * Stand-in for com.luck.picture.lib.config.PictureConfig (PictureSelector 2.x API), which no
 * registry serves: the selection mode that the app passes.
 */
package com.luck.picture.lib.config;

public class PictureConfig {

    /** Selection mode: several pictures may be picked. */
    public static final int MULTIPLE = 2;
}
