/*
 * Abstract presenter typed to AddMoneyWeiXinListener; the constructor forwards to
 * BasePresenterImpl, and a subclass implements dingdanpaywx, which matches DingDanPayPresenter's
 * signature.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.AddMoneyWeiXinListener;

public abstract class DingDanWXPayPresenter extends BasePresenterImpl<AddMoneyWeiXinListener> {

    public DingDanWXPayPresenter(Context mContext, AddMoneyWeiXinListener mListener) {
        super(mContext, mListener);
    }

    public abstract void dingdanpaywx(String item, String trade_no, String paytype);
}
