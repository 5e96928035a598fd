/*
 * Typed BaseResponse whose content is one ContentBean with the new order's id, file, printer
 * client, price and type, all kept as strings as sent.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

import java.io.Serializable;

/**
 * Reply of Shareapi/order/create: the order made for a file and a printer.
 */
public class CreateOrderModel extends BaseResponse<CreateOrderModel.ContentBean> {

    /**
     * Returns the inherited content typed as ContentBean; null if the reply had none.
     */
    public ContentBean getContentX() {
        return content;
    }

    public static class ContentBean implements Serializable {

        /**
         * The order id stays a string whether the JSON carries it as a number or as text.
         */
        private String id;
        private String logo;
        private String filename;
        private String addtime;
        private String client;
        /**
         * Price is a string, so arithmetic needs a parse first.
         */
        private String price;
        private String type;
        private String file;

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
    }
}
