/*
 * Abstract presenter on the raw BasePresenterImpl type, so any OnLoadDataListener fits; its two
 * constructors differ only in also forwarding a PullRecycler, and a subclass implements
 * printrecord.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.recyclerview.PullRecycler;

public abstract class PrintRecordsPresent extends BasePresenterImpl {

    public PrintRecordsPresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public PrintRecordsPresent(Context mContext, OnLoadDataListener mListener, PullRecycler pullRecycler) {
        super(mContext, mListener, pullRecycler);
    }

    /**
     * The page arrives as a String, not an int.
     */
    public abstract void printrecord(String uid, String page);
}
