/*
 * Fetches the profile of the given user and routes the reply through the base class's callBack.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.GetMePresenter;

public class GetMeImpl extends GetMePresenter {
    public GetMeImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void getme(String uid) {
        // The reply carries the tag "getme"; it passes false where most sibling presenters pass
        // true.
        Api.getInstance().service.getme(uid).enqueue(callBack("getme", false));
    }
}
