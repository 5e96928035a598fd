package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.OnCaptchaListener;
import com.eltero.printhood.network.mode.CaptchaResponse;
import com.eltero.printhood.network.presenter.ChangePhoneCodePresenter;
import com.eltero.printhood.utils.AToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests a verification code for changing the phone number, and Retrofit converts the reply
 * straight into CaptchaResponse. Server code "200" passes the caller's item tag and the response
 * content to onSuccessLoadCaptcha. A missing body, any other code or a transport failure calls
 * onFailureLoadCaptcha, so the listener hears of every outcome.
 */
public class ChangePhoneCodeImpl extends ChangePhoneCodePresenter {
    public ChangePhoneCodeImpl(Context mContext, OnCaptchaListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void changephonecode(final String item, String phone) {
        Api.getInstance().service.changephonecode(phone).enqueue(new Callback<CaptchaResponse>() {
            @Override
            public void onResponse(Call<CaptchaResponse> call, Response<CaptchaResponse> response) {
                // error responses carry no body
                if (response.body() == null) {
                    // The listener is told of the failure before the toast, and the early return
                    // keeps the code check below from reading a null body.
                    mListener.onFailureLoadCaptcha();
                    AToast.showTextToastShor("网络超时");
                    return;
                }
                // The server's message is toasted on both success and rejection, before the code
                // is checked.
                AToast.showTextToastShor(response.body().getMessage());
                if (response.body().getCode().equals("200")) {
                    // item is handed back unchanged so the caller can match this reply to the
                    // screen or field that asked for it.
                    mListener.onSuccessLoadCaptcha(item, response.body().getContent());
                } else {
                    mListener.onFailureLoadCaptcha();
                }
            }

            @Override
            public void onFailure(Call<CaptchaResponse> call, Throwable t) {
                mListener.onFailureLoadCaptcha();
                AToast.showTextToastShor("网络超时");
            }
        });
    }
}
