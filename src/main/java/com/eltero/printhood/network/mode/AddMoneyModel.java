package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * Reply of Shareapi/User/topup and Shareapi/payment/index (balance, Alipay): content is the Alipay order string.
 */
public class AddMoneyModel implements Serializable {

    private String code;
    private String message;
    private String content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }
}
