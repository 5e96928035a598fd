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

    @Override
    public void toprint(String uid,  String page, String type) {
        // The tag is "toprint" plus type, so type "0" gives "toprint0". type is also sent as a
        // request parameter.
        Api.getInstance().service.toprint(uid,page,type).enqueue(callBack("toprint"+type,mRecycler));
    }
}
