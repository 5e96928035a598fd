/*
 * Abstract presenter typed to GetMoneyListener; the constructor forwards to BasePresenterImpl, and
 * a subclass implements getmoney, which takes no arguments.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.GetMoneyListener;

public abstract class GetMoneyPresenter extends BasePresenterImpl<GetMoneyListener> {

    public GetMoneyPresenter(Context mContext, GetMoneyListener mListener) {
        super(mContext, mListener);
    }

    public abstract void getmoney();
}
