/*
 * Looks up the details of one print order by its trade number and passes the reply to the
 * inherited callBack under the tag printdetails, with the flag set to true.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.PrintDetailsPresent;

public class PrintDetailsImpl extends PrintDetailsPresent {
    public PrintDetailsImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void printdetails(String trade_no) {
        Api.getInstance().service.printdetails(trade_no).enqueue(callBack("printdetails",true));
    }
}
