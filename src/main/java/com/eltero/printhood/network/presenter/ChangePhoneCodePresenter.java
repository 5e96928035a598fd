/*
 * Abstract presenter typed to OnCaptchaListener, the same listener type RequestCaptchaPresenter
 * uses; the constructor forwards to BasePresenterImpl and a subclass implements changephonecode.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.OnCaptchaListener;

public abstract class ChangePhoneCodePresenter extends BasePresenterImpl<OnCaptchaListener> {

    public ChangePhoneCodePresenter(Context mContext, OnCaptchaListener mListener) {
        super(mContext, mListener);
    }

    public abstract void changephonecode(String item, String phone);
}
