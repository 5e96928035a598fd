/*
 * Extends OnLoadDataListener with a success callback receiving two strings and a BaseResponse, and
 * a failure callback.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.BaseResponse;

public interface UpLoadImageListener extends OnLoadDataListener {

    void onSuccessUpLoadImage(String content, String tip, BaseResponse baseResponse);

    /**
     * Unlike the failure callbacks of the other listeners here, this one is given a string.
     */
    void onFailureUpLoadImage(String tip);
}
