/*
 * Sends an immediate order-creation request and shows a loading dialog while it runs. It parses
 * the string reply as JSON into a LiJiModel and reports any reply that carries a code to a
 * LiJiListener, along with the caller's item tag. The dialog is built once per instance and reused
 * for every call. Network failures and replies without a code only raise a toast, and the listener
 * is not told about them.
 */
package com.eltero.printhood.network.presenter.impl;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.Gson;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.LiJiListener;
import com.eltero.printhood.network.mode.LiJiModel;
import com.eltero.printhood.network.presenter.LiJiPresenter;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiJiImpl extends LiJiPresenter {
    /**
     * Created in the constructor with the text 加载中 and shown on each request. Every path through
     * onResponse and onFailure dismisses it.
     */
    private Dialog loadingdialog;
    public LiJiImpl(Context mContext, LiJiListener mListener) {
        super(mContext, mListener);
        loadingdialog = DialogUtils.createLoadingDialog(mContext, "加载中");
    }

    @Override
    public void createorderliji(final String item, String uid, String fileid, String client, String trade_no) {
        loadingdialog.show();
        Api.getInstance().service.createorderliji(uid,fileid,client,trade_no).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                loadingdialog.dismiss();
                // A non-200 status or an empty body falls through with no toast and no listener
                // call, but the dialog has already been dismissed.
                if(response.code() == 200 && response.body() != null){
                    Gson gson = new Gson();
                    LiJiModel liJiModel = gson.fromJson(response.body(), LiJiModel.class);
                    // Any non-null code counts here, whatever its value. The message is toasted in
                    // both branches, and the listener receives the raw code and the whole model to
                    // interpret.
                    if (liJiModel.getCode()  != null ){
                        AToast.showTextToastShor(liJiModel.getMessage());
                        mListener.onSuccessLiJi(liJiModel.getCode(),item,liJiModel);
                    }else {
                        AToast.showTextToastShor(liJiModel.getMessage());
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingdialog.dismiss();
                AToast.showTextToastShor("网络超时");
            }
        });
    }
}
