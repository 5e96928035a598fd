/*
 * Requests one page of signer entries filtered by status and routes the reply through the
 * inherited callBack, using the caller's item as the tag and passing the list view.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.SignerPresenter;
import com.eltero.printhood.recyclerview.PullRecycler;

public class SignerImpl extends SignerPresenter{
    /**
     * The PullRecycler given here goes to the parent, and signer forwards mRecycler on each call.
     */
    public SignerImpl(Context mContext, OnLoadDataListener mListener, PullRecycler pullRecycler) {
        super(mContext, mListener, pullRecycler);
    }

    @Override
    public void signer(final String item, String uid, String status, String page) {
        Api.getInstance().service.signer(uid,status,page).enqueue(callBack(item,false,mRecycler));
    }
}
