/*
 * Parsed reply with status code, message and one nested object giving the printer's serial and
 * price.
 */
package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * Reply of Shareapi/index/checkclient: the printer found by its code.
 */
public class CheckClientModel implements Serializable {

    private String code;
    private String message;
    /**
     * Null if the reply lacks content.
     */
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

        private String serial;
        /**
         * A string as sent, so callers must parse it before any arithmetic.
         */
        private String price;

        public String getSerial() {
            return serial;
        }

        public String getPrice() {
            return price;
        }
    }
}
