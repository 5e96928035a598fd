package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class ForgetPwdPresent extends BasePresenterImpl {

    public ForgetPwdPresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Takes phone, pwd and the SMS code. Any OnLoadDataListener is accepted.
     */
    public abstract void forgetpwd(String phone, String pwd, String code);
}
