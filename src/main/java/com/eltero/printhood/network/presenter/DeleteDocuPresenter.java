/*
 * Abstract presenter on the raw BasePresenterImpl type, so any OnLoadDataListener is accepted; a
 * subclass implements deletedocu.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class DeleteDocuPresenter extends BasePresenterImpl {
    public DeleteDocuPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public abstract void deletedocu(String item, String fileid);
}
