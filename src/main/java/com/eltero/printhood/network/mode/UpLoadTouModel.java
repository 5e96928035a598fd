/*
 * Gson fills only code and message; any other keys in the reply are ignored, so success can only
 * be judged from code.
 */
package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * Reply of Shareapi/user/changeavatar.
 */
public class UpLoadTouModel implements Serializable {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
