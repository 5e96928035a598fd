/*
 * Typed BaseResponse whose content is one ContentBean describing a single print record; every
 * field, numbers included, is kept as a string as sent.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

import java.io.Serializable;

/**
 * Reply of Shareapi/user/printdetail: one print record.
 */
public class PrintRecordDetailsModel extends BaseResponse<PrintRecordDetailsModel.ContentBean> {

    /**
     * Returns the inherited content typed as ContentBean; null when the reply has no content.
     */
    public ContentBean getContentX() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String donetime;
        /**
         * The field name must match the JSON key exactly, since no SerializedName is given.
         */
        private String imageutl;
        private String filename;
        private String trade_no;
        /**
         * quantity, price and total are strings; any arithmetic on them needs a parse first.
         */
        private String quantity;
        private String client;
        private String price;
        private String total;
        private String orderstate;
        private String param;
        /**
         * Also a string; Gson fills it by name like the others, or leaves it null.
         */
        private String range;

        public String getDonetime() {
            return donetime;
        }

        public String getImageutl() {
            return imageutl;
        }

        public String getFilename() {
            return filename;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getClient() {
            return client;
        }

        public String getPrice() {
            return price;
        }

        public String getTotal() {
            return total;
        }

        public String getOrderstate() {
            return orderstate;
        }

        public String getParam() {
            return param;
        }

        public String getRange() {
            return range;
        }
    }
}
