/*
 * Runs three account edits, nickname, password and phone number, and reports each to the same
 * listener method with a fixed tag. Those tags are "changename", "changepwd" and "changephone", so
 * one listener can tell the replies apart. Each reply is parsed from JSON text into ChangeModel
 * with Gson, a non-"200" server code toasts the server's message, and a transport failure toasts a
 * network error. All three share one loading dialog that is built once in the constructor.
 */
package com.eltero.printhood.network.presenter.impl;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.Gson;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.listener.ChangeNameListener;
import com.eltero.printhood.network.mode.ChangeModel;
import com.eltero.printhood.network.presenter.ChangeNamePresenter;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeNameImpl extends ChangeNamePresenter {
    /**
     * Shared by every method, so overlapping requests use one dialog and the first reply to arrive
     * dismisses it for all of them.
     */
    Dialog loadingdialog;
    public ChangeNameImpl(Context mContext, ChangeNameListener mListener) {
        super(mContext, mListener);
        // The dialog needs the Context, so it is built here once rather than per request.
        loadingdialog = DialogUtils.createLoadingDialog(mContext, "修改中");
    }

    @Override
    public void changename(final String nickname, String uid) {
        // Shown before enqueueing; both callbacks dismiss it, so it closes on success, on
        // rejection and on failure alike.
        loadingdialog.show();
        Api.getInstance().service.changename(nickname, uid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                loadingdialog.dismiss();
                // Only HTTP 200 is parsed; any other status just closes the dialog with no
                // message.
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    ChangeModel changeModel = gson.fromJson(response.body(), ChangeModel.class);
                    // The nickname is not echoed back; the listener gets only the tag and the
                    // parsed model.
                    if (changeModel.getCode().equals("200"))
                        mListener.onSuccessChangeName("changename", changeModel);
                    else
                        AToast.showTextToastShor(changeModel.getMessage());
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingdialog.dismiss();
                AToast.showTextToastShor("网络超时！");
            }
        });
    }

    @Override
    public void changepwd(String oldpwd, String pwd, String uid) {
        loadingdialog.show();
        // The old password, the new password and the uid are passed in that positional order to
        // the changemima endpoint.
        Api.getInstance().service.changemima(oldpwd, pwd, uid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                loadingdialog.dismiss();
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    ChangeModel changeModel = gson.fromJson(response.body(), ChangeModel.class);
                    if (changeModel.getCode().equals("200"))
                        mListener.onSuccessChangeName("changepwd",changeModel);
                    else
                        AToast.showTextToastShor(changeModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingdialog.dismiss();
                AToast.showTextToastShor("网络失败！");
            }
        });
    }

    @Override
    public void changephone(String newmobile, String uid, String code) {
        // No loading dialog is shown before this request, yet both callbacks dismiss the shared
        // one as the other two methods do.
        Api.getInstance().service.changephone(newmobile, uid, code).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                loadingdialog.dismiss();
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    ChangeModel changeModel = gson.fromJson(response.body(), ChangeModel.class);
                    // A server code of "200" reports success under the "changephone" tag; other
                    // codes show the server's message.
                    if (changeModel.getCode().equals("200"))
                        mListener.onSuccessChangeName("changephone", changeModel);
                    else
                        AToast.showTextToastShor(changeModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingdialog.dismiss();
                AToast.showTextToastShor("网络失败！");
            }
        });
    }
}
