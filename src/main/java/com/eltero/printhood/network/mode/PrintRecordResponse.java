/*
 * Gson maps the JSON reply onto these nested classes: the inherited content field holds a
 * ContentBeanX, whose totalpage gives the page count and whose list holds one ContentBean per
 * record. Each record carries only strings (extension, logo, file name, trade_no), read through
 * getters and never set by the app.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Shareapi/user/printcash: one page of print records.
 */
public class PrintRecordResponse extends BaseResponse<PrintRecordResponse.ContentBeanX> {

    /**
     * Returns the inherited content field, already typed as ContentBeanX by the generic argument;
     * it is null when the reply has no content key.
     */
    public ContentBeanX getContentX() {
        return content;
    }

    public static class ContentBeanX implements Serializable {

        private int totalpage;
        /**
         * The inner JSON array's key is also "content"; this annotation maps it to the Java field
         * contentX.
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

            private String ext;
            private String logo;
            private String filename;
            private String trade_no;

            public String getExt() {
                return ext;
            }

            public String getLogo() {
                return logo;
            }

            public String getFilename() {
                return filename;
            }

            public String getTrade_no() {
                return trade_no;
            }
        }
    }
}
