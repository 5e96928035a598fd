/*
 * Stand-in for com.tamic.novate.callback.ResponseCallback (Novate), which no registry serves:
 * the callback type the app's UpLoadCallback extends (nothing creates one): progress, the
 * response body turned into a result, the result, and failures.
 */
package com.tamic.novate.callback;

import okhttp3.Call;
import okhttp3.ResponseBody;

public abstract class ResponseCallback<T> {

    /** Upload or download progress: rate in percent, bytes done so far of the bytes expected. */
    public abstract void onProgress(Object tag, float rate, long total, long expect);

    public abstract T onHandleResponse(ResponseBody response) throws Exception;

    public abstract void onError(Object tag, com.tamic.novate.Throwable e);

    public abstract void onCancel(Object tag, com.tamic.novate.Throwable e);

    public abstract void onNext(Object tag, Call call, T response);
}
