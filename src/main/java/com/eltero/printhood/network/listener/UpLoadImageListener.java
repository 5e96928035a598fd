package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.BaseResponse;

public interface UpLoadImageListener extends OnLoadDataListener {

    void onSuccessUpLoadImage(String contend, String tip, BaseResponse baseResponse);

    /**
     * This is the only failure callback in this package that carries a tip message.
     */
    void onFailureUpLoadImage(String tip);
}
