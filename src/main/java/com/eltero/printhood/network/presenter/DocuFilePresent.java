/*
 * Abstract presenter on the raw BasePresenterImpl type, so any OnLoadDataListener fits; its two
 * constructors differ only in also forwarding a PullRecycler, and a subclass implements docufile.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.recyclerview.PullRecycler;

public abstract class DocuFilePresent extends BasePresenterImpl {

    public DocuFilePresent(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Choose this overload when BasePresenterImpl should also receive a PullRecycler.
     */
    public DocuFilePresent(Context mContext, OnLoadDataListener mListener, PullRecycler pullRecycler) {
        super(mContext, mListener, pullRecycler);
    }

    public abstract void docufile(String item,String uid, String type, String page);
}
