/*
 * Base Retrofit callback that first ends any pull-to-refresh and loading dialog it was given, then
 * routes the reply by its BaseResponse code. Code "200" reaches the abstract onResponse(K), "401"
 * reaches accountOverdue, other codes reach onResponseNoBody, and a missing body or a transport
 * error reaches onResponseFailure. Subclasses must implement onResponse(K), and the other hooks
 * are optional overrides.
 */
package com.eltero.printhood.network;

import android.app.Dialog;
import android.content.Context;

import com.eltero.printhood.recyclerview.PullRecycler;
import com.eltero.printhood.utils.ASPUtils;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DialogUtils;
import com.eltero.printhood.utils.UIUtils;

import io.reactivex.annotations.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description：请求回调处理
 */

public abstract class MyCallBack<K extends BaseResponse> implements Callback {

    private Dialog loadingDialog;
    private boolean netWork;
    private PullRecycler recycler;

    /**
     * When the device is offline this only toasts and returns, so no dialog is created and
     * onFailure later stays silent because netWork is false.
     */
    protected MyCallBack(Context mContext, boolean isShowDialog, PullRecycler recycler) {
        this.recycler = recycler;
        netWork = UIUtils.getNetWork();
        if (!netWork) {
            AToast.showTextToast("请检查您的网络设置");
            return;
        }
        if (isShowDialog) {
            loadingDialog = DialogUtils.createLoadingDialog(mContext, "加载中~~~~");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog.show();
            }

        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        if (recycler != null) {
            recycler.onRefreshCompleted();
        }
        //数据处理
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        //数据处理
        response.body();
        //拿到response中body的内容
        final K k = (K) response.body();
        // The raw Callback gives an untyped body, so the cast to K is unchecked; a null body or a
        // null code is reported as a timeout.
        if (k == null || k.code == null) {
            AToast.showTextToast("网络超时！");
            onResponseFailure();
            return;
        }
        //逻辑code
        if ("401".equals(k.code)) {
            AToast.showTextToast("您的账户已过期，请重新登录");
            accountOverdue();
            return;
        }
        if ("200".equals(k.code)) {
            // 请求成功
            onResponse(k);
        } else {
            // Any other code calls onResponseNoBody, and the toast is skipped only when the
            // message is exactly "OK", e.g. code "500" with message "OK".
            if (!"OK".equals(k.message)) {
                AToast.showTextToast(k.message);
            }
            onResponseNoBody(k.message, k.code);
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        if (recycler != null) {
            recycler.onRefreshCompleted();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (netWork) {
            AToast.showTextToast("网络异常!");
            onResponseFailure();
        }
    }

    public void onResponseFailure() {

    }

    public void onResponseNoBody(String message, String code) {

    }

    public abstract void onResponse(K k);

    public void freezeResponse() {

    }

    public void accountOverdue() {
        // Blanking loginid and ticket makes HttpHeaderInterceptor send empty header values on
        // later requests.
        ASPUtils.saveString("loginid","");
        ASPUtils.saveString("ticket","");
    }

    public void onFailure(Throwable t) {
    }
}
