/*
 * Abstract presenter typed to AddMoneyWeiXinListener; its constructor forwards context and
 * listener to BasePresenterImpl, leaving addmoneywx to a concrete subclass.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.AddMoneyWeiXinListener;

public abstract class AddMoneyWeXinPresenter extends BasePresenterImpl<AddMoneyWeiXinListener> {

    public AddMoneyWeXinPresenter(Context mContext, AddMoneyWeiXinListener mListener) {
        super(mContext, mListener);
    }

    //添加微信
    public abstract void addmoneywx(String item, String uid, String price, String paytype);
}
