/*
 * Requests a page of wallet records of a given type and hands the reply to the inherited callBack,
 * using a tag built from the caller's item.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.MyWalletPresent;
import com.eltero.printhood.recyclerview.PullRecycler;

public class MyWalletImpl extends MyWalletPresent {
    public MyWalletImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public MyWalletImpl(Context mContext, OnLoadDataListener mListener, PullRecycler mRecycler) {
        super(mContext, mListener, mRecycler);
    }

    /**
     * item is never sent; it is appended to the tag, so item "1" yields "mywallet1" and replies
     * for different items arrive under different tags.
     */
    @Override
    public void mywallet(String item, String uid, String page,String type) {
        Api.getInstance().service.mywallet(uid,page,type).enqueue(callBack("mywallet"+item,mRecycler));
    }
}
