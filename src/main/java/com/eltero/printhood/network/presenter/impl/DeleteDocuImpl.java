/*
 * Deletes one stored document by its file id and routes the reply through the base class's
 * callBack.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.DeleteDocuPresenter;

public class DeleteDocuImpl extends DeleteDocuPresenter {
    public DeleteDocuImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void deletedocu(String item, String fileid) {
        // Only fileid is sent; item is appended to the tag, so item "3" yields "deletedocu3".
        Api.getInstance().service.deletedocu(fileid).enqueue(callBack("deletedocu" + item, true));
    }
}
