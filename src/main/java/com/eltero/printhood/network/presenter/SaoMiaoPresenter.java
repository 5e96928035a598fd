/*
 * Abstract presenter on the raw BasePresenterImpl type, accepting any OnLoadDataListener; a
 * subclass implements saomiaofuyin with uid, client and type.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class SaoMiaoPresenter extends BasePresenterImpl {

    public SaoMiaoPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public abstract void saomiaofuyin(String uid, String client,String type);
}
