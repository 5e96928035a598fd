/*
 * Abstract presenter typed to AddMoneyListener, the listener type AddMoneyPresenter also uses; a
 * subclass must implement both payment methods.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.AddMoneyListener;

public abstract class DingDanPayPresenter extends BasePresenterImpl<AddMoneyListener> {

    public DingDanPayPresenter(Context mContext, AddMoneyListener mListener) {
        super(mContext, mListener);
    }

    //订单支付
    public abstract void dingdanpay(String item, String trade_no, String paytype);

    /**
     * Same parameters as dingdanpay; DingDanWXPayPresenter declares this exact signature but binds
     * AddMoneyWeiXinListener instead.
     */
    public abstract void dingdanpaywx(String item, String trade_no, String paytype);
}
