package com.eltero.printhood.network;

import io.reactivex.observers.DefaultObserver;

/**
 * Observer of a file upload: the response goes to onUpLoadSuccess, an error to onUpLoadFail, and
 * UploadFileRequestBody reports the bytes written as a percentage through onProgress.
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Called by UploadFileRequestBody on the upload thread while the body is written.
     */
    public void onProgressChange(long bytesWritten, long contentLength) {
        onProgress((int) (bytesWritten * 100 / contentLength));
    }

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onProgress(int progress);
}
