package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class RegistPresent extends BasePresenterImpl {

    public RegistPresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Eight string arguments that are easy to misorder: pwd comes first and phone fifth.
     */
    public abstract void register(String pwd, String Code, String invite, String name, String phone, String deviceVersion, String deviceType, String captcha);
}
