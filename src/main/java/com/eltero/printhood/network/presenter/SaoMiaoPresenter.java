package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class SaoMiaoPresenter extends BasePresenterImpl {

    public SaoMiaoPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Argument order is faceCode, orderId, type. All three are strings.
     */
    public abstract void saomiaofuyin(String faceCode, String orderId,String type);
}
