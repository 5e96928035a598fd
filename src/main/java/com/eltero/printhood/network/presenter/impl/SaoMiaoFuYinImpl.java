/*
 * Sends a request for a user and client id and hands the reply to the inherited callBack under the
 * tag saomiaoorder, with the flag set to true.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.SaoMiaoPresenter;

public class SaoMiaoFuYinImpl extends SaoMiaoPresenter {
    public SaoMiaoFuYinImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void saomiaofuyin(String uid, String client,String type) {
        Api.getInstance().service.saomiaofuyin(uid,client).enqueue(callBack("saomiaoorder",true));
    }
}
