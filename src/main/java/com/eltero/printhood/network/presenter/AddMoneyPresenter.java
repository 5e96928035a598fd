/*
 * Abstract presenter typed to AddMoneyListener; its constructor hands context and listener to
 * BasePresenterImpl, and a concrete subclass must implement addmoney.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.AddMoneyListener;

public abstract class AddMoneyPresenter extends BasePresenterImpl<AddMoneyListener> {

    public AddMoneyPresenter(Context mContext, AddMoneyListener mListener) {
        super(mContext, mListener);
    }

    public abstract void addmoney(String item, String uid, String price, String paytype);
}
