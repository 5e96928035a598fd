package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class LoginPresenter extends BasePresenterImpl {

    public LoginPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * registrationID and the device details travel with the credentials. All six are strings.
     */
    public abstract void Login(String username, String password, String registrationID, String deviceVersion, String deviceType, String deviceNumber);
}
