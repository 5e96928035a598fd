/*
 * Parses the wallet reply in two levels: BaseResponse's content is a ContentBeanX holding the
 * balance as credit, the page count and, under the JSON key content, this page's records.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Shareapi/user/wallet: balance and one page of wallet records.
 */
public class MyWallet extends BaseResponse<MyWallet.ContentBeanX> {

    public ContentBeanX getContentX() {
        return content;
    }

    public static class ContentBeanX implements Serializable {

        /**
         * The balance is a string as sent, so parse it before any arithmetic.
         */
        private String credit;
        private int totalpage;
        /**
         * The annotation maps the JSON key content to contentX; without it the list would be left
         * null.
         */
        @SerializedName("content")
        private List<ContentBean> contentX;

        public String getCredit() {
            return credit;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public List<ContentBean> getContentX() {
            return contentX;
        }

        public static class ContentBean implements Serializable {

            private String title;
            /**
             * Each record's price and type are strings too; callers must parse or compare them as
             * text.
             */
            private String price;
            private String type;
            private String trade_no;
            private String addtime;
            private String orderfilename;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getType() {
                return type;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getOrderfilename() {
                return orderfilename;
            }
        }
    }
}
