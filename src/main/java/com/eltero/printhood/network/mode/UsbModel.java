/*
 * Gson decodes the reply's content object into ContentBean, six string fields with getters only.
 * getContentX returns it typed, or null when the reply has no content key.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

import java.io.Serializable;

/**
 * Reply of Shareapi/order/usb: the USB print order.
 */
public class UsbModel extends BaseResponse<UsbModel.ContentBean> {

    public ContentBean getContentX() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String id;
        private String logo;
        private String filename;
        private String addtime;
        private String client;
        /**
         * price stays text after decoding; parse it before arithmetic or comparison.
         */
        private String price;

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
    }
}
