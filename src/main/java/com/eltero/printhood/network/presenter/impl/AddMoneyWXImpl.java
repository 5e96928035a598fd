package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.AddMoneyWeiXinListener;
import com.eltero.printhood.network.mode.AddMoneyWeiXinModel;
import com.eltero.printhood.network.presenter.AddMoneyWeXinPresenter;
import com.eltero.printhood.utils.AToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the same addmoney request as AddMoneyImpl but parses the reply into AddMoneyWeiXinModel
 * and passes only that model, not the raw body, to a separate listener. Server code "200" means
 * success, other codes toast the server's message, and transport failures toast a timeout.
 */
public class AddMoneyWXImpl extends AddMoneyWeXinPresenter {

    public AddMoneyWXImpl(Context mContext, AddMoneyWeiXinListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void addmoneywx(final String item, String uid, String price, String paytype) {
        Api.getInstance().service.addmoney(uid, price, paytype).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Both the HTTP status and a non-null body are required; any other status ends
                // here without feedback to the user or the listener.
                if (response.code() == 200 && response.body() != null) {
                    AddMoneyWeiXinModel addMoneyWeiXinModel;
                    Gson gson = new Gson();
                    addMoneyWeiXinModel = gson.fromJson(response.body(), AddMoneyWeiXinModel.class);
                    // Gson returns null for an empty body string, so this check stops getCode()
                    // being called on nothing.
                    if (addMoneyWeiXinModel != null) {
                        if (addMoneyWeiXinModel.getCode().equals("200")) {
                            mListener.onSuccessAddMoneyWeiXin(item, addMoneyWeiXinModel);
                        } else {
                            AToast.showTextToastShor(addMoneyWeiXinModel.getMessage());
                        }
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
