/*
 * Adapts the network library's raw-body callback for uploads so subclasses only implement an
 * int-rate progress method. Response handling passes the body through unchanged, and the error,
 * cancel and next callbacks do nothing.
 */
package com.eltero.printhood;

import com.tamic.novate.callback.ResponseCallback;

import okhttp3.Call;
import okhttp3.ResponseBody;

public abstract class UpLoadCallback extends ResponseCallback<ResponseBody> {

    public UpLoadCallback() {
    }


    @Override
    public void onProgress(Object tag, float rate, long total, long expect) {
        // The float rate is truncated, so 42.7 becomes 42; finished is true only when the
        // transferred total equals the expected size.
        onProgress(tag, (int) rate, total, total == expect);
    }

    public abstract void onProgress(Object tag, int rate, long total, boolean isFinished);

    @Override
    public ResponseBody onHandleResponse(ResponseBody result) throws Exception {
        return result;
    }

    @Override
    public void onError(Object tag, com.tamic.novate.Throwable e) {

    }

    @Override
    public void onCancel(Object tag, com.tamic.novate.Throwable e) {

    }

    @Override
    public void onNext(Object tag, Call call, ResponseBody response) {

    }
}
