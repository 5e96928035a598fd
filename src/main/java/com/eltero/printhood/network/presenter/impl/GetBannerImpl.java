/*
 * Loads the home-page banner and, when the server code is "200", passes the code, message and
 * content to OnBannerListener. A missing body and a rejected code share one failure toast, and a
 * transport failure shows a timeout toast.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.OnBannerListener;
import com.eltero.printhood.network.mode.BannerModel;
import com.eltero.printhood.network.presenter.BannerPresenter;
import com.eltero.printhood.utils.AToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the home banner. Retrofit parses the reply into BannerModel.
 */
public class GetBannerImpl extends BannerPresenter {
    public GetBannerImpl(Context mContext, OnBannerListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void getbanner() {
        Api.getInstance().service.firstbanner().enqueue(new Callback<BannerModel>() {
            @Override
            public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {

                // body() is checked first because Retrofit gives no body for an error status, and
                // the && stops getCode() being called on null.
                if (response.body() != null && response.body().getCode().equals("200")) {
                    mListener
                            .onSuccessGetBanner(response.body().getCode(), response.body().getMessage(),
                                    response.body().getContent());
                } else {
                    // The listener is not told about this failure; only the toast appears.
                    AToast.showTextToastShor("banner获取失败");
                }
            }

            @Override
            public void onFailure(Call<BannerModel> call, Throwable t) {
                AToast.showTextToastShor("网络超时");
            }
        });
    }
}
