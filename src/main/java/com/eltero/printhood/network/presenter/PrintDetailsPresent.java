/*
 * Abstract presenter on the raw BasePresenterImpl type, so any OnLoadDataListener fits; its two
 * constructors differ only in also forwarding a PullRecycler, and a subclass implements
 * printdetails.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.recyclerview.PullRecycler;

public abstract class PrintDetailsPresent extends BasePresenterImpl {

    public PrintDetailsPresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public PrintDetailsPresent(Context mContext, OnLoadDataListener mListener, PullRecycler pullRecycler) {
        super(mContext, mListener, pullRecycler);
    }

    /**
     * Takes only a trade_no, with no page argument.
     */
    public abstract void printdetails(String trade_no);
}
