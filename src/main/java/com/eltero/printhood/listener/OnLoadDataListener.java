package com.eltero.printhood.listener;

import com.eltero.printhood.network.BaseResponse;

/**
 * 定义一个接口 此接口用于和Model交互
 */
public interface OnLoadDataListener<T extends BaseResponse> {

    /**
     * @param code    响应中的code
     * @param message 响应中的message
     * @param data    响应中的data
     */

    void onSuccessNoBody(String code, String message, String data);
    /**
     * @param data    响应中的data
     */
    void onSuccess(String message, T data);

    void onException();

}
