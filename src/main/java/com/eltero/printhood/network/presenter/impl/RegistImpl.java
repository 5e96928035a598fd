/*
 * Submits a registration with mobile credentials, third-party identity fields and a code, and
 * routes the reply through the inherited callBack.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.RegistPresent;

public class RegistImpl extends RegistPresent {
    public RegistImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * The caller's item becomes the callback tag and is not sent, so each caller picks the tag its
     * listener will see.
     */
    @Override
    public void register(String item,String mobile, String password, String openid,String nickname, String avatar, String type, String code) {
        Api.getInstance().service.register(mobile,password,openid,nickname,avatar,type,code).enqueue(callBack(item,true));
    }
}
