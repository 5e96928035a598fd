/*
 * Gson fills each field by its name from the JSON reply; content is a nested object whose
 * snake_case field names match the JSON keys, and every class here is Serializable so the whole
 * reply can be written with Java serialization.
 */
package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * Reply of Shareapi/User/topup and Shareapi/payment/index for WeChat pay: content holds the pay request.
 */
public class AddMoneyWeiXinModel implements Serializable {

    private String code;
    private String message;
    private ContentBean content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        /**
         * Parsed as int, so a value that doesn't fit in an int fails the parse; sign, nonce_str
         * and the ids stay strings as sent.
         */
        private int timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
