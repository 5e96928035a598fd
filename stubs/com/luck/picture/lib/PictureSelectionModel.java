/*
 * Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector 2.x API), which no
 * registry serves: the options of one request and forResult, which starts the system's picture
 * pick (gallery) or photo capture (camera) for a result through the activity. PictureSelector
 * .obtainMultipleResult uses the number limits and the crop and compress options; the other
 * options belong to the library's own picker screens and are accepted without effect.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PictureSelectionModel {

    final Activity activity;
    private final boolean camera;
    int maxSelectNum = Integer.MAX_VALUE;
    int minSelectNum;
    int aspectX;
    int aspectY;
    int cropW;
    int cropH;
    boolean enableCrop;
    boolean compress;
    int cropCompressQuality = 90;
    int minimumCompressSize;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /** Width to height of the cropped copy. */
    public PictureSelectionModel withAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        return this;
    }

    /** Size of the cropped copy in pixels; no effect when larger than the cropped picture. */
    public PictureSelectionModel cropWH(int cropW, int cropH) {
        this.cropW = cropW;
        this.cropH = cropH;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** JPEG quality of the cropped copy. */
    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) {
        this.cropCompressQuality = cropCompressQuality;
        return this;
    }

    /** Pictures under this many KB are not recompressed: the compress path is the picture itself. */
    public PictureSelectionModel minimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean previewVideo) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String imageFormat) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean isZoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    /**
     * Starts the camera's photo capture, or the system's image pick (several at once when more
     * than one may be picked), for a result to the activity with this request code.
     */
    public void forResult(int requestCode) {
        PictureSelector.last = this;
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            if (maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
