/*
 * Abstract presenter on the raw BasePresenterImpl type, so any OnLoadDataListener is accepted; a
 * subclass implements getdingdanxin with trade_no and order_id.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class GetDingDanXinPresenter extends BasePresenterImpl {

    public GetDingDanXinPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public abstract void getdingdanxin(String trade_no, String order_id);
}
