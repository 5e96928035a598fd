/*
 * Abstract presenter on the raw BasePresenterImpl type, so any OnLoadDataListener fits; its two
 * constructors differ only in also forwarding a PullRecycler, and a subclass implements toprint.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.recyclerview.PullRecycler;

public abstract class ToPrintPresent extends BasePresenterImpl {

    public ToPrintPresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public ToPrintPresent(Context mContext, OnLoadDataListener mListener, PullRecycler pullRecycler) {
        super(mContext, mListener, pullRecycler);
    }

    /**
     * The page arrives as a String, placed between uid and type.
     */
    public abstract void toprint(String uid,String page,String type);
}
