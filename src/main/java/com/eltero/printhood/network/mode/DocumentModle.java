/*
 * Parses a paged reply in two levels: BaseResponse's content is a ContentBeanX, whose totalpage
 * gives the page count and whose own content key carries this page's list of files.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Shareapi/user/myfile: one page of the user's files.
 */
public class DocumentModle extends BaseResponse<DocumentModle.ContentBeanX> {

    public ContentBeanX getContentX() {
        return content;
    }

    public static class ContentBeanX implements Serializable {

        /**
         * Total pages in the listing; 0 if the key is absent, since Gson leaves an int field at
         * its default.
         */
        private int totalpage;
        /**
         * Maps the JSON key content to contentX; without it Gson would look for a key named
         * contentX and leave the list null.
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
         * One file; every field is a string as sent, including id and addtime.
         */
        public static class ContentBean implements Serializable {

            private String id;
            private String type;
            private String logo;
            private String file_name;
            private String file_path;
            private String mix_file_path;
            private String addtime;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getLogo() {
                return logo;
            }

            public String getFile_name() {
                return file_name;
            }

            public String getFile_path() {
                return file_path;
            }

            public String getMix_file_path() {
                return mix_file_path;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
