/*
 * The reply's content object decodes into ContentBean, whose three strings are read through
 * getters. getContentX at each level returns its field unchanged.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of Shareapi/index/sharepeople: share text, title and page url.
 */
public class ShareModel extends BaseResponse<ShareModel.ContentBean> {

    public ContentBean getContentX() {
        return content;
    }

    public static class ContentBean implements Serializable {

        /**
         * Maps the inner JSON key "content", the share text, to contentX, so the inner class does
         * not reuse the name of the outer reply's inherited content field.
         */
        @SerializedName("content")
        private String contentX;
        private String title;
        private String url;

        public String getContentX() {
            return contentX;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
