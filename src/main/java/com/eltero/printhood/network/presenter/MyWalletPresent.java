/*
 * Abstract presenter on the raw BasePresenterImpl type, so any OnLoadDataListener fits; its two
 * constructors differ only in also forwarding a PullRecycler, and a subclass implements mywallet.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.recyclerview.PullRecycler;

public abstract class MyWalletPresent extends BasePresenterImpl {

    public MyWalletPresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public MyWalletPresent(Context mContext, OnLoadDataListener mListener, PullRecycler pullRecycler) {
        super(mContext, mListener, pullRecycler);
    }

    /**
     * The page arrives as a String, passed between uid and type.
     */
    public abstract void mywallet(String item,String uid, String page,String type);
}
