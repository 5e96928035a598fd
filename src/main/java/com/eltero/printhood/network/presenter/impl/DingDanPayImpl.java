/*
 * Pays an existing order identified by trade number and payment type, parsing the JSON text reply
 * into AddMoneyModel with Gson. Server code "200" passes a combined tag, the raw body and the
 * model to the listener. Other codes toast the server's message, and a missing model or a
 * transport failure toasts a timeout.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.AddMoneyListener;
import com.eltero.printhood.network.mode.AddMoneyModel;
import com.eltero.printhood.network.presenter.DingDanPayPresenter;
import com.eltero.printhood.utils.AToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DingDanPayImpl extends DingDanPayPresenter {
    public DingDanPayImpl(Context mContext, AddMoneyListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void dingdanpay(final String item, String trade_no, final String paytype) {
        Api.getInstance().service.dingdanpay(trade_no,paytype).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AddMoneyModel addMoneyModel;
                Gson gson = new Gson();
                // Gson returns null when given a null string, which is how the null check below
                // catches a missing body.
                addMoneyModel = gson.fromJson(response.body(), AddMoneyModel.class);
                // An error status has no body, which parses to no model.
                if (addMoneyModel == null) {
                    AToast.showTextToastShor("网络超时！");
                    return;
                }
                if (addMoneyModel.getCode().equals("200")) {
                    // The tag is item followed by paytype, so item "pay" and paytype "2" give
                    // "pay2"; this lets one listener route by payment type.
                    mListener.onSuccessAddMoney(item + paytype, response.body(), addMoneyModel);
                } else {
                    // A rejected payment only shows the server's message; the listener is not
                    // called.
                    AToast.showTextToastShor(addMoneyModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                AToast.showTextToastShor("网络超时！");
            }
        });
    }

    @Override
    public void dingdanpaywx(String item, String trade_no, String paytype) {

    }
}
