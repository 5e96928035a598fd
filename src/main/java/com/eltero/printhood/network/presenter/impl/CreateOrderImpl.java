/*
 * Creates an order from a user, a file, a client and a trade number, and routes the reply through
 * the base class's shared callBack.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.CreateOrderPresenter;

public class CreateOrderImpl extends CreateOrderPresenter {
    public CreateOrderImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void createorder(String uid, String fileid, String client, String trade_no) {
        // All four values go to the server as given, and the reply carries the fixed tag
        // "createorder".
        Api.getInstance().service.createorder(uid, fileid, client, trade_no)
                .enqueue(callBack("createorder", true));
    }
}
