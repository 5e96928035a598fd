/*
 * Abstract presenter typed to LiJiListener; its constructor forwards context and listener to
 * BasePresenterImpl.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.LiJiListener;

public abstract class LiJiPresenter extends BasePresenterImpl<LiJiListener> {

    public LiJiPresenter(Context mContext, LiJiListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Takes CreateOrderPresenter.createorder's four parameters in the same order, with item added
     * in front.
     */
    public abstract void createorderliji(String item, String uid, String fileid, String client,String trade_no);
}
