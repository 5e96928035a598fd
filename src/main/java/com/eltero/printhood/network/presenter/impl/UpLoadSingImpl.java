/*
 * Sends one image URL and size for a user and reports the outcome only by toast, without parsing
 * the reply. An HTTP 200 shows a success toast, any other status shows nothing, and a network
 * failure shows a timeout toast.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.presenter.UpLoadSingleImgPresent;
import com.eltero.printhood.utils.AToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpLoadSingImpl extends UpLoadSingleImgPresent {
    public UpLoadSingImpl(Context mContext, OnLoadDataListener mListener) {
        super(mContext, mListener);
    }

    /**
     * Uses its own Callback rather than the inherited callBack, so the listener passed to the
     * constructor is not called by this request.
     */
    @Override
    public void uploadsingleimg(String uid, String imageurl, String size) {
        Api.getInstance().service.uploadimg(uid,imageurl,size).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200){
                    AToast.showTextToastShor("成功");

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                AToast.showTextToastShor("网络超时");
            }
        });
    }
}
