/*
 * Abstract presenter typed to OnBannerListener; the constructor forwards to BasePresenterImpl, and
 * getbanner, which takes no arguments, is left to a subclass.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.OnBannerListener;

public abstract class BannerPresenter extends BasePresenterImpl<OnBannerListener> {

    public BannerPresenter(Context mContext, OnBannerListener mListener) {
        super(mContext, mListener);
    }

    public abstract void getbanner();
}
