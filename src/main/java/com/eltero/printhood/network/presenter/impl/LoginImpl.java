/*
 * Starts a login request with mobile credentials or third-party identity fields and hands the
 * reply to the inherited callBack under the tag login.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.LoginPresenter;

public class LoginImpl extends LoginPresenter {
    public LoginImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * All six values go to the service in order, and the boolean passed with the tag is true, as
     * it is for register and print details.
     */
    @Override
    public void Login(String mobile, String password,String openid, String nickname,String avatar, String type) {
        Api.getInstance().service.login(mobile,password,openid,nickname,avatar,type).enqueue(callBack("login",true));
    }
}
