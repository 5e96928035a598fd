package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.LiJiListener;

public abstract class LiJiPresenter extends BasePresenterImpl<LiJiListener> {

    public LiJiPresenter(Context mContext, LiJiListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Takes the same leading arguments as createorder in CreateOrderPresenter, plus addressId, and
     * reports to LiJiListener.
     */
    public abstract void createorderliji(String userId, String docId, String page, String type,String addressId);
}
