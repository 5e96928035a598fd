package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;

public abstract class CreateOrderPresenter extends BasePresenterImpl {

    public CreateOrderPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Page and type are strings. LiJiPresenter's createorderliji takes the same arguments plus
     * addressId.
     */
    public abstract void createorder(String userId, String docId, String page, String type);
}
