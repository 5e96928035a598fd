/*
 * Abstract presenter on the raw BasePresenterImpl type, so any OnLoadDataListener fits; its two
 * constructors differ only in also forwarding a PullRecycler, and a subclass implements getnews.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.recyclerview.PullRecycler;

public abstract class MessagePresent extends BasePresenterImpl {

    public MessagePresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public MessagePresent(Context mContext, OnLoadDataListener mListener, PullRecycler pullRecycler) {
        super(mContext, mListener, pullRecycler);
    }

    /**
     * The page number arrives as a String, not an int.
     */
    public abstract void getnews(String userId,String page);
}
