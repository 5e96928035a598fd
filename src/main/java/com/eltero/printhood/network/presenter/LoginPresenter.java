/*
 * Abstract presenter on the raw BasePresenterImpl type, so its constructor accepts any
 * OnLoadDataListener; a subclass implements Login with six string arguments.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class LoginPresenter extends BasePresenterImpl {

    public LoginPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public abstract void Login(String mobile, String password, String openid, String nickname, String avatar, String type);
}
