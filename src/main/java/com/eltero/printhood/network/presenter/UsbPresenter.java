/*
 * Declares a presenter contract for a USB-drive print or copy request for a user and a client,
 * built on BasePresenterImpl with no list.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class UsbPresenter extends BasePresenterImpl{

    public UsbPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * U盘打印或复印
     */
    public abstract void getusb(String uid, String client);
}
