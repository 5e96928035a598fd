package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.presenter.GetStationPresenter;

public class GetStationImpl extends GetStationPresenter {
    public GetStationImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * The method body is empty, so a call makes no request and never reaches mListener.
     */
    @Override
    public void getStation() {

    }
}
