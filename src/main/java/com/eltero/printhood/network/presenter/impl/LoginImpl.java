package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.LoginPresenter;

public class LoginImpl extends LoginPresenter {
    public LoginImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void Login(String mobile, String password,String openid, String nickname,String avatar, String type) {
        // The result goes through the shared callBack under the tag "login". Arguments are passed
        // in the same order as the method signature.
        Api.getInstance().service.login(mobile,password,openid,nickname,avatar,type).enqueue(callBack("login",true));
    }
}
