/*
 * Loads one page of a user's print records and passes the reply to the inherited callBack under
 * the tag printrecord, together with the list view.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.PrintRecordsPresent;
import com.eltero.printhood.recyclerview.PullRecycler;

public class PrintRecordImpl extends PrintRecordsPresent {
    public PrintRecordImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Use this constructor when replies should reach a PullRecycler, since printrecord forwards
     * mRecycler on each call.
     */
    public PrintRecordImpl(Context mContext, OnLoadDataListener mListener, PullRecycler mRecycler) {
        super(mContext, mListener, mRecycler);
    }

    @Override
    public void printrecord(String uid, String page) {
        Api.getInstance().service.printrecord(uid,page).enqueue(callBack("printrecord",mRecycler));
    }
}
