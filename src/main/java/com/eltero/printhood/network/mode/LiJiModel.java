/*
 * Declares its own code, message and content instead of extending BaseResponse; content is one
 * ContentBean with the same order fields as CreateOrderModel's plus code_no.
 */
package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * Reply of Shareapi/order/create called with a job's code_no (print now).
 */
public class LiJiModel implements Serializable {

    private String code;
    private String message;
    /**
     * Null when the reply has no content key.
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

    /**
     * Nested static so Gson can build it without an outer instance.
     */
    public static class ContentBean implements Serializable {

        private String id;
        private String logo;
        private String filename;
        private String addtime;
        private String client;
        /**
         * A string as sent; parse before arithmetic.
         */
        private String price;
        private String type;
        private String file;
        /**
         * The only field beyond CreateOrderModel.ContentBean's set; like the others it stays null
         * if absent.
         */
        private String code_no;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getFilename() {
            return filename;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getClient() {
            return client;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public String getFile() {
            return file;
        }

        public String getCode_no() {
            return code_no;
        }
    }
}
