/*
 * Resets a password from a mobile number, a new password and a verification code, and routes the
 * reply through the base class's callBack.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.ForgetPwdPresent;

public class ForgetPwdImpl extends ForgetPwdPresent {
    public ForgetPwdImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void forgetpwd(String mobile, String password, String code) {
        // The reply carries the fixed tag "forgeta", which the listener must match to recognise
        // it.
        Api.getInstance().service.forgetpaw(mobile, password, code).enqueue(callBack("forgeta", true));
    }
}
