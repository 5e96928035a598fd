package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.AddMoneyListener;

public abstract class DingDanPayPresenter extends BasePresenterImpl<AddMoneyListener> {

    public DingDanPayPresenter(Context mContext, AddMoneyListener mListener) {
        super(mContext, mListener);
    }

    //订单支付
    public abstract void dingdanpay(String paySource, String payType, String userId);

    /**
     * Same signature as DingDanWXPayPresenter.dingdanpaywx, but results arrive through
     * AddMoneyListener.
     */
    public abstract void dingdanpaywx(String paySource, String payType, String userId);
}
