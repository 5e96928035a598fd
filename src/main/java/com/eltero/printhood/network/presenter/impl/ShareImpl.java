/*
 * Fetches share data for the user id held in App.USER_ID and passes the reply to the inherited
 * callBack under the tag getshare, with the flag false.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.App;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.SharePresenter;

public class ShareImpl extends SharePresenter {
    public ShareImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void share(String uid) {
        Api.getInstance().service.share(App.USER_ID).enqueue(callBack("getshare",false));
    }
}
