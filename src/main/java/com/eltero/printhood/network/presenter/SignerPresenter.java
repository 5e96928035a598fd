/*
 * Abstract presenter on the raw BasePresenterImpl type whose only constructor requires a
 * PullRecycler, unlike the presenters that also offer a two-argument form.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.recyclerview.PullRecycler;

public abstract class SignerPresenter extends BasePresenterImpl {

    public SignerPresenter(Context mContext, OnLoadDataListener mListener, PullRecycler pullRecycler) {
        super(mContext, mListener, pullRecycler);
    }

    /**
     * The page arrives as a String and comes last, after status.
     */
    public abstract void signer(String item, String uid, String status, String page);
}
