/*
 * Declares a presenter contract for fetching one page of the user's earlier uploads. It only
 * passes its context, listener and optional pull-to-refresh list up to BasePresenterImpl, and
 * subclasses make the request.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.recyclerview.PullRecycler;

/**
 * Abstract presenter for the list of files uploaded before. Subclasses make the request.
 */
public abstract class UpLoadListPresenter extends BasePresenterImpl {
    public UpLoadListPresenter(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Use this constructor when the result feeds a PullRecycler, so the base class holds that list
     * alongside the listener.
     */
    public UpLoadListPresenter(Context mContext, OnLoadDataListener mListener, PullRecycler recycler) {
        super(mContext, mListener, recycler);
    }
    public abstract void uploadlist(String uid, String type, String size, String page);
}
