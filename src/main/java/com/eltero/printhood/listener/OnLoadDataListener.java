package com.eltero.printhood.listener;

import com.eltero.printhood.network.BaseResponse;

/**
 * 定义一个接口 此接口用于和Model交互
 */
public interface OnLoadDataListener<T extends BaseResponse> {

    /**
     * @param state   请求的状态标记
     * @param message 响应中的message
     * @param code    响应中的code
     */

    void onSuccessNoBody(String state, String message, String code);
    /**
     * @param data    响应中的data
     */
    void onSuccess(String state, T data);

    void onException();

}
