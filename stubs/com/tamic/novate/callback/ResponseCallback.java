/*
 * Stand-in for com.tamic.novate.callback.ResponseCallback (Novate), which no registry serves:
 * an OkHttp callback that turns the response body into a result through onHandleResponse and
 * hands it to onNext; failures go to onError, or onCancel when the call was cancelled. The tag
 * is the request's tag.
 */
package com.tamic.novate.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ResponseCallback<T> implements Callback {

    public ResponseCallback() {
    }

    /** Upload or download progress: rate in percent, bytes done so far of the bytes expected. */
    public abstract void onProgress(Object tag, float rate, long total, long expect);

    public abstract T onHandleResponse(ResponseBody response) throws Exception;

    public abstract void onError(Object tag, com.tamic.novate.Throwable e);

    public abstract void onCancel(Object tag, com.tamic.novate.Throwable e);

    public abstract void onNext(Object tag, Call call, T response);

    @Override
    public void onFailure(Call call, IOException e) {
        Object tag = call.request().tag();
        if (call.isCanceled()) onCancel(tag, new com.tamic.novate.Throwable(e));
        else onError(tag, new com.tamic.novate.Throwable(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object tag = call.request().tag();
        try {
            onNext(tag, call, onHandleResponse(response.body()));
        } catch (Exception e) {
            onError(tag, new com.tamic.novate.Throwable(e));
        }
    }
}
