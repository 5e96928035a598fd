package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.AddMoneyListener;

public abstract class AddMoneyPresenter extends BasePresenterImpl<AddMoneyListener> {

    public AddMoneyPresenter(Context mContext, AddMoneyListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Amount and ids are all strings. Results arrive at onSuccessAddMoney or onFailureLoadNews.
     */
    public abstract void addmoney(String paySource, String payType, String amount, String userid);
}
