/*
 * Pays an existing order through the same dingdanpay endpoint as DingDanPayImpl, but parses into
 * AddMoneyWeiXinModel and reports to a separate listener without the raw body. Server code "200"
 * reaches the listener with a tag built from item and paytype. Other codes toast the server's
 * message, while a missing model or a transport failure toasts a timeout.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.AddMoneyWeiXinListener;
import com.eltero.printhood.network.mode.AddMoneyWeiXinModel;
import com.eltero.printhood.network.presenter.DingDanWXPayPresenter;
import com.eltero.printhood.utils.AToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DingDanWXImpl extends DingDanWXPayPresenter {
    public DingDanWXImpl(Context mContext, AddMoneyWeiXinListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void dingdanpaywx(final String item, String trade_no, final String paytype) {
        Api.getInstance().service.dingdanpay(trade_no,paytype).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AddMoneyWeiXinModel addMoneyWeiXinModel;
                Gson gson = new Gson();
                addMoneyWeiXinModel = gson.fromJson(response.body(), AddMoneyWeiXinModel.class);
                // An error status has no body, which parses to no model.
                if (addMoneyWeiXinModel == null) {
                    AToast.showTextToastShor("网络超时！");
                    return;
                }
                if (addMoneyWeiXinModel.getCode().equals("200")) {
                    // The tag joins item and paytype, so item "order" with paytype "1" arrives as
                    // "order1".
                    mListener.onSuccessAddMoneyWeiXin(item + paytype, addMoneyWeiXinModel);
                } else {
                    // A rejected payment only shows the server's message; the listener is not
                    // called.
                    AToast.showTextToastShor(addMoneyWeiXinModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                AToast.showTextToastShor("网络超时！");
            }
        });
    }
}
