/*
 * Sends a balance top-up request and parses the plain-text JSON reply into AddMoneyModel with
 * Gson. A server code of "200" reaches the listener with the raw body and the model, any other
 * code shows the server's message, and a transport failure shows a timeout toast.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.AddMoneyListener;
import com.eltero.printhood.network.mode.AddMoneyModel;
import com.eltero.printhood.network.presenter.AddMoneyPresenter;
import com.eltero.printhood.utils.AToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMoneyImpl extends AddMoneyPresenter {


    public AddMoneyImpl(Context mContext, AddMoneyListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void addmoney(final String item, String uid, String price, String paytype) {
        // item is not sent to the server; the callback hands it back so the listener can tell
        // which request answered.
        Api.getInstance().service.addmoney(uid, price, paytype).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AddMoneyModel addMoneyModel;
                Gson gson = new Gson();
                // A null body, as Retrofit gives for an error status, is dropped silently with no
                // toast and no listener call.
                if (response.body() != null) {
                    addMoneyModel = gson.fromJson(response.body(), AddMoneyModel.class);
                    if (addMoneyModel.getCode().equals("200")) {
                        mListener.onSuccessAddMoney(item, response.body(), addMoneyModel);
                    } else {
                        AToast.showTextToastShor(addMoneyModel.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                AToast.showTextToastShor("网络超时");
            }
        });
    }
}
