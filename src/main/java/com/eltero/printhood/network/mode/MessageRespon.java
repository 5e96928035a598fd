/*
 * Parses a paged message reply in two levels: BaseResponse's content is a ContentBeanX holding
 * totalpage and, under its own content key, the list of messages on this page.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Shareapi/user/news: one page of messages.
 */
public class MessageRespon extends BaseResponse<MessageRespon.ContentBeanX> {

    public ContentBeanX getContentX() {
        return content;
    }

    public static class ContentBeanX implements Serializable {

        private int totalpage;
        /**
         * The JSON key is content, mapped to contentX by the annotation; without it the list would
         * stay null.
         */
        @SerializedName("content")
        private List<ContentBean> contentX;

        public int getTotalpage() {
            return totalpage;
        }

        public List<ContentBean> getContentX() {
            return contentX;
        }

        /**
         * Each message carries type, file, trade number, pay type, price, text and time, all as
         * strings.
         */
        public static class ContentBean implements Serializable {

            private String type;
            private String file;
            private String order_trade_no;
            private String paytype;
            private String price;
            /**
             * This content is a plain string field of the message, unrelated to the two content
             * levels above.
             */
            private String content;
            private String addtime;

            public String getType() {
                return type;
            }

            public String getFile() {
                return file;
            }

            public String getOrder_trade_no() {
                return order_trade_no;
            }

            public String getPaytype() {
                return paytype;
            }

            public String getPrice() {
                return price;
            }

            public String getContent() {
                return content;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
