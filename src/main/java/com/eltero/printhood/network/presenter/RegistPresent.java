/*
 * Abstract presenter on the raw BasePresenterImpl type, so its constructor accepts any
 * OnLoadDataListener; a subclass implements register.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class RegistPresent extends BasePresenterImpl {

    public RegistPresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Takes LoginPresenter.Login's six parameters in the same order, with item added first and
     * code last.
     */
    public abstract void register(String item, String mobile, String password, String openid, String nickname, String avatar, String type, String code);
}
