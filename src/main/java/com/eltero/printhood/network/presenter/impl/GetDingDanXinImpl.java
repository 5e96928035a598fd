/*
 * Fetches an order's details by trade number and order id, and routes the reply through the base
 * class's callBack.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.GetDingDanXinPresenter;

public class GetDingDanXinImpl extends GetDingDanXinPresenter {
    public GetDingDanXinImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void getdingdanxin(String trade_no, String order_id) {
        // The reply carries the fixed tag "saomapay", so the listener handles it as that kind of
        // request.
        Api.getInstance().service.getdingdanxinxi(trade_no, order_id).enqueue(callBack("saomapay", true));
    }
}
