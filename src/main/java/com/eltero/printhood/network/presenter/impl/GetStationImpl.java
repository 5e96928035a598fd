/*
 * Binds a context and a data-loading listener to the station presenter by passing both straight to
 * the parent constructor.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.presenter.GetStationPresenter;

public class GetStationImpl extends GetStationPresenter {
    public GetStationImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void getStation() {

    }
}
