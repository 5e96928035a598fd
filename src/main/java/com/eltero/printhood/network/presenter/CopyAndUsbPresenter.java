/*
 * Abstract presenter extending the raw BasePresenterImpl type, so its constructor accepts any
 * OnLoadDataListener; a subclass implements copyandusb.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class CopyAndUsbPresenter extends BasePresenterImpl {

    public CopyAndUsbPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public abstract void copyandusb(String uid,String type);
}
