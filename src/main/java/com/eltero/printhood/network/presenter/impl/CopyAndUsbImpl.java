/*
 * Requests a copy or USB job for a user and hands the reply to the base class's shared callBack,
 * tagged by job type.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.CopyAndUsbPresenter;

public class CopyAndUsbImpl extends CopyAndUsbPresenter {
    public CopyAndUsbImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void copyandusb(String uid, String type) {
        // The tag is "fuyin" plus type, so type "2" gives "fuyin2" and the listener can tell the
        // job types apart.
        Api.getInstance().service.copyandusb(uid, type)
                .enqueue(callBack("fuyin" + type, true));
    }
}
