/*
 * Checks a client identifier with the server and parses the JSON text reply into CheckClientModel
 * with Gson. Server code "200" hands the caller's item tag and the model to the listener. A
 * different code, a non-200 HTTP status or a transport failure each call onFailureCheckClient, so
 * the listener always hears back.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.CheckClientListener;
import com.eltero.printhood.network.mode.CheckClientModel;
import com.eltero.printhood.network.presenter.CheckClientPresenter;
import com.eltero.printhood.utils.AToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckClientImpl extends CheckClientPresenter {
    public CheckClientImpl(Context mContext, CheckClientListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void checkclient(final String item, String client) {
        Api.getInstance().service.checkclient(client).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-200 status skips parsing and reports failure with no toast, unlike the
                // rejected-code branch below.
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    CheckClientModel checkClientModel = gson.fromJson(response.body(), CheckClientModel.class);
                    if (checkClientModel.getCode().equals("200")) {
                        mListener.onSuccessCheckClient(item, checkClientModel);
                    } else {
                        // The server's message is shown first, then the listener is told the check
                        // failed.
                        AToast.showTextToastShor(checkClientModel.getMessage());
                        mListener.onFailureCheckClient();
                    }
                } else {
                    mListener.onFailureCheckClient();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                AToast.showTextToastShor("网络超时！");
                mListener.onFailureCheckClient();
            }
        });
    }
}
