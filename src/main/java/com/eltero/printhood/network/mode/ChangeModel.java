/*
 * Carries only the status code and message; Gson skips any other keys in the reply, so nothing
 * else can be read.
 */
package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * Reply of Shareapi/user/editnickname, Shareapi/Login/editpwd and Shareapi/user/changemobile.
 */
public class ChangeModel implements Serializable {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
