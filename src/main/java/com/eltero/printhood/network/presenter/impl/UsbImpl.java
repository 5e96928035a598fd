/*
 * Sends a request for a user and client id and passes the reply to the inherited callBack under
 * the tag usborder, with the flag set to true.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.UsbPresenter;

public class UsbImpl extends UsbPresenter{
    public UsbImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void getusb(String uid, String client) {
        Api.getInstance().service.usb(uid,client).enqueue(callBack("usborder",true));
    }
}
