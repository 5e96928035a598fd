/*
 * Loads one page of the user's documents of a given type and routes the reply through the base
 * class's callBack, together with its pull-to-refresh list.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.DocuFilePresent;
import com.eltero.printhood.recyclerview.PullRecycler;

public class Docuimpl extends DocuFilePresent {
    public Docuimpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * This constructor supplies the PullRecycler that docufile later hands to the callback.
     */
    public Docuimpl(Context mContext, OnLoadDataListener mListener, PullRecycler recycler) {
        super(mContext, mListener, recycler);
    }

    @Override
    public void docufile(String item, String uid, String type, String page) {
        // The base class's mRecycler is passed instead of a flag, tying the reply to the list
        // given at construction; the tag "docufile" plus item, for example "docufile2", names the
        // request.
        Api.getInstance().service.docu(uid, type, page)
                .enqueue(callBack("docufile" + item, mRecycler));
    }
}
