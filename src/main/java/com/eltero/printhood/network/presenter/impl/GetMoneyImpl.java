/*
 * Requests the available top-up amounts, which Retrofit converts into GetMoneyModel. On server
 * code "200" the code, message and content reach GetMoneyListener, and every other outcome only
 * shows a toast.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.GetMoneyListener;
import com.eltero.printhood.network.mode.GetMoneyModel;
import com.eltero.printhood.network.presenter.GetMoneyPresenter;
import com.eltero.printhood.utils.AToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the list of top-up amounts.
 */
public class GetMoneyImpl extends GetMoneyPresenter {
    public GetMoneyImpl(Context mContext, GetMoneyListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void getmoney() {
        Api.getInstance().service.getmoney().enqueue(new Callback<GetMoneyModel>() {
            @Override
            public void onResponse(Call<GetMoneyModel> call, Response<GetMoneyModel> response) {
                // The null check comes first because an error status yields no body; the && keeps
                // getCode() from running on null.
                if (response.body() != null && response.body().getCode().equals("200")) {
                    mListener
                            .onSuccessGetMoney(response.body().getCode(), response.body().getMessage(),
                                    response.body().getContent());
                } else {
                    // A missing body and a rejected code share this toast, and in both cases the
                    // listener receives nothing.
                    AToast.showTextToastShor("获取金额失败");
                }
            }

            @Override
            public void onFailure(Call<GetMoneyModel> call, Throwable t) {
                // A transport failure also leaves the listener uncalled, so the caller gets no
                // callback at all.
                AToast.showTextToastShor("网络超时");
            }
        });
    }
}
