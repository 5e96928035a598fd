/*
 * Fetches one page of news for a user and routes the reply through the inherited callBack under
 * the tag getnews, together with a pull-to-refresh list.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.MessagePresent;
import com.eltero.printhood.recyclerview.PullRecycler;

public class MessageImpl extends MessagePresent {
    public MessageImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Supplies the PullRecycler that getnews later hands to callBack alongside the tag.
     */
    public MessageImpl(Context mContext, OnLoadDataListener mListener, PullRecycler mRecycler) {
        super(mContext, mListener, mRecycler);
    }

    @Override
    public void getnews(String uid, String page) {
        Api.getInstance().service.getnews(uid,page).enqueue(callBack("getnews",false,mRecycler));
    }
}
