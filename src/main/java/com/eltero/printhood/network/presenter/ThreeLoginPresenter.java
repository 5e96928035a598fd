/*
 * Abstract presenter typed to OnThreeLoginListener; its constructor forwards context and listener
 * to BasePresenterImpl, and a subclass implements threeLogin, which takes a single name.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.OnThreeLoginListener;

public abstract class ThreeLoginPresenter extends BasePresenterImpl<OnThreeLoginListener> {

    public ThreeLoginPresenter(Context mContext, OnThreeLoginListener mListener) {

        super(mContext, mListener);
    }

    public abstract void threeLogin(String name);
}
