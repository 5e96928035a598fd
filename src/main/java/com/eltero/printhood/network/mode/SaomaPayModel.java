/*
 * Gson decodes the reply's content object into ContentBean, five string fields read through
 * getters only. getContentX returns it typed, or null when the content key is absent.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

import java.io.Serializable;

/**
 * Reply of Shareapi/order/order_pay: the order to pay, found from the printer's code.
 */
public class SaomaPayModel extends BaseResponse<SaomaPayModel.ContentBean> {

    public ContentBean getContentX() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String logo;
        private String filename;
        private String addtime;
        /**
         * total is text; parse it before any sum or comparison, because a malformed value only
         * fails at that point.
         */
        private String total;
        private String code_no;

        public String getLogo() {
            return logo;
        }

        public String getFilename() {
            return filename;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTotal() {
            return total;
        }

        public String getCode_no() {
            return code_no;
        }
    }
}
