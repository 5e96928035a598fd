/*
 * Abstract presenter on the raw BasePresenterImpl type, so any OnLoadDataListener is accepted; a
 * subclass implements createorder and its four string arguments.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class CreateOrderPresenter extends BasePresenterImpl {

    public CreateOrderPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public abstract void createorder(String uid, String fileid, String client, String trade_no);
}
