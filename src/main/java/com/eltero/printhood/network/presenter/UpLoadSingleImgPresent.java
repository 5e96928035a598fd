/*
 * Declares a presenter contract for uploading a single image by URL. The two constructors differ
 * only in whether a PullRecycler is handed to BasePresenterImpl, and the upload is left to
 * subclasses.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.recyclerview.PullRecycler;

public abstract class UpLoadSingleImgPresent extends BasePresenterImpl {
    public UpLoadSingleImgPresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Use this form when the upload result should drive a pull-to-refresh list held by the base
     * class.
     */
    public UpLoadSingleImgPresent(Context mContext, OnLoadDataListener mListener, PullRecycler recycler) {
        super(mContext, mListener, recycler);
    }
    /**
     * 单张图片上传
     */

    public abstract void uploadsingleimg(String uid, String imageurl, String size);
}
