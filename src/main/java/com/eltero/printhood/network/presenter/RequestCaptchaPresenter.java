/*
 * Abstract presenter typed to OnCaptchaListener; its constructor forwards context and listener to
 * BasePresenterImpl, and a subclass implements captcha with a phone and a tag.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.OnCaptchaListener;

public abstract class RequestCaptchaPresenter extends BasePresenterImpl<OnCaptchaListener> {

    public RequestCaptchaPresenter(Context mContext, OnCaptchaListener mListener) {
        super(mContext, mListener);
    }

    public abstract void captcha(String phone, String tag);
}
