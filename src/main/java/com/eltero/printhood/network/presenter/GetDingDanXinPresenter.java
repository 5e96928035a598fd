package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class GetDingDanXinPresenter extends BasePresenterImpl {

    public GetDingDanXinPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Needs both userId and orderId. Results reach an untyped OnLoadDataListener.
     */
    public abstract void getdingdanxin(String userId, String orderId);
}
