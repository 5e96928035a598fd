package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * Reply of Shareapi/Index/sendYanmsg and Shareapi/user/changemobilecode. The captcha goes only to
 * the phone (the server checks it), so content stays 0.
 */
public class CaptchaResponse implements Serializable {

    private String code;
    private String message;
    private int content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getContent() {
        return content;
    }
}
