/*
 * Holds the status code, message and a list of banner entries that Gson parses from the JSON reply
 * by field name.
 */
package com.eltero.printhood.network.mode;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Shareapi/index/adv: the home page banners.
 */
public class BannerModel implements Serializable {

    private String code;
    private String message;
    /**
     * One entry per banner, in reply order; stays null if the key is absent.
     */
    private List<ContentBean> content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {

        /**
         * A single string per banner, not a list.
         */
        private String images;
        private String title;
        private String url;

        public String getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
