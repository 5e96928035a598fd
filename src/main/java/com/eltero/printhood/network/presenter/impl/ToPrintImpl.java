/*
 * Requests one page of print items of a given type and hands the reply to the inherited callBack,
 * using a tag derived from the type and passing the list view.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.ToPrintPresent;
import com.eltero.printhood.recyclerview.PullRecycler;

public class ToPrintImpl extends ToPrintPresent {
    public ToPrintImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    public ToPrintImpl(Context mContext, OnLoadDataListener mListener, PullRecycler mRecycler) {
        super(mContext, mListener, mRecycler);
    }

    /**
     * type is both sent to the server and appended to the tag, so type "2" gives the tag
     * "toprint2".
     */
    @Override
    public void toprint(String uid,  String page, String type) {
        Api.getInstance().service.toprint(uid,page,type).enqueue(callBack("toprint"+type,mRecycler));
    }
}
