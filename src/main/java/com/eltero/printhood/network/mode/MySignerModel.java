/*
 * Parses a paged reply of signing files in two levels: BaseResponse's content is a ContentBeanX
 * with totalpage and, under the JSON key content, this page's entries.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of shareapi/user/signs: one page of signing files.
 */
public class MySignerModel extends BaseResponse<MySignerModel.ContentBeanX> {

    public ContentBeanX getContentX() {
        return content;
    }

    public static class ContentBeanX implements Serializable {

        /**
         * 0 if the key is absent, since Gson leaves the int at its default.
         */
        private int totalpage;
        /**
         * Maps the inner JSON key content to contentX; without it Gson would look for contentX and
         * leave the list null.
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
            /**
             * fileid is a separate string from id; both are kept as sent.
             */
            private String fileid;
            private String file_name;
            private String file_path;
            private String time;
            /**
             * status and receivestatus are strings; any comparison must be against string values.
             */
            private String status;
            private String receivestatus;
            private String toderc;

            public String getId() {
                return id;
            }

            public String getFileid() {
                return fileid;
            }

            public String getFile_name() {
                return file_name;
            }

            public String getFile_path() {
                return file_path;
            }

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }

            public String getReceivestatus() {
                return receivestatus;
            }

            public String getToderc() {
                return toderc;
            }
        }
    }
}
