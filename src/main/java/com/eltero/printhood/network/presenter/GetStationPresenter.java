/*
 * Abstract presenter on the raw BasePresenterImpl type, accepting any OnLoadDataListener; a
 * subclass implements getStation, which takes no arguments.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class GetStationPresenter extends BasePresenterImpl {


    public GetStationPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public abstract void getStation();

}
