/*
 * Loads one page of a user's uploads filtered by type and size and passes the reply to the
 * inherited callBack under the tag uploadlist, with the flag false and the list view.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.UpLoadListPresenter;
import com.eltero.printhood.recyclerview.PullRecycler;

public class UpLoadListImpl extends UpLoadListPresenter {
    public UpLoadListImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Supplies the PullRecycler that uploadlist forwards as mRecycler on each call.
     */
    public UpLoadListImpl(Context mContext, OnLoadDataListener mListener, PullRecycler mRecycler) {
        super(mContext, mListener, mRecycler);
    }

    @Override
    public void uploadlist(String uid, String type, String size, String page) {
        Api.getInstance().service.uploadlist(uid,type,size,page).enqueue(callBack("uploadlist",false,mRecycler));
    }
}
