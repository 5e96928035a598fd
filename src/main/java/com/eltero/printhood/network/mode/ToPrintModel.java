/*
 * Gson decodes the paged reply into the inherited content field: a ContentBeanX with totalpage and
 * a list of ContentBean jobs. The page count together with the list lets a caller stop paging at
 * the last page. Every job field is a String and stays null when its key is absent.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Shareapi/order/printed: one page of print jobs.
 */
public class ToPrintModel extends BaseResponse<ToPrintModel.ContentBeanX> {

    public ContentBeanX getContentX() {
        return content;
    }

    public static class ContentBeanX implements Serializable {

        /**
         * As an int, a missing key decodes as 0. A caller checking page < totalpage would then
         * never load a second page.
         */
        private int totalpage;
        /**
         * The inner JSON array key is also "content", and this annotation maps it to contentX. If
         * the array is absent, the list stays null rather than empty, so check it before iterating
         * or sizing it.
         */
        @SerializedName("content")
        private List<ContentBean> contentX;

        public int getTotalpage() {
            return totalpage;
        }

        public List<ContentBean> getContentX() {
            return contentX;
        }

        public static class ContentBean implements Serializable {

            private String id;
            private String type;
            private String status;
            private String logo;
            private String file;
            private String filename;
            private String addtime;
            private String client;
            private String code_no;
            private String trade_no;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            public String getLogo() {
                return logo;
            }

            public String getFile() {
                return file;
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

            public String getCode_no() {
                return code_no;
            }

            public String getTrade_no() {
                return trade_no;
            }
        }
    }
}
