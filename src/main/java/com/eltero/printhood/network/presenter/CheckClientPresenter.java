/*
 * Abstract presenter typed to CheckClientListener; its constructor forwards context and listener
 * to BasePresenterImpl, and a concrete subclass must implement checkclient.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.CheckClientListener;

public abstract class CheckClientPresenter extends BasePresenterImpl<CheckClientListener> {

    public CheckClientPresenter(Context mContext, CheckClientListener mListener) {
        super(mContext, mListener);
    }

    public abstract void checkclient(String item, String client);
}
