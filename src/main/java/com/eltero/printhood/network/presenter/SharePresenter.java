/*
 * Abstract presenter on the raw BasePresenterImpl type, so its constructor accepts any
 * OnLoadDataListener rather than only ShareListener; a subclass implements share.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class SharePresenter extends BasePresenterImpl {

    public SharePresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public abstract void share(String userId);
}
