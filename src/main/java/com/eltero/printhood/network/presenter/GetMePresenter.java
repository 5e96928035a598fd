/*
 * Abstract presenter on the raw BasePresenterImpl type, accepting any OnLoadDataListener; a
 * subclass implements getme for a given userId.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class GetMePresenter extends BasePresenterImpl {

    public GetMePresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public abstract void getme(String userId);
}
