/*
 * Generic reply envelope holding a code, a message and a typed content payload.
 */
package com.eltero.printhood.network;

import java.io.Serializable;

/**
 * description：Retrofit基类解析代码
 */

public class BaseResponse<T> implements Serializable {

    public String code;
    public String message;
    public T content;



}
